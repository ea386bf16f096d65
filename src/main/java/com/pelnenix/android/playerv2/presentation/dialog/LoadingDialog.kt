package com.pelnenix.android.playerv2.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pelnenix.android.playerv2.databinding.ItemLoaderBinding

/**
 * A spinner over the screen while a request runs; the user cannot cancel it.
 */
class LoadingDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside never close it; only dismiss does.
        isCancelable = false
    }

    /**
     * attachToRoot is false because the dialog adds the view to its own window.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ItemLoaderBinding.inflate(inflater, container, false).root

    /**
     * Callers may hide the loader more than once or before it showed; only one that was handed to
     * a fragment manager is removed.
     */
    @Suppress("DEPRECATION")
    override fun dismiss() {
        // fragmentManager is null until show, and null again after removal.
        if (fragmentManager != null) super.dismiss()
    }
}
