/*
 * Turns deep-link strings into one-shot navigation events. sendAction passes each link to
 * DeepLinkHandler, whose action flow is observed from init for the view model's lifetime. Seed
 * verification and availability actions are mapped to MainSideEffect values and sent through a
 * channel that the activity reads.
 */
package com.pelnenix.android.playerv2.app

import androidx.lifecycle.viewModelScope
import com.pelnenix.android.playerv2.core.BaseViewModel
import com.pelnenix.android.playerv2.core.deeplink.DeepLinkAction
import com.pelnenix.android.playerv2.core.deeplink.DeepLinkHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
internal class MainViewModel @Inject constructor(
    private val deepLinkHandler: DeepLinkHandler
) : BaseViewModel<Unit, MainAction>("MainViewModel", Unit) {

    /**
     * A rendezvous channel: each send suspends until the activity receives it, and each event
     * reaches one collector once, so navigation is not replayed after recreation.
     */
    private val _sideEffect: Channel<MainSideEffect> = Channel()
    val sideEffect: Flow<MainSideEffect> = _sideEffect.receiveAsFlow()

    init {
        observeDeepLinkAction()
    }

    override fun sendAction(action: MainAction) {
        when (action) {
            is MainAction.SendDeepLink -> deepLinkHandler.handleDeepLink(action.link)
        }
    }

    private fun observeDeepLinkAction() {
        deepLinkHandler.action.onEach { action ->
            when (action) {
                is DeepLinkAction.VerifyBySeed -> navigateVerification(action.seed)
                is DeepLinkAction.Availability -> navigateWeb(action.link)
            }
        }.launchIn(viewModelScope)
    }

    private fun navigateWeb(link: String) = executeAction {
        _sideEffect.send(MainSideEffect.NavigateWeb(link))
    }

    private fun navigateVerification(seed: String) = executeAction {
        _sideEffect.send(MainSideEffect.NavigateVerification(seed))
    }
}
