/*
 * Exposes club players as a flow, counts them and returns home link strings. LogOutUseCase calls
 * clearPlayersAndClubs when logging out.
 */
package com.pelnenix.android.playerv2.domain.repository

import com.pelnenix.android.playerv2.model.Player
import kotlinx.coroutines.flow.Flow

interface PlayerRepository {
    suspend fun getClubPlayers(): Flow<List<Player>>
    suspend fun getPlayersCount(): Int
    suspend fun getFirstPlayerHomeLink(): String
    suspend fun getPlayerHomeLink(playerId: Long, clubId: Long): String
    suspend fun clearPlayersAndClubs()
}
