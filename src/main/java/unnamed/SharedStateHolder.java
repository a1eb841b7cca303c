/*
 * Owns a single StateContainer that is created with the holder and never reassigned.
 */
package unnamed;

public final class SharedStateHolder {
   public final StateContainer state = new StateContainer();
}
