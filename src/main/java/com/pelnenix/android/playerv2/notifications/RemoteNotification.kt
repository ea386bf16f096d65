package com.pelnenix.android.playerv2.notifications

/**
 * Plain holder of the fields read from a push payload.
 */
data class RemoteNotification(
        val type: String,
        val title: String,
        val body: String,
        val link: String,
        val image: String
)
