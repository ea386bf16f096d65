/*
 * Mirrors the notifications stream from the use case into screen state. Collection starts once,
 * from the initializer, and each emitted list replaces only the notifications field of the current
 * state. The other fields keep their values.
 */
package com.pelnenix.android.playerv2.presentation.notifications

import com.pelnenix.android.playerv2.core.BaseViewModel
import com.pelnenix.android.playerv2.domain.usecase.notifications.GetNotificationsFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class NotificationsViewModel @Inject constructor(
    private val getNotificationsFlowUseCase: GetNotificationsFlowUseCase,
) : BaseViewModel<NotificationsState, NotificationsAction>(
    tag = "NotificationsViewModel",
    initialState = NotificationsState.create()
) {

    init {
        // Runs at construction, so the state begins updating before the UI subscribes.
        collectNotifications()
    }

    override fun sendAction(action: NotificationsAction) {}

    private fun collectNotifications() {
        executeAction {
            // collectLatest drops work on an older emission once a newer list arrives.
            getNotificationsFlowUseCase().collectLatest { notifications ->
                mutableState.update {
                    it.copy(notifications = notifications)
                }
            }
        }
    }

}
