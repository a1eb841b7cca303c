/*
 * Runs OrientationEffect of kind 1 directly on a plain activity, first with fullscreen on and then
 * with it off. It checks the activity's requested orientation after each run: landscape while
 * fullscreen, unspecified afterwards.
 */
package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The chart's fullscreen effect (OrientationEffect kind 1): landscape while fullscreen, the sensor's choice after. */
@RunWith(RobolectricTestRunner::class)
class ChartFullscreenTest {
    @Suppress("UNCHECKED_CAST")
    private fun run(activity: Activity, fullscreen: Boolean) = runBlocking {
        (OrientationEffect(activity, fullscreen, null, 1) as suspend (CoroutineScope) -> Unit).invoke(this)
    }

    @Test
    fun fullscreenTurnsToLandscapeAndLeavingItUnlocksTheOrientation() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        run(activity, true)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        // The same activity is reused, so this checks that the earlier landscape request is
        // undone.
        run(activity, false)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
    }
}
