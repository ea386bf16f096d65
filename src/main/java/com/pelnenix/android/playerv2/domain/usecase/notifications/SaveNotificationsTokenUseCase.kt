/*
 * Stores a token the caller already has in notification preferences. GetFcmTokenUseCase instead
 * refreshes a token before storing it.
 */
package com.pelnenix.android.playerv2.domain.usecase.notifications

import com.pelnenix.android.playerv2.domain.preferences.NotificationPreferences
import com.pelnenix.android.playerv2.domain.usecase.core.ParamsUseCase
import javax.inject.Inject

class SaveNotificationsTokenUseCase @Inject constructor(
    private val notificationsPreferences: NotificationPreferences
) : ParamsUseCase<String, Unit> {

    override suspend operator fun invoke(params: String) {
        notificationsPreferences.setToken(params)
    }
}
