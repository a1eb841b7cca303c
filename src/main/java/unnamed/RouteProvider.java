/*
 * Gives access to a dispatcher of type mw3 and a store of type pz1.
 */
package unnamed;

public interface RouteProvider {
    mw3 getDispatcher();

    pz1 getStore();
}
