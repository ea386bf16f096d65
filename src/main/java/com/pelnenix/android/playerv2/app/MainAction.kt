/*
 * Actions the activity sends its view model; one carries a deep-link string.
 */
package com.pelnenix.android.playerv2.app

internal sealed interface MainAction {
    data class SendDeepLink(val link: String) : MainAction
}
