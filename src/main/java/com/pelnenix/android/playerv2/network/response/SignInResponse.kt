package com.pelnenix.android.playerv2.network.response

import kotlinx.serialization.Serializable

/**
 * Answer to a code request; status equals Status.SUCCESS.value when the code was sent.
 */
@Serializable
data class SignInResponse(
    val status: String? = null,
    val errorMessage: String? = null
)
