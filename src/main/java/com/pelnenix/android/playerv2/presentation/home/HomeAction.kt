/*
 * User events on the home screen; a player row is named by both its player id and its club id.
 */
package com.pelnenix.android.playerv2.presentation.home

sealed interface HomeAction {
    data class PlayerClicked(val playerId: Long, val clubId: Long) : HomeAction
    data object LogOut : HomeAction
    data object ShowDialog : HomeAction
    data object RefreshPlayers : HomeAction
}
