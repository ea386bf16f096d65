/*
 * Copies notification fields one-to-one between the database entity and the model, in both
 * directions, including the seen flag.
 */
package com.pelnenix.android.playerv2.data.mapper

import com.pelnenix.android.playerv2.model.Notification
import com.pelnenix.android.playerv2.database.entity.Notification as DbNotification

fun DbNotification.toNotification() = Notification(
    id = id,
    title = title,
    description = description,
    image = image,
    timestamp = timestamp,
    link = link,
    seen = seen
)

/**
 * Converts each entity in order, so an empty list yields an empty list.
 */
fun List<DbNotification>.toNotifications() = map { it.toNotification() }

fun Notification.toNotificationEntity() = DbNotification(
    id = id,
    title = title,
    description = description,
    timestamp = timestamp,
    image = image,
    link = link,
    seen = seen
)
