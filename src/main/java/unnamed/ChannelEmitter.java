/*
 * Implements d by passing x24.a of the type mask and insets.e() to a24.i.
 */
package unnamed;

public class ChannelEmitter extends h24 {
   public ChannelEmitter() {
   }

   public ChannelEmitter(a34 insets) {
      super(insets);
   }

   @Override
   public void d(int typeMask, e81 insets) {
      a24.i(this.e, x24.a(typeMask), insets.e());
   }
}
