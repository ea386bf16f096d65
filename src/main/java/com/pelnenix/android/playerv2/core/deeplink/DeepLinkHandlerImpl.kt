/*
 * Sorts incoming links by prefix into actions and queues them on a channel that collectors read as
 * a flow; links with neither prefix are ignored.
 */
package com.pelnenix.android.playerv2.core.deeplink

import android.net.Uri
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class DeepLinkHandlerImpl @Inject constructor() : DeepLinkHandler {

    /**
     * This is a rendezvous channel with no buffer, so trySend fails and the action is dropped when
     * no collector is waiting.
     */
    private val _action = Channel<DeepLinkAction>()

    /**
     * receiveAsFlow hands each action to only one collector, even when there are several.
     */
    override val action: Flow<DeepLinkAction> = _action.receiveAsFlow()

    override fun handleDeepLink(link: String) {
        if (link.startsWith("splv2://deeplink.example")) {
            handleVerificationBySeedLink(link)
        } else if (link.startsWith("https://staging-app.example/playerapp")) {
            handleAvailabilityLink(link)
        }
    }

    private fun handleAvailabilityLink(link: String) {
        _action.trySend(DeepLinkAction.Availability(link))
    }

    private fun handleVerificationBySeedLink(link : String) {
        val uri = Uri.parse(link)
        // A missing parameter yields an empty seed, which is still sent.
        val seed = uri.getQueryParameter("parental").orEmpty()
        _action.trySend(DeepLinkAction.VerifyBySeed(seed))
    }

}
