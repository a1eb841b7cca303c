/*
 * Holds state between calls of j23.j; v stores the result, sets the sign bit of label while
 * keeping its lower bits, and re-enters j23.j with this object.
 */
package unnamed;

public final class CoroutineResumeState extends u80 {
   public j23 collector;
   public vr0 source;
   public l23 sink;
   public lb1 job;
   public Object result;
   public int label;
   public final j23 this$0;

   public CoroutineResumeState(final j23 owner, final t80 completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object v(final Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return j23.j(this.this$0, null, this);
   }
}
