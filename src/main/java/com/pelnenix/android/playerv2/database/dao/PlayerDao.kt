/*
 * Stores and queries players, clubs and the ClubPlayerCrossRef rows that link them many-to-many,
 * each carrying a per-pair playerHomeLink. Inserts replace any row with the same primary key. The
 * players-with-clubs list is observed as a Flow that re-emits after those tables change, and
 * clearPlayersAndClubs empties all three tables together.
 */
package com.pelnenix.android.playerv2.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelnenix.android.playerv2.database.entity.Club
import com.pelnenix.android.playerv2.database.entity.ClubPlayerCrossRef
import com.pelnenix.android.playerv2.database.entity.Player
import com.pelnenix.android.playerv2.database.entity.PlayerWithClubs
import kotlinx.coroutines.flow.Flow

@Dao
interface PlayerDao {

    @Query("SELECT COUNT(*) FROM Player")
    suspend fun getPlayersCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlayer(player: Player)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClubs(clubs: List<Club>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClubPlayerCrossRefs(crossRefs: List<ClubPlayerCrossRef>)

    /**
     * Room loads each player's clubs with extra queries, and the transaction keeps the player read
     * and the relation reads consistent with each other.
     */
    @Transaction
    @Query("SELECT * FROM Player")
    fun getPlayersWithClubs(): Flow<List<PlayerWithClubs>>

    @Query("DELETE FROM Player")
    suspend fun deletePlayers()

    /**
     * Unlike the overload above, this removes only the rows whose primary key matches one of the
     * given Player objects.
     */
    @Delete
    suspend fun deletePlayers(players: List<Player>)

    @Query("DELETE FROM Club")
    suspend fun deleteClubs()

    @Query("DELETE FROM ClubPlayerCrossRef")
    suspend fun deleteClubPlayers()

    /**
     * Running the three deletes in one transaction means either all three tables are cleared or
     * none is.
     */
    @Transaction
    suspend fun clearPlayersAndClubs() {
        deletePlayers()
        deleteClubs()
        deleteClubPlayers()
    }

    @Query("SELECT playerHomeLink FROM ClubPlayerCrossRef WHERE playerId = :playerId AND clubId = :clubId")
    suspend fun getPlayerHomeLink(
        playerId: Long,
        clubId: Long,
    ): String

    /**
     * There is no ORDER BY, so which row's link comes first is left to SQLite.
     */
    @Query("SELECT playerHomeLink FROM ClubPlayerCrossRef LIMIT 1")
    suspend fun getFirstPlayerHomeLink(): String

}
