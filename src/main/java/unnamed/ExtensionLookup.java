package unnamed;

/** The registry of extensions a MessageCodec merges with; its callers use no members of it. */
public interface ExtensionLookup {
}
