/*
 * Intents from the sign-in screen: email edits, submitting, and clearing the email field.
 */
package com.pelnenix.android.playerv2.presentation.sign_in

sealed interface SignInAction {
    data class UpdateEmailInput(val email: String) : SignInAction
    data object SignIn : SignInAction
    data object ClearEmailField : SignInAction
}
