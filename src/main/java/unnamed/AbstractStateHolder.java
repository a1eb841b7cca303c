/*
 * Abstract StateContainer whose subclasses supply a getter and a setter for one StateEntry.
 */
package unnamed;

public abstract class AbstractStateHolder extends StateContainer {
   public abstract StateEntry getState();

   public abstract void setState(StateEntry state);
}
