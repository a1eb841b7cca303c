package unnamed;

/** The sink a MessageCodec writes a message's fields to; its callers use no members of it. */
public interface FieldWriter {
}
