package unnamed;

/** The parse state a MessageCodec reads bytes with; its callers use no members of it. */
public interface ParseRegisters {
}
