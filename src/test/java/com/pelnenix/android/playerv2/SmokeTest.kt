package com.pelnenix.android.playerv2

import androidx.navigation.fragment.NavHostFragment
import com.pelnenix.android.playerv2.app.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun starts() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val nav = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        println("DEST " + nav.navController.currentDestination)
    }
}
