/*
 * Exposes one static BoundedPool, created with argument 10, shared by every subclass.
 */
package unnamed;

public abstract class AbstractPool extends PoolBase implements PoolContract {
    public static final BoundedPool pool = new BoundedPool(10);
}
