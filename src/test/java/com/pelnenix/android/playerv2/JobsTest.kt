/*
 * Drives the app end to end under Robolectric through AppHarness. Each test launches MainActivity
 * from the launcher or from a link, acts on the real screens and views, and checks navigation,
 * stored Room rows, posted notifications and the tokens the local ParentalApiServer holds. Codes
 * are read from the server's outbox and seeds come from seedOf, so no test hard-codes either.
 * waitUntil polls a condition on the main looper instead of relying on one fixed delay.
 */
package com.pelnenix.android.playerv2

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.firebase.messaging.FirebaseMessaging
import com.pelnenix.android.playerv2.app.MainActivity
import com.pelnenix.android.playerv2.databinding.DialogLogOutConfirmationBinding
import com.pelnenix.android.playerv2.databinding.ItemNotificationBinding
import com.pelnenix.android.playerv2.databinding.ItemPlayerBinding
import com.pelnenix.android.playerv2.notifications.ACTION_DECLINED_PARAM
import com.pelnenix.android.playerv2.notifications.ACTION_GOING_PARAM
import com.pelnenix.android.playerv2.notifications.BODY_PARAM
import com.pelnenix.android.playerv2.notifications.LINK_PARAM
import com.pelnenix.android.playerv2.notifications.TITLE_PARAM
import com.pelnenix.android.playerv2.notifications.TOKEN_PARAM
import com.pelnenix.android.playerv2.notifications.TYPE_PARAM
import com.pelnenix.android.playerv2.presentation.home.HomeFragment
import com.pelnenix.android.playerv2.presentation.notifications.NotificationsFragment
import com.pelnenix.android.playerv2.presentation.web.WebFragment
import com.pelnenix.android.playerv2.databinding.FragmentSignInBinding
import com.pelnenix.android.playerv2.databinding.FragmentVerificationBinding
import com.pelnenix.android.playerv2.presentation.sign_in.SignInFragment
import com.pelnenix.android.playerv2.presentation.verification.VerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class JobsTest : AppHarness() {

    /**
     * Casting screen fails if another destination is in front, so callers wait for the sign-in
     * destination first.
     */
    private fun signInScreen(activity: MainActivity) =
        (activity.screen as SignInFragment).binding

    private fun verificationScreen(activity: MainActivity) =
        (activity.screen as VerificationFragment).binding

    /** Types email on the sign-in screen and taps send. */
    private fun FragmentSignInBinding.send(email: String) {
        fieldEmail.setText(email)
        // settle runs the main-looper work that setText queued, such as updating the send button,
        // before the click.
        settle()
        btnSendVerification.performClick()
    }

    /** Signs in with email from a fresh start and lands on the code screen. */
    private fun openVerification(email: String): MainActivity {
        // With no stored seed, a launcher start lands on sign-in.
        val activity = launch()
        activity.waitFor(R.id.sign_in_fragment)
        signInScreen(activity).send(email)
        activity.waitFor(R.id.verification_fragment)
        return activity
    }

    @Test
    fun job1_startWithoutSeedCreatesChannelPlantsLoggingAndOpensSignIn() {
        val activity = launch()
        activity.waitFor(R.id.sign_in_fragment)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(manager.getNotificationChannel("pelnenix_channel_id"))
        // A tree count above zero shows that a logging tree was planted during start-up.
        assertTrue(Timber.treeCount > 0)
    }

    @Test
    fun job2_signInValidatesClearsRefusesAndSendsTheCode() {
        val activity = launch()
        activity.waitFor(R.id.sign_in_fragment)
        val screen = signInScreen(activity)

        // An invalid email keeps send disabled but still shows the clear button.
        screen.fieldEmail.setText("not an email")
        settle()
        assertFalse(screen.btnSendVerification.isEnabled)
        assertEquals(View.VISIBLE, screen.btnClear.visibility)
        screen.btnClear.performClick()
        settle()
        assertEquals("", screen.fieldEmail.text.toString())
        assertFalse(screen.btnSendVerification.isEnabled)

        // An address the server does not know shows the email error and leaves the app on sign-in.
        screen.send("nobody@example.com")
        waitUntil("the refusal") { screen.textEmailError.visibility == View.VISIBLE }
        assertEquals(R.id.sign_in_fragment, activity.navController.currentDestination?.id)

        Thread.sleep(600)
        screen.send("anna.parent@example.com")
        activity.waitFor(R.id.verification_fragment)
        // The entered email travels to the code screen as the email argument.
        assertEquals("anna.parent@example.com", activity.screen.requireArguments().getString("email"))
        // mailedCode reads the last six-digit code written to the outbox for this address.
        assertEquals(6, mailedCode("anna.parent@example.com").length)
    }

    @Test
    fun job3_verifyByCodeStoresSeedAndPlayersAndOpensHome() {
        val activity = openVerification("ben.parent@example.com")
        val screen = verificationScreen(activity)
        val code = mailedCode("ben.parent@example.com")

        // One digit short keeps the use-code button disabled.
        screen.otpCode.otp = code.dropLast(1)
        settle()
        assertFalse(screen.btnUseCode.isEnabled)
        // Maps each digit d to 9 minus d, so every digit changes and the code is complete but
        // wrong: 123456 becomes 876543.
        screen.otpCode.otp = code.map { '0' + ('9' - it) }.joinToString("")
        settle()
        assertTrue(screen.btnUseCode.isEnabled)
        screen.btnUseCode.performClick()
        // errorShown inspects the first box's background, which showError sets to the error shape.
        waitUntil("the code error") { screen.otpCode.errorShown() }

        Thread.sleep(600)
        // Setting otp goes through the hidden field's text watcher, just as typing does.
        screen.otpCode.otp = code
        settle()
        screen.btnUseCode.performClick()
        activity.waitFor(R.id.home_fragment)
        // Two players, two clubs and three memberships: out of four possible pairs, one player
        // belongs to both clubs and the other to one.
        assertEquals(2, count("Player"))
        assertEquals(2, count("Club"))
        assertEquals(3, count("ClubPlayerCrossRef"))

        // Opening the app again goes straight home with the stored seed.
        launch().waitFor(R.id.home_fragment)
    }

    @Test
    fun job3_backOnVerificationReturnsToSignIn() {
        val activity = openVerification("anna.parent@example.com")
        verificationScreen(activity).btnBack.performClick()
        activity.waitFor(R.id.sign_in_fragment)
    }

    /**
     * Reaches the first box through the view tree: child 0 of OTPView is the row and its child 0
     * is the first box, which holds because the row is added before the input.
     */
    private fun com.pelnenix.android.playerv2.presentation.views.OTPView.errorShown(): Boolean {
        val box = (getChildAt(0) as android.view.ViewGroup).getChildAt(0)
        // Compares the resource the drawable was created from, since the drawable object carries
        // no id of its own.
        return shadowOf(box.background).createdFromResId == R.drawable.shape_error_otp_box
    }

    @Test
    fun job4_seedLinkVerifiesAndOpensWebForOnePlayerHomeForSeveralAndGoesBackWhenRefused() {
        // seedOf requests and verifies a code straight against the server, without going through
        // any app screen.
        val anna = seedOf("anna.parent@example.com")
        // A parent with a single player is taken from the seed link to that player's web page.
        var activity = launch("splv2://deeplink.example?parental=$anna")
        activity.waitFor(R.id.web_fragment)
        assertEquals(
            "https://staging-app.example/playerapp/riverside/home/101",
            shadowOf(webScreen(activity).webView).lastLoadedUrl
        )

        // A parent with several players lands on home instead.
        activity = launch("splv2://deeplink.example?parental=${seedOf("ben.parent@example.com")}")
        activity.waitFor(R.id.home_fragment)

        // The server refuses a seed it does not know, and the app backs out of verification.
        activity = launch("splv2://deeplink.example?parental=unknown")
        // The link replaced the whole back stack, so going back leaves no screen under it.
        waitUntil("going back from verification") { activity.navController.currentDestination == null }
    }

    @Test
    fun job5_availabilityLinkOpensTheWebScreenOnIt() {
        // A web link outside the seed scheme opens the web screen on that same link, unchanged.
        val link = "https://staging-app.example/playerapp/riverside/availability/55"
        val activity = launch(link)
        activity.waitFor(R.id.web_fragment)
        assertEquals(link, shadowOf(webScreen(activity).webView).lastLoadedUrl)
    }

    @Test
    fun job6_homeListsPlayersSendsTokenShowsUnreadAndOpensAPlayer() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val seed = seedOf("ben.parent@example.com")
        val activity = launch("splv2://deeplink.example?parental=$seed")
        activity.waitFor(R.id.home_fragment)
        val home = (activity.screen as HomeFragment).binding

        // Three rows come from two players, one row per player and club pair, matching the list's
        // identity by both ids.
        waitUntil("three rows") { home.recyclerPlayers.adapter?.itemCount == 3 }
        // settle lets the RecyclerView lay out its rows so that getChildAt can bind them.
        settle()
        val rows = (0 until home.recyclerPlayers.childCount).map { ItemPlayerBinding.bind(home.recyclerPlayers.getChildAt(it)) }
        assertEquals(
            setOf("Leo Horvat/FC Riverside", "Leo Horvat/Hillside Basket", "Ema Horvat/Hillside Basket"),
            rows.map { "${it.textName.text}/${it.textClub.text}" }.toSet()
        )
        assertNotNull(rows.first().imgAvatar.drawable)
        // The token the server stores for this seed must equal the one the messaging SDK reports.
        waitUntil("the token at the server") { server.token(seed) == FirebaseMessaging.getInstance().token.result }
        assertEquals(R.drawable.ic_notifications, shadowOf(home.btnNotifications.icon).createdFromResId)

        // A pushed notification switches the bell to the unread icon while home is open.
        push(TYPE_PARAM to "calendar_update", TITLE_PARAM to "Training moved", BODY_PARAM to "Now at 18:00",
            LINK_PARAM to "https://staging-app.example/playerapp/riverside/calendar/9")
        waitUntil("the unread bell") { shadowOf(home.btnNotifications.icon).createdFromResId == R.drawable.ic_unread_notifications }

        // Row order is not assumed, so the row is found by both its name and its club text.
        rows.first { it.textClub.text == "Hillside Basket" && it.textName.text == "Ema Horvat" }.root.performClick()
        activity.waitFor(R.id.web_fragment)
        assertEquals(
            "https://staging-app.example/playerapp/hillside/home/202",
            shadowOf(webScreen(activity).webView).lastLoadedUrl
        )
    }

    @Test
    fun job6_homeRefreshRefusedLogOutAndBack() {
        val seed = seedOf("ben.parent@example.com")
        var activity = launch("splv2://deeplink.example?parental=$seed")
        activity.waitFor(R.id.home_fragment)

        // Back on home finishes the activity instead of returning to an earlier screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)

        // A launcher start goes straight home, since the seed is stored.
        activity = launch()
        activity.waitFor(R.id.home_fragment)
        var home = (activity.screen as HomeFragment).binding
        // The token is read before log-out, so a different token afterwards shows it was replaced.
        val tokenBefore = FirebaseMessaging.getInstance().token.result
        home.btnLogout.performClick()
        // waitForDialog finds the dialog by its logOut tag once its view exists.
        val dialog = waitForDialog(activity)
        DialogLogOutConfirmationBinding.bind(dialog.requireView()).btnCancel.performClick()
        settle()
        assertEquals(R.id.home_fragment, activity.navController.currentDestination?.id)
        // Cancelling keeps both the screen and the stored players.
        assertEquals(2, count("Player"))

        home.btnLogout.performClick()
        DialogLogOutConfirmationBinding.bind(waitForDialog(activity).requireView()).btnLogout.performClick()
        activity.waitFor(R.id.sign_in_fragment)
        // Logging out empties all four tables, notifications included.
        assertEquals(0, count("Player") + count("Club") + count("ClubPlayerCrossRef") + count("Notification"))
        assertFalse(tokenBefore == FirebaseMessaging.getInstance().token.result)
        // With the seed gone, a fresh launcher start goes to sign-in.
        launch().waitFor(R.id.sign_in_fragment)

        // A seed the server no longer knows sends the refresh to sign-in.
        activity = launch("splv2://deeplink.example?parental=${seedOf("ben.parent@example.com")}")
        activity.waitFor(R.id.home_fragment)
        home = (activity.screen as HomeFragment).binding
        // The new server listens on the same port, so the app's configured base URL still reaches
        // it.
        restartServer()
        refresh(home.playersSwipeRefresh)
        activity.waitFor(R.id.sign_in_fragment)
    }

    @Test
    fun job7_notificationsListNewestFirstAndOpensOne() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Opened first: a start without a seed logs out, which clears the notifications.
        val activity = launch("https://staging-app.example/playerapp/riverside/availability/55")
        activity.waitFor(R.id.web_fragment)
        // settle lets the start-up log-out finish before the pushes arrive, so it cannot clear
        // them.
        settle()
        push(TYPE_PARAM to "calendar_update", TITLE_PARAM to "Old news", BODY_PARAM to "First",
            LINK_PARAM to "https://staging-app.example/playerapp/riverside/calendar/1")
        // Each saved push becomes one Notification row.
        waitUntil("the first notification") { count("Notification") == 1 }
        // The pause separates the two arrivals in time before the newest-first check.
        Thread.sleep(20)
        push(TYPE_PARAM to "calendar_coach_message", TITLE_PARAM to "Coach says", BODY_PARAM to "Bring water",
            LINK_PARAM to "https://staging-app.example/playerapp/riverside/messages/2")
        waitUntil("the second notification") { count("Notification") == 2 }
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals(2, manager.allNotifications.size)

        webScreen(activity).btnNotifications.performClick()
        activity.waitFor(R.id.notifications_fragment)
        val list = (activity.screen as NotificationsFragment).binding
        waitUntil("two rows") { list.recyclerNotifications.adapter?.itemCount == 2 }
        // Calling requestLayout on each round lets the RecyclerView attach rows it has counted but
        // not yet laid out.
        waitUntil("two laid-out rows") {
            list.recyclerNotifications.requestLayout()
            list.recyclerNotifications.childCount == 2
        }
        val rows = (0 until 2).map { ItemNotificationBinding.bind(list.recyclerNotifications.getChildAt(it)) }
        // Newest first: the second push heads the list.
        assertEquals(listOf("Coach says", "Old news"), rows.map { it.textTitle.text.toString() })
        // The unread dot shows on a notification that has not been opened.
        assertEquals(View.VISIBLE, rows[0].circleNotRead.visibility)
        assertTrue(rows[0].textTime.text.isNotBlank())

        // Opening a row loads its link, marks it seen and removes its posted notification, so the
        // posted count drops from two to one.
        rows[0].root.performClick()
        activity.waitFor(R.id.web_fragment)
        assertEquals("https://staging-app.example/playerapp/riverside/messages/2", shadowOf(webScreen(activity).webView).lastLoadedUrl)
        waitUntil("the seen mark") { countWhere("Notification", "seen = 1") == 1 }
        assertEquals(1, manager.allNotifications.size)

        webScreen(activity).btnNotifications.performClick()
        activity.waitFor(R.id.notifications_fragment)
        (activity.screen as NotificationsFragment).binding.btnClose.performClick()
        activity.waitFor(R.id.web_fragment)
    }

    @Test
    fun job9_pushMessagesSaveAndSendTokensAndPostNotifications() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val seed = seedOf("anna.parent@example.com")
        launch("splv2://deeplink.example?parental=$seed").waitFor(R.id.web_fragment)

        // A push that carries only a token sends that token to the server for this seed.
        push(TOKEN_PARAM to "token-from-payload")
        waitUntil("the payload token at the server") { server.token(seed) == "token-from-payload" }

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // A push with both action links posts a notification with Going and Not going buttons.
        push(TYPE_PARAM to "calendar_availability", TITLE_PARAM to "Match on Sunday", BODY_PARAM to "Are you coming?",
            LINK_PARAM to "https://staging-app.example/playerapp/riverside/event/3",
            ACTION_GOING_PARAM to "https://staging-app.example/playerapp/riverside/event/3/going",
            ACTION_DECLINED_PARAM to "https://staging-app.example/playerapp/riverside/event/3/declined")
        waitUntil("the saved notification") { count("Notification") == 1 }
        val posted = manager.allNotifications.single()
        assertEquals("Match on Sunday", posted.extras.getString(android.app.Notification.EXTRA_TITLE))
        assertEquals(listOf("Going", "Not going"), posted.actions.map { it.title.toString() })
        assertNotNull(posted.contentIntent)

        // A push without a link is neither saved nor posted, so both counts stay at one.
        push(TYPE_PARAM to "calendar_update", TITLE_PARAM to "No link", BODY_PARAM to "Dropped")
        settle()
        assertEquals(1, count("Notification"))
        assertEquals(1, manager.allNotifications.size)

        // onNewToken is called on a service that push built with no data, as the SDK calls it when
        // the token changes.
        push().onNewToken("fresh-token")
        waitUntil("the new token at the server") { server.token(seed) == "fresh-token" }
    }

    private fun webScreen(activity: MainActivity) = (activity.screen as WebFragment).binding

    /**
     * Polls until the log-out dialog has a view, since its buttons are bound from that view.
     */
    private fun waitForDialog(activity: MainActivity): DialogFragment {
        var dialog: DialogFragment? = null
        waitUntil("the dialog") {
            // The logOut tag must match the tag the home screen uses when it shows the dialog.
            dialog = activity.screen.parentFragmentManager.findFragmentByTag("logOut") as DialogFragment?
            dialog?.view != null
        }
        return dialog!!
    }
}
