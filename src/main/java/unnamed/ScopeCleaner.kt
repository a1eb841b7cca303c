/*
 * Runs a two-step suspend block with a PollRegistry receiver. i uses t to build a copy that stores
 * the registry in value, then runs v on it. In case 0, v calls start with task and returns the
 * result, both directly and after resumption. In the other case, v removes the entry stored under
 * task.key; when one was present, it calls job.d(null), clears active and calls updates.g(null),
 * and a missing key does nothing.
 */
package unnamed

/**
 * Suspend block run on a [PollRegistry]: case 0 starts [task], any other case removes and stops it.
 */
class ScopeCleaner(
    @JvmField val task: PollTask,
    continuation: t80?,
    @JvmField val caseIndex: Int,
) : ac3(2, continuation), jx0 {
    /**
     * 0 before the first step and 1 after it; any other value makes v report an error through c.q
     * and return null.
     */
    @JvmField var label = 0
    /**
     * Registry receiver set by t; v casts it to a non-null PollRegistry, so it must be set before
     * v runs.
     */
    @JvmField var value: Any? = null

    override fun i(receiver: Any?, continuation: Any?): Any? {
        val done = bt3.a
        val registry = receiver as PollRegistry?
        val completion = continuation as t80?
        return when (caseIndex) {
            // Both branches behave the same, because t already chooses the case from caseIndex.
            0 -> (t(completion, registry) as ScopeCleaner).v(done)
            else -> (t(completion, registry) as ScopeCleaner).v(done)
        }
    }

    override fun t(continuation: t80?, receiver: Any?): t80 {
        when (caseIndex) {
            0 -> {
                val lambda = ScopeCleaner(task, continuation, 0)
                lambda.value = receiver
                return lambda
            }
            else -> {
                // Every caseIndex other than 0 becomes case 1.
                val lambda = ScopeCleaner(task, continuation, 1)
                lambda.value = receiver
                return lambda
            }
        }
    }

    override fun v(o: Any?): Any? {
        var result = o
        val suspended: Any = m90.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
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
                    val pollScope = value as PollRegistry
                    // label is set before start so that a suspended start resumes through the
                    // label-1 branch, which returns the resumed value.
                    this.label = 1
                    result = pollScope.start(task, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val label = this.label
                val done: Any = bt3.a
                if (label != 0) {
                    if (label != 1) {
                        c.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    qg1.A(result)
                } else {
                    qg1.A(result)
                    val pollScope = value as PollRegistry
                    val key = task.key
                    this.label = 1
                    // Removes by task.key, so the entry that gets stopped is whatever is
                    // registered under that key, which can be a different object from task.
                    val entry = pollScope.tasks.remove(key) as PollTask?
                    if (entry != null) {
                        entry.job.d(null)
                        entry.active.set(false)
                        entry.updates.g(null)
                    }
                    if (done === suspended) {
                        return suspended
                    }
                }
                return done
            }
        }
    }
}
