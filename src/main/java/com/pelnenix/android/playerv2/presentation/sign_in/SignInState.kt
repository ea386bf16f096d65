/*
 * Immutable sign-in screen state: the email text, its error flag and clear-icon visibility, plus
 * whether sending is enabled; create() starts empty with sending disabled.
 */
package com.pelnenix.android.playerv2.presentation.sign_in

data class SignInState(val fieldState: FieldState, val sendButtonEnabled: Boolean) {
    data class FieldState(val error: Boolean, val iconVisible: Boolean, val email: String) {
        companion object {
            fun emptyField(): FieldState {
                return FieldState(false, false, "")
            }
        }
    }

    companion object {
        fun create(): SignInState {
            return SignInState(FieldState.emptyField(), false)
        }
    }
}
