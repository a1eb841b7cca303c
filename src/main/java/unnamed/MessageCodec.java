/*
 * Operations a message schema provides for one message type: parsing from bytes or a field reader,
 * writing, sizing, comparing, hashing, copying, checking initialization and freezing.
 */
package unnamed;

public interface MessageCodec {
  void parseFrom(Object message, byte[] data, int offset, int limit, ParseRegisters options);

  LiteMessage newEmptyFactory();

  void writeTo(Object message, FieldWriter writer);

  void mergeFrom(Object message, FieldReader reader, ExtensionLookup options);

  boolean isInitialized(Object message);

  void makeImmutable(Object message);

  boolean equalsOf(LiteMessage first, LiteMessage second);

  int hashOf(LiteMessage message);

  void copyInto(Object to, Object from);

  int sizeOf(LiteMessage message);
}
