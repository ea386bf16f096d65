/*
 * Runs the email sign-in screen. Each edit of the email field and each tap on the send button go
 * to SignInViewModel as actions. The field style, error text, clear icon and button enablement are
 * redrawn from each state the view model emits. Navigation to verification happens only when the
 * view model emits a NavigateVerification side effect, and the email travels in the bundle under
 * Arguments.EMAIL. A window-insets listener pads the root by the keyboard or navigation bar
 * height, sizes the status bar strip, and hides the tips card when the keyboard would leave too
 * little room below it.
 */
package com.pelnenix.android.playerv2.presentation.sign_in

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.pelnenix.android.playerv2.R
import com.pelnenix.android.playerv2.core.Arguments
import com.pelnenix.android.playerv2.core.extensions.calculateRootBottomRelativeToScreen
import com.pelnenix.android.playerv2.core.extensions.debouncedClickListener
import com.pelnenix.android.playerv2.core.extensions.dpToPixel
import com.pelnenix.android.playerv2.core.extensions.getAbsoluteBottom
import com.pelnenix.android.playerv2.core.extensions.hideKeyboard
import com.pelnenix.android.playerv2.core.extensions.setHtmlText
import com.pelnenix.android.playerv2.databinding.FragmentSignInBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInFragment: Hilt_SignInFragment<FragmentSignInBinding>(FragmentSignInBinding::inflate) {

    /**
     * Scoped to this fragment, so the same instance outlives view recreation on configuration
     * changes.
     */
    private val viewModel by viewModels<SignInViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarLight(true)
        setNavigationBarLight(true)
        // Tips and listeners are wired before state collection starts, so the first emitted state
        // styles a fully set-up view.
        binding.apply {
            setupTips(this)
            setupEmailField(this)
            setupClickListeners(this)
            observeState(this)
        }
        observeSideEffect()
    }

    override fun setupWindowInsets() {
        // The insets are returned unconsumed at the end, so child views still receive them.
        binding.root.setOnApplyWindowInsetsListener { view, windowInsets ->
            val imeInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
                .getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars())
            val statusBarInset = WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
                .getInsets(WindowInsetsCompat.Type.statusBars())

            // Assigning layoutParams back, rather than only mutating height, makes the view
            // request a new layout.
            binding.statusBarBackground.layoutParams = binding.statusBarBackground.layoutParams.apply {
                height = statusBarInset.top // Adjust height to match status bar
            }

            // Check if keyboard is visible
            val isKeyboardVisible = WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
                .isVisible(WindowInsetsCompat.Type.ime())

            // Hide steps if button not have enough space
            if (descriptionNotHaveSpace(imeInsets.bottom)) {
                // When space is short, the tips hide only while the keyboard is open and return
                // once it closes.
                changeStepsVisibility(!isKeyboardVisible)
            } else changeStepsVisibility(true)

            // Set padding with IME inset
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                imeInsets.bottom
            )

            windowInsets
        }
    }

    /**
     * Reserves twice the button height below the tips card and returns true when the bottom inset
     * is larger than the gap left between the card and that reserve.
     */
    private fun descriptionNotHaveSpace(padding: Int): Boolean {
        val descriptionHeight = context.dpToPixel(R.dimen.send_verification_button_height) * 2
        var screenBottomPosition = binding.root.bottom - descriptionHeight
        var stepCardBottomPosition = binding.stepsCard.bottom
        // Before API 30 the card may not be laid out yet, so fall back to absolute screen positions
        if (stepCardBottomPosition == 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            screenBottomPosition = binding.root.calculateRootBottomRelativeToScreen() - descriptionHeight
            stepCardBottomPosition = binding.stepsCard.getAbsoluteBottom()
        }
        // Example: root bottom 2000, reserve 288, card bottom 1200 gives a gap of 512, so an 800
        // px keyboard inset returns true.
        return padding > (screenBottomPosition - stepCardBottomPosition)
    }



    /**
     * GONE removes the card, the four circles and the four tip texts from layout, so the space
     * they held is freed.
     */
    private fun changeStepsVisibility(isVisible: Boolean) {
        binding.apply {
            stepsCard.visibility = if (isVisible) View.VISIBLE else View.GONE
            firstEmailCircle.visibility = if (isVisible) View.VISIBLE else View.GONE
            secondEmailCircle.visibility = if (isVisible) View.VISIBLE else View.GONE
            thirdEmailCircle.visibility = if (isVisible) View.VISIBLE else View.GONE
            fourthEmailCircle.visibility = if (isVisible) View.VISIBLE else View.GONE
            textFirst.visibility = if (isVisible) View.VISIBLE else View.GONE
            textSecond.visibility = if (isVisible) View.VISIBLE else View.GONE
            textThird.visibility = if (isVisible) View.VISIBLE else View.GONE
            textFourth.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun setupClickListeners(binding: FragmentSignInBinding) {
        // The email is not sent here; SignIn relies on the text the view model already received
        // through UpdateEmailInput.
        binding.btnSendVerification.debouncedClickListener {
            binding.fieldEmail.hideKeyboard()
            viewModel.sendAction(SignInAction.SignIn)
        }
    }

    private fun setupEmailField(binding: FragmentSignInBinding) {
        binding.btnClear.setOnClickListener {
            // Clearing fires onTextChanged with empty text, so the view model sees an empty email.
            binding.fieldEmail.setText(null)
        }
        binding.fieldEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The full current text is sent on every change, not just the changed range.
                viewModel.sendAction(SignInAction.UpdateEmailInput(s.toString()))
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun setupTips(binding: FragmentSignInBinding) {
        binding.apply {
            textFirst.setHtmlText(R.string.first_email_tip)
            textSecond.setHtmlText(R.string.second_email_tip)
            textThird.setHtmlText(R.string.third_email_tip)
            textFourth.setHtmlText(R.string.fourth_email_tip)
        }
    }

    private fun observeState(binding: FragmentSignInBinding) {
        collectWithLifecycle(viewModel.state) { state ->
            val errorState = state.fieldState.error

            // The same error flag drives both the field styling and the visibility of the error
            // text.
            if (errorState) setFieldErrorState() else setFieldDefaultState()

            binding.apply {
                textEmailError.visibility = if (errorState) View.VISIBLE else View.GONE
                btnClear.visibility = if (state.fieldState.iconVisible) View.VISIBLE else View.GONE
                btnSendVerification.isEnabled = state.sendButtonEnabled
            }
        }
    }

    private fun setFieldDefaultState() {
        binding.fieldEmail.apply {
            background = drawable(R.drawable.selector_field)
            // setTextCursorDrawable exists only from API 29, so older devices keep the default
            // cursor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setTextCursorDrawable(R.drawable.shape_cursor)
            }
        }
    }
    
    private fun setFieldErrorState() {
        binding.fieldEmail.apply {
            background = drawable(R.drawable.shape_error_field)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setTextCursorDrawable(R.drawable.shape_error_cursor)
            }
        }
    }

    private fun observeSideEffect() {
        // Side effects are one-off events, unlike state, which is redrawn whenever it is emitted.
        collectWithLifecycle(viewModel.sideEffect) { sideEffect ->
            when (sideEffect) {
                is SignInSideEffect.NavigateVerification -> navigateVerification(sideEffect.email)
            }
        }
    }

    private fun navigateVerification(email: String) {
        val bundle = Bundle()
        bundle.putString(Arguments.EMAIL, email)
        // The current screen id is passed along with the destination action and the bundle holding
        // the email.
        safeNavigate(
            resId = R.id.action_sign_in_to_verification,
            currentId = R.id.sign_in_fragment,
            bundle
        )
    }
}
