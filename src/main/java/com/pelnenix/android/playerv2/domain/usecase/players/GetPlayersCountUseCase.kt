/*
 * Exposes the repository's player count as a no-argument suspend use case.
 */
package com.pelnenix.android.playerv2.domain.usecase.players

import com.pelnenix.android.playerv2.domain.repository.PlayerRepository
import com.pelnenix.android.playerv2.domain.usecase.core.UseCase
import javax.inject.Inject

class GetPlayersCountUseCase @Inject constructor(private val playerRepository: PlayerRepository) :
    UseCase<Int> {
    override suspend fun invoke(): Int {
        // The Int passes through unchanged, with no caching between calls.
        return playerRepository.getPlayersCount()
    }
}
