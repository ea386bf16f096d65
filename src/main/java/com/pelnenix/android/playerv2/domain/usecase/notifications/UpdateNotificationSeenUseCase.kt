/*
 * Marks one stored notification as seen or unseen by passing its id and flag straight to the
 * repository.
 */
package com.pelnenix.android.playerv2.domain.usecase.notifications

import com.pelnenix.android.playerv2.domain.repository.NotificationRepository
import com.pelnenix.android.playerv2.domain.usecase.core.ParamsUseCase
import javax.inject.Inject

class UpdateNotificationSeenUseCase @Inject constructor(
    private val notificationsRepository: NotificationRepository
) : ParamsUseCase<UpdateNotificationSeenUseCase.Params, Unit> {

    override suspend operator fun invoke(params: Params) {
        notificationsRepository.changeNotificationSeen(params.id, params.seen)
    }

    /**
     * Because seen may also be false, the same use case can mark a notification unseen again.
     */
    data class Params(
        val id: Long,
        val seen: Boolean
    )
}
