/*
 * Runs MainActivity through AppHarness, starting it from an availability deep link, and checks the
 * web screen and the "playerApp" JavaScript bridge, which is the WebFragment itself. The checks
 * cover the top bar following the URL, the events sent to the page for refresh and back,
 * navigation buttons, the intents opened by the bridge, logout, downloads and file picking.
 * Download tests serve files from a local HttpServer set up by serving. DownloadManager is
 * shadowed, so the tests set request statuses by hand.
 */
package com.pelnenix.android.playerv2

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import com.pelnenix.android.playerv2.app.MainActivity
import com.pelnenix.android.playerv2.presentation.web.WebFragment
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Job 8: the web screen and the page's playerApp bridge. */
@RunWith(RobolectricTestRunner::class)
class WebScreenTest : AppHarness() {
    /**
     * Its third path segment is "availability", and the home bar is hidden for it.
     */
    private val availability = "https://staging-app.example/playerapp/riverside/availability/55"

    /**
     * Accepts any type and allows several files; handed to onShowFileChooser below.
     */
    private val anyFiles = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN_MULTIPLE
        override fun getAcceptTypes() = arrayOf("*/*")
        override fun isCaptureEnabled() = false
        override fun getTitle() = null
        override fun getFilenameHint() = null
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
    }

    /**
     * Launches with the link, waits for the web destination and returns the activity with its
     * current screen.
     */
    private fun openWeb(): Pair<MainActivity, WebFragment> {
        val activity = launch(availability)
        activity.waitFor(R.id.web_fragment)
        return activity to activity.screen as WebFragment
    }

    @Test
    fun pageLoadsHomeBarFollowsTheUrlEventsGoToThePageAndButtonsNavigate() {
        val (activity, web) = openWeb()
        val webView = web.binding.webView
        assertEquals(availability, shadowOf(webView).lastLoadedUrl)

        // The visited-history callback is called by hand, since the top bar reacts to it.
        shadowOf(webView).webViewClient.doUpdateVisitedHistory(webView, availability, false)
        waitUntil("the home bar hidden") { web.binding.topBar.visibility == View.GONE }
        webView.loadUrl("https://staging-app.example/playerapp/riverside/home/101")
        shadowOf(webView).webViewClient.doUpdateVisitedHistory(webView, webView.url, false)
        waitUntil("the home bar shown") { web.binding.topBar.visibility == View.VISIBLE }

        // Refresh and back are not handled natively; each dispatches a DOM event to the page.
        refresh(web.binding.webSwipeRefresh)
        assertEquals("document.dispatchEvent(new Event(\"refresh\"))", shadowOf(webView).lastEvaluatedJavascript)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("document.dispatchEvent(new Event(\"back-action\"))", shadowOf(webView).lastEvaluatedJavascript)

        // Read the screen again after popping back, so the check does not rely on the first
        // fragment instance surviving.
        web.binding.btnNotifications.performClick()
        activity.waitFor(R.id.notifications_fragment)
        activity.navController.popBackStack()
        activity.waitFor(R.id.web_fragment)
        (activity.screen as WebFragment).binding.btnHome.performClick()
        activity.waitFor(R.id.home_fragment)
    }

    @Test
    fun bridgeOpensLocationMailDialSmsGoesBackAndLogsOut() {
        val (activity, web) = openWeb()
        // The fragment registers itself under the name "playerApp".
        val bridge = shadowOf(web.binding.webView).getJavascriptInterface("playerApp") as WebFragment
        val started = shadowOf(activity)

        // Coordinates are formatted to six decimals: 45.5 becomes 45.500000.
        bridge.openLocation("""{"lat":45.5,"lng":13.25}""")
        assertEquals("geo:45.500000,13.250000", started.nextStartedActivity.dataString)
        bridge.sendEmail("coach@example.com")
        // The mail intent comes wrapped in a chooser, so the SENDTO intent is read from
        // EXTRA_INTENT.
        val mail = started.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO to "mailto:coach@example.com", mail.action to mail.dataString)
        bridge.call("+38640111222")
        started.nextStartedActivity.let { assertEquals(Intent.ACTION_DIAL to "tel:+38640111222", it.action to it.dataString) }
        bridge.sendSms("+38640111222")
        // The SMS number is URL-encoded ("+" becomes %2B), while the dial URI keeps the "+".
        started.nextStartedActivity.let { assertEquals(Intent.ACTION_SENDTO to "smsto:%2B38640111222", it.action to it.dataString) }

        bridge.goBack()
        // goBack empties the navigation stack, leaving no current destination.
        waitUntil("the page closed") { activity.navController.currentDestination == null }

        val (_, again) = openWeb()
        (shadowOf(again.binding.webView).getJavascriptInterface("playerApp") as WebFragment).logout()
        // A fresh launch ends on sign-in, so logout cleared the stored sign-in.
        launch().waitFor(R.id.sign_in_fragment)
    }

    @Test
    fun bridgeDownloadsWithProgressCancelsOpensFilesAndChoosesFiles() {
        serving(mapOf("/invoice" to "attachment; filename=invoice-7.pdf")) { files ->
            val (activity, web) = openWeb()
            val bridge = shadowOf(web.binding.webView).getJavascriptInterface("playerApp") as WebFragment
            val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

            bridge.downloadInvoice("$files/invoice")
            waitUntil("the download") { downloads.requestCount == 1 }
            // Request ids are not known in advance, so the first existing id from 0 to 9 is taken.
            val request = (0L..9L).firstNotNullOf { downloads.getRequest(it) }
            // The file name comes from the Content-Disposition header and goes under
            // Download/pelnenix.
            assertTrue(shadowOf(request).destination.toString().endsWith("Download/pelnenix/invoice-7.pdf"))
            // Marking the request successful lets progress tracking report 100 percent to the
            // page.
            shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
            waitUntil("the progress event") {
                shadowOf(web.binding.webView).lastEvaluatedJavascript ==
                    "document.dispatchEvent(new CustomEvent(\"percent\", { detail: 100 }))"
            }
            bridge.fileCancel()
            assertEquals(0, downloads.requestCount)

            // A download cancelled before it finishes ends its tracking.
            bridge.downloadInvoice("$files/invoice")
            waitUntil("the second download") { downloads.requestCount == 1 }
            bridge.fileCancel()
            // Tracking runs on a thread of its own; the wait ends once no stack holds a
            // trackDownloadProgress frame.
            waitUntil("the tracking to end") {
                Thread.getAllStackTraces().values.none { trace -> trace.any { "trackDownloadProgress" in it.className } }
            }

            bridge.fileOpen()
            // Idling the main looper for a second runs the delayed work that fileOpen posted.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivity.action)

            shadowOf(web.binding.webView).webChromeClient.onShowFileChooser(web.binding.webView, {}, anyFiles)
            settle()
            val chooser = shadowOf(ShadowDialog.getLatestDialog() as AlertDialog)
            assertEquals(listOf("Camera", "Files", "Photos"), chooser.items.map { it.toString() })
            // Item 1 ("Files") leads to a GET_CONTENT intent.
            chooser.clickOnItem(1)
            assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivity.action)
        }
    }

    @Test
    fun downloadNameComesFromContentDispositionAndStaysInTheAppFolder() {
        // The paths give a quoted name with an extra parameter, a name that climbs out of the
        // folder, and no header at all.
        serving(
            mapOf(
                "/quoted" to "attachment; filename=\"club calendar.ics\"; size=3",
                "/escape" to "attachment; filename=../../evil.ics",
                "/none" to null,
            )
        ) { base ->
            val (_, web) = openWeb()
            val bridge = shadowOf(web.binding.webView).getJavascriptInterface("playerApp") as WebFragment
            val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
            bridge.downloadCalendar("$base/none")
            bridge.downloadCalendar("$base/escape")
            bridge.downloadCalendar("$base/quoted")
            // Of the three calls, only the quoted name produces a request.
            waitUntil("the download") { downloads.requestCount == 1 }
            val request = (0L..9L).firstNotNullOf { downloads.getRequest(it) }
            shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
            settle(10)
            // After settling, no later request has appeared for the two rejected names.
            assertEquals(1, downloads.requestCount)
            // The quotes and "; size=3" are dropped, and the space in the name is kept.
            assertTrue(shadowOf(request).destination.toString().endsWith("Download/pelnenix/club calendar.ics"))
        }
    }

    /** Serves a small file at each path, with its Content-Disposition header, to block's base url. */
    private fun serving(headers: Map<String, String?>, block: (String) -> Unit) {
        // Port 0 lets the system choose a free port, which is read back for the base url.
        val files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        headers.forEach { (path, header) ->
            files.createContext(path) {
                header?.let { value -> it.responseHeaders.add("Content-Disposition", value) }
                // The length 3 matches the three bytes written below.
                it.sendResponseHeaders(200, 3)
                it.responseBody.use { body -> body.write("doc".toByteArray()) }
            }
        }
        files.start()
        try {
            block("http://127.0.0.1:${files.address.port}")
        } finally {
            // Stopping in finally shuts the server even when the block fails.
            files.stop(0)
        }
    }
}
