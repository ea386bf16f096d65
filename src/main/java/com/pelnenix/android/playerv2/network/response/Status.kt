package com.pelnenix.android.playerv2.network.response

/**
 * The status values a SignInResponse carries.
 */
enum class Status(val value: String) {
    /**
     * value holds the exact string sent, not the constant's name.
     */
    SUCCESS("success")
}
