package com.rallato.tabgreater.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.rallato.tabgreater.stubs.StandInServer
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import unnamed.ExchangeHosts

/**
 * The start command (see the README): with the stand-in exchange running, Robolectric starts the
 * application the manifest names, then the activity the launcher intent (or the deep link given as
 * -Dlink=...) resolves to; prints the texts on screen and writes the window to
 * target/tabgreater-window.png. -Dwait=SECONDS (default 3) lets the screens load before that.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        /**
         * Nullable because it is set only in startExchange; stopExchange uses a safe call so a
         * failed start does not throw a second error.
         */
        private var server: StandInServer? = null

        @BeforeClass
        @JvmStatic
        fun startExchange() {
            // The app's log lines go to the console.
            ShadowLog.stream = System.out
            // The property is set in @BeforeClass, so it is in place before the test method runs.
            server = StandInServer().start()
            System.setProperty(ExchangeHosts.PROPERTY, server!!.url)
        }

        @AfterClass
        @JvmStatic
        fun stopExchange() {
            // The property is cleared before the server closes, so it is not left pointing at a
            // closed server.
            System.clearProperty(ExchangeHosts.PROPERTY)
            server?.close()
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        // A blank or absent -Dlink counts as empty, and an empty link selects the launcher intent.
        val link = System.getProperty("link")?.trim().orEmpty()
        val intent = if (link.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity in the manifest")
        } else {
            // setPackage limits resolution to this app's own activities, so a link that only other
            // apps handle fails at resolveActivity.
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        }
        val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: error("no activity for $intent")
        println("intent: $intent -> ${target.name}")
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(target.name) as Class<Activity>
        // setClassName makes the intent explicit for the resolved class; setup() drives the
        // activity through create, start, resume and becoming visible.
        val activity = Robolectric.buildActivity(activityClass, intent.setClassName(app, target.name)).setup().get()

        // Main-looper work runs here; the exchange calls run on their own threads meanwhile.
        val waitMs = (System.getProperty("wait")?.toDoubleOrNull() ?: 3.0) * 1000
        val until = System.currentTimeMillis() + waitMs.toLong()
        // Being a do-while, the loop idles at least once even when the wait is zero or negative.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        } while (System.currentTimeMillis() < until)
        // A last idle runs work that was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle()

        val decor = activity.window.decorView
        val root = composeRoot(decor)
        println("texts on screen:")
        if (root != null) {
            for (text in texts(root.semanticsOwner.unmergedRootSemanticsNode)) println("  $text")
        }
        // Bitmap.createBitmap rejects a zero width or height, so a decor view that was never laid
        // out still yields a 1x1 image.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target/tabgreater-window.png").absoluteFile
        png.parentFile.mkdirs()
        // PNG is lossless, so the quality argument of 100 does not change the output.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("window (${bitmap.width}x${bitmap.height}) written to $png")
    }

    /**
     * Returns the first ViewRootForTest found depth-first, or null when the window holds no
     * Compose content; the texts are then skipped and only the image is written.
     */
    private fun composeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Pre-order: a node's own text values come before those of its children, and the unmerged tree
     * keeps each text node separate.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }
}
