/*
 * Shows the OTP verification screen: every OTP edit and every use-code tap is sent to
 * VerificationViewModel as a VerificationAction, and the view model's state and side effects are
 * rendered back. onViewCreated sizes the OTP boxes to the screen width, attaches the OTP listener
 * and click handlers, and then collects state and effects. State sets whether the use-code button
 * is enabled and whether the OTP error is shown. Effects drive back navigation, navigation to the
 * web or home screen with a bundle argument, and showing and dismissing the loading dialog. An
 * insets listener lifts the content when the keyboard would cover it and pads the bottom for the
 * navigation bar.
 */
package com.pelnenix.android.playerv2.presentation.verification

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pelnenix.android.playerv2.R
import com.pelnenix.android.playerv2.core.Arguments
import com.pelnenix.android.playerv2.core.extensions.debouncedClickListener
import com.pelnenix.android.playerv2.core.extensions.setHtmlText
import com.pelnenix.android.playerv2.databinding.FragmentVerificationBinding
import com.pelnenix.android.playerv2.presentation.dialog.LoadingDialog
import com.pelnenix.android.playerv2.presentation.views.OTPListener
import com.pelnenix.android.playerv2.presentation.views.OTPView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerificationFragment :
    Hilt_VerificationFragment<FragmentVerificationBinding>(FragmentVerificationBinding::inflate) {

    /**
     * The viewModels delegate scopes this view model to the fragment.
     */
    private val viewModel: VerificationViewModel by viewModels()

    /**
     * Created on first use and then reused, so ShowLoadingDialog and HideLoadingDialog act on the
     * same dialog.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarLight(true)
        setNavigationBarLight(true)
        binding.apply {
            resizeTopBar(topBar)
            textDescriptionPartOne.setHtmlText(R.string.verification_description_part_one)
            textDescriptionPartTwo.setHtmlText(R.string.verification_description_part_two)

            // The listener is attached first; adapt then sizes the boxes and gaps from the screen
            // width.
            setup(otpCode)
            adapt(otpCode)

            setupClickListeners(this)
            observeState(this)
            observeEffect()
        }
    }

    /**
     * The handler returns the insets it received after changing only margins and padding.
     */
    override fun setupWindowInsets() {
        binding.root.setOnApplyWindowInsetsListener { view, insets ->
            val windowInsets = WindowInsetsCompat.toWindowInsetsCompat(insets)
            val navigationBars = windowInsets.getInsets(
                WindowInsetsCompat.Type.navigationBars()
            ).bottom
            // Used for OTP content adaptation with keyboard
            val ime = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // Height of the root not taken by the content; the content is lifted only when the
            // keyboard is taller than this.
            val viewsContentHeight = view.height - binding.verificationContent.height
            val verificationContentLayoutParams =
                binding.verificationContent.layoutParams as ViewGroup.MarginLayoutParams
            // Example: a 2000 px root and 1400 px content leave 600 px, so an 800 px keyboard
            // gives a top margin of -400 px, and a 0 px keyboard gives a margin of 0.
            if (viewsContentHeight < ime) {
                verificationContentLayoutParams.topMargin = -(ime / 2)
            } else {
                verificationContentLayoutParams.topMargin = 0
            }
            // Reassigning layoutParams is what applies the changed margin.
            binding.verificationContent.layoutParams = verificationContentLayoutParams
            // Only the navigation bar height is used as bottom padding; the keyboard is handled by
            // the margin above.
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                navigationBars
            )
            insets
        }
    }

    private fun adapt(otpView: OTPView) {
        val outMetrics = DisplayMetrics()
        val defaultDisplay = requireActivity().windowManager.defaultDisplay
        defaultDisplay.getMetrics(outMetrics)
        // Integer division: a 1080 px wide screen gives 135 px boxes and 16 px gaps, and the same
        // 16 px is used for the view's side margins.
        val boxSize = outMetrics.widthPixels / OTP_BOX_DIVIDER
        val boxPadding = boxSize / OTP_BOX_PADDING_DIVIDER
        // The cast throws if the parent does not supply margin layout params.
        val params = otpView.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = boxPadding
        params.rightMargin = boxPadding
        otpView.layoutParams = params
        otpView.setSize(boxSize)
        otpView.setPaddingBetweenBoxes(boxPadding)
    }

    private fun setupClickListeners(binding: FragmentVerificationBinding) {
        // The back button pops the back stack directly, without going through the view model.
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // A tap sends only VerifyByPin, because the OTP already reached the view model through
        // UpdateOTP.
        binding.btnUseCode.debouncedClickListener {
            viewModel.sendAction(VerificationAction.VerifyByPin)
        }
    }

    private fun setup(otpView: OTPView) {
        otpView.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {
                // Each interaction sends the whole current OTP, with null mapped to an empty
                // string.
                val otp = otpView.otp ?: ""
                viewModel.sendAction(VerificationAction.UpdateOTP(otp))
            }

            // Completion triggers nothing; verification starts only from the use-code button.
            override fun onOTPComplete(otp: String) {}
        })
    }

    private fun observeState(binding: FragmentVerificationBinding) {
        viewModel.state.collectWithLifecycle { state ->
            binding.btnUseCode.isEnabled = state.useCodeButtonEnabled
            // showError runs only while the flag is true; this block has no call that hides the
            // error.
            if (state.otpErrorShown) {
                binding.otpCode.showError()
            }
        }
    }

    private fun observeEffect() {
        viewModel.sideEffect.collectWithLifecycle { effect ->
            when (effect) {
                VerificationSideEffect.Back -> {
                    findNavController().popBackStack()
                }

                is VerificationSideEffect.NavigateWeb -> {
                    // The link from the effect is passed under PLAYER_HOME_LINK, with this
                    // fragment's id given alongside the action.
                    safeNavigate(
                        R.id.action_verification_to_web,
                        R.id.verification_fragment,
                        Bundle().apply {
                            putString(Arguments.PLAYER_HOME_LINK, effect.link)
                        },
                    )
                }

                VerificationSideEffect.ShowLoadingDialog -> {
                    // The "loading" tag registers the dialog with the parent fragment manager.
                    loadingDialog.show(parentFragmentManager, "loading")
                }

                VerificationSideEffect.HideLoadingDialog -> {
                    loadingDialog.dismiss()
                }

                is VerificationSideEffect.NavigateHome -> {
                    safeNavigate(
                        R.id.action_verification_to_home,
                        R.id.verification_fragment,
                        Bundle().apply {
                            // The seed string from the effect is passed under SEED.
                            putString(Arguments.SEED, effect.seed)
                        },
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Both divisors feed adapt: the box size is width/8 and the gap is box/8.
     */
    private companion object {
        const val OTP_BOX_DIVIDER = 8
        const val OTP_BOX_PADDING_DIVIDER = 8
    }
}
