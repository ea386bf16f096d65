/*
 * Supplies player rows to a list by passing ClubPlayerItemCallback to BaseAdapter and building
 * ClubPlayerViewHolder instances in createViewHolder, each sharing one click callback.
 */
package com.pelnenix.android.playerv2.presentation.adapter.club_player

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelnenix.android.playerv2.core.BaseAdapter
import com.pelnenix.android.playerv2.databinding.ItemPlayerBinding
import com.pelnenix.android.playerv2.model.Player

class ClubPlayerAdapter(
    private val itemClick: (playerId: Long, clubId: Long) -> Unit
) : BaseAdapter<Player, ClubPlayerViewHolder>(ClubPlayerItemCallback) {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ClubPlayerViewHolder {

        // Passing false for attachToRoot leaves attaching the row to its parent to the caller.
        val binding = ItemPlayerBinding.inflate(inflater, parent, false)
        return ClubPlayerViewHolder(binding, itemClick)
    }
}
