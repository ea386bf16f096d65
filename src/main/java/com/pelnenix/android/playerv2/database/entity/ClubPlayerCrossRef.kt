/*
 * One row per club–player pair, keyed on both ids; no foreign keys are declared.
 */
package com.pelnenix.android.playerv2.database.entity

import androidx.room.Entity

@Entity(primaryKeys = ["clubId", "playerId"])
data class ClubPlayerCrossRef(
    val clubId: Long,
    val playerId: Long,
    val playerHomeLink: String,
)
