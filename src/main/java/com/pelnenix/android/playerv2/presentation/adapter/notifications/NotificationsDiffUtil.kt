/*
 * Matches notification rows across list updates by id, and redraws a matched row only when the old
 * and new objects are not equal.
 */
package com.pelnenix.android.playerv2.presentation.adapter.notifications

import androidx.recyclerview.widget.DiffUtil
import com.pelnenix.android.playerv2.model.Notification

object NotificationsDiffUtil : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification) = oldItem == newItem
}
