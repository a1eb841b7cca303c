package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The state a [LicenseTextLoader] fills with a text once it is read. */
typealias WatchlistSyncState = MutableState<String?>

/**
 * The text of a file in the app's assets, read as UTF-8 off the main thread (BackgroundTask.java
 * case 0); a file that can't be read gives its error message in parentheses.
 */
@Suppress("UNCHECKED_CAST")
suspend fun Context.readAssetText(path: String): String =
    withContext(Dispatchers.IO, BackgroundTask(this, path, null, 0) as suspend CoroutineScope.() -> String)
