package com.pelnenix.android.playerv2.domain.usecase.players

import com.pelnenix.android.playerv2.domain.repository.PlayerRepository
import com.pelnenix.android.playerv2.domain.usecase.core.UseCase
import javax.inject.Inject

/**
 * Delegates straight to the repository, so any caching, ordering or filtering of clubs is whatever
 * getClubPlayers returns.
 */
class GetClubPlayersUseCase @Inject constructor(private val playerRepository: PlayerRepository)
    : UseCase<List<ClubWithPlayersView>> {
    override suspend fun invoke() = playerRepository.getClubPlayers()
}
