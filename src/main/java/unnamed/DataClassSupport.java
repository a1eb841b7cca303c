package unnamed;

/**
 * Outlined steps of generated data-class methods: mixHash folds one field into the running hash,
 * appendFloatAndChar ends toString() with the last float field and the closing character.
 */
public final class DataClassSupport {
    private DataClassSupport() {}

    public static int mixHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String appendFloatAndChar(StringBuilder sb, float value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
