/*
 * Value holder for a club's id, name and picture string.
 */
package com.pelnenix.android.playerv2.model

data class Club(
    val id: Long,
    val name: String,
    val picture: String
)
