/*
 * Parsed link outcomes: availability keeps the full link, verification keeps a seed.
 */
package com.pelnenix.android.playerv2.core.deeplink

sealed class DeepLinkAction {
    data class Availability(val link: String) : DeepLinkAction()
    data class VerifyBySeed(val seed: String) : DeepLinkAction()
}
