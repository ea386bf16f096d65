/*
 * Supplies notification rows to a list by passing NotificationsDiffUtil to BaseAdapter and
 * building NotificationsViewHolder instances that share one click callback.
 */
package com.pelnenix.android.playerv2.presentation.adapter.notifications

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelnenix.android.playerv2.core.BaseAdapter
import com.pelnenix.android.playerv2.databinding.ItemNotificationBinding
import com.pelnenix.android.playerv2.model.Notification

class NotificationsAdapter(
    private val itemClick: (id: Long, link: String) -> Unit
) : BaseAdapter<Notification, NotificationsViewHolder>(NotificationsDiffUtil) {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): NotificationsViewHolder {
        // Passing false for attachToRoot leaves attaching the row to its parent to the caller.
        val binding = ItemNotificationBinding.inflate(inflater, parent, false)
        return NotificationsViewHolder(binding, itemClick)
    }
}
