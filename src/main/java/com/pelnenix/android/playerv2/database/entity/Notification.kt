/*
 * Room table of notifications keyed by id. The timestamp orders the list, and seen drives the
 * unread indicator in NotificationDao.
 */
package com.pelnenix.android.playerv2.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Notification(
    @PrimaryKey val id: Long,
    val title: String,
    val description: String,
    val timestamp: Long,
    val image: String,
    val link: String,
    val seen: Boolean,
)
