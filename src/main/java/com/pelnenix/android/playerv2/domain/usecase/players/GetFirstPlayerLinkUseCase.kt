/*
 * Wraps the repository's first-player home link lookup as a no-argument suspend use case returning
 * a String.
 */
package com.pelnenix.android.playerv2.domain.usecase.players

import com.pelnenix.android.playerv2.domain.repository.PlayerRepository
import com.pelnenix.android.playerv2.domain.usecase.core.UseCase
import javax.inject.Inject

class GetFirstPlayerLinkUseCase @Inject constructor(private val playerRepository: PlayerRepository) :
    UseCase<String> {

    override suspend fun invoke(): String {
        // The link passes through unchanged, and any exception from the repository reaches the
        // caller.
        return playerRepository.getFirstPlayerHomeLink()
    }
}
