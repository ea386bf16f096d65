/*
 * Navigation events from the view model: open a web link or verify a seed.
 */
package com.pelnenix.android.playerv2.app

internal sealed interface MainSideEffect {
    data class NavigateWeb(val link: String) : MainSideEffect
    data class NavigateVerification(val seed: String) : MainSideEffect
}
