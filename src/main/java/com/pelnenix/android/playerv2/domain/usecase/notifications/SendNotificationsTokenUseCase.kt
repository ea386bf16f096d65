/*
 * Passes the stored push token, together with the auth seed, to the repository. It does nothing
 * when either value is missing.
 */
package com.pelnenix.android.playerv2.domain.usecase.notifications

import com.pelnenix.android.playerv2.domain.preferences.AuthPreferences
import com.pelnenix.android.playerv2.domain.preferences.NotificationPreferences
import com.pelnenix.android.playerv2.domain.repository.NotificationRepository
import com.pelnenix.android.playerv2.domain.usecase.core.UseCase
import javax.inject.Inject

class SendNotificationsTokenUseCase @Inject constructor(
    private val authPreferences: AuthPreferences,
    private val notificationPreferences: NotificationPreferences,
    private val notificationsRepository: NotificationRepository
) : UseCase<Unit> {

    override suspend operator fun invoke() {
        // The seed is read first; if it is null, the token is never read and nothing is sent.
        val seed = authPreferences.getSeed() ?: return
        // A null token also ends the call silently, and the caller gets no signal that nothing was
        // sent.
        val token = notificationPreferences.getToken() ?: return
        notificationsRepository.sendToken(seed, token)
    }

}
