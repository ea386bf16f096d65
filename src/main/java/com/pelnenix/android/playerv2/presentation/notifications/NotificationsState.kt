/*
 * Notifications screen UI state holding the list to display; create() starts it with no
 * notifications.
 */
package com.pelnenix.android.playerv2.presentation.notifications

import com.pelnenix.android.playerv2.model.Notification

data class NotificationsState(
    val notifications: List<Notification>
) {
    companion object {
        fun create() = NotificationsState(
            notifications = emptyList()
        )
    }
}
