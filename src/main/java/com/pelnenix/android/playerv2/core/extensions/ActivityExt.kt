/*
 * Colors the window's system bars from color resources resolved against the activity theme, and
 * does nothing when there is no window.
 */
package com.pelnenix.android.playerv2.core.extensions

import android.app.Activity

fun Activity.transparentSystemBars() {
    statusBarColor(android.R.color.transparent)
    navigationBarColor(android.R.color.transparent)
}

fun Activity.statusBarColor(res: Int) {
    window?.statusBarColor = resources.getColor(res, theme)
}

fun Activity.navigationBarColor(res : Int) {
    window?.navigationBarColor = resources.getColor(res, theme)
}
