/*
 * Loads picker data for the widget configuration screen as a resumable suspend block. m builds a
 * fresh instance with the same case and activity and runs v on it, and v uses label to tell a
 * first run from a resumption after suspension. Case 0 refreshes the ticker source, case 1 loads
 * the interval source, and any other case loads every ticker, falling back to DefaultTickers.list
 * when nothing comes back.
 */
package unnamed

import com.rallato.tabgreater.widget.WidgetConfigActivity

/**
 * Suspend block used by [WidgetConfigActivity]; [caseIndex] selects which data is loaded.
 */
class ConfigStateCollector(
    @JvmField val caseIndex: Int,
    continuation: t80?,
    @JvmField val activity: WidgetConfigActivity,
) : ac3(1, continuation), fx0 {
    /**
     * 0 before the first step and 1 once the load call has been made; any other value makes v
     * report an error through c.q and return null.
     */
    @JvmField var label = 0

    override fun m(continuation: Any?): Any? {
        val done = bt3.a
        val completion = continuation as t80?
        return when (caseIndex) {
            // Each call builds a new instance around the given completion, so this instance's
            // label is never reused; caseIndex values of 2 and above all become case 2.
            0 -> ConfigStateCollector(0, completion, activity).v(done)
            1 -> ConfigStateCollector(1, completion, activity).v(done)
            else -> ConfigStateCollector(2, completion, activity).v(done)
        }
    }

    override fun v(o: Any?): Any? {
        var result = o
        var outcome: Any? = null
        val suspended: Any = m90.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        c.q("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    qg1.A(result)
                } else {
                    qg1.A(result)
                    val ticker = activity.tickerPicker.value as TickerSource
                    // label is set before the call so that, if refresh suspends and v is later
                    // resumed, the label-1 branch runs instead of refreshing a second time.
                    this.label = 1
                    if ((ticker as TickerSourceImpl).refresh(this) === suspended) {
                        return suspended
                    }
                }
                // The value from refresh is dropped; case 0 always ends with bt3.a, whether it
                // finished directly or was resumed.
                outcome = bt3.a
                return outcome
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        qg1.A(result)
                    } else {
                        c.q("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    qg1.A(result)
                    val interval = activity.intervalPicker.value as IntervalSource
                    this.label = 1
                    // Unlike case 0, the loaded value itself is returned: directly when load
                    // completes, or as the resumed o on the label-1 path.
                    result = interval.load(this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        c.q("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    qg1.A(result)
                } else {
                    qg1.A(result)
                    val tickerFlow = activity.tickerPicker.value as TickerSource
                    this.label = 1
                    result = TickerSource.loadAll(tickerFlow, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // Falls back to the default list when nothing was loaded.
                val candidates = result as Collection<*>
                // On resumption, result is the o passed into v, so that value must be a Collection
                // for this cast to succeed.
                outcome = candidates
                if (candidates.isEmpty()) {
                    outcome = DefaultTickers.list
                }
                return outcome
            }
        }
    }
}
