/*
 * Hosts the app's navigation graph and routes incoming deep links. The data URI of the launch
 * intent, or of a new intent, is handed as text to MainViewModel, which asks the deep-link handler
 * to classify it. The resulting side effects come back as a flow that this activity collects and
 * turns into navigation to either the web screen or the verification screen. Both navigations
 * clear the main graph from the back stack, so the target becomes the only screen.
 */
package com.pelnenix.android.playerv2.app

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.pelnenix.android.playerv2.R
import com.pelnenix.android.playerv2.core.Arguments
import com.pelnenix.android.playerv2.core.extensions.transparentSystemBars
import com.pelnenix.android.playerv2.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private var binding: ActivityMainBinding? = null
    private val viewModel: MainViewModel by viewModels()
    private val navHostFragment: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
    }

    private val navController: NavController
        get() = navHostFragment.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash screen library requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        transparentSystemBars()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityMainBinding.inflate(layoutInflater).also { b ->
            setContentView(b.root)
        }
        // Only on first creation: after a configuration change the same intent is still attached,
        // and forwarding it again would repeat the navigation.
        if (savedInstanceState == null) {
            intent?.let {
                sendDeepLink(it)
            }
        }

        observeSideEffect()
    }

    override fun attachBaseContext(newBase: Context) {
        // Ignore the system font size setting
        val newConfig = Configuration(newBase.resources.configuration)
            .apply { fontScale = 1.0f }
        // Set before super.attachBaseContext so the override is in place before any resources are
        // created for this activity.
        applyOverrideConfiguration(newConfig)
        super.attachBaseContext(newBase)
    }

    /**
     * Links that arrive while the activity is already running take the same path as the launch
     * intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            sendDeepLink(it)
        }
    }

    private fun sendDeepLink(it: Intent) {
        MainAction.SendDeepLink(link = it.data.toString()).also {
            viewModel.sendAction(it)
        }
    }

    private fun observeSideEffect() {
        // Collected in lifecycleScope, so effects are handled until the activity is destroyed,
        // including while it is stopped.
        viewModel.sideEffect.onEach {
            when (it) {
                is MainSideEffect.NavigateVerification -> navigateVerification(it.seed)
                is MainSideEffect.NavigateWeb -> navigateWeb(it.link)
            }
        }.launchIn(lifecycleScope)
    }

    private fun navigateWeb(link: String) {
        val bundle: Bundle = Bundle().apply { putString(Arguments.PLAYER_HOME_LINK, link) }
        // Popping main_navigation inclusively clears the whole back stack, leaving the web screen
        // as the only destination.
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.main_navigation, true)
            .build()

        navController.navigate(
            R.id.action_web,
            bundle,
            options
        )
    }

    private fun navigateVerification(seed: String) {
        val bundle: Bundle = Bundle().apply { putString(Arguments.SEED, seed) }
        // Same clearing as navigateWeb; the seed travels under Arguments.SEED.
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.main_navigation, true)
            .build()

        navController.navigate(
            R.id.action_verification,
            bundle,
            options
        )
    }

    override fun onDestroy() {
        // Drops the view binding so the destroyed view hierarchy is not held.
        binding = null
        super.onDestroy()
    }
}
