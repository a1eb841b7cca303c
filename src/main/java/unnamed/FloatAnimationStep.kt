/*
 * Animates a drag from the controller's current offset, or 0 when it is NaN, to the target
 * anchor's position, passing each frame's value and speed to the drag scope.
 */
package unnamed

class FloatAnimationStep(private val controller: DragController, private val velocity: Float, private val spec: MotionSpec) {
    suspend fun invoke(scope: DragScope, anchors: Anchors, target: AnchorValue) {
        val end = anchors.positionOf(target)
        // A NaN anchor position means there is nothing to animate toward.
        if (!end.isNaN()) {
            var start = if (controller.state.offset.current().isNaN()) 0.0F else controller.state.offset.current()
            animateFloat(start, end, velocity, spec) { value, speed ->
                scope.dragTo(value, speed)
                start = value
            }
        }
    }
}
