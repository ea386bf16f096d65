/*
 * User inputs that the verification screen sends to its view model.
 */
package com.pelnenix.android.playerv2.presentation.verification

sealed interface VerificationAction {
    data class UpdateOTP(val otp: String) : VerificationAction
    data object VerifyByPin : VerificationAction
}
