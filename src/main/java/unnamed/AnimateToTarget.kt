/*
 * Moves a scrolled value toward a target that can keep changing, through the shared Ref holders.
 * Each pass applies one jump of at most threshold and tweens the rest; small gaps and instant mode
 * are applied at once. It then waits for the next step and loops while the animator reports more
 * work.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class AnimateToTarget(private val target: Ref.FloatRef, private val animatedValue: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>, private val stateHolder: Ref.ObjectRef<ScrollMode>, private val threshold: Float, private val animator: StepAnimator, private val frameDuration: Float, private val animationSpec: ScrollConfig) {

    suspend operator fun invoke(state: SessionState) {
        var flag = true
        while (flag) {
            flag = false
            // Recomputed on every pass, because other code may move target.element while this
            // coroutine waits or animates.
            val diff = target.element - animatedValue.element.value
            if (!stateHolder.element.instant) {
                val magnitude = kotlin.math.abs(diff)
                if (!(magnitude < threshold)) {
                    // Jump by at most one threshold step, then tween the remainder.
                    val step = kotlin.math.sign(diff) * threshold
                    animator.applyDelta(state, step)
                    animatedValue.element = animatedValue.element.copy(value = animatedValue.element.value + step)
                    // The tween runs at frameDuration units per millisecond, capped at 100 ms. For
                    // example, threshold 10, diff 35 and frameDuration 0.5 give a step of 10 and
                    // 25 / 0.5 = 50 ms.
                    var durationMs = (kotlin.math.abs(target.element - animatedValue.element.value) / frameDuration).roundToInt()
                    if (durationMs > 100) {
                        durationMs = 100
                    }
                    val current = animatedValue.element
                    val targetValue = target.element
                    // Checked on every frame; when a restart is requested, the tween is cut short
                    // and the loop runs again from the current value.
                    val onFrame: AnimationScope<Float, AnimationVector1D>.() -> Unit = {
                        if (animator.shouldRestart(stateHolder, target, animationSpec)) {
                            flag = true
                            cancelAnimation()
                        }
                    }
                    // Each frame passes only the change since the previous frame, so the deltas
                    // add up to the tweened distance.
                    var previous = current.value
                    current.animateTo(targetValue, tween(durationMs, easing = LinearEasing), sequentialAnimation = true) {
                        animator.applyDelta(state, value - previous)
                        previous = value
                        onFrame()
                    }
                    if (!flag) {
                        // The wait shrinks by the time already spent tweening; a 50 ms tween
                        // leaves 0.
                        flag = animator.awaitNextStep(stateHolder, target, animationSpec, animatedValue, 50L - durationMs)
                    }
                    continue
                }
            }
            // Reached in instant mode or when the gap is under threshold.
            animator.applyDelta(state, diff)
            flag = animator.awaitNextStep(stateHolder, target, animationSpec, animatedValue, 50L)
        }
    }
}
