package unnamed;

/** A state base with no members of its own; TimestampedState adds a timestamp. */
public abstract class BaseState {
}
