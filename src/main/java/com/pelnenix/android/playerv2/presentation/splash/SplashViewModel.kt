/*
 * Decides at startup where the user goes next and reports it as one navigation effect. Building
 * the view model runs the login check. That check reads the stored seed and either sends a home
 * effect with it, or logs out and sends a sign-in effect. Effects travel through a channel read as
 * a flow, so each effect goes to a single collector.
 */
package com.pelnenix.android.playerv2.presentation.splash

import com.pelnenix.android.playerv2.core.BaseViewModel
import com.pelnenix.android.playerv2.domain.usecase.auth.GetSeedUseCase
import com.pelnenix.android.playerv2.domain.usecase.auth.LogOutUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val getSeedUseCase: GetSeedUseCase,
    private val logOutUseCase: LogOutUseCase,
) : BaseViewModel<SplashState, SplashAction>(
    tag = "SplashViewModel",
    initialState = SplashState.create()
) {
    /**
     * A rendezvous channel, so send suspends until the fragment collects the effect.
     */
    private val _sideEffect = Channel<SplashSideEffect>()
    val sideEffect: Flow<SplashSideEffect> = _sideEffect.receiveAsFlow()

    init {
        checkLogin()
    }

    // Without a stored seed the session is cleared and the user is sent to sign-in.
    private fun checkLogin() {
        executeAction {
            val seed = getSeedUseCase()
            val sideEffect = if (seed != null) {
                SplashSideEffect.NavigateHome(seed)
            } else {
                logOutUseCase()
                SplashSideEffect.NavigateSignIn
            }

            _sideEffect.send(sideEffect)
        }
    }

    /**
     * Actions are ignored; the splash screen takes no input.
     */
    override fun sendAction(action: SplashAction) {
    }
}
