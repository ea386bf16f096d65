package com.pelnenix.android.playerv2.database.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Room fills clubs with every Club row that a ClubPlayerCrossRef row joins to this player's id; an
 * empty list when none match.
 */
data class PlayerWithClubs(
    @Embedded val player: Player,

    @Relation(
        parentColumn = "id",
        entity = Club::class,
        entityColumn = "id",
        associateBy = Junction(ClubPlayerCrossRef::class, parentColumn = "playerId", entityColumn = "clubId")
    )
    val clubs: List<Club>,
)
