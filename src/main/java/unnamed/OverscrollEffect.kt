/*
 * While an item is being dragged, scrolls the list a little each frame so the item moves back
 * inside the viewport, and adds the scrolled amount to the drag offset. v is a resumable loop:
 * label 1 continues after the bl1.r scroll returns the amount it consumed, and label 2 after the
 * ui1.q(g).u frame wait. owner and caseIndex carry state across these suspensions. The loop ends
 * once scroller.draggedKey holds null.
 */
package unnamed

class OverscrollEffect(
    @JvmField val scroller: ViewModelState,
    @JvmField val spring: ScrollableLayoutResult,
    completion: t80?
) : ac3(2, completion), jx0 {
  @JvmField var label: Int = 0
  // Scroll amount requested in the current step.
  @JvmField var caseIndex: Float = 0f
  @JvmField var owner: ViewModelState? = null

  override fun i(o: Any?, o1: Any?): Any? {
    val scope = o as l90
    return (t(o1 as t80?, scope) as OverscrollEffect).v(bt3.a)
  }

  override fun t(t: t80?, o: Any?): t80 =
      OverscrollEffect(scroller, spring, t)

  override fun v(o: Any?): Any? {
    val state = this.scroller
    val holder = state.draggedKey
    val label = this.label
    val suspended = m90.COROUTINE_SUSPENDED
    if (label != 0) {
      if (label == 1) {
        val requested = this.caseIndex
        // owner was set just before bl1.r suspended, so it is non-null on this resume.
        val owner = this.owner!!
        qg1.A(o)
        // This is the same update as the non-suspending path further down, done here because the
        // scroll result only arrives on resume.
        val consumed = (o as Number).toFloat()
        val moved = owner.dragOffset.h() + consumed
        owner.dragOffset.i(moved)
        val callback = FrameCallback(6)
        this.owner = null
        this.caseIndex = requested
        this.label = 2
        if (ui1.q(g).u(callback, this) === suspended) return suspended
      } else {
        if (label != 2) {
          c.q("call to 'resume' before 'invoke' with coroutine")
          return null
        }
        qg1.A(o)
      }
    } else {
      qg1.A(o)
    }
    // Each frame, scroll the list by up to 24 px while the dragged item is past a viewport edge.
    while (true) {
      if (holder.value == null) return bt3.a
      val value = holder.value
      val f: Float = if (value != null) {
        val fm = state.itemInfo(value)
        if (fm != null) {
          val em = state.listState.g()
          val top = state.dragOffset.h() + fm.o
          val bottom = fm.p + top
          val overscrollTop = em.l
          // Example: top −40 against an edge of 0 gives −40, which is clamped to −24. Bottom 510
          // past an edge of 500 gives 10, which is used as is.
          when {
            top < overscrollTop -> {
              val delta = top - overscrollTop
              if (delta < -24.0f) -24.0f else delta
            }
            bottom > em.m -> {
              val delta = bottom - em.m
              if (delta > 24.0f) 24.0f else delta
            }
            else -> 0.0f
          }
        } else {
          0.0f
        }
      } else {
        0.0f
      }
      // A value of zero means the item is inside the viewport or has no item info, so only the
      // frame wait runs.
      if (f != 0.0f) {
        this.owner = state
        this.caseIndex = f
        this.label = 1
        val amount = bl1.r(this.spring, f, this)
        if (amount === suspended) return suspended
        val moved = state.dragOffset.h() + (amount as Number).toFloat()
        state.dragOffset.i(moved)
      }
      val callback = FrameCallback(6)
      this.owner = null
      this.caseIndex = f
      this.label = 2
      if (ui1.q(g).u(callback, this) === suspended) return suspended
    }
  }
}
