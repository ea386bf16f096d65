/*
 * Serializable body pairing a seed with a token, sent by sendNotificationsToken.
 */
package com.pelnenix.android.playerv2.network.request

import kotlinx.serialization.Serializable

@Serializable
data class SendTokenRequest(
    val seed: String,
    val token: String
)
