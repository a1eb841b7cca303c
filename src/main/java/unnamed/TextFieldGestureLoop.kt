/*
 * Serves as the body of a pointer-input block, with the gesture loop chosen by the constructor.
 * Variant 0 waits on the Initial pass for the first down, even one that is already consumed, and
 * passes it with the stored state, config and callbacks to trackGesture. Variant 1 handles a press
 * and tap on a text field. It launches a PressStartTask job, consumes the down and routes the
 * press callbacks through ke3.f with that job. When the tap completes, it may update the input's
 * selection.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Pointer-input gesture loop. [variant] 0 hands the first down to the gesture tracker;
 * variant 1 runs the press/tap handling.
 */
class TextFieldGestureLoop private constructor(
    private val variant: Int,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
) : suspend (AwaitPointerEventScope) -> Unit {

    constructor(
        state: GestureState,
        config: GestureConfig,
        onMove: Function2<*, *, *>,
        onFinish: Function0<*>,
        onBegin: GestureCallback,
    ) : this(0, state, config, onMove, onFinish, onBegin)

    constructor(
        scope: CoroutineScope,
        onPress: PressHandler,
        tap: TapAction,
        pressScope: PressScope,
    ) : this(1, null, scope, onPress, tap, pressScope)

    override suspend fun invoke(pointerScope: AwaitPointerEventScope) {
        when (variant) {
            0 -> {
                val down = pointerScope.awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                pointerScope.trackGesture(
                    down,
                    arg0 as GestureState,
                    arg1 as GestureConfig,
                    arg2 as Function2<*, *, *>,
                    arg3 as Function0<*>,
                    arg4 as GestureCallback,
                )
            }

            else -> {
                val scope = arg1 as CoroutineScope
                val pressScope = arg4 as PressScope
                // UNDISPATCHED starts PressStartTask on the current thread at once, before the
                // down is awaited. The job is then passed to every later ke3.f call.
                val resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED, block = PressStartTask(pressScope, 0))
                val down = pointerScope.awaitFirstDown()
                // Consuming the down marks it as handled for other pointer handlers.
                down.consume()
                val onPress = arg2 as PressHandler
                // The press callback only runs when one other than the no-op default was given.
                if (onPress !== ke3.a) {
                    ke3.f(scope, resetJob, GestureTask(onPress, pressScope, down, 24))
                }
                val up = pointerScope.waitForUpOrCancellation(PointerEventPass.Main)
                // A null result means the pointer was cancelled rather than lifted, so only
                // PressEndTask variant 0 runs and no tap is handled.
                if (up == null) {
                    ke3.f(scope, resetJob, PressEndTask(pressScope, 0))
                } else {
                    up.consume()
                    ke3.f(scope, resetJob, PressEndTask(pressScope, 1))
                    val tap = arg3 as TapAction
                    val position = up.position
                    val inputState = tap.inputState
                    tap.beforeTap()
                    val layout = inputState.layout
                    // The selection only changes for a focused, editable field; otherwise the tap
                    // goes no further than beforeTap.
                    if (inputState.isFocused && inputState.isEditable) {
                        tap.onActiveTap()
                        if (inputState.value.text.length > 0) {
                            inputState.showSelectionUi(true)
                        }
                        inputState.setHandleState(HandleState.None)
                        // The up position is turned into a text offset through the layout, and
                        // selectionFor builds the new selection from that offset.
                        inputState.updateSelection(selectionFor(layout, layout.offsetAt(position)))
                    }
                }
            }
        }
    }
}
