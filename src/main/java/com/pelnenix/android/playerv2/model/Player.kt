/*
 * Pairs a player's id, name and picture with their Club.
 */
package com.pelnenix.android.playerv2.model

data class Player(
    val playerId: Long,
    val name: String,
    val picture: String,
    val club: Club
)
