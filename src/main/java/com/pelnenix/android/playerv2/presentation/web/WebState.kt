/*
 * UI state for the web screen; create() supplies the starting values.
 */
package com.pelnenix.android.playerv2.presentation.web

import androidx.annotation.DrawableRes
import com.pelnenix.android.playerv2.R

data class WebState(
    val homeBarVisible: Boolean,
    val refreshEnabled: Boolean,
    @DrawableRes val notificationIcon: Int
) {
    companion object {
        /**
         * Starts with the home bar shown, refresh enabled and the default notification icon.
         */
        fun create() = WebState(
            homeBarVisible = true,
            refreshEnabled = true,
            notificationIcon = R.drawable.ic_notifications
        )
    }
}
