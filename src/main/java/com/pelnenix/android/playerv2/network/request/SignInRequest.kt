/*
 * Serializable sign-in body carrying the email and a locale string.
 */
package com.pelnenix.android.playerv2.network.request

import kotlinx.serialization.Serializable

@Serializable
data class SignInRequest(
    val locale: String,
    val email: String
)
