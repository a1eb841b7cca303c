package com.rallato.tabgreater.core.exchange.kucoin;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.ErrorReporter;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;

@Serializable2
public final class SnapshotFrameDto {
   public static final SnapshotFrameDto.Companion Companion = new SnapshotFrameDto.Companion();

   public final SnapshotDataDto data;

   // Bit 0 of the mask tells whether the data field was present in the input.
   public SnapshotFrameDto(int mask, SnapshotDataDto data) {
      if ((mask & 1) == 0) {
         this.data = null;
      } else {
         this.data = data;
      }

   }

   @Override
   public final String toString() {
      return "SnapshotFrameDto(data=" + this.data + ")";
   }

   @Override
   public final int hashCode() {
      return this.data == null ? 0 : this.data.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SnapshotFrameDto)) {
         return false;
      } else {
         SnapshotFrameDto dto = (SnapshotFrameDto)other;
         return Objects2.areEqual(this.data, dto.data);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return SnapshotFrameDto.$serializer.INSTANCE;
      }
   }

   @Generated
   public static final class $serializer implements GeneratedSerializer {
      public static final SnapshotFrameDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{EmptySerializers.nullable(SnapshotDataDto.$serializer.INSTANCE)};
      }

      @Override
      public final SnapshotFrameDto deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
         SnapshotDataDto data = null;
         int mask = 0;
         boolean reading = true;

         while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
               reading = false;
            } else {
               if (index != 0) {
                  ErrorReporter.unknownIndex(index);
                  return null;
               }

               data = (SnapshotDataDto)composite.decodeNullableSerializableElement(serialDescriptor, 0, SnapshotDataDto.$serializer.INSTANCE, data);
               mask |= 1;
            }
         }

         composite.endStructure(serialDescriptor);
         return new SnapshotFrameDto(mask, data);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      public final void serialize(Encoder encoder, SnapshotFrameDto value) {
         SerialDescriptor serialDescriptor = $serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
         SnapshotDataDto data = value.data;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || data != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, SnapshotDataDto.$serializer.INSTANCE, data);
         }

         composite.endStructure(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (SnapshotFrameDto)value);
      }

      static {
         SnapshotFrameDto.$serializer serializer;
         INSTANCE = serializer = new SnapshotFrameDto.$serializer();
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.kucoin.SnapshotFrameDto", serializer, 1);
         serialDescriptor.addElement("data", true);
         descriptor = serialDescriptor;
      }
   }
}
