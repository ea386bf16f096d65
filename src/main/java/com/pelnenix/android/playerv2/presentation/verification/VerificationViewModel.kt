/*
 * Drives a verification screen that confirms a user either by a seed from the saved navigation
 * arguments or by a typed one-time PIN plus an email. If a seed is present, construction starts
 * seed verification at once; otherwise the UI sends actions through sendAction, which edit the PIN
 * in state or submit it. Both verification paths wrap their loading dialog in Show/Hide side
 * effects and end by sending a navigation event, or by flagging the PIN as wrong. Screen state is
 * held in the BaseViewModel's mutableState, while one-shot events go through a private channel.
 */
package com.pelnenix.android.playerv2.presentation.verification

import androidx.lifecycle.SavedStateHandle
import com.pelnenix.android.playerv2.core.Arguments
import com.pelnenix.android.playerv2.core.BaseViewModel
import com.pelnenix.android.playerv2.domain.usecase.auth.VerifyByPinUseCase
import com.pelnenix.android.playerv2.domain.usecase.auth.VerifyBySeedUseCase
import com.pelnenix.android.playerv2.domain.usecase.notifications.GetFcmTokenUseCase
import com.pelnenix.android.playerv2.domain.usecase.players.GetFirstPlayerLinkUseCase
import com.pelnenix.android.playerv2.domain.usecase.players.GetPlayersCountUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class VerificationViewModel @Inject constructor(
    private val verifyByPinUseCase: VerifyByPinUseCase,
    private val verifyBySeedUseCase: VerifyBySeedUseCase,
    private val getFcmTokenUseCase: GetFcmTokenUseCase,
    private val getPlayersCountUseCase: GetPlayersCountUseCase,
    private val getFirstPlayerHomeLinkUseCase: GetFirstPlayerLinkUseCase,
    stateHandle: SavedStateHandle
) : BaseViewModel<VerificationState, VerificationAction>("VerificationViewModel", VerificationState.create()) {

    /**
     * A rendezvous Channel suspends send until the UI collects, and receiveAsFlow hands each event
     * to a single collector, so navigation events are not replayed.
     */
    private val _sideEffect: Channel<VerificationSideEffect> = Channel()
    val sideEffect: Flow<VerificationSideEffect> = _sideEffect.receiveAsFlow()
    /**
     * Both arguments may be null; seed decides whether init verifies automatically, and email is
     * required by the PIN path.
     */
    private val seed: String? = stateHandle[Arguments.SEED]
    private val email: String? = stateHandle[Arguments.EMAIL]

    init {
        seed?.let { verifyBySeed(it) }
    }

    override fun sendAction(action: VerificationAction) {
        when (action) {
            is VerificationAction.UpdateOTP -> updateOtp(action.otp)
            VerificationAction.VerifyByPin -> verifyByPin()
        }
    }

    private fun updateOtp(otp: String) {
        // Enables the button only at exactly OTP_LENGTH characters: "12345" gives false and
        // "123456" gives true. Any edit also clears a previous error.
        mutableState.update {
            it.copy(
                otp = otp,
                useCodeButtonEnabled = otp.length == OTP_LENGTH,
                otpErrorShown = false
            )
        }
    }

    /**
     * The onError lambda sends HideLoadingDialog so it pairs with the ShowLoadingDialog sent at
     * the start of onComplete.
     */
    private fun verifyByPin() = executeAction(
        onError = { _sideEffect.send(VerificationSideEffect.HideLoadingDialog) },
        onComplete = {
            _sideEffect.send(VerificationSideEffect.ShowLoadingDialog)
            val pin = state.value.otp
            val email: String = email ?: run {
                // With no email there are no Params to build, so the dialog is closed and the
                // action ends silently.
                _sideEffect.send(VerificationSideEffect.HideLoadingDialog)
                return@executeAction
            }
            getFcmTokenUseCase()
            verifyByPinUseCase(VerifyByPinUseCase.Params(email, pin)).let { result ->
                _sideEffect.send(VerificationSideEffect.HideLoadingDialog)
                // A failure shows the PIN error; a success whose value is null sends no event.
                if (result.isFailure) mutableState.update { it.copy(otpErrorShown = true) }
                else result.getOrNull()?.let { seed ->
                    _sideEffect.send(VerificationSideEffect.NavigateHome(seed))
                }
            }
        }
    )

    private fun verifyBySeed(seed: String) = executeAction(
        onError = { _sideEffect.send(VerificationSideEffect.HideLoadingDialog) },
        onComplete = {
            _sideEffect.send(VerificationSideEffect.ShowLoadingDialog)
            getFcmTokenUseCase()
            verifyBySeedUseCase(seed).let { result ->
                _sideEffect.send(VerificationSideEffect.HideLoadingDialog)
                if (result.isFailure) {
                    // A failed seed leaves the screen.
                    _sideEffect.send(VerificationSideEffect.Back)
                    return@executeAction
                }
                val playersCount = getPlayersCountUseCase()
                // With a count of 1, the UI opens that player's web link; any other count, such as
                // 0 or 2, goes home with the seed.
                val event = when (playersCount) {
                    PLAYERS_COUNT_TO_SHOW_WEB -> {
                        val href = getFirstPlayerHomeLinkUseCase()
                        VerificationSideEffect.NavigateWeb(href)
                    }
                    else -> {
                        VerificationSideEffect.NavigateHome(seed)
                    }
                }
                _sideEffect.send(event)
            }
        }
    )

    private companion object {
        const val OTP_LENGTH = 6
        const val PLAYERS_COUNT_TO_SHOW_WEB = 1
    }
}
