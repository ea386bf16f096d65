/*
 * Checks an email and PIN with AuthRepository. On success it saves the returned string as the
 * seed, which GetSeedUseCase and VerifyBySeedUseCase later read or check.
 */
package com.pelnenix.android.playerv2.domain.usecase.auth

import com.pelnenix.android.playerv2.domain.preferences.AuthPreferences
import com.pelnenix.android.playerv2.domain.preferences.NotificationPreferences
import com.pelnenix.android.playerv2.domain.repository.AuthRepository
import com.pelnenix.android.playerv2.domain.usecase.core.ParamsUseCase
import javax.inject.Inject

class VerifyByPinUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val authPreferences: AuthPreferences,
    private val notificationPreferences: NotificationPreferences,
) : ParamsUseCase<VerifyByPinUseCase.Params, Result<String>> {
    data class Params(
        val email: String,
        val pin: String,
    )

    override suspend fun invoke(params: Params): Result<String> {
        /**
         * The repository Result is returned unchanged. A failure skips storage, and if setSeed
         * throws, that exception escapes rather than becoming a failure.
         */
        return authRepository.verifyByPin(params.email, params.pin).also {
            if (it.isSuccess) {
                val seed = it.getOrThrow()
                authPreferences.setSeed(seed)
            }
        }
    }
}
