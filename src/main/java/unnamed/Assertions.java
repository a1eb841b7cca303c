package unnamed;

import java.util.NoSuchElementException;

/** The outlined throw of an exhausted iterator's next(). */
public final class Assertions {
    private Assertions() {}

    public static void fail() {
        throw new NoSuchElementException();
    }

    public static void unreachable() {
        throw new NoSuchElementException();
    }
}
