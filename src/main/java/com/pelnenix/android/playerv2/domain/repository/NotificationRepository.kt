/*
 * Reads notifications and their unread state as flows, and saves, marks and clears them.
 * LogOutUseCase calls clearNotifications when logging out.
 */
package com.pelnenix.android.playerv2.domain.repository

import com.pelnenix.android.playerv2.model.Notification
import kotlinx.coroutines.flow.Flow

interface NotificationRepository {
    fun getNotificationsFlow(): Flow<List<Notification>>
    fun getUnreadNotificationsAvailabilityFlow(): Flow<Boolean>
    suspend fun sendToken(seed: String, token: String)
    suspend fun saveNotification(notification: Notification): Long
    suspend fun changeNotificationSeen(id: Long, seen: Boolean)
    suspend fun clearNotifications()
}
