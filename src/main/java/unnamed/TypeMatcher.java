package unnamed;

/** Tells whether a value is of the wanted type (Koin's KClass.isInstance for a parameter lookup). */
public interface TypeMatcher {
    boolean matches(Object value);
}
