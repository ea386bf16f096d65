/*
 * Events the web screen sends: URL changes, logout, file downloads, scroll offsets and link
 * requests, as one sealed type.
 */
package com.pelnenix.android.playerv2.presentation.web

sealed interface WebAction {
    data class UrlChanged(val url: String?): WebAction
    data object LogOut: WebAction
    data class DownloadFileFromWeb(val url: String): WebAction
    data class SendScrollPositions(val globalPosition: Float, val innerPosition: Float): WebAction
    data object RequestLink: WebAction
}
