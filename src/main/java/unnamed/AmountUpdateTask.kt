/*
 * Each constructor fixes a variant code and stores its arguments in the untyped target and subject
 * fields, and invoke casts them back by that same code, so a constructor and its branch must
 * change together.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Three suspend blocks sharing one class, picked by [variant]:
 * 0 settles a [SliderState] towards a [SliderValue],
 * 1 animates a holder's [Animatable] to [amount],
 * 2 drives a [FrameAnimator] on every frame while the scope is active.
 */
class AmountUpdateTask private constructor(
    private val variant: Int,
    private val amount: Float,
    private val target: Any?,
    private val subject: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(amount: Float, state: SliderState, value: SliderValue) : this(0, amount, state, value)

    constructor(holder: AnimationHolder, amount: Float, spec: AnimationSpec<Float>) : this(1, amount, holder, spec)

    /**
     * Variant 2 reads only subject.
     */
    constructor(animator: FrameAnimator) : this(2, 0f, null, animator)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val state = target as SliderState
                // A positive amount settles the state, and any nonzero amount then returns, so a
                // negative one does nothing and only zero reaches the snap below: 0.5 settles and
                // stops, while -1 stops at once.
                if (amount > 0f) {
                    state.settle(amount, state.currentValue.value)
                }
                if (amount != 0f) {
                    return
                }
                val value = subject as SliderValue
                val animator = state.animator
                // Nothing to do without an animator or when both values already match the target.
                if (animator == null || state.targetValue.value == value && state.currentValue.value == value) {
                    return
                }
                // The call is handed this continuation, so it may finish at once or suspend here
                // until it resumes the continuation.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    e12.a(state.mutex, SnapToValueBlock(state, value, animator, null), continuation)
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val animatable = (target as AnimationHolder).animatable as Animatable<Float, AnimationVector1D>
                @Suppress("UNCHECKED_CAST")
                val spec = subject as AnimationSpec<Float>
                // Suspends while the animation runs.
                animatable.animateTo(amount, spec)
            }

            else -> {
                // Read once from the coroutine context and reused for every frame.
                val scale = dl1.s(scope.coroutineContext)
                // Waits one frame per pass and stops only once the scope is no longer active.
                while (scope.isActive) {
                    val animator = subject as FrameAnimator
                    withFrameNanos(FrameStep(animator, scale))
                }
            }
        }
    }
}
