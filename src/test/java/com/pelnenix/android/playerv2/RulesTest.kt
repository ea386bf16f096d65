/*
 * Tests, under Robolectric, the app's auth, player and notification repositories, its deep-link
 * handler, its push parsers and its WebViewClient directly, without any screen. Each test builds
 * the real class over an in-memory Room database, or over VerifyAnswers, a ParentalApi whose
 * verify calls return queued bodies in turn, and then asserts on what comes out. JUnit makes a new
 * RulesTest for each test, so every test gets its own empty database. Inside a test, order
 * matters: each verify call uses up the next queued body.
 */
package com.pelnenix.android.playerv2

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.room.Room
import com.google.firebase.messaging.RemoteMessage
import com.pelnenix.android.playerv2.core.deeplink.DeepLinkAction
import com.pelnenix.android.playerv2.core.deeplink.DeepLinkHandlerImpl
import com.pelnenix.android.playerv2.data.repository.AuthRepositoryImpl
import com.pelnenix.android.playerv2.data.repository.NotificationRepositoryImpl
import com.pelnenix.android.playerv2.data.repository.PlayerRepositoryImpl
import com.pelnenix.android.playerv2.database.SportDatabase
import com.pelnenix.android.playerv2.di.JsonModule
import com.pelnenix.android.playerv2.domain.exception.VerifyException
import com.pelnenix.android.playerv2.model.Notification
import com.pelnenix.android.playerv2.network.ParentalApi
import com.pelnenix.android.playerv2.network.request.SendTokenRequest
import com.pelnenix.android.playerv2.network.request.SignInRequest
import com.pelnenix.android.playerv2.network.request.VerifyByPinRequest
import com.pelnenix.android.playerv2.network.request.VerifyBySeedRequest
import com.pelnenix.android.playerv2.network.response.SignInResponse
import com.pelnenix.android.playerv2.notifications.parseNotification
import com.pelnenix.android.playerv2.notifications.toNotification
import com.pelnenix.android.playerv2.presentation.web.WebViewClient
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules the jobs rest on, each through the app's own classes. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * Main-thread queries are allowed so that DAO calls made directly on the test thread are not
     * rejected.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SportDatabase::class.java)
        .allowMainThreadQueries().build()

    /** A ParentalApi that answers verify with the given bodies in turn. */
    private class VerifyAnswers(vararg bodies: String) : ParentalApi {
        // Both verify methods take from this one queue, so pin and seed calls share its order. A
        // call made after the queue is empty throws NoSuchElementException.
        private val answers = ArrayDeque(bodies.toList())
        override suspend fun signIn(request: SignInRequest) = SignInResponse()
        override suspend fun verifyByPin(request: VerifyByPinRequest): ResponseBody = answers.removeFirst().toResponseBody()
        override suspend fun verifyBySeed(request: VerifyBySeedRequest): ResponseBody = answers.removeFirst().toResponseBody()
        override suspend fun sendNotificationsToken(request: SendTokenRequest) {}
    }

    /**
     * Builds one player as JSON, with each pair giving a club id and the link stored under
     * playerappv2. For example, player(1, 10L to "l10") gives player id 1 with seed "s1" and one
     * club, id 10, with link "l10". With no pairs, clubs is an empty list.
     */
    private fun player(id: Long, vararg clubs: Pair<Long, String>) =
        """{"id":$id,"name":"P$id","firstname":"F$id","picture":"","seed":"s1","clubs":[""" +
            clubs.joinToString(",") { (club, link) -> """{"id":$club,"name":"C$club","picture":"","playerappv2":"$link"}""" } + "]}"

    @Test
    fun verifyAnswersAreAPlayerListOrAFailureBody() = runBlocking {
        // The four bodies are used up in order: a one-player list, an error object, an empty list,
        // and a body that is not JSON.
        val repository = AuthRepositoryImpl(
            VerifyAnswers("[${player(1, 10L to "l10")}]", """{"error":"Wrong code"}""", "[]", "<html>"),
            database.sportDao(), JsonModule.provideSafeJson()
        )
        // A successful verify returns the seed of the listed player, here "s1".
        assertEquals("s1", repository.verifyByPin("a@b.c", "123456").getOrThrow())
        // This passes only if VerifyException values with the same message compare equal.
        assertEquals(VerifyException("Wrong code"), repository.verifyByPin("a@b.c", "000000").exceptionOrNull())
        // An empty player list still counts as success, with an empty seed.
        assertEquals("", repository.verifyBySeed("s1").getOrThrow())
        // The outer runCatching fails only if the call throws. So a body that is neither a list
        // nor an error object must escape as an exception, not come back as a failed Result.
        assertTrue(runCatching { repository.verifyBySeed("s1") }.isFailure)
    }

    @Test
    fun playersMapToOneRowPerClubWithTheirLinksAndStalePlayersGo() = runBlocking {
        // The first sync lists player 1 at clubs 10 and 20, player 2 at club 20, and player 3 with
        // no club. The second sync lists only player 2.
        val repository = AuthRepositoryImpl(
            VerifyAnswers("[${player(1, 10L to "l1-10", 20L to "l1-20")},${player(2, 20L to "l2-20")},${player(3)}]",
                "[${player(2, 20L to "l2-20")}]"),
            database.sportDao(), JsonModule.provideSafeJson()
        )
        val players = PlayerRepositoryImpl(database.sportDao())
        repository.verifyBySeed("s1")
        // There is one row per player and club pair, three in all; player 3 has no club and so no
        // row.
        assertEquals(listOf(1L to 10L, 1L to 20L, 2L to 20L), players.getClubPlayers().first().map { it.playerId to it.club.id })
        // The link is chosen by both keys: player 1 at club 20 gives "l1-20", not "l1-10".
        assertEquals("l1-20", players.getPlayerHomeLink(playerId = 1, clubId = 20))
        // Player 3 is counted even without a club row, so players are stored apart from the club
        // rows.
        assertEquals(3, players.getPlayersCount())

        // Players missing from a later answer are removed, which leaves only player 2 at club 20.
        repository.verifyBySeed("s1")
        assertEquals(listOf(2L), players.getClubPlayers().first().map { it.playerId })
    }

    @Test
    fun unreadStateFollowsTheSeenFlags() = runBlocking {
        // This VerifyAnswers has no queued bodies, so any verify call here would throw.
        val notifications = NotificationRepositoryImpl(database.notificationDao(), VerifyAnswers())
        assertEquals(false, notifications.getUnreadNotificationsAvailabilityFlow().first())
        // The id returned by the save is the one used below, not the 7 passed in.
        val id = notifications.saveNotification(Notification(7, "t", "d", "", 1L, "l"))
        assertEquals(true, notifications.getUnreadNotificationsAvailabilityFlow().first())
        // Marking the only unread notification as seen turns the flow back to false.
        notifications.changeNotificationSeen(id, true)
        assertEquals(false, notifications.getUnreadNotificationsAvailabilityFlow().first())
    }

    @Test
    fun deepLinksGiveASeedAnAvailabilityLinkOrNothing() = runBlocking {
        val handler = DeepLinkHandlerImpl()
        val actions = mutableListOf<DeepLinkAction>()
        // Starting UNDISPATCHED subscribes the collector before the first link is handled.
        // Otherwise runBlocking's single thread would not run it until the loop suspends.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { handler.action.collect { actions += it } }
        listOf(
            "splv2://deeplink.example?parental=abc123",
            "https://elsewhere.example/playerapp/x",
            "splv2://deeplink.example",
            "https://staging-app.example/playerapp/riverside/availability/5",
        ).forEach { link ->
            handler.handleDeepLink(link)
            // Yielding lets the collector take each action before the next link is handled.
            yield()
        }
        // runBlocking waits for its child coroutines, so the collector must be cancelled first.
        collector.cancel()
        // Four links give three actions. The parental query gives its value, the link bare of a
        // query gives an empty seed, the availability link passes on the whole URL, and the other
        // host gives nothing.
        assertEquals(
            listOf(
                DeepLinkAction.VerifyBySeed("abc123"),
                DeepLinkAction.VerifyBySeed(""),
                DeepLinkAction.Availability("https://staging-app.example/playerapp/riverside/availability/5"),
            ),
            actions
        )
    }

    @Test
    fun pushPayloadsNeedTypeTitleBodyAndLink() {
        val full = Bundle().apply {
            putString("type", "calendar_update"); putString("gcm.notification.title", "T")
            putString("gcm.notification.body", "B"); putString("link", "L")
        }
        // The bundle has no image key, so the image comes out empty while the link is carried
        // through.
        assertEquals("" to "L", full.parseNotification()!!.let { it.image to it.link })
        // Taking out any one of the four keys must make parsing return null. The key is passed as
        // the message so that a failure names it.
        listOf("type", "gcm.notification.title", "gcm.notification.body", "link").forEach { key ->
            assertNull(key, Bundle(full).apply { remove(key) }.parseNotification())
        }
        // RemoteMessage data uses plain title and body keys, and "picture" becomes the image.
        val data = mapOf("type" to "calendar_update", "title" to "T", "body" to "B", "link" to "L", "picture" to "P")
        assertEquals("P", RemoteMessage(data).toNotification()!!.image)
        assertNull(RemoteMessage(data - "link").toNotification())
    }

    @Test
    fun pageLinksStayOnTheSameHostAndThirdSegmentElseOpenOutside() {
        // A real activity is needed so that links opened outside are started through it and
        // recorded by its shadow.
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        // This current page is what each target is compared against.
        val webView = WebView(page).apply { loadUrl("https://staging-app.example/playerapp/riverside/home/1") }
        val client = WebViewClient()
        // Wraps url in a main-frame GET request.
        fun open(url: String) = client.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })

        // Same host and same third path segment ("home"): the WebView loads it itself, even though
        // the club segment differs.
        assertTrue(open("https://staging-app.example/playerapp/hillside/home/2"))
        assertEquals("https://staging-app.example/playerapp/hillside/home/2", shadowOf(webView).lastLoadedUrl)
        // A different third segment, a different host, and a path too short each return true, but
        // are handed off as a started activity whose data is exactly the url.
        listOf(
            "https://staging-app.example/playerapp/hillside/calendar/2",
            "https://maps.example/playerapp/riverside/x",
            "https://staging-app.example/short",
        ).forEach { url ->
            assertTrue(open(url))
            assertEquals(url, shadowOf(page).nextStartedActivity.dataString)
        }
    }
}
