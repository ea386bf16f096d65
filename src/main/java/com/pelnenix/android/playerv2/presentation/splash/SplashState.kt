/*
 * Holds the splash title; create builds the starting state the view model is given.
 */
package com.pelnenix.android.playerv2.presentation.splash

data class SplashState(
    val title: String
) {
    companion object {
        fun create() = SplashState(title = "")
    }
}
