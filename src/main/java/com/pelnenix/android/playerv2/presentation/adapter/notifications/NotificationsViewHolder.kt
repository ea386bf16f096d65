/*
 * Fills one notification row with its text, a formatted time, an unread marker and an image, and
 * reports taps with the notification's id and link.
 */
package com.pelnenix.android.playerv2.presentation.adapter.notifications

import android.view.View

import com.bumptech.glide.Glide
import com.pelnenix.android.playerv2.R
import com.pelnenix.android.playerv2.core.BaseViewHolder
import com.pelnenix.android.playerv2.databinding.ItemNotificationBinding
import com.pelnenix.android.playerv2.model.Notification

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class NotificationsViewHolder(
    private val binding: ItemNotificationBinding,
    private val itemClick: (id: Long, link: String) -> Unit
) : BaseViewHolder<Notification>(binding.root) {

    override fun bind(item: Notification) {
        binding.textDescription.text = item.description
        binding.textTime.text = getTimeFromTimestamp(item.timestamp)
        binding.textTitle.text = item.title

        // The dot and the background both follow seen, so an unread item shows both and a seen
        // item hides both, including when a holder is reused.
        binding.circleNotRead.visibility = if (item.seen) View.GONE else View.VISIBLE
        binding.unreadBackground.visibility = if (item.seen) View.GONE else View.VISIBLE

        Glide.with(binding.imgClub)
            .load(item.image)
            .placeholder(R.drawable.img_player_placeholder)
            .into(binding.imgClub)

        // Replacing the listener on each bind makes a reused holder report only its current item's
        // id and link.
        binding.root.setOnClickListener {
            itemClick(item.id, item.link)
        }
    }

    /**
     * Reads timestamp as epoch milliseconds and formats it in the device's default time zone and
     * locale as a 24-hour time, two spaces, then the day of the month and a short month name, with
     * no year.
     */
    private fun getTimeFromTimestamp(timestamp: Long): String {
        val dateFormat = SimpleDateFormat("HH:mm  dd MMM", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return dateFormat.format(calendar.time)
    }
}
