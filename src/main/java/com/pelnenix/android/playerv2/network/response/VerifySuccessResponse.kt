package com.pelnenix.android.playerv2.network.response

import kotlinx.serialization.Serializable

/**
 * One player of a successful verification; the answer is a list of these, each carrying the
 * parent's seed.
 */
@Serializable
data class VerifySuccessResponse(
    val id: Long? = null,
    val name: String? = null,
    val firstname: String? = null,
    val picture: String? = null,
    val seed: String? = null,
    val clubs: List<Club>? = null
)
