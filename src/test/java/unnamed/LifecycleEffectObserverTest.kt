package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LifecycleEffectObserverTest {
    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
    }

    @Test
    fun pauseRunsThePauseBlockTheResumeEffectReturned() {
        val scope = LifecycleResumePauseEffectScope(owner.lifecycle)
        val job = StateHolder()
        var pauses = 0
        val observer = LifecycleEffectObserver(scope, job, { s: Any? ->
            (s as LifecycleResumePauseEffectScope).onPauseOrDispose { pauses++ }
        }, 0)
        observer.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        observer.onStateChanged(owner, Lifecycle.Event.ON_PAUSE)
        assertEquals(1, pauses)
        assertNull(job.value)
    }
}
