/*
 * Room table of players keyed by id; clubs attach through ClubPlayerCrossRef rows.
 */
package com.pelnenix.android.playerv2.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Player(
    @PrimaryKey val id: Long,
    val name: String,
    val firstName: String,
    val lastName: String,
    val picture: String,
)
