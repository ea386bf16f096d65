/*
 * Maps each web screen to its route string; only HOME exists.
 */
package com.pelnenix.android.playerv2.presentation.web

enum class WebScreen(val screen: String) {
    HOME(screen = "home")
}
