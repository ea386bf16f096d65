/*
 * Builds the app's notifications on one shared channel and parses push extras into
 * RemoteNotification. Each type-specific builder packs the id and a link into a Bundle with
 * buildNotificationArgs. It wraps that Bundle in a NavDeepLinkBuilder PendingIntent on the main
 * graph and hands title, body and any actions to createBaseNotification for the common look.
 * createNotificationChannel must have run before posting, since every notification targets
 * NOTIFICATIONS_CHANNEL_ID.
 */
package com.pelnenix.android.playerv2.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import com.pelnenix.android.playerv2.R
import com.pelnenix.android.playerv2.core.Arguments

/**
 * Shared by the channel and every builder; on Android 8 and later, a notification posted to an id
 * with no created channel is not shown.
 */
private const val NOTIFICATIONS_CHANNEL_ID = "pelnenix_channel_id"

private const val NOTIFICATIONS_CHANNEL_NAME = "pelnenix_channel_name"

/**
 * Registering a channel whose id already exists does not duplicate it, so this can be called on
 * every start.
 */
fun Context.createNotificationChannel() {
    val channel = NotificationChannel(
        NOTIFICATIONS_CHANNEL_ID,
        NOTIFICATIONS_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT
    )
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(channel)
}

fun Context.createBaseNotification(
    title: String,
    body: String,
    actions: List<NotificationCompat.Action> = listOf(),
    pendingIntent: PendingIntent
): Notification {
    // BigTextStyle shows the full body when expanded, while setContentText supplies the collapsed
    // line.
    val style = NotificationCompat.BigTextStyle().bigText(body)
    val color = ContextCompat.getColor(this, R.color.blue)
    // PRIORITY_HIGH only affects devices before Android 8; after that the channel's
    // IMPORTANCE_DEFAULT governs. setAutoCancel removes the notification when its content intent
    // is tapped.
    val builder = NotificationCompat.Builder(this, NOTIFICATIONS_CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_notification_logo)
        .setContentTitle(title)
        .setContentText(body)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setContentIntent(pendingIntent)
        .setStyle(style)
        .setAutoCancel(true)
        .setColor(color)
        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        .setChannelId(NOTIFICATIONS_CHANNEL_ID)
    // Actions appear in list order, so the availability builder shows going before not going.
    actions.forEach {
        builder.addAction(it)
    }
    return builder.build()
}

fun Context.createCalendarUpdateNotification(
    id: Long,
    notification: RemoteNotification
): Notification {
    val args = buildNotificationArgs(id, notification.link)
    // Only the web fragment is set as destination, unlike the coach-message builder, which stacks
    // home and notifications beneath it.
    val pendingIntent = NavDeepLinkBuilder(this)
        .setGraph(R.navigation.main_navigation)
        .setDestination(R.id.web_fragment)
        .setArguments(args)
        .createPendingIntent()
    return createBaseNotification(title = notification.title, body = notification.body, pendingIntent = pendingIntent)
}

fun Context.createCalendarCoachMessageNotification(
    id: Long,
    notification: RemoteNotification
): Notification {
    val args = buildNotificationArgs(id, notification.link)
    // addDestination builds a back stack, so back from the web fragment returns to notifications,
    // then home.
    val pendingIntent = NavDeepLinkBuilder(this)
        .setGraph(R.navigation.main_navigation)
        .addDestination(R.id.home_fragment)
        .addDestination(R.id.notifications_fragment)
        .addDestination(R.id.web_fragment)
        .setArguments(args)
        .createPendingIntent()
    return createBaseNotification(title = notification.title, body = notification.body, pendingIntent = pendingIntent)
}

fun Context.createCalendarAvailabilityNotification(notification: CalendarAvailabilityNotification): Notification {
    // Each action opens the web fragment with its own action link. It receives the id as an Int,
    // so its args hold the truncated value (5 for 4294967301) while the content intent keeps the
    // full Long.
    val goingAction = NotificationCompat.Action(
        R.drawable.ic_going,
        getString(R.string.availability_going),
        createCalendarAvailabilityPendingIntent(notification.id.toInt(), notification.goingAction)
    )
    val notGoingAction = NotificationCompat.Action(
        R.drawable.ic_not_going,
        getString(R.string.availability_not_going),
        createCalendarAvailabilityPendingIntent(notification.id.toInt(), notification.declineAction)
    )
    val args = buildNotificationArgs(notification.id, notification.remoteNotification.link)
    val pendingIntent = NavDeepLinkBuilder(this)
        .setGraph(R.navigation.main_navigation)
        .setDestination(R.id.web_fragment)
        .setArguments(args)
        .createPendingIntent()
    return createBaseNotification(
        title = notification.remoteNotification.title,
        body = notification.remoteNotification.body,
        actions = listOf(goingAction, notGoingAction),
        pendingIntent = pendingIntent
    )
}

/**
 * Stacks home beneath the web fragment, so back from an action's page lands on home.
 */
private fun Context.createCalendarAvailabilityPendingIntent(notificationId: Int, actionLink: String): PendingIntent {
    val args = buildNotificationArgs(notificationId.toLong(), actionLink)
    return NavDeepLinkBuilder(this)
        .setGraph(R.navigation.main_navigation)
        .addDestination(R.id.home_fragment)
        .setDestination(R.id.web_fragment)
        .setArguments(args)
        .createPendingIntent()
}

/**
 * Keys read from the push extras by parseNotification and NotificationService.
 */
const val TYPE_PARAM = "type"
const val TOKEN_PARAM = "token"
const val TITLE_PARAM = "gcm.notification.title"
const val BODY_PARAM = "gcm.notification.body"
const val LINK_PARAM = "link"
const val IMAGE_PARAM = "picture"
const val ACTION_GOING_PARAM = "action_going"
const val ACTION_DECLINED_PARAM = "action_declined"

/**
 * Every deep link gets these three arguments; FROM_NOTIFICATION is always true.
 */
private fun buildNotificationArgs(id: Long, link: String) =
    Bundle().apply {
        putString(Arguments.PLAYER_HOME_LINK, link)
        putLong(Arguments.NOTIFICATION_ID, id)
        putBoolean(Arguments.FROM_NOTIFICATION, true)
    }

/**
 * Cancels by Int id, which must match the id.toInt() value passed to notify.
 */
fun Context.hideNotification(notificationId: Int) {
    with(NotificationManagerCompat.from(this)) {
        cancel(notificationId)
    }
}

/**
 * Returns null when title, body, link or type is missing, which makes the service drop the
 * payload; only the image is optional.
 */
fun Bundle.parseNotification(): RemoteNotification? {
    val title = getString(TITLE_PARAM) ?: return null
    val body = getString(BODY_PARAM) ?: return null
    // A missing picture becomes an empty string instead of null.
    val image = getString(IMAGE_PARAM) ?: ""
    val link = getString(LINK_PARAM) ?: return null
    val type = getString(TYPE_PARAM) ?: return null
    return RemoteNotification(
        type = type,
        title = title,
        body = body,
        link = link,
        image = image
    )
}
