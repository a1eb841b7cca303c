/*
 * Logs the failure, waits 30 seconds per try up to Constants.MAX_DELAY, and then always returns
 * true.
 */
package unnamed

import androidx.work.Logger
import kotlin.math.min
import kotlinx.coroutines.delay

class UnfinishedWorkChecker {
  suspend fun check(th: Throwable, tries: Long): Boolean {
    Logger.get().error(Constants.TAG, "Cannot check for unfinished work", th)
    // For example, tries 3 waits 90 seconds unless the cap is lower.
    delay(min(tries * 30_000L, Constants.MAX_DELAY))
    return true
  }
}
