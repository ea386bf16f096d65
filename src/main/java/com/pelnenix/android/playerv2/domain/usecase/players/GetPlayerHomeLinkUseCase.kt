/*
 * Looks up a player's home link within a club through the repository, taking both ids bundled in
 * one Params value.
 */
package com.pelnenix.android.playerv2.domain.usecase.players

import com.pelnenix.android.playerv2.domain.repository.PlayerRepository
import com.pelnenix.android.playerv2.domain.usecase.core.ParamsUseCase
import javax.inject.Inject

class GetPlayerHomeLinkUseCase @Inject constructor(
    private val playerRepository: PlayerRepository
) : ParamsUseCase<GetPlayerHomeLinkUseCase.Params, String> {
    override suspend fun invoke(params: Params): String {
        // Params declares clubId before playerId, but this call passes playerId first, so keep the
        // argument order when editing.
        return playerRepository.getPlayerHomeLink(params.playerId, params.clubId)
    }

    /**
     * Both ids are plain Longs with no checks.
     */
    data class Params(val clubId: Long, val playerId: Long)
}
