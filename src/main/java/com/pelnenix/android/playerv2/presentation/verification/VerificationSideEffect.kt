/*
 * One-off verification events: show or hide a loading dialog, go back, or navigate home with a
 * seed or to a web link.
 */
package com.pelnenix.android.playerv2.presentation.verification

interface VerificationSideEffect {

    data object ShowLoadingDialog : VerificationSideEffect

    data object HideLoadingDialog : VerificationSideEffect

    data class NavigateHome(val seed: String) : VerificationSideEffect

    data object Back : VerificationSideEffect

    data class NavigateWeb(val link: String) : VerificationSideEffect

}
