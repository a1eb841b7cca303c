/*
 * Moves a value toward amount in one of two ways, picked by the constructor. Branch 0 sets a
 * formatter's Dp state, either snapping or animating with a spec chosen from the interaction.
 * Branch 1 scrolls a node by a rounded amount and, when animated, requests the given bounds.
 */
package unnamed

import kotlin.math.ceil
import kotlin.math.floor

class DpAnimationTask private constructor(
    private val stateIndex: Int,
    private val owner: Any,
    private val amount: Float,
    private val animated: Boolean,
    private val settings: Any?,
) {
    constructor(
        owner: CurrencyFormatter,
        amount: Float,
        animated: Boolean,
        settings: Objects2?,
    ) : this(0, owner, amount, animated, settings)

    /**
     * The bounds are non-null here, which the Bounds cast in branch 1 relies on.
     */
    constructor(
        owner: ScrollableNode,
        amount: Float,
        animated: Boolean,
        bounds: Bounds,
    ) : this(1, owner, amount, animated, bounds)

    suspend fun run() {
        when (stateIndex) {
            0 -> {
                val formatter = owner as CurrencyFormatter
                val interaction = settings as Objects2?
                if (DpValue.areEqual(formatter.state.value.value, amount)) return

                // Without animation the value snaps at once, and interactions are ignored.
                if (!animated) {
                    formatter.snapTo(DpValue(amount))
                    return
                }

                // Interaction implied by the current value.
                val current = formatter.state.value.value
                val lastInteraction: Any? = if (DpValue.areEqual(current, 0.0f)) {
                    PointerInteraction(0L)
                } else if (DpValue.areEqual(current, 0.0f)) {
                    HoverInteraction()
                } else if (DpValue.areEqual(current, 0.0f)) {
                    FocusInteraction()
                } else {
                    null
                }

                // The spec stays null when nothing below matches, which leads to the snap at the
                // end.
                var spec: MotionSpec? = null
                // A supplied interaction of any of the four kinds animates with enterSpec. Any
                // other non-null type leaves no spec, and lastInteraction is then not consulted.
                if (interaction != null) {
                    if (interaction is PointerInteraction ||
                        interaction is GestureInteraction ||
                        interaction is HoverInteraction ||
                        interaction is FocusInteraction
                    ) {
                        spec = ElevationSpecs.enterSpec
                    }
                } else if (lastInteraction != null) {
                    if (lastInteraction is PointerInteraction || lastInteraction is GestureInteraction) {
                        spec = ElevationSpecs.exitSpec
                    } else if (lastInteraction is HoverInteraction) {
                        spec = ElevationSpecs.alternateExitSpec
                    } else if (lastInteraction is FocusInteraction) {
                        spec = ElevationSpecs.exitSpec
                    }
                }

                if (spec != null) {
                    formatter.animateTo(DpValue(amount), spec)
                } else {
                    formatter.snapTo(DpValue(amount))
                }
            }
            else -> {
                val node = owner as ScrollableNode
                // Rounded away from zero when finite.
                val target = if (!amount.isNaN() && !amount.isInfinite()) {
                    if (amount > 0.0f) ceil(amount) else floor(amount)
                } else {
                    amount
                }
                scrollBy(node.scrollableState, target)
                // The scroll happens either way, but the bounds request happens only when
                // animated.
                if (!animated) return
                node.container.requester.request(settings as Bounds)
            }
        }
    }
}
