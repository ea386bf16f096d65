/*
 * Refreshes the push token through the repository and writes the result to notification
 * preferences before returning it. SendNotificationsTokenUseCase later reads that stored value
 * back through getToken.
 */
package com.pelnenix.android.playerv2.domain.usecase.notifications

import com.pelnenix.android.playerv2.domain.preferences.NotificationPreferences
import com.pelnenix.android.playerv2.domain.repository.FcmTokenRepository
import com.pelnenix.android.playerv2.domain.usecase.core.UseCase
import javax.inject.Inject

class GetFcmTokenUseCase @Inject constructor(
    private val fcmTokenRepository: FcmTokenRepository,
    private val notificationsPreferences: NotificationPreferences
) : UseCase<String?> {

    /**
     * Stores the refreshed token and returns it.
     */
    override suspend operator fun invoke() = fcmTokenRepository.refreshToken().also {
        // Because this runs inside also, the value stored and the value returned are the same.
        notificationsPreferences.setToken(it)
    }
}
