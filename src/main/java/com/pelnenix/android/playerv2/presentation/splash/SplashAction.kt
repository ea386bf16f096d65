/*
 * Declares the splash view model's actions, of which there are none yet.
 */
package com.pelnenix.android.playerv2.presentation.splash

sealed interface SplashAction {

}
