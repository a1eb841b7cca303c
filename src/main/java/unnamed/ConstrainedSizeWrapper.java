/*
 * A JsonSerializer that adds nothing; its constructor passes both arguments up.
 */
package unnamed;

public final class ConstrainedSizeWrapper extends JsonSerializer {
    public ConstrainedSizeWrapper(JsonContext json, SerializerDescriptor descriptor) {
        super(json, descriptor);
    }
}
