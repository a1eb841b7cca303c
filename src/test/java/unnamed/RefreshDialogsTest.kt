/*
 * Renders the refresh mode dialog with 15 minutes selected. It checks that a mode's hint is shown
 * and that clicking an option hands that mode to the pick callback.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The widget refresh picker, whose options OptionPickerContent's case 0 lists. */
@RunWith(RobolectricTestRunner::class)
class RefreshDialogsTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun theModePickerShowsTheHintsAndPassesThePickedMode() {
        var picked: RefreshMode? = null
        rule.setContent { RefreshDialogs.refreshModeDialog(RefreshMode.MIN_15, { picked = it }, {}) }
        rule.onNode(hasText("Streams prices while the screen is on; uses more battery")).assertExists()
        rule.onNode(hasText("Every 5 min")).performClick()
        // The callback receives the clicked option, not the MIN_15 the dialog opened with.
        assertEquals(RefreshMode.MIN_5, picked)
    }
}
