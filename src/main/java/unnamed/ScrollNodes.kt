package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** A node that scrolls a lazy list ([scrollTo] in StatusRefresher.kt). */
interface ScrollNode {
    val scroller: LazyListState
}

/**
 * A node that steps through values; [onStep] in StatusRefresher.kt plays its [feedback] through
 * [runEffect] on single steps.
 */
interface StepNode {
    val feedback: StepFeedback?

    suspend fun runEffect(effect: suspend () -> Unit)
}

/** The feedback of one step (for example a haptic tick). */
fun interface StepFeedback {
    fun perform()
}
