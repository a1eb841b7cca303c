/*
 * Adapts a SourceTask by passing each ResultValue straight to the inherited map.
 */
package unnamed;

public final class SuspendResultAdapter extends AdapterBase {
   @Override
   public final Object apply(ResultValue value) {
      return this.map(value);
   }

   public SuspendResultAdapter(SourceTask source) {
      super(source);
   }
}
