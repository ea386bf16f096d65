/*
 * Serializable body for pin verification, sent alongside the account email.
 */
package com.pelnenix.android.playerv2.network.request

import kotlinx.serialization.Serializable

@Serializable
data class VerifyByPinRequest(
    val email: String,
    val pin: String
)
