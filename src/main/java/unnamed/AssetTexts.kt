package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The state a [LicenseTextLoader] fills with a text once it is read. */
typealias WatchlistSyncState = MutableState<String?>

/** The text of a file in the app's assets, read as UTF-8 off the main thread. */
suspend fun Context.readAssetText(path: String): String = withContext(Dispatchers.IO) {
    assets.open(path).bufferedReader().use { it.readText() }
}
