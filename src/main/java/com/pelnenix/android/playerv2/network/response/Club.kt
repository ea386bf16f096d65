/*
 * Club record for kotlinx.serialization where every field defaults to null, so missing keys decode
 * without error, and the key playerappv2 maps to playerAppV2.
 */
package com.pelnenix.android.playerv2.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Club(
    val id: Long? = null,
    val name: String? = null,
    val picture: String? = null,
    @SerialName("playerappv2")
    val playerAppV2: String? = null
)
