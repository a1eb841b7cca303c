/*
 * Debounces an upstream flow inside a coroutine: g builds a fresh instance holding the scope and
 * downstream collector, then starts v. On its first run v launches a producer that feeds source
 * into a channel. It then loops: it computes the timeout for the pending value, forwards that
 * value at once when the timeout is 0, and otherwise selects between that timeout and the next
 * channel value. label 1 marks a suspension inside an immediate emit, and label 2 marks a
 * suspension inside the select.
 */
package unnamed

/**
 * Coroutine body of a debounced flow: values from [source] are forwarded to the downstream
 * collector once the timeout chosen by [timeoutSelector] passes without a newer value.
 */
class DebounceFlow(
    @JvmField val timeoutSelector: fx0,
    @JvmField val source: ur0,
    continuation: t80?,
) : ac3(3, continuation), kx0 {
    /**
     * The channel fed by the producer, saved before each suspension so a resumed v keeps reading
     * from the same one.
     */
    lateinit var channel: ut
    /**
     * Holds the pending value in f: null when nothing is pending, u52.a turned into null before
     * use, and u52.c ending the loop.
     */
    lateinit var lastValue: vl2
    /**
     * Timeout of the pending value, kept only across the label-1 suspension and set to null before
     * every select.
     */
    @JvmField var timeout: ul2? = null
    @JvmField var label = 0
    /**
     * Needed only on the first run to launch the producer; it is set to null before each
     * suspension.
     */
    @JvmField var scope: l90? = null
    lateinit var downstream: vr0

    /**
     * Every collection gets its own instance, so channel, lastValue and label are never shared
     * between two collections.
     */
    override fun g(scope: Any?, downstream: Any?, continuation: Any?): Any? {
        val coroutineScope = scope as l90?
        val collector = downstream as vr0
        val completion = continuation as t80?
        val lambda = DebounceFlow(timeoutSelector, source, completion)
        lambda.scope = coroutineScope
        lambda.downstream = collector
        return lambda.v(bt3.a)
    }

    override fun v(o: Any?): Any? {
        val scope = this.scope
        val downstream = this.downstream
        val label = this.label
        val suspended: Any = m90.COROUTINE_SUSPENDED
        val channel: ut
        val lastValue: vl2
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    c.q("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Label 2: the select has resumed, and the loop below reads lastValue.f again to
                // decide what happens next.
                lastValue = this.lastValue
                channel = this.channel
                qg1.A(o)
            } else {
                // Label 1: the immediate emit for a zero timeout has resumed, so the pending value
                // is cleared and a select is set up as in the loop; if it suspends, the next
                // resumption comes in as label 2.
                val timeout = this.timeout
                lastValue = this.lastValue
                channel = this.channel
                qg1.A(o)
                lastValue.f = null
                val select = hx2(g)
                if (lastValue.f != null) {
                    val timeoutMillis = timeout!!.f
                    val onTimeout = e6(downstream, lastValue, null, 7)
                    val timeoutClause = m72(timeoutMillis)
                    val register = l72.m
                    wq3.k(3, register)
                    val process = a40.h
                    select.f(fx2(select, timeoutClause, register, process, ix2.e, onTimeout, null), false)
                }
                val receiveClause = channel.i()
                val onReceive = a3(lastValue, downstream, null, 6)
                select.f(fx2(select, receiveClause.g as kq, gq.m, hq.m, null, onReceive, receiveClause.h as kx0), false)
                this.scope = null
                this.downstream = downstream
                this.channel = channel
                this.lastValue = lastValue
                this.timeout = null
                this.label = 2
                // Uses c or d depending on the select's volatile state field; a suspension returns
                // with label 2 already stored, and otherwise control falls through into the loop.
                if ((if (wi.a.getObjectVolatile(select, hx2.k) is fx2) select.c(this) else select.d(this)) === suspended) {
                    return suspended
                }
            }
        } else {
            qg1.A(o)
            // First run: the producer built from source is started with o90.DEFAULT on a channel
            // from wq3.a (0, SUSPEND), with a context made from scope and um0.f.
            val producer = ib0(3, null, source)
            val buffer = wq3.a(0, 4, dq.SUSPEND)
            val producerContext = zs.K(scope, um0.f)
            val values = xi2(producerContext, buffer)
            values.p0(o90.DEFAULT, values, producer)
            lastValue = vl2()
            channel = values
        }
        do {
            var pending = lastValue.f
            // u52.c in lastValue ends the debounce, and bt3.a is returned.
            if (pending === u52.c) {
                return bt3.a
            }
            val timeout = ul2()
            if (pending != null) {
                val nullMarker = u52.a
                // u52.a is turned back into null so that timeoutSelector and downstream receive
                // the real value.
                if (pending === nullMarker) {
                    pending = null
                }
                // The selector's Number result is the wait in milliseconds; for example, 300
                // forwards the value only if no newer one arrives within 300 ms.
                timeout.f = (timeoutSelector.m(pending) as Number).toLong()
                val timeoutMillis = timeout.f
                if (timeoutMillis < 0L) {
                    c.s("Debounce timeout should not be negative")
                    return null
                }
                // With a zero timeout the value is forwarded at once; state is saved with label 1
                // first so that a suspending emit resumes in the label-1 branch.
                if (timeoutMillis == 0L) {
                    var value = lastValue.f
                    if (value === nullMarker) {
                        value = null
                    }
                    this.scope = null
                    this.downstream = downstream
                    this.channel = channel
                    this.lastValue = lastValue
                    this.timeout = timeout
                    this.label = 1
                    if (downstream.p(value, this) === suspended) {
                        // Leaves the loop so v returns the suspended marker.
                        break
                    }
                    // Cleared so the select below registers no timeout clause for a value that was
                    // already sent.
                    lastValue.f = null
                }
            }
            // Wait for either the timeout of the pending value or the next upstream value.
            val select = hx2(g)
            // A timeout clause is added only while a value is pending; with nothing pending the
            // select waits only on the channel.
            if (lastValue.f != null) {
                val timeoutMillis = timeout.f
                val onTimeout = e6(downstream, lastValue, null, 7)
                val timeoutClause = m72(timeoutMillis)
                val register = l72.m
                wq3.k(3, register)
                val process = a40.h
                select.f(fx2(select, timeoutClause, register, process, ix2.e, onTimeout, null), false)
            }
            val receiveClause = channel.i()
            val onReceive = a3(lastValue, downstream, null, 6)
            select.f(fx2(select, receiveClause.g as kq, gq.m, hq.m, null, onReceive, receiveClause.h as kx0), false)
            this.scope = null
            this.downstream = downstream
            this.channel = channel
            this.lastValue = lastValue
            this.timeout = null
            this.label = 2
        } while ((if (wi.a.getObjectVolatile(select, hx2.k) is fx2) select.c(this) else select.d(this)) !== suspended)
        return suspended
    }
}
