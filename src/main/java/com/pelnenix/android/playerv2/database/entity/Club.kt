/*
 * Room table of clubs keyed by id, linked to players through ClubPlayerCrossRef.
 */
package com.pelnenix.android.playerv2.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Club(
    @PrimaryKey val id: Long,
    val name: String,
    val picture: String,
)
