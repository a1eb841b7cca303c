/*
 * Runs a two-argument suspending block over a CoroutineScope as a small state machine that hands
 * itself to the scheduler's dispatch call. Variant 0 dispatches with MutatePriority.Default and
 * every other variant with MutatePriority.UserInput. invoke builds a fresh instance through create
 * and then runs invokeSuspend on it. The label field records whether dispatch has already been
 * started.
 */
package unnamed

class DispatchCoroutine(
  val dispatcher: Scheduler,
  completion: Continuation<Unit>?,
  val variant: Int,
) : ContinuationBase(
  2,
  completion
), BinaryFunction<CoroutineScope, Continuation<Unit>, Any?> {

  /**
   * 0 means dispatch has not been called yet, and 1 means this call is a resume after dispatch.
   */
  var label: Int = 0

  public override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
    return when (variant) {
      0 -> (create(p2, p1) as DispatchCoroutine).invokeSuspend(Unit)
      else -> (create(p2, p1) as DispatchCoroutine).invokeSuspend(Unit)
    }
  }

  public override fun create(completion: Continuation<Unit>, value: Any?): Continuation<Unit> {
    return when (variant) {
      // The value (the scope) is ignored; any variant other than 0 is rebuilt as variant 1.
      0 -> DispatchCoroutine(dispatcher, completion, 0)
      else -> DispatchCoroutine(dispatcher, completion, 1)
    }
  }

  public override fun invokeSuspend(result: Any?): Any? {
    when (variant) {
      0 -> {
        return when (label) {
          0 -> {
            Results.throwOnFailure(result)
            // The label is set before dispatching, so a later resume re-enters at branch 1, which
            // only rethrows a failure result or returns Unit.
            label = 1
            when (dispatcher.dispatch(MutatePriority.Default, this)) {
              CoroutineSingletons.COROUTINE_SUSPENDED -> CoroutineSingletons.COROUTINE_SUSPENDED
              else -> Unit
            }
          }

          1 -> {
            Results.throwOnFailure(result)
            Unit
          }

          else -> {
            Failures.badState("call to 'resume' before 'invoke' with coroutine")
            null
          }
        }
      }
      else -> {
        return when (label) {
          0 -> {
            Results.throwOnFailure(result)
            label = 1
            when (dispatcher.dispatch(MutatePriority.UserInput, this)) {
              CoroutineSingletons.COROUTINE_SUSPENDED -> CoroutineSingletons.COROUTINE_SUSPENDED
              else -> Unit
            }
          }

          1 -> {
            Results.throwOnFailure(result)
            Unit
          }

          else -> {
            Failures.badState("call to 'resume' before 'invoke' with coroutine")
            null
          }
        }
      }
    }
  }
}
