/*
 * Shows NotificationsViewModel's notifications in a vertical RecyclerView, and the close button
 * pops the back stack. Tapping an item passes its id and link to navigateNotificationLink, which
 * bundles them for the web destination.
 */
package com.pelnenix.android.playerv2.presentation.notifications

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnenix.android.playerv2.R
import com.pelnenix.android.playerv2.core.Arguments
import com.pelnenix.android.playerv2.databinding.FragmentNotificationsBinding
import com.pelnenix.android.playerv2.presentation.adapter.notifications.NotificationsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment<FragmentNotificationsBinding>(
    FragmentNotificationsBinding::inflate
) {

    private val viewModel: NotificationsViewModel by viewModels()

    /**
     * Built on first use in setupRecycler; item taps report the notification id and its url.
     */
    private val adapter by lazy {
        NotificationsAdapter { id, url -> navigateNotificationLink(id, url) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resizeTopBar(binding.frameLayout)
        setupRecycler()
        setupClickListeners()
        // Runs after setupRecycler, so the adapter is already attached when the first state is
        // submitted.
        observeState()
    }

    private fun setupClickListeners() {
        binding.btnClose.setOnClickListener { findNavController().popBackStack() }
    }

    private fun observeState() {
        // Each emitted state hands its whole notifications list to the adapter.
        collectWithLifecycle(viewModel.state) { state ->
            adapter.submitList(state.notifications)
        }
    }

    private fun navigateNotificationLink(id: Long, url: String) {
        // The web destination gets the link, the notification id and a flag set to true that marks
        // it as opened from a notification.
        val bundle = Bundle()
        bundle.putString(Arguments.PLAYER_HOME_LINK, url)
        bundle.putLong(Arguments.NOTIFICATION_ID, id)
        bundle.putBoolean(Arguments.FROM_NOTIFICATION, true)
        safeNavigate(
            R.id.action_notifications_to_web,
            R.id.notifications_fragment,
            bundle
        )
    }

    private fun setupRecycler() {
        binding.recyclerNotifications.apply {
            layoutManager = LinearLayoutManager(
                /* context = */ requireContext(),
                /* orientation = */ LinearLayoutManager.VERTICAL,
                /* reverseLayout = */ false
            )
            adapter = this@NotificationsFragment.adapter
        }
    }

}
