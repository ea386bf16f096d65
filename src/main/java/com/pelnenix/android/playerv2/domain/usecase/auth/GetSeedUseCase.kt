/*
 * Reads the stored seed once through AuthPreferences.getSeed and returns it unchanged, null
 * included, without checking it against AuthRepository.
 */
package com.pelnenix.android.playerv2.domain.usecase.auth

import com.pelnenix.android.playerv2.domain.preferences.AuthPreferences
import com.pelnenix.android.playerv2.domain.usecase.core.UseCase
import javax.inject.Inject

class GetSeedUseCase @Inject constructor(
    private val authPreferences: AuthPreferences,
) : UseCase<String?> {
    override suspend fun invoke(): String? {
        return authPreferences.getSeed()
    }
}
