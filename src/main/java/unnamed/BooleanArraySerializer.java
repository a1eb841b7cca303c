/*
 * Serializes boolean arrays element by element with kotlinx.serialization. writeContent encodes
 * the first size entries in order. Decoding goes through a BooleanArrayBuilder: toBuilder seeds it
 * from an existing array, and readElement appends one decoded value at a time.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlinx.serialization.KSerializer;

public final class BooleanArraySerializer extends PrimitiveArraySerializerBase {
   public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

   public BooleanArraySerializer(KSerializer serializer) {
      super(serializer);
   }

   @Override
   public final int collectionSize(Object value) {
      boolean[] array = (boolean[])value;
      // The getClass call throws a NullPointerException on a null array before its length is read.
      array.getClass();
      return array.length;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object builderArg) {
      BooleanArrayBuilder builder = (BooleanArrayBuilder)builderArg;
      builder.getClass();
      boolean value = decoder.decodeBooleanElement(this.descriptor, index);
      // Room is ensured before the write because the next slot is buffer[position], which after
      // toBuilder starts at the old array's length.
      ArrayBuilders.ensureRoom(builder);
      builder.buffer[builder.position++] = value;
   }

   @Override
   public final Object toBuilder(Object value) {
      boolean[] array = (boolean[])value;
      array.getClass();
      BooleanArrayBuilder builder = new BooleanArrayBuilder();
      builder.buffer = array;
      builder.position = array.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final Object empty() {
      return new boolean[0];
   }

   @Override
   public final void writeContent(CompositeEncoder encoder, Object value, int size) {
      boolean[] array = (boolean[])value;
      encoder.getClass();
      array.getClass();

      // size must not exceed the array length, since every index from 0 to size - 1 is read.
      for(int index = 0; index < size; ++index) {
         encoder.encodeBooleanElement(this.descriptor, index, array[index]);
      }

   }
}
