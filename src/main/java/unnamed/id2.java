package unnamed;

/**
 * A type known only as the argument of cast-only no-op lambdas (ModuleLambda kinds 7, 10, 11, 16;
 * ModuleSetup kinds 19, 20); nothing of it is used.
 */
public interface id2 {
}
