/*
 * Latitude and longitude pair stored as Doubles, with no range checks.
 */
package com.pelnenix.android.playerv2.model

data class Location(
    val lat: Double,
    val lng: Double
)
