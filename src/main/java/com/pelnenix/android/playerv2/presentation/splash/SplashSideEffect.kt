/*
 * One-time navigation outcomes of the splash login check; the home outcome carries the seed.
 */
package com.pelnenix.android.playerv2.presentation.splash

sealed interface SplashSideEffect {
    data class NavigateHome(val seed: String) : SplashSideEffect

    data object NavigateSignIn : SplashSideEffect
}
