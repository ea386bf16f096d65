package com.pelnenix.android.playerv2.network.response

import kotlinx.serialization.Serializable

/**
 * The answer of a refused verification.
 */
@Serializable
data class VerifyFailureResponse(
    val error: String? = null
)
