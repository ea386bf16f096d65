/*
 * WebView client that forwards visited-URL updates and load errors to lambdas the caller supplies.
 * It also sends each clicked link either back into the same WebView or out to another app. Both
 * lambdas default to no-ops.
 */
package com.pelnenix.android.playerv2.presentation.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.content.ContextCompat.startActivity
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat

class WebViewClient(
    //CSOFF: MaxLineLength
    private val receivedError: (webView: WebView?, request: WebResourceRequest?, error: WebResourceErrorCompat?) -> Unit = {_,_,_ ->},
    private val urlUpdate: (url: String?) -> Unit = {}
): WebViewClientCompat() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // Sends view?.url, the WebView's own current URL, not the url argument, and null when the
        // view is null.
        urlUpdate(view?.url)
        super.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceErrorCompat
    ) {
        super.onReceivedError(view, request, error)
        // Base handling runs first, then the lambda gets the same view, request and error.
        receivedError(view, request, error)
    }

    // Links on the same host sharing the third path segment stay in the WebView; anything else opens externally.
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val currentUri = Uri.parse(view.url)
        val requestUri = request.url
        val requestUrl = request.url.toString()

        // A different host, or fewer than three path segments on either side, goes to the external
        // branch.
        if(currentUri.host == requestUri.host &&
            currentUri.pathSegments.size >= 3 && requestUri.pathSegments.size >= 3){

            // Compares only the third segment: /a/b/c and /x/y/c/2 stay in-app, while /a/b/c and
            // /a/b/d open externally.
            if(currentUri.pathSegments[2] == requestUri.pathSegments[2]){
                // Loads the link here, then falls through to return true, which tells WebView not
                // to load the original request itself.
                view.loadUrl(requestUrl)
            } else
                return try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl))
                    startActivity(view.context, intent, null)
                    true
                } catch (exception: ActivityNotFoundException){
                    // No app handles the link, so false lets the WebView load it instead.
                    false
                }

        } else {
            return try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl))
                startActivity(view.context, intent, null)
                true
            } catch (exception: ActivityNotFoundException){
                false
            }
        }

        return true
    }
}
