/*
 * Turns the data payload of a Firebase Cloud Messaging message into a RemoteNotification, or
 * returns null when the type, title, body or link key is absent.
 */
package com.pelnenix.android.playerv2.notifications

import com.google.firebase.messaging.RemoteMessage

data class RemoteNotification(
        val type: String,
        val title: String,
        val body: String,
        val link: String,
        val image: String
)

fun RemoteMessage.toNotification(): RemoteNotification? {
    val notificationType = data[TYPE_PARAM] ?: return null
    val notificationTitle = data["title"] ?: return null
    val notificationBody = data["body"] ?: return null
    val notificationLink = data[LINK_PARAM] ?: return null
    /**
     * Image is optional, so a missing key becomes an empty string instead of rejecting the
     * message.
     */
    val notificationImage = data[IMAGE_PARAM] ?: ""

    return RemoteNotification(
            notificationType,
            notificationTitle,
            notificationBody,
            notificationLink,
            notificationImage
    )
}
