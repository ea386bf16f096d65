/*
 * Turns incoming push intents and token updates into saved records and posted system
 * notifications. handleIntent gives each payload a random id and passes its extras to
 * sendNotificationFromPayload. That method handles a token payload, checks permission, parses the
 * bundle, saves it on the background scope and picks a builder from Notifications.kt by the type
 * string. Tokens from either route go through useNewToken. The shared IO scope lives until
 * onDestroy cancels it.
 */
package com.pelnenix.android.playerv2.notifications

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.pelnenix.android.playerv2.core.extensions.checkPermissionWithHigherApi
import com.pelnenix.android.playerv2.domain.usecase.notifications.SaveNotificationUseCase
import com.pelnenix.android.playerv2.domain.usecase.notifications.SaveNotificationsTokenUseCase
import com.pelnenix.android.playerv2.domain.usecase.notifications.SendNotificationsTokenUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationService : Hilt_NotificationService() {

    @Inject
    lateinit var saveNotificationUseCase: SaveNotificationUseCase

    @Inject
    lateinit var saveTokenUseCase: SaveNotificationsTokenUseCase

    @Inject
    lateinit var sendNotificationsTokenUseCase: SendNotificationsTokenUseCase

    /**
     * Runs saves and token uploads off the main thread; once onDestroy cancels it, it launches no
     * further work.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun handleIntent(intent: Intent?) {
        // This one id is saved with the record and put in the deep-link args. Cut to its low 32
        // bits by toInt, it is also the system notification id, so 4294967301 becomes 5.
        val id = Random.nextLong()
        val data = intent?.extras
        sendNotificationFromPayload(id, data)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        useNewToken(token)
    }

    private suspend fun saveNotification(id: Long, remoteNotification: RemoteNotification) {
        val params = SaveNotificationUseCase.Params(
            id = id,
            title = remoteNotification.title,
            description = remoteNotification.body,
            image = remoteNotification.image,
            link = remoteNotification.link
        )
        saveNotificationUseCase(params)
    }

    private fun sendNotificationFromPayload(id: Long, payload: Bundle?) {
        payload ?: return
        // A payload carrying a token is handled only as a token refresh and is never displayed.
        if (payload.getString(TOKEN_PARAM) != null) {
            useNewToken(payload.getString(TOKEN_PARAM)!!)
            return
        }
        if (!checkPermissionWithHigherApi(android.Manifest.permission.POST_NOTIFICATIONS, Build.VERSION_CODES.TIRAMISU)) {
            return
        }
        if (!payload.isEmpty && payload.containsKey(TYPE_PARAM)) {
            val remoteNotification = payload.parseNotification() ?: return
            // The save is launched before the type is checked, so a payload of unknown type, or an
            // availability payload missing an action link, is still saved though nothing is shown.
            scope.launch {
                saveNotification(id, remoteNotification)
            }
            val notification = when {
                remoteNotification.type == NotificationType.CALENDAR_COACH_MESSAGE.type ->
                    createCalendarCoachMessageNotification(id, remoteNotification)
                remoteNotification.type == NotificationType.CALENDAR_UPDATE.type ->
                    createCalendarUpdateNotification(id, remoteNotification)
                remoteNotification.type == NotificationType.CALENDAR_AVAILABILITY.type -> {
                    // Both action links are required; if either is absent the method returns
                    // without posting.
                    val goingAction = payload.getString(ACTION_GOING_PARAM) ?: return
                    val declineAction = payload.getString(ACTION_DECLINED_PARAM) ?: return
                    createCalendarAvailabilityNotification(
                        CalendarAvailabilityNotification(id, goingAction, declineAction, remoteNotification)
                    )
                }
                else -> return
            }
            with(NotificationManagerCompat.from(this)) {
                notify(id.toInt(), notification)
            }
        }
    }

    private fun useNewToken(token: String) {
        // Saving and sending run in this order in one coroutine, so the send starts only after the
        // save returns.
        scope.launch {
            saveTokenUseCase(token)
            sendNotificationsTokenUseCase()
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
