/*
 * Builds player models from database rows, and player entities from the verify response.
 */
package com.pelnenix.android.playerv2.data.mapper

import com.pelnenix.android.playerv2.database.entity.PlayerWithClubs
import com.pelnenix.android.playerv2.model.Player
import com.pelnenix.android.playerv2.network.response.VerifySuccessResponse
import com.pelnenix.android.playerv2.database.entity.Player as DbPlayer

/**
 * Emits one Player per club, so a player with two clubs appears twice and one with no clubs is
 * dropped.
 */
fun List<PlayerWithClubs>.toPlayers() = flatMap { playerWithClubs ->
    playerWithClubs.clubs.map { dbClub ->
        Player(
            playerId = playerWithClubs.player.id,
            name = playerWithClubs.player.name,
            picture = playerWithClubs.player.picture,
            club = dbClub.toClub()
        )
    }
}

/**
 * Null response fields default to 0 or an empty string.
 */
fun VerifySuccessResponse.toPlayerEntity() = DbPlayer(
    id = this.id ?: 0,
    name = this.name ?: "",
    firstName = this.firstname ?: "",
    lastName = this.name ?: "",
    picture = this.picture ?: ""
)
