/*
 * Immutable verification form state: the entered OTP, whether its error shows, and whether the
 * use-code button is enabled.
 */
package com.pelnenix.android.playerv2.presentation.verification

data class VerificationState(
    val useCodeButtonEnabled: Boolean,
    val otp: String,
    val otpErrorShown: Boolean
) {
    companion object {

        /**
         * Blank starting state: nothing entered, no error, button disabled.
         */
        fun create(): VerificationState {
            return VerificationState(
                useCodeButtonEnabled = false,
                otp = "",
                otpErrorShown = false
            )
        }
    }
}
