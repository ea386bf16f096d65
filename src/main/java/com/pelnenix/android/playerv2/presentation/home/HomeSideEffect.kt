/*
 * One-off events the home view model emits for HomeFragment to act on once: navigation targets and
 * dialog visibility.
 */
package com.pelnenix.android.playerv2.presentation.home

sealed interface HomeSideEffect {
    
    data object NavigateSignIn: HomeSideEffect
    data class NavigateWebView(val link: String): HomeSideEffect
    
    data object ShowLoadingDialog: HomeSideEffect
    data object HideLoadingDialog: HomeSideEffect
    data object ShowLogOutDialog: HomeSideEffect
}
