/*
 * Exposes the repository's flow of stored notifications without changing it. The list itself is
 * nullable, so collectors must treat null separately from an empty list.
 */
package com.pelnenix.android.playerv2.domain.usecase.notifications

import com.pelnenix.android.playerv2.domain.repository.NotificationRepository
import com.pelnenix.android.playerv2.domain.usecase.core.UseCase
import com.pelnenix.android.playerv2.model.Notification
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetNotificationsFlowUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) : UseCase<Flow<List<Notification>?>> {

    override suspend operator fun invoke() =
        notificationRepository.getNotificationsFlow()

}
