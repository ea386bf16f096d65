/*
 * Notification record with a timestamp and link; seen defaults to false when omitted.
 */
package com.pelnenix.android.playerv2.model

data class Notification(
    val id: Long,
    val title: String,
    val description: String,
    val image: String,
    val timestamp: Long,
    val link: String,
    val seen: Boolean = false
)
