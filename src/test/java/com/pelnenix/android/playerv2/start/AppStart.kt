package com.pelnenix.android.playerv2.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelnenix.android.playerv2.AppHarness
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start on this machine (README): the parental API stand-in on a local port, the app
 * pointed at it, and MainActivity opened from the launcher, or from the VIEW intent of -Dlink=...
 * Prints the screen it settles on and its texts, and writes the window to a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppHarness() {

    @Test
    fun start() {
        println("Parental API stand-in at ${server.baseUrl()}; codes it mails go to $outbox")
        // A blank -Dlink counts as none, so the app starts as from the launcher.
        val activity = launch(System.getProperty("link")?.takeIf { it.isNotBlank() })
        settle(40)
        val destination = activity.navController.currentDestination
        println("Screen: ${destination?.let { app.resources.getResourceEntryName(it.id) }}")
        val root = activity.window.decorView
        texts(root).forEach { println("  text: $it") }

        // createBitmap throws on a zero size, so the window must be laid out by now. NATIVE
        // graphics give real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory.
        val png = File("target/app-start.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window written to $png")
    }

    /**
     * An invisible view hides its whole subtree, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
