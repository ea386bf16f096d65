package com.pelnenix.android.playerv2.database.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills clubs with every Club row whose player_id equals this player's id; an empty list when
 * none match.
 */
data class PlayerWithClubs(
    @Embedded val player: Player,

    @Relation(
        parentColumn = "id",
        entity = Club::class,
        entityColumn = "player_id"
    )
    val clubs: List<Club>,
)
