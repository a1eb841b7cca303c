package unnamed;

/** Holds a state; SharedStateHolder owns one, AbstractStateHolder reads and writes its entry. */
public class StateContainer {
}
