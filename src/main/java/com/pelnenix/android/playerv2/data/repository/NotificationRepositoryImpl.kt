/*
 * Joins local notification storage with the parental API. Notifications are read from and written
 * to the DAO, converting between entity and model types on the way. The messaging token is sent to
 * the server instead of being stored here. Reads are flows that re-emit whatever the DAO flows
 * emit, while writes and the token upload are suspending calls. No state is held besides the two
 * injected dependencies.
 */
package com.pelnenix.android.playerv2.data.repository

import com.pelnenix.android.playerv2.data.mapper.toNotificationEntity
import com.pelnenix.android.playerv2.data.mapper.toNotifications
import com.pelnenix.android.playerv2.database.dao.NotificationDao
import com.pelnenix.android.playerv2.domain.repository.NotificationRepository
import com.pelnenix.android.playerv2.model.Notification
import com.pelnenix.android.playerv2.network.ParentalApi
import com.pelnenix.android.playerv2.network.request.SendTokenRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NotificationRepositoryImpl @Inject constructor(
    private val notificationDao: NotificationDao,
    private val parentalApi: ParentalApi,
) : NotificationRepository {

    override fun getNotificationsFlow(): Flow<List<Notification>> =
        notificationDao.getNotificationsFlow().map { it.toNotifications() }

    override fun getUnreadNotificationsAvailabilityFlow(): Flow<Boolean> =
        notificationDao.getUnreadNotificationsAvailabilityFlow()

    /**
     * Converts the model with toNotificationEntity and returns whatever Long the DAO insert gives
     * back.
     */
    override suspend fun saveNotification(notification: Notification): Long =
        notificationDao.insertNotification(notification.toNotificationEntity())

    override suspend fun changeNotificationSeen(id: Long, seen: Boolean) =
        notificationDao.updateNotificationSeen(id, seen)

    /**
     * Packs seed and token into one SendTokenRequest body for the API call.
     */
    override suspend fun sendToken(seed: String, token: String) =
        parentalApi.sendNotificationsToken(SendTokenRequest(seed, token))

    override suspend fun clearNotifications() = notificationDao.clearNotifications()
}
