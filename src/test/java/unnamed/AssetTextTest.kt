/*
 * Reads an asset that does not exist through readAssetText and checks that it returns an error
 * text, not an exception: a message wrapped in parentheses that names the missing file.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The asset text read (BackgroundTask.java case 0) on its error path. */
@RunWith(RobolectricTestRunner::class)
class AssetTextTest {
    @Test
    fun aMissingAssetGivesItsErrorMessageInParentheses() = runBlocking {
        val text = RuntimeEnvironment.getApplication().readAssetText("licenses/missing.txt")
        // The text itself is the assertion message, so a failure shows what came back.
        assertTrue(text, text.startsWith("(") && text.endsWith(")") && "missing.txt" in text)
    }
}
