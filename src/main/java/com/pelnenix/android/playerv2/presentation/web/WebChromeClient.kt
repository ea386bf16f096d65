/*
 * Chrome client that passes each file-chooser request to a lambda the caller supplies, so the
 * screen decides how files get picked.
 */
package com.pelnenix.android.playerv2.presentation.web

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView

class WebChromeClient(
    //CSOFF: MaxLineLength
    private val showFileChooser: (WebView, ValueCallback<Array<Uri>>, FileChooserParams) -> Boolean = {_,_,_-> true }
): android.webkit.WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // The lambda's Boolean goes straight back to WebView; true tells it the chooser was
        // handled and filePathCallback will be answered.
        return showFileChooser(
            webView,
            filePathCallback,
            fileChooserParams
        )
    }
}
