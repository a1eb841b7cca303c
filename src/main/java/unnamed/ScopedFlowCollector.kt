/*
 * Runs one of three collector behaviours, chosen by caseIndex. In case 0, each value cancels the
 * child job held in stateRef and then starts a new one. In case 2, interaction events move three
 * counters and refresh three flags on collectorRef. In every other case, collectChanged compares
 * an int array with the snapshot kept in stateRef and sends the keys that differ to collectorRef.
 * Suspension is resumed through the frame's label, with the pending value saved in the frame.
 */
package unnamed

/**
 * The flow collector bodies that were merged into [ChartSync] and are library code: the
 * scoped-flow child restart (0), the interaction counters (2) and the changed-keys emitter (any
 * other index). [caseIndex] selects which behaviour runs.
 */
class ScopedFlowCollector(
    @JvmField val stateRef: Any?,
    @JvmField val keys: Any?,
    @JvmField val values: Any?,
    @JvmField val collectorRef: Any?,
    @JvmField val caseIndex: Int,
) : vr0 {

    /**
     * Fixes caseIndex at 3, so p always goes to collectChanged. Note that keys and values move
     * ahead of collectorRef in the primary constructor's order.
     */
    constructor(stateRef: vl2?, collectorRef: vr0?, keys: Array<String>?, values: IntArray?) :
        this(stateRef, keys, values, collectorRef, 3)

    /**
     * Emits the keys whose tracked values changed since the previous call,
     * or every key on the first call.
     */
    fun collectChanged(changed: IntArray?, continuation: t80?): Any? {
        var current = changed
        val keys = this.keys as Array<String>
        val keysFlow = collectorRef as vr0
        val cachedValues = stateRef as vl2
        // A frame of this same type with the sign bit set in l is a resumption, so the bit is
        // cleared and the frame reused. Any other continuation gets a fresh frame.
        val frame = if (continuation is hq3 && (continuation.l and Int.MIN_VALUE) != 0) {
            continuation.l -= Int.MIN_VALUE
            continuation
        } else {
            hq3(this, continuation)
        }
        val result = frame.j
        val label = frame.l
        if (label == 0) {
            qg1.A(result)
            val lastValues = cachedValues.f
            val suspended: Any = m90.COROUTINE_SUSPENDED
            // No snapshot exists on the first call, so every key is emitted.
            if (lastValues == null) {
                val keySet = vi.f0(keys)
                // The array is saved in the frame so it can still be cached after resumption.
                frame.i = current
                frame.l = 1
                if (keysFlow.p(keySet, frame) === suspended) {
                    return suspended
                }
            } else {
                val indices = values as IntArray
                val dirty = ArrayList<String>()
                var index = 0
                // The key at position i reads slot values[i]. For example, with keys [a, b],
                // values [0, 2], previous [5, 1, 7] and current [5, 9, 8], a compares 5 with 5 and
                // b compares 7 with 8, so dirty becomes [b]. Values must have at least one entry
                // per key.
                for (key in keys) {
                    val previous = cachedValues.f
                    if (previous == null) {
                        c.q("Required value was null.")
                        return null
                    }
                    val slot = indices[index]
                    // Once a snapshot exists, changed must not be null.
                    if ((previous as IntArray)[slot] != current!![slot]) {
                        dirty.add(key)
                    }
                    index++
                }
                // When nothing changed, nothing is emitted, but the snapshot is still replaced
                // below.
                if (dirty.isNotEmpty()) {
                    val dirtySet = g10.U0(dirty)
                    frame.i = current
                    frame.l = 2
                    if (keysFlow.p(dirtySet, frame) === suspended) {
                        return suspended
                    }
                }
            }
        } else {
            if (label != 1 && label != 2) {
                c.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            current = frame.i
            qg1.A(result)
        }
        // The snapshot is replaced only on completion, never while the call is suspended.
        cachedValues.f = current
        return bt3.a
    }

    override fun p(value: Any?, continuation: t80?): Any? {
        var emitted = value
        return when (caseIndex) {
            0 -> {
                // Cancels the previous child job and starts a new one for the latest value.
                val jobRef = stateRef as vl2
                val frame = if (continuation is cu && (continuation.l and Int.MIN_VALUE) != 0) {
                    continuation.l -= Int.MIN_VALUE
                    continuation
                } else {
                    cu(this, continuation)
                }
                val result = frame.j
                val suspended: Any = m90.COROUTINE_SUSPENDED
                val label = frame.l
                if (label != 0) {
                    if (label != 1) {
                        c.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    emitted = frame.i
                    qg1.A(result)
                } else {
                    qg1.A(result)
                    val previousJob = jobRef.f as lb1?
                    if (previousJob != null) {
                        previousJob.g(kz("Child of the scoped flow was cancelled"))
                        // The value is kept in the frame so that the launch after resumption uses
                        // the same emission.
                        frame.i = value
                        frame.l = 1
                        if (previousJob.I(frame) === suspended) {
                            return suspended
                        }
                    }
                }
                // The new job is stored so that the next emission finds it and cancels it.
                jobRef.f = ud3.A(keys as l90?, null, o90.UNDISPATCHED, bu(values as eu?, collectorRef as vr0?, emitted, null), 1)
                bt3.a
            }

            2 -> {
                // Tracks press, hover and focus interactions and invalidates the node when its state changes.
                val next = value as p91?
                val forecast = stateRef as tl2
                val onDevice = keys as tl2
                val task = values as tl2
                // Events of any other type leave the counters unchanged.
                when (next) {
                    is yh2 -> forecast.f++
                    is zh2 -> forecast.f--
                    is xh2 -> forecast.f--
                    is j31 -> onDevice.f++
                    is k31 -> onDevice.f--
                    is tt0 -> task.f++
                    is ut0 -> task.f--
                }
                // A flag is true while its count is above zero. For example, one yh2 gives 1 and
                // true, and a later zh2 gives 0 and false.
                val updatedForecast = forecast.f > 0
                val updatedOnDevice = onDevice.f > 0
                val updatedTask = task.f > 0
                val c = collectorRef as gc0
                var changed = false
                if (c.u != updatedForecast) {
                    c.u = updatedForecast
                    changed = true
                }
                if (c.v != updatedOnDevice) {
                    c.v = updatedOnDevice
                    changed = true
                }
                if (c.w != updatedTask) {
                    c.w = updatedTask
                    changed = true
                }
                // zs.E runs only when at least one flag flipped, so repeated events that keep a
                // count positive trigger nothing.
                if (changed) {
                    zs.E(c)
                }
                bt3.a
            }

            else -> collectChanged(value as IntArray?, continuation)
        }
    }
}
