package unnamed

import kotlin.coroutines.Continuation

// Kotlin types and values under the R8 names of the suspend lambdas written in their compiled form
// (ConfigStateCollector).

/** A continuation of any result. */
typealias t80 = Continuation<Any?>

/** A function of one argument (a suspend lambda's invoke with its continuation). */
typealias fx0 = Function1<Any?, Any?>

/** kotlin.coroutines.intrinsics under its R8 name. */
object m90 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
