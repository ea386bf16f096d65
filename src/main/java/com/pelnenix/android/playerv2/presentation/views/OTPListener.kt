package com.pelnenix.android.playerv2.presentation.views

/**
 * On the edit that fills the last box, onInteractionListener runs before onOTPComplete.
 */
interface OTPListener {
    /**
     * Called on every change of the typed code.
     */
    fun onInteractionListener()

    /**
     * Called when every box holds a digit.
     */
    fun onOTPComplete(otp: String)
}
