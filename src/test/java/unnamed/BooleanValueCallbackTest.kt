package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertTrue
import org.junit.Test

/** The chart page's boolean script reply, as evaluateBooleanScript hands it to its waiter. */
class BooleanValueCallbackTest {
    @Test
    fun paddedTrueReplyResumesTheWaiterWithTrue() {
        val result = runBlocking {
            suspendCancellableCoroutine<Boolean> { cont -> BooleanValueCallback(ts(cont)).onReceiveValue(" true\n") }
        }
        assertTrue(result)
    }
}
