/*
 * Immutable home screen UI values: players, a loading flag and the notifications icon's drawable
 * id; create() yields the empty, not-loading starting state.
 */
package com.pelnenix.android.playerv2.presentation.home

import com.pelnenix.android.playerv2.R
import com.pelnenix.android.playerv2.model.Player

data class HomeState(
    val players: List<Player>,
    val loading: Boolean,
    val notificationsIcon: Int
) {
    companion object {
        fun create() = HomeState(
            players = emptyList(),
            loading = false,
            notificationsIcon = R.drawable.ic_notifications
        )
    }
}
