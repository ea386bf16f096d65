/*
 * Links go in through handleDeepLink, and the resulting actions come out through action.
 */
package com.pelnenix.android.playerv2.core.deeplink

import kotlinx.coroutines.flow.Flow

interface DeepLinkHandler {
    fun handleDeepLink(link: String)
    val action: Flow<DeepLinkAction>
}
