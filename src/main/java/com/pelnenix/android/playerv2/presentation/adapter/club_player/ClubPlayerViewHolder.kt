/*
 * Fills one player row with the club name, the player name and the club picture. Taps go back to
 * the adapter's callback with the player's id and the club's id.
 */
package com.pelnenix.android.playerv2.presentation.adapter.club_player

import com.bumptech.glide.Glide
import com.pelnenix.android.playerv2.R
import com.pelnenix.android.playerv2.core.BaseViewHolder
import com.pelnenix.android.playerv2.databinding.ItemPlayerBinding
import com.pelnenix.android.playerv2.model.Player

class ClubPlayerViewHolder(
        private val binding: ItemPlayerBinding,
        private val itemClick: (playerId: Long, clubId: Long) -> Unit
    ) : BaseViewHolder<Player>(binding.root) {

    override fun bind(item: Player) {
        binding.textClub.text = item.club.name
        binding.textName.text = item.name
        // The avatar loads the club's picture, not a player photo, and shows the placeholder until
        // it arrives.
        Glide.with(binding.imgAvatar)
                .load(item.club.picture)
                .placeholder(R.drawable.img_player_placeholder)
                .into(binding.imgAvatar)

        // Setting the listener again on each bind replaces the old one, so a reused holder reports
        // only the item it currently shows.
        binding.root.setOnClickListener {
            itemClick(item.playerId, item.club.id)
        }
    }
}
