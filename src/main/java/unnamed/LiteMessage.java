package unnamed;

/** A message a MessageCodec compares, hashes and sizes; its callers use no members of it. */
public interface LiteMessage {
}
