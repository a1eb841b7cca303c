/*
 * A Flow whose collect does one of several things with the upstream, chosen by caseId, which is
 * fixed when the flow is built. Each case casts delegate and argument to the types that case
 * needs. It then wraps the downstream collector, in most cases in a ContinuationWrapper or Wrapper
 * carrying a number of its own, and hands that wrapper to the delegate. A delegate or argument of
 * the wrong type fails with a ClassCastException only once collect runs, not when the flow is
 * built.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

/**
 * The cases of ChainedFlow whose collectors and delegate types are not written yet (moved here
 * from ChainedFlow.kt with their lines unchanged; left out of the build until they are).
 */
internal class OperatorFlow(
    private val caseId: Int,
    private val delegate: Any,
    private val argument: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Only 0, 1, 2, 3, 4, 8 and 9 have a branch of their own; 5, 6, 7 and every other value
        // reach else, which treats delegate as a plain Flow.
        when (caseId) {
            // argument is cast to a nullable Long, so a null argument is passed on as null instead
            // of failing.
            0 -> {
                (delegate as Emitter).emit(
                    ContinuationWrapper(
                        0,
                        collector,
                        argument as Long?,
                    ),
                )
            }

            // Here argument must be a non-null Subscription; a null argument fails the cast.
            1 -> {
                val transformer = delegate as Transformer2
                transformer.transform(
                    ContinuationWrapper(1, collector, argument as Subscription),
                )
            }

            2 -> {
                val retry = argument as RetryPredicate
                // attempt counts the retries already granted, so the predicate sees 0 after the
                // first failure and 1 after the second.
                var attempt = 0L
                // Re-collect the upstream for as long as the predicate asks for another attempt.
                var shallRetry: Boolean
                do {
                    shallRetry = false
                    // A null result ends the loop. Example: two failures and then a success call
                    // retry with attempts 0 and 1 and collect the upstream three times.
                    val caught = FlowUtils.catchUpstream(delegate as Delayable, collector)
                    if (caught != null) {
                        if (!retry.retry(
                                collector,
                                caught,
                                attempt,
                            )
                        ) {
                            // A refused retry rethrows the same throwable, so the downstream sees
                            // the upstream's own error.
                            throw caught
                        }
                        attempt++
                        shallRetry = true
                    }
                } while (shallRetry)
            }

            3 -> {
                val sharer = delegate as Sharer
                // owner is kept so that the catch below can tell, by reference, a TimeoutException
                // raised for this wrapper from one raised for another collector.
                val owner = ContinuationWrapper(
                    argument as FlowPredicate,
                    collector,
                    4,
                )
                try {
                    sharer.share(owner)
                } catch (e2: TimeoutException) {
                    // Only the abort raised by this collector ends collection quietly.
                    if (e2.owner !== owner) {
                        throw e2
                    }
                    Cancellation.cancel(coroutineContext)
                }
            }

            // Each branch passes its wrapper a number of its own (6 here, 7 in case 8, 3 in case
            // 9), and that number does not match the outer caseId.
            4 -> {
                (
                    delegate as
                        Flow<
                            Any?,
                        >
                ).collect(
                    ContinuationWrapper(
                        6,
                        collector,
                        argument,
                    ),
                )
            }

            8 -> {
                (
                    delegate as
                        Delayable
                ).delay(
                    ContinuationWrapper(
                        7,
                        collector,
                        argument as Receiver,
                    ),
                )
            }

            9 -> {
                (
                    delegate as
                        Buffer
                ).buffer(
                    Wrapper(
                        collector,
                        argument as Source,
                        3,
                    ),
                )
            }

            else -> {
                (
                    delegate as
                        Flow<
                            Any?,
                        >
                ).collect(
                    Wrapper(
                        collector,
                        argument,
                        17,
                    ),
                )
            }

        }
    }
}
