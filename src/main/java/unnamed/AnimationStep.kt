/*
 * Runs one animation step as a resumable coroutine body whose inputs are a scope, a positions
 * object and a target. `s` copies `owner` and `threshold` into a fresh instance, stores the three
 * inputs on it and runs `v` at once. `v` is a two-state machine keyed on `label`. In state 0 it
 * looks up the target's position and, when that is a number, hands a start value, the position,
 * `threshold`, a value from `owner` and a callback to `dl1.d`.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

/** Starts from the owner's value (0 when NaN) toward the target's position, skipping NaN positions. */
class AnimationStep(
    val owner: n6,
    val threshold: Float,
    completion: t80?,
) : ac3(4, completion), lx0 {
    /**
     * Holds 0 until the hand-off and 1 after it; `v` throws for any other value.
     */
    var label = 0
    var scope: i6? = null
    var positions: vt1? = null
    var target: Any? = null

    /**
     * A new instance is built for each call, so each call gets its own `label` and fields; `p3` is
     * stored as `target` without a cast.
     */
    override fun s(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val stepScope = p1 as i6
        val stepPositions = p2 as vt1
        val stepCompletion = p4 as t80?
        val step = AnimationStep(this.owner, this.threshold, stepCompletion)
        step.scope = stepScope
        step.positions = stepPositions
        step.target = p3
        return step.v(Unit)
    }

    override fun v(result: Any?): Any? {
        when (label) {
            0 -> {
                qg1.A(result)
                val copy = scope
                val continuation = positions!!
                val total = continuation.d(target)
                if (!total.isNaN()) {
                    val sl = Ref.FloatRef()
                    // `owner.i.h()` is read twice, once for the NaN check and once for the value;
                    // a NaN reading starts the step at 0.0F.
                    val f1: Float = if (!owner.i.h().isNaN()) owner.i.h() else 0.0F
                    sl.element = f1
                    val dt = (owner.c_2.g as w23).c_2
                    val callback = m5(copy, sl, 0)
                    // Both fields are cleared before suspending, because the locals `copy` and
                    // `callback` already carry what the rest of the step needs.
                    scope = null
                    positions = null
                    // `label` is set before the call so that a later resume of `v` goes to branch
                    // 1 and does not restart the step.
                    label = 1
                    val outcome = dl1.d(f1, total, threshold, dt, callback, this)
                    // When `dl1.d` finishes without suspending, control falls through to return
                    // `Unit` directly.
                    if (outcome == COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
            }
            1 -> qg1.A(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
