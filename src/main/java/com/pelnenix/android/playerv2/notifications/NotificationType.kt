/*
 * Type strings that NotificationService compares with a payload's type value to choose a builder.
 */
package com.pelnenix.android.playerv2.notifications

enum class NotificationType(val type: String) {
    CALENDAR_UPDATE("calendar_update"),
    CALENDAR_COACH_MESSAGE("calendar_coach_message"),
    CALENDAR_AVAILABILITY("calendar_availability")
}
