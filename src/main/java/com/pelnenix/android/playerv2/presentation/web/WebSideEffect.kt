/*
 * One-off effects: load a URL, open sign-in, or start a download at a given percent.
 */
package com.pelnenix.android.playerv2.presentation.web

sealed interface WebSideEffect {
    data class LoadUrl(val url: String): WebSideEffect
    data object NavigateSignIn: WebSideEffect
    data class StartDownloading(val percent: Int = 0): WebSideEffect
}
