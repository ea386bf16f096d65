/*
 * Builds a Notification from the fields the caller supplies and stamps it with the current time.
 * It then saves it through the repository and returns the Long the repository gives back.
 */
package com.pelnenix.android.playerv2.domain.usecase.notifications

import com.pelnenix.android.playerv2.domain.repository.NotificationRepository
import com.pelnenix.android.playerv2.domain.usecase.core.ParamsUseCase
import com.pelnenix.android.playerv2.model.Notification
import javax.inject.Inject

class SaveNotificationUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) : ParamsUseCase<SaveNotificationUseCase.Params, Long> {

    override suspend operator fun invoke(params: Params): Long {
        // The timestamp comes from System.currentTimeMillis() at this moment rather than from
        // Params, so callers cannot supply or override it.
        val notification = Notification(
            id = params.id,
            title = params.title,
            description = params.description,
            image = params.image,
            timestamp = System.currentTimeMillis(),
            link = params.link
        )
        return notificationRepository.saveNotification(notification)
    }

    /**
     * Each field is copied one-to-one into Notification, and invoke adds only the timestamp.
     */
    data class Params(
        val id: Long,
        val title: String,
        val description: String,
        val image: String,
        val link: String,
    )
}
