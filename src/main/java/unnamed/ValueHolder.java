/*
 * Pairs a mutable value with a uw0 fixed at construction.
 */
package unnamed;

public final class ValueHolder {
   public final uw0 source;
   public Object value;

   public ValueHolder(final Object value, final uw0 source) {
      this.source = source;
      this.value = value;
   }
}
