/*
 * Checks a seed with AuthRepository. On success it stores the string the repository returns, which
 * may differ from the input and replaces the saved seed.
 */
package com.pelnenix.android.playerv2.domain.usecase.auth

import com.pelnenix.android.playerv2.domain.preferences.AuthPreferences
import com.pelnenix.android.playerv2.domain.repository.AuthRepository
import com.pelnenix.android.playerv2.domain.usecase.core.ParamsUseCase
import javax.inject.Inject

class VerifyBySeedUseCase @Inject constructor(
    private val authPreferences: AuthPreferences,
    private val authRepository: AuthRepository,
) : ParamsUseCase<String, Result<String>> {
    override suspend fun invoke(params: String): Result<String> {
        return authRepository.verifyBySeed(params).also {
            // A failed check leaves the stored seed in place, because nothing is cleared here.
            if (it.isSuccess) {
                val value = it.getOrThrow()
                authPreferences.setSeed(value)
            }
        }
    }
}
