package unnamed;

import java.util.Set;

/** A source of a set of names; NotInSetPredicate accepts the names it does not hold. */
public interface e22 {
    Set c();
}
