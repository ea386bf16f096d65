/*
 * Implements PlayerRepository by passing each call straight to PlayerDao. Only the player list is
 * transformed: each emitted list of PlayerWithClubs rows goes through toPlayers to become domain
 * Player models. The counts, links and clear operation return the DAO's results unchanged.
 */
package com.pelnenix.android.playerv2.data.repository

import com.pelnenix.android.playerv2.data.mapper.toPlayers
import com.pelnenix.android.playerv2.database.dao.PlayerDao
import com.pelnenix.android.playerv2.domain.repository.PlayerRepository
import com.pelnenix.android.playerv2.model.Player
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PlayerRepositoryImpl @Inject constructor(
    private val playerDao: PlayerDao,
) : PlayerRepository {

    /**
     * The returned Flow is cold, so no query runs until a collector subscribes. After that, Room
     * emits a new mapped list whenever the observed tables change.
     */
    override suspend fun getClubPlayers(): Flow<List<Player>> =
        playerDao.getPlayersWithClubs().map {
            it.toPlayers()
        }

    override suspend fun getPlayersCount(): Int = playerDao.getPlayersCount()

    override suspend fun clearPlayersAndClubs() {
        playerDao.clearPlayersAndClubs()
    }

    override suspend fun getPlayerHomeLink(
        playerId: Long,
        clubId: Long,
    ): String = playerDao.getPlayerHomeLink(
        playerId = playerId,
        clubId = clubId,
    )

    override suspend fun getFirstPlayerHomeLink(): String = playerDao.getFirstPlayerHomeLink()
}
