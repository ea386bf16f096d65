package com.pelnenix.android.playerv2

import android.app.NotificationManager
import android.content.Context
import android.view.View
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

    private fun signInScreen(activity: com.pelnenix.android.playerv2.app.MainActivity) =
        (activity.screen as SignInFragment).binding

    private fun verificationScreen(activity: com.pelnenix.android.playerv2.app.MainActivity) =
        (activity.screen as VerificationFragment).binding

    /** Types email on the sign-in screen and taps send. */
    private fun FragmentSignInBinding.send(email: String) {
        fieldEmail.setText(email)
        settle()
        btnSendVerification.performClick()
    }

    @Test
    fun job1_startWithoutSeedCreatesChannelPlantsLoggingAndOpensSignIn() {
        val activity = launch()
        activity.waitFor(R.id.sign_in_fragment)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(manager.getNotificationChannel("pelnenix_channel_id"))
        assertTrue(Timber.treeCount > 0)
    }

    @Test
    fun job2_signInValidatesClearsRefusesAndSendsTheCode() {
        val activity = launch()
        activity.waitFor(R.id.sign_in_fragment)
        val screen = signInScreen(activity)

        screen.fieldEmail.setText("not an email")
        settle()
        assertFalse(screen.btnSendVerification.isEnabled)
        assertEquals(View.VISIBLE, screen.btnClear.visibility)
        screen.btnClear.performClick()
        settle()
        assertEquals("", screen.fieldEmail.text.toString())
        assertFalse(screen.btnSendVerification.isEnabled)

        screen.send("nobody@example.com")
        waitUntil("the refusal") { screen.textEmailError.visibility == View.VISIBLE }
        assertEquals(R.id.sign_in_fragment, activity.navController.currentDestination?.id)

        Thread.sleep(600)
        screen.send("anna.parent@example.com")
        activity.waitFor(R.id.verification_fragment)
        assertEquals("anna.parent@example.com", activity.screen.requireArguments().getString("email"))
        assertEquals(6, mailedCode("anna.parent@example.com").length)
    }

    @Test
    fun job3_verifyByCodeStoresSeedAndPlayersAndOpensHome() {
        val activity = launch()
        activity.waitFor(R.id.sign_in_fragment)
        signInScreen(activity).send("ben.parent@example.com")
        activity.waitFor(R.id.verification_fragment)
        val screen = verificationScreen(activity)
        val code = mailedCode("ben.parent@example.com")

        screen.otpCode.otp = code.dropLast(1)
        settle()
        assertFalse(screen.btnUseCode.isEnabled)
        screen.otpCode.otp = code.map { '0' + ('9' - it) }.joinToString("")
        settle()
        assertTrue(screen.btnUseCode.isEnabled)
        screen.btnUseCode.performClick()
        waitUntil("the code error") { screen.otpCode.errorShown() }

        Thread.sleep(600)
        screen.otpCode.otp = code
        settle()
        screen.btnUseCode.performClick()
        activity.waitFor(R.id.home_fragment)
        assertEquals(2, count("Player"))
        assertEquals(2, count("Club"))
        assertEquals(3, count("ClubPlayerCrossRef"))

        // Opening the app again goes straight home with the stored seed.
        launch().waitFor(R.id.home_fragment)
    }

    @Test
    fun job3_backOnVerificationReturnsToSignIn() {
        val activity = launch()
        activity.waitFor(R.id.sign_in_fragment)
        signInScreen(activity).send("anna.parent@example.com")
        activity.waitFor(R.id.verification_fragment)
        verificationScreen(activity).btnBack.performClick()
        activity.waitFor(R.id.sign_in_fragment)
    }

    private fun com.pelnenix.android.playerv2.presentation.views.OTPView.errorShown(): Boolean {
        val box = (getChildAt(0) as android.view.ViewGroup).getChildAt(0)
        return shadowOf(box.background).createdFromResId == R.drawable.shape_error_otp_box
    }
}
