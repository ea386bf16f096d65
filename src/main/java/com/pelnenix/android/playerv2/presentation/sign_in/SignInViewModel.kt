/*
 * Turns sign-in UI actions into state updates and one-off navigation events. sendAction routes
 * each action to a handler wrapped in executeAction that rewrites mutableState with update. Typing
 * re-validates the email and toggles the send button, and clearing resets the field. Signing in
 * calls the token and sign-in use cases, then either flags an error or emits NavigateVerification
 * through a channel exposed as a Flow.
 */
package com.pelnenix.android.playerv2.presentation.sign_in

import android.util.Patterns
import com.pelnenix.android.playerv2.core.BaseViewModel
import com.pelnenix.android.playerv2.domain.usecase.auth.SignInUseCase
import com.pelnenix.android.playerv2.domain.usecase.notifications.GetFcmTokenUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class SignInViewModel @Inject constructor(
    private val signInUseCase: SignInUseCase,
    private val getFcmTokenUseCase: GetFcmTokenUseCase
) : BaseViewModel<SignInState, SignInAction>("SignInViewModel", SignInState.create()) {

    /**
     * The default rendezvous channel makes send suspend until a collector of sideEffect takes the
     * effect, and receiveAsFlow hands each effect to only one collector.
     */
    private val _sideEffect = Channel<SignInSideEffect>()
    val sideEffect: Flow<SignInSideEffect> = _sideEffect.receiveAsFlow()

    override fun sendAction(action: SignInAction) {
        when (action) {
            is SignInAction.UpdateEmailInput -> updateEmailInput(action.email)
            SignInAction.ClearEmailField -> clearEmailField()
            SignInAction.SignIn -> signIn()
        }
    }

    private fun signIn() {
        executeAction {
            // Uses the email last stored by updateEmailInput, or the empty string left by
            // clearEmailField.
            val email = mutableState.value.fieldState.email
            val language = "en"
            getFcmTokenUseCase.invoke()
            val isSuccess = signInUseCase.invoke(SignInUseCase.Params(email, language))
            // On failure the field shows an error but keeps the typed email; sendButtonEnabled is
            // not touched here.
            val fieldState =
                SignInState.FieldState(error = !isSuccess, iconVisible = email.isNotBlank(), email)
            mutableState.update { state ->
                state.copy(fieldState = fieldState)
            }
            if (isSuccess) {
                _sideEffect.send(SignInSideEffect.NavigateVerification(email))
            }
        }
    }

    private fun clearEmailField() {
        executeAction {
            mutableState.update { state ->
                state.copy(fieldState = SignInState.FieldState.emptyField(), sendButtonEnabled = false)
            }
        }
    }

    private fun updateEmailInput(email: String) {
        executeAction {
            val isValidEmail = validateEmail(email)
            val fieldState = SignInState.FieldState(
                error = false,
                iconVisible = email.isNotBlank(),
                email = email
            )
            mutableState.update { state ->
                state.copy(fieldState = fieldState, sendButtonEnabled = isValidEmail)
            }
        }
    }

    private fun validateEmail(email:String): Boolean {
        return email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
