/*
 * Passes its BinaryFunction to BaseProvider and adds nothing else.
 */
package unnamed;

public final class OwnerBinding extends BaseProvider {
   public OwnerBinding(BinaryFunction function) {
      super(function);
   }
}
