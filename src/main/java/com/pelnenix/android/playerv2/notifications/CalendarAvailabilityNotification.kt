/*
 * Pairs a parsed notification and its id with the two links that the availability notification's
 * buttons open.
 */
package com.pelnenix.android.playerv2.notifications

data class CalendarAvailabilityNotification(
    val id: Long,
    val goingAction: String,
    val declineAction: String,
    val remoteNotification: RemoteNotification
)
