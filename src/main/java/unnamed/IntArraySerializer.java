/*
 * Serializes boxed int arrays one element at a time through inline int encoders and decoders,
 * using the descriptor held by the base class. Decoding appends each int to a growable builder,
 * and encoding writes the first size values of the box's array.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.KSerializer;

public final class IntArraySerializer extends ArraySerializerBase {
   public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntSerializer.INSTANCE);

   public IntArraySerializer(KSerializer serializer) {
      super(serializer);
   }

   @Override
   public final int collectionSize(Object array) {
      return ((IntArrayBox)array).values.length;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object builder) {
      IntArrayBuilder arrayBuilder = (IntArrayBuilder)builder;
      // getClass() works as a null check: a null builder throws NullPointerException before
      // anything is decoded.
      arrayBuilder.getClass();
      int value = decoder.decodeInlineElement(super.descriptor, index).decodeInt();
      ArrayBuilderSupport.ensureRoom(arrayBuilder);
      arrayBuilder.buffer[arrayBuilder.position++] = value;
   }

   @Override
   public final Object toBuilder(Object array) {
      int[] values = ((IntArrayBox)array).values;
      IntArrayBuilder builder = new IntArrayBuilder();
      // The box's array becomes the builder's buffer directly, with no copy at this point, and
      // position sits at its end so that decoded ints append after the existing values.
      builder.buffer = values;
      builder.position = values.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final Object empty() {
      int[] values = new int[0];
      return new IntArrayBox(values);
   }

   @Override
   public final void writeContent(CompositeEncoder encoder, Object array, int size) {
      int[] values = ((IntArrayBox)array).values;
      encoder.getClass();

      for(int i = 0; i < size; ++i) {
         encoder.encodeInlineElement(super.descriptor, i).encodeInt(values[i]);
      }

   }
}
