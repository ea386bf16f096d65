/*
 * Exposes the repository's club player stream as a no-argument use case for injection.
 */
package com.pelnenix.android.playerv2.domain.usecase.players

import com.pelnenix.android.playerv2.domain.repository.PlayerRepository
import com.pelnenix.android.playerv2.domain.usecase.core.UseCase
import com.pelnenix.android.playerv2.model.Player
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetClubPlayersUseCase @Inject constructor(private val playerRepository: PlayerRepository)
    : UseCase<Flow<List<Player>>> {
    /**
     * Returns the Flow as the repository gives it; nothing here collects or transforms the list.
     */
    override suspend fun invoke() = playerRepository.getClubPlayers()
}
