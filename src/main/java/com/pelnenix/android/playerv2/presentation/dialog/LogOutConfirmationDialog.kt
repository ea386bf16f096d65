/*
 * Builds the two-button confirmation view on each onCreateView. Both buttons end in dismiss(), and
 * the log-out path calls the constructor's callback first.
 */
package com.pelnenix.android.playerv2.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pelnenix.android.playerv2.databinding.DialogLogOutConfirmationBinding

/**
 * Asks before logging out: log out runs onConfirm, cancel only closes the dialog.
 */
class LogOutConfirmationDialog(
    private val onConfirm: () -> Unit
) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogLogOutConfirmationBinding.inflate(inflater, container, false)
        binding.btnLogout.setOnClickListener {
            // onConfirm runs before dismiss, so the callback still runs while the dialog is
            // attached.
            onConfirm()
            dismiss()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
        return binding.root
    }
}
