/*
 * One-off sign-in events; NavigateVerification carries the email used for navigation.
 */
package com.pelnenix.android.playerv2.presentation.sign_in

sealed interface SignInSideEffect {
    data class NavigateVerification(val email: String) : SignInSideEffect
}
