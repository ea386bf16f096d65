/*
 * Shows the splash screen and moves the user on when the view model reports a navigation effect.
 * Once the view is created, it collects the side-effect flow. A home effect carries a seed, which
 * is put in the navigation bundle under the seed argument key. A sign-in effect navigates with no
 * arguments.
 */
package com.pelnenix.android.playerv2.presentation.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.pelnenix.android.playerv2.R
import com.pelnenix.android.playerv2.core.Arguments
import com.pelnenix.android.playerv2.databinding.FragmentSplashBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {
    /**
     * Scoped to this fragment, so the view model and its one login check outlive configuration
     * changes.
     */
    private val viewModel: SplashViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectSideEffects()
    }

    private fun collectSideEffects() = with(viewModel) {
        collectWithLifecycle(sideEffect) { sideEffect ->
            when (sideEffect) {
                is SplashSideEffect.NavigateHome -> {
                    val seed = sideEffect.seed
                    val bundle = Bundle().apply {
                        // The seed reaches the home screen only through this bundle argument.
                        putString(Arguments.SEED, seed)
                    }
                    // Both routes pass the splash destination id, so safeNavigate acts only while
                    // splash is current and skips a repeated effect.
                    safeNavigate(
                        R.id.action_splash_to_home,
                        R.id.splash_fragment,
                        bundle
                    )
                }

                SplashSideEffect.NavigateSignIn -> {
                    safeNavigate(
                        R.id.action_splash_to_sign_in,
                        R.id.splash_fragment
                    )
                }
            }
        }
    }
}
