/*
 * Serializable holder for one seed string, encoded by kotlinx.serialization.
 */
package com.pelnenix.android.playerv2.network.request

import kotlinx.serialization.Serializable

@Serializable
data class VerifyBySeedRequest(
    val seed: String
)
