package unnamed;

/** The source a MessageCodec merges a message's fields from; its callers use no members of it. */
public interface FieldReader {
}
