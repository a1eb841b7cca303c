/*
 * Builds the standard Base64 alphabet, ending in '+' and '/', once at class load and exposes it as
 * a shared byte array.
 */
package unnamed;

public abstract class Base64Alphabets {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteString byteString = ByteString.i;
        STANDARD_ALPHABET = SwitchableHelper.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").mode;
        SwitchableHelper.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
