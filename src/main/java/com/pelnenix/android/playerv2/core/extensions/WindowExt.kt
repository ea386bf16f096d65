/*
 * Reads the status bar height in pixels, returning null when it is unknown or the read fails.
 */
package com.pelnenix.android.playerv2.core.extensions

import android.graphics.Rect
import android.os.Build
import android.view.Window
import android.view.WindowInsets

fun Window.getHeightStatusBar(): Int? {
    var result: Int
    try {
        // On API 30 and later it reads the status-bar insets; earlier versions use the top of the
        // visible display frame.
        result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsets = decorView.rootWindowInsets
            val insets = windowInsets.getInsets(WindowInsets.Type.statusBars())
            insets.top
        } else {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            rect.top
        }
        // A non-positive height means it could not be determined
        if (result <= 0) {
            return null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
    return result
}
