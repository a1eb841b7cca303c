/*
 * Named key pairing a two-argument callback with a flag. Constructors without a callback use
 * Callbacks.EMPTY, the (int, String) constructor sets the flag to true, and toString prints the
 * name.
 */
package unnamed;

public final class AccessibilityKey {

    public boolean hasFlag;
    public final String name;
    public final BinaryFunction callback;

    public AccessibilityKey(String name, BinaryFunction fn) {
        this.name = name;
        this.callback = fn;
    }

    @Override
    public final String
    toString() {
        return "AccessibilityKey: " + this.name;
    }

    public AccessibilityKey(String name) {
        this(name, Callbacks.EMPTY);
    }

    public AccessibilityKey(int kind, String name) {
        this(name);
        hasFlag = true;
    }

    public AccessibilityKey(String name, boolean hasFlag,
                            BinaryFunction fn) {
        this(name, fn);
        this.hasFlag = hasFlag;
    }
}
