/*
 * Runs one suspending step. On first resume it builds a Context2 from the captured values and
 * passes it to po.r, with this object as the continuation. If that call suspends, it returns the
 * suspended marker, and the next resume ends with bt3.a.
 */
package unnamed

class LaunchCoroutine(
    @JvmField val source: Any?,
    @JvmField val target: Any?,
    @JvmField val config: SliderState,
    @JvmField val interpolator: ItemRef,
    @JvmField val speed: Float,
    completion: t80?,
) : ac3(1, completion), fx0 {
  @JvmField var label: Int = 0

  override fun m(o: Any?): Any? {
    val completion = o as t80?
    return LaunchCoroutine(source, target, config, interpolator, speed, completion).v(bt3.a)
  }

  override fun v(o: Any?): Any? {
    val label = this.label
    if (label != 0) {
      if (label != 1) {
        c.q("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      qg1.A(o)
    } else {
      qg1.A(o)
      val context = Context2(source, target, config, interpolator, speed, null)
      // Set before the call so that a later resume takes the label 1 branch.
      this.label = 1
      val outcome = po.r(context, this)
      if (outcome === m90.COROUTINE_SUSPENDED) {
        return m90.COROUTINE_SUSPENDED
      }
    }
    return bt3.a
  }
}
