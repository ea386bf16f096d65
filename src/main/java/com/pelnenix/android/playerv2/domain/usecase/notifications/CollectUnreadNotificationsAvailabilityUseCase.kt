/*
 * Hands the caller the repository's flow of unread-notification availability, unchanged. The
 * Boolean is nullable, so collectors must handle null as well as true and false.
 */
package com.pelnenix.android.playerv2.domain.usecase.notifications

import com.pelnenix.android.playerv2.domain.repository.NotificationRepository
import com.pelnenix.android.playerv2.domain.usecase.core.UseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CollectUnreadNotificationsAvailabilityUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) : UseCase<Flow<Boolean?>> {

    override suspend operator fun invoke() =
        notificationRepository.getUnreadNotificationsAvailabilityFlow()

}
