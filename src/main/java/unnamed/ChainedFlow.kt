package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

/** The combine operators over an array of flows with a 3-, 4- or 5-argument transform. */
private typealias Mapper = suspend (Any?, Any?, Any?) -> Any?
private typealias Filter = suspend (Any?, Any?, Any?, Any?) -> Any?
private typealias Reducer = suspend (Any?, Any?, Any?, Any?, Any?) -> Any?

/**
 * A [Flow] whose collection behaviour is selected by [caseId]. The cases whose collectors are not
 * written yet (0 to 4, 8, 9 and the rest) wait in OperatorFlow.kt, left out of the build.
 */
internal class ChainedFlow(
    private val caseId: Int,
    private val delegate: Any,
    private val argument: Any?,
) : Flow<Any?> {
    /**
     * Each caseId expects its own delegate and argument types, and a mismatched pairing fails with
     * ClassCastException when collection starts, not at construction. Any caseId not listed,
     * including a negative one, takes the else branch.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseId) {
            5 -> {
                // Cases 5, 6 and 7 differ only in the Combiner mode (1, 2 or 3) and the argument
                // type it is given.
                FlowUtils.combine(
                    collector,
                    Dispatchers2.arrayFactory,
                    Combiner(null, argument as Mapper, 1),
                    delegate as Array<Flow<Any?>>,
                )
            }

            6 -> {
                FlowUtils.combine(
                    collector,
                    Dispatchers2.arrayFactory,
                    Combiner(null, argument as Filter, 2),
                    delegate as Array<Flow<Any?>>,
                )
            }

            7 -> {
                FlowUtils.combine(
                    collector,
                    Dispatchers2.arrayFactory,
                    Combiner(null, argument as Reducer, 3),
                    delegate as Array<Flow<Any?>>,
                )
            }

            10 -> {
                (
                    delegate as
                        Flow<
                            Any?,
                        >
                ).collect(
                    ContinuationWrapper(
                        15,
                        collector,
                        argument,
                    ),
                )
            }

            else -> error("ChainedFlow case $caseId waits in OperatorFlow.kt")
        }
    }
}
