package com.pelnenix.android.playerv2

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import com.pelnenix.android.playerv2.app.MainActivity
import com.pelnenix.android.playerv2.app.SportApp
import com.pelnenix.android.playerv2.database.SportDatabase
import com.pelnenix.android.playerv2.di.NetworkModule
import com.pelnenix.android.playerv2.notifications.NotificationService
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import parental.ParentalApiServer

/**
 * Runs the app as its users start it, against the parental API stand-in on this machine.
 */
abstract class AppHarness {
    /**
     * A new server is started for each test in startServer.
     */
    lateinit var server: ParentalApiServer
    lateinit var outbox: Path
    private val activities = mutableListOf<ActivityController<MainActivity>>()
    /**
     * Resolved against the working directory of the test run.
     */
    private val parents = Paths.get("../stubs/parental-api/parents.json")

    val app: SportApp get() = RuntimeEnvironment.getApplication() as SportApp

    @Before
    fun startServer() {
        // Each test has its own outbox file; mailedCode reads the mail from it.
        outbox = Files.createTempFile("outbox", ".txt")
        // Port 0 lets the system choose a free port.
        server = ParentalApiServer.start(0, parents, outbox)
        // Set before any launch in the test, so the app talks to this test's server.
        System.setProperty(NetworkModule.PARENTAL_API_URL_PROPERTY, server.baseUrl())
    }

    /** A new server on the same port: it knows no codes, seeds or tokens of the old one. */
    fun restartServer() {
        // Reusing the port keeps the URL already given to the app valid.
        val port = java.net.URI(server.baseUrl()).port
        server.stop()
        // The outbox is kept, so codes mailed earlier can still be read and mailedCode takes the
        // last one.
        server = ParentalApiServer.start(port, parents, outbox)
    }

    /** Pulls a swipe-to-refresh as a finger does, which ends in its listener. */
    fun refresh(layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
        // Reads the private field mListener by reflection; renaming that field in the library
        // breaks this call.
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(layout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
    }

    private fun closeActivities() =
        activities.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    @After
    fun stopServer() {
        // The activities close before the server stops.
        closeActivities()
        server.stop()
    }

    /** Opens the app from the launcher, or from a link as the system opens it. */
    fun launch(link: String? = null): MainActivity {
        // Only one activity is open at a time; any earlier one closes first.
        closeActivities()
        val intent = if (link == null) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        }.setClass(app, MainActivity::class.java)
        // setup takes the activity through create, start, resume and makes it visible.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activities += controller
        settle()
        return controller.get()
    }

    /** Lets the main looper and the app's background work run for a while. */
    fun settle(rounds: Int = 5) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    fun waitUntil(what: String, condition: () -> Boolean) {
        // Gives up after 200 tries of 50 ms each, about 10 seconds.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private val MainActivity.navHost: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment

    val MainActivity.navController: NavController get() = navHost.navController

    /**
     * Throws if the nav host has no primary fragment yet.
     */
    val MainActivity.screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    fun MainActivity.waitFor(destination: Int) =
        waitUntil("destination ${app.resources.getResourceEntryName(destination)}") {
            // The destination changes before the fragment's view exists, so both conditions are
            // checked.
            navController.currentDestination?.id == destination && screen.view != null
        }

    /** Delivers a push message to the app's messaging service, as the messaging SDK does. */
    fun push(vararg data: Pair<String, String>): NotificationService {
        val intent = Intent(app, NotificationService::class.java)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        // create runs onCreate, which injects the service; startCommand then passes the intent on.
        return Robolectric.buildService(NotificationService::class.java, intent).create().startCommand(0, 1).get()
    }

    /** The code the stand-in server mailed to email last. */
    fun mailedCode(email: String): String =
        Regex("To: ${Regex.escape(email)}\nYour verification code: (\\d{6})").findAll(Files.readString(outbox))
            .last().groupValues[1]

    /** A parent's seed, got the way the emailed link gets one: a code request and its check. */
    fun seedOf(email: String): String {
        post("request", """{"locale":"en","email":"$email"}""")
        val players = post("verify", """{"email":"$email","pin":"${mailedCode(email)}"}""")
        // Throws if the verify answer carries no seed.
        return Regex("\"seed\":\"([0-9a-f]+)\"").find(players)!!.groupValues[1]
    }

    private fun post(endpoint: String, json: String): String = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + endpoint + "?partner=" + ParentalApiServer.PARTNER)
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().body!!.string()

    /** The app's own database file, opened beside the app to read what it stored. */
    fun count(table: String): Int = countWhere(table, "1")

    fun countWhere(table: String, condition: String): Int {
        // Opens the database under the name the app uses, so it reads the app's own file; it is
        // closed after each count.
        val database = Room.databaseBuilder(app, SportDatabase::class.java, SportDatabase.SPORT_DATABASE_NAME)
            .allowMainThreadQueries().build()
        return database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table WHERE $condition")
            .use { it.moveToFirst(); it.getInt(0) }
            .also { database.close() }
    }
}
