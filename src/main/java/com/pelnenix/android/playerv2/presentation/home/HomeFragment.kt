/*
 * Runs the home screen: a swipe-refreshable vertical list of club players, a notifications button
 * and a logout button, all wired to HomeViewModel. User input goes to the view model as HomeAction
 * messages. Data to draw comes back through its state stream, and one-off events such as
 * navigation and dialogs come through its side-effect stream. Both streams start being collected
 * in onViewCreated. The back handler is registered in onCreate.
 */
package com.pelnenix.android.playerv2.presentation.home

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnenix.android.playerv2.R
import com.pelnenix.android.playerv2.core.Arguments
import com.pelnenix.android.playerv2.databinding.FragmentHomeBinding
import com.pelnenix.android.playerv2.presentation.adapter.club_player.ClubPlayerAdapter
import com.pelnenix.android.playerv2.presentation.dialog.LoadingDialog
import com.pelnenix.android.playerv2.presentation.dialog.LogOutConfirmationDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment: Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    
    // -- vars --
    
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Lazy, so the adapter is built on first use. A row click only forwards the player and club
     * ids as an action, and the view model decides what follows.
     */
    private val adapter: ClubPlayerAdapter by lazy { ClubPlayerAdapter { playerId, clubId ->
        viewModel.sendAction(HomeAction.PlayerClicked(playerId, clubId))
    } }
    
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }
    /**
     * The confirm callback sends LogOut. The logout button itself does not open this dialog; it
     * sends ShowDialog, and the dialog is only shown when a ShowLogOutDialog side effect arrives.
     */
    private val logOutDialog: LogOutConfirmationDialog by lazy { LogOutConfirmationDialog {
        viewModel.sendAction(HomeAction.LogOut)
    } }
    
    // -- lifecycle --

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed. While it is active, Back finishes the activity instead of popping
        // the navigation back stack.
        handleBackPressed()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.apply { 
            resizeTopBar(topBar)
            setupPlayersSwipeRefresh(this)
            setupPlayersRecycler(this)
            setupClickListeners(this)
            observeState(this)
        }
        observeSideEffect()
        
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu), so older devices
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermission(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
    
    // -- reusables --
    
    private fun handleBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }
    
    private fun setupPlayersSwipeRefresh(binding: FragmentHomeBinding) {
        binding.playersSwipeRefresh.setOnRefreshListener {
            viewModel.sendAction(HomeAction.RefreshPlayers)
            // The spinner is cleared straight after the action is sent, so it does not track when
            // the refresh actually finishes.
            binding.playersSwipeRefresh.isRefreshing = false
        }
    }
    
    private fun setupClickListeners(binding: FragmentHomeBinding) {
        binding.apply { 
            btnNotifications.setOnClickListener {
                safeNavigate(R.id.action_home_to_notifications, R.id.home_fragment)
            }
            btnLogout.setOnClickListener {
                viewModel.sendAction(HomeAction.ShowDialog)
            }
        }
    }
    
    private fun observeState(binding: FragmentHomeBinding) {
        // Each state emission sets both the icon and the full player list, so the view always
        // mirrors the latest state.
        collectWithLifecycle(viewModel.state) { state ->
            binding.apply {
                btnNotifications.icon = drawable(state.notificationsIcon)
                adapter.submitList(state.players)
            }
        }
    }
    
    private fun observeSideEffect() {
        collectWithLifecycle(viewModel.sideEffect) { sideEffect ->
            when (sideEffect) {
                HomeSideEffect.NavigateSignIn -> safeNavigate(R.id.action_home_to_sign_in, R.id.home_fragment)
                is HomeSideEffect.NavigateWebView -> {
                    // The link travels to the web destination as a string argument under the
                    // PLAYER_HOME_LINK key.
                    val bundle = Bundle().apply { putString(Arguments.PLAYER_HOME_LINK, sideEffect.link) }
                    safeNavigate(R.id.action_home_to_web, R.id.home_fragment, bundle)
                }
                // Dialog instances are reused; dismiss and show act on the same lazily created
                // dialog, shown in this fragment's manager.
                HomeSideEffect.HideLoadingDialog -> loadingDialog.dismiss()
                HomeSideEffect.ShowLoadingDialog -> loadingDialog.show(parentFragmentManager, "loading")
                HomeSideEffect.ShowLogOutDialog -> logOutDialog.show(parentFragmentManager, "logOut")
            }
        }
    }
    
    private fun setupPlayersRecycler(binding: FragmentHomeBinding) {
        binding.apply {
            recyclerPlayers.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // The qualifier is needed because, inside recyclerPlayers.apply, a bare `adapter`
                // would resolve to the RecyclerView's own property rather than the fragment's lazy
                // adapter.
                adapter = this@HomeFragment.adapter
            }
        }
    }
}
