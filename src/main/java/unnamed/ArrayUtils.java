package unnamed;

import java.util.List;

/** listOfNotNull under the name its callers use. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List listOfNonNull(Object[] elements) {
        return ListBuilders.listOfNotNull(elements);
    }
}
