/*
 * Notifications screen actions; NotificationSeen carries the id of one notification.
 */
package com.pelnenix.android.playerv2.presentation.notifications

sealed interface NotificationsAction {
    data class NotificationSeen(val id: Long): NotificationsAction
}
