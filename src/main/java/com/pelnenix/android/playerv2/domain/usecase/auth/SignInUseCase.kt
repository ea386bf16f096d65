/*
 * Passes email and locale to AuthRepository.signIn and returns its Boolean; nothing is stored
 * locally.
 */
package com.pelnenix.android.playerv2.domain.usecase.auth

import com.pelnenix.android.playerv2.domain.repository.AuthRepository
import com.pelnenix.android.playerv2.domain.usecase.core.ParamsUseCase
import javax.inject.Inject

class SignInUseCase @Inject constructor(
    private val authRepository: AuthRepository,
) : ParamsUseCase<SignInUseCase.Params, Boolean> {

    data class Params(
        val email: String,
        val locale: String,
    )

    override suspend fun invoke(params: Params): Boolean {
        /**
         * The arguments are named because signIn takes locale before email, the reverse of the
         * Params order.
         */
        return authRepository.signIn(locale = params.locale, email = params.email)
    }
}
