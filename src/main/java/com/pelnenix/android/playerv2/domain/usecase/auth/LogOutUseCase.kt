/*
 * Clears local session data in a fixed order: the seed, the push token, cached players and clubs,
 * then notifications. It reports the outcome as a Result instead of throwing.
 */
package com.pelnenix.android.playerv2.domain.usecase.auth

import com.pelnenix.android.playerv2.domain.preferences.AuthPreferences
import com.pelnenix.android.playerv2.domain.repository.FcmTokenRepository
import com.pelnenix.android.playerv2.domain.repository.NotificationRepository
import com.pelnenix.android.playerv2.domain.repository.PlayerRepository
import com.pelnenix.android.playerv2.domain.usecase.core.UseCase
import javax.inject.Inject

class LogOutUseCase @Inject constructor(
    private val authPreferences: AuthPreferences,
    private val playerRepository: PlayerRepository,
    private val notificationRepository: NotificationRepository,
    private val fcmTokenRepository: FcmTokenRepository,
) : UseCase<Result<Unit>> {
    override suspend fun invoke(): Result<Unit> {
        // The steps run one after another and stop at the first throw. Steps already done stay
        // done, later ones are skipped, and the exception comes back as a failure.
        return try {
            authPreferences.clearSeed()
            fcmTokenRepository.deleteToken()
            playerRepository.clearPlayersAndClubs()
            notificationRepository.clearNotifications()
            Result.success(Unit)
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }
}
