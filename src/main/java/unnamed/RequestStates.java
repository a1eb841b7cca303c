/*
 * Shared NamedSymbol constants, each one instance, for the registered, completed and cancelled
 * states, no result, and one more marker.
 */
package unnamed;

public abstract class RequestStates {
  public static final NamedSymbol stateRegistered = new NamedSymbol(1, "STATE_REG");
  public static final NamedSymbol stateCompleted = new NamedSymbol(1, "STATE_COMPLETED");
  public static final NamedSymbol stateCancelled = new NamedSymbol(1, "STATE_CANCELLED");
  public static final NamedSymbol noResult = new NamedSymbol(1, "NO_RESULT");
  public static final NamedSymbol paramClause0 = new NamedSymbol(1, "PARAM_CLAUSE_0");
}
