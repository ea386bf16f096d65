/*
 * Small view helpers for visibility, sizing, screen position, hiding the keyboard, and a click
 * listener that ignores rapid repeats.
 */
package com.pelnenix.android.playerv2.core.extensions

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.changeHeight(height : Int) {
    // Only the height is changed, then layoutParams is reassigned so the view requests a new
    // layout.
    layoutParams = layoutParams.apply { this.height = height }
}

fun View.debouncedClickListener(debounce: Long = 500L, action: (View) -> Unit) {
    // Each listener keeps its own timestamp, so the first click always passes.
    var lastTimeClicked = 0L

    setOnClickListener {
        val currTime = System.currentTimeMillis()

        // With debounce 500, a click at t=1000 then one at t=1300 gives 300 < 500, so the second
        // click is ignored.
        if (currTime - lastTimeClicked < debounce)
            return@setOnClickListener

        lastTimeClicked = currTime
        action(it)
        isClickable = false
        postDelayed({ isClickable = true }, debounce)
    }
}

fun View.getAbsoluteBottom(): Int {
    val location = IntArray(2) { 0 }
    getLocationOnScreen(location)
    // location[1] is the top edge's y on screen, and adding height gives the bottom.
    return location[1] + height
}

/**
 * Subtracts the parent-relative bottom from the display height in pixels.
 */
fun View.calculateRootBottomRelativeToScreen(): Int {
    val dm = DisplayMetrics()
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    wm.defaultDisplay.getMetrics(dm)
    return dm.heightPixels - bottom
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}
