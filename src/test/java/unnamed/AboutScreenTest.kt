/*
 * screenTexts reads what a Compose screen shows by pumping the main looper and walking the
 * unmerged semantics tree until a caller's predicate holds. AboutScreenTest uses it to wait until
 * both long licence texts have loaded, then checks the opening of the GPL text and the font
 * licence.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The texts on a Compose screen, read from its semantics tree after running the main looper until [done] holds. */
fun ComponentActivity.screenTexts(done: (List<String>) -> Boolean = { true }): List<String> {
    // The same depth-first search for the Compose root, written with safe casts.
    fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }
    var all = emptyList<String>()
    // The loop returns the last texts read even if done never held, so a caller's own assertions
    // report the failure.
    repeat(300) {
        // Frames come from the Choreographer on the looper's own clock: let it run a frame's time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // The !! throws if the window has no Compose content yet.
        all = texts(root(window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        if (done(all)) return all
        Thread.sleep(10)
    }
    return all
}

@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    @Test
    fun aboutShowsTheLicenceTexts() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // An empty lambda is passed to AboutScreen.
        activity.setContent { AboutScreen {} }
        // Waits for at least two texts longer than 1000 characters, that is, until both licence
        // files have been read in.
        val texts = activity.screenTexts { t -> t.count { it.length > 1000 } >= 2 }
        // The match includes the GPL header's leading spaces and line breaks exactly.
        assertTrue(texts.any { it.startsWith("                    GNU GENERAL PUBLIC LICENSE\n                       Version 3, 29 June 2007") })
        assertTrue(texts.any { "SIL OPEN FONT LICENSE Version 1.1" in it && "Reserved Font Name \"Righteous\"" in it })
    }
}
