/*
 * Reads and writes the Notification table: a newest-first Flow of all rows, an unread-indicator
 * Flow, insert-or-replace, a per-row seen update and a full clear.
 */
package com.pelnenix.android.playerv2.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnenix.android.playerv2.database.entity.Notification
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDao {

    @Query("SELECT * FROM Notification ORDER BY timestamp DESC")
    fun getNotificationsFlow(): Flow<List<Notification>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotification(notification: Notification): Long

    @Query("DELETE FROM Notification")
    suspend fun clearNotifications()

    @Query("UPDATE Notification SET seen = :seen WHERE id = :id")
    suspend fun updateNotificationSeen(
        id: Long,
        seen: Boolean,
    )

    /**
     * Room stores Booleans as 0 or 1, so seen = 0 matches unread rows. EXISTS stops at the first
     * match and yields a single true or false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM Notification WHERE seen = 0 LIMIT 1)")
    fun getUnreadNotificationsAvailabilityFlow(): Flow<Boolean>
}
