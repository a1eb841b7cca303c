package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Kotlin's SuspendLambda in its smallest form, for suspend lambdas written as their compiled state
 * machine: invoke runs [m], and a resume runs the machine's next step [v] with the value, handing
 * its final result on to the completion given at creation; a failure goes straight to it.
 */
abstract class ac3(private val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?>, (Any?) -> Any? {
    abstract fun m(continuation: Any?): Any?

    abstract fun v(o: Any?): Any?

    override fun invoke(continuation: Any?): Any? = m(continuation)

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val done = completion!!
        result.fold(
            onSuccess = { value ->
                val outcome = runCatching { v(value) }
                if (outcome.getOrNull() !== COROUTINE_SUSPENDED) done.resumeWith(outcome)
            },
            onFailure = { done.resumeWith(result) },
        )
    }
}
