/*
 * Runs the home screen. On creation it verifies the session with a seed, then keeps the
 * notification icon and the club player list up to date in state by collecting two flows. UI
 * actions come in through sendAction. One-off events such as dialogs and navigation go out through
 * a channel read as a flow, while lasting data lives in mutableState. A refresh action runs the
 * seed verification again.
 */
package com.pelnenix.android.playerv2.presentation.home

import androidx.lifecycle.SavedStateHandle
import com.pelnenix.android.playerv2.R
import com.pelnenix.android.playerv2.core.Arguments
import com.pelnenix.android.playerv2.core.BaseViewModel
import com.pelnenix.android.playerv2.domain.usecase.auth.GetSeedUseCase
import com.pelnenix.android.playerv2.domain.usecase.auth.LogOutUseCase
import com.pelnenix.android.playerv2.domain.usecase.auth.VerifyBySeedUseCase
import com.pelnenix.android.playerv2.domain.usecase.notifications.CollectUnreadNotificationsAvailabilityUseCase
import com.pelnenix.android.playerv2.domain.usecase.notifications.SendNotificationsTokenUseCase
import com.pelnenix.android.playerv2.domain.usecase.players.GetClubPlayersUseCase
import com.pelnenix.android.playerv2.domain.usecase.players.GetPlayerHomeLinkUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking

class HomeViewModel @Inject constructor(
    private val logOutUseCase: LogOutUseCase,
    private val getPlayerHomeLinkUseCase: GetPlayerHomeLinkUseCase,
    private val sendNotificationsTokenUseCase: SendNotificationsTokenUseCase,
    private val verifyBySeedUseCase: VerifyBySeedUseCase,
    private val getClubPlayersUseCase: GetClubPlayersUseCase,
    private val getSeedUseCase: GetSeedUseCase,
    private val collectUnreadNotificationsAvailabilityUseCase: CollectUnreadNotificationsAvailabilityUseCase,
    savedStateHandle: SavedStateHandle,
) :
    BaseViewModel<HomeState, HomeAction>(
        "HomeViewModel",
        HomeState.create()
    ) {

    // Seed passed in the saved state, otherwise the stored one
    private val seed: String? = savedStateHandle[Arguments.SEED] ?: runBlocking { getSeedUseCase() }

    /**
     * With the default capacity, send suspends until the UI collects the event, and receiveAsFlow
     * hands each event to one collector only.
     */
    private val _sideEffect = Channel<HomeSideEffect>()
    val sideEffect = _sideEffect.receiveAsFlow()

    /**
     * This runs after seed has been set, because property initializers and init blocks run in
     * declaration order.
     */
    init {
        verify()
        collectUnreadNotificationsAvailability()
        collectPlayers()
    }

    /**
     * The when covers every HomeAction case, so adding a case to HomeAction forces a branch to be
     * added here.
     */
    override fun sendAction(action: HomeAction) {
        when (action) {
            is HomeAction.PlayerClicked -> {
                handlePlayerClick(action.playerId, action.clubId)
            }

            HomeAction.LogOut -> logOut()
            HomeAction.ShowDialog -> _sideEffect.trySend(HomeSideEffect.ShowLogOutDialog)
            HomeAction.RefreshPlayers -> verify()
        }
    }

    private fun collectUnreadNotificationsAvailability() {
        executeAction {
            // collectLatest drops work for an older value when a newer one arrives. A value of
            // true selects the unread icon, and false selects the plain one.
            collectUnreadNotificationsAvailabilityUseCase().collectLatest { unreadNotifications ->
                val icon =
                    if (unreadNotifications) {
                        R.drawable.ic_unread_notifications
                    } else {
                        R.drawable.ic_notifications
                    }

                mutableState.update {
                    it.copy(
                        notificationsIcon = icon
                    )
                }
            }
        }
    }

    private fun logOut() = executeAction {
        logOutUseCase()
        _sideEffect.send(HomeSideEffect.NavigateSignIn)
    }

    /**
     * Params takes clubId first and then playerId, which is the reverse of this method's parameter
     * order.
     */
    private fun handlePlayerClick(playerId: Long, clubId: Long) = executeAction {
        val url = getPlayerHomeLinkUseCase(GetPlayerHomeLinkUseCase.Params(clubId, playerId))
        _sideEffect.send(HomeSideEffect.NavigateWebView(url))
    }

    private fun collectPlayers() = executeAction {
        getClubPlayersUseCase().collectLatest { players ->
            mutableState.update {
                it.copy(players = players)
            }
        }
    }

    /**
     * The after block also sends HideLoadingDialog, so on the success path the hide event is sent
     * twice.
     */
    private fun verify() = executeAction(
        after = { _sideEffect.send(HomeSideEffect.HideLoadingDialog) }
    ) {
        val seed = seed

        if (seed != null) {
            _sideEffect.send(HomeSideEffect.ShowLoadingDialog)
            val result = verifyBySeedUseCase(seed)
            _sideEffect.send(HomeSideEffect.HideLoadingDialog)

            // A successful verification is followed by sending the notifications token. A failed
            // one leads to sign-in instead.
            if (result.isSuccess) {
                sendNotificationsTokenUseCase()
            } else {
                // Pauses after hiding the loading dialog before navigating to sign-in when
                // verification fails.
                delay(LOADING_DELAY)
                _sideEffect.send(HomeSideEffect.NavigateSignIn)
            }
        } else {
            // With no seed, no verification is run, but the notifications token is still sent.
            sendNotificationsTokenUseCase()
        }
    }

    private companion object {
        /**
         * This is the pause in milliseconds between hiding the loading dialog and navigating to
         * sign-in.
         */
        const val LOADING_DELAY = 600L
    }
}
