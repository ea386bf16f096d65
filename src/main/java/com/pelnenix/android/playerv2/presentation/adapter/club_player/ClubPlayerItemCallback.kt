package com.pelnenix.android.playerv2.presentation.adapter.club_player

import androidx.recyclerview.widget.DiffUtil
import com.pelnenix.android.playerv2.model.Player

/**
 * A row is one player in one club, so both ids identify it.
 */
object ClubPlayerItemCallback : DiffUtil.ItemCallback<Player>() {
    /**
     * A player in two clubs has two rows, so playerId alone would merge those rows.
     */
    override fun areItemsTheSame(oldItem: Player, newItem: Player) =
        oldItem.playerId == newItem.playerId && oldItem.club.id == newItem.club.id

    override fun areContentsTheSame(oldItem: Player, newItem: Player) = oldItem == newItem
}
