/*
 * Scrolls a node's scroller to an index, and runs a step node's optional feedback only for steps
 * of exactly one.
 */
package unnamed

import kotlin.math.abs

suspend fun ScrollNode.scrollTo(index: Int) {
    scroller.scrollToItem(index)
}

suspend fun StepNode.onStep(delta: Int) {
    // Only single steps trigger the feedback
    if (abs(delta) == 1) {
        feedback?.let { current ->
            runEffect { current.perform() }
        }
    }
}
