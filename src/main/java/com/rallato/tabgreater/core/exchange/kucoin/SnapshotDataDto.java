package com.rallato.tabgreater.core.exchange.kucoin;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.ErrorReporter;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;

@Serializable2
public final class SnapshotDataDto {
   public static final SnapshotDataDto.Companion Companion = new SnapshotDataDto.Companion();

   public final Double lastTradedPrice;
   public final Double close;
   public final Double open;
   public final Double high;
   public final Double low;
   public final Double vol;
   public final Double volValue;
   public final Double buy;
   public final Double sell;
   public final Double changeRate;
   public final long datetime;

   // Each bit of the mask tells whether the matching field was present in the input.
   public SnapshotDataDto(int mask, Double lastTradedPrice, Double close, Double open, Double high, Double low, Double vol, Double volValue, Double buy, Double sell, Double changeRate, long datetime) {
      if ((mask & 1) == 0) {
         this.lastTradedPrice = null;
      } else {
         this.lastTradedPrice = lastTradedPrice;
      }

      if ((mask & 2) == 0) {
         this.close = null;
      } else {
         this.close = close;
      }

      if ((mask & 4) == 0) {
         this.open = null;
      } else {
         this.open = open;
      }

      if ((mask & 8) == 0) {
         this.high = null;
      } else {
         this.high = high;
      }

      if ((mask & 16) == 0) {
         this.low = null;
      } else {
         this.low = low;
      }

      if ((mask & 32) == 0) {
         this.vol = null;
      } else {
         this.vol = vol;
      }

      if ((mask & 64) == 0) {
         this.volValue = null;
      } else {
         this.volValue = volValue;
      }

      if ((mask & 128) == 0) {
         this.buy = null;
      } else {
         this.buy = buy;
      }

      if ((mask & 256) == 0) {
         this.sell = null;
      } else {
         this.sell = sell;
      }

      if ((mask & 512) == 0) {
         this.changeRate = null;
      } else {
         this.changeRate = changeRate;
      }

      if ((mask & 1024) == 0) {
         this.datetime = 0L;
      } else {
         this.datetime = datetime;
      }

   }

   @Override
   public final String toString() {
      return "SnapshotDataDto(lastTradedPrice=" + this.lastTradedPrice + ", close=" + this.close + ", open=" + this.open + ", high=" + this.high + ", low=" + this.low + ", vol=" + this.vol + ", volValue=" + this.volValue + ", buy=" + this.buy + ", sell=" + this.sell + ", changeRate=" + this.changeRate + ", datetime=" + this.datetime + ")";
   }

   @Override
   public final int hashCode() {
      int result = this.lastTradedPrice == null ? 0 : this.lastTradedPrice.hashCode();
      return (((((((((result * 31 + (this.close == null ? 0 : this.close.hashCode())) * 31 + (this.open == null ? 0 : this.open.hashCode())) * 31 + (this.high == null ? 0 : this.high.hashCode())) * 31 + (this.low == null ? 0 : this.low.hashCode())) * 31 + (this.vol == null ? 0 : this.vol.hashCode())) * 31 + (this.volValue == null ? 0 : this.volValue.hashCode())) * 31 + (this.buy == null ? 0 : this.buy.hashCode())) * 31 + (this.sell == null ? 0 : this.sell.hashCode())) * 31 + (this.changeRate == null ? 0 : this.changeRate.hashCode())) * 31 + Long.hashCode(this.datetime);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SnapshotDataDto)) {
         return false;
      } else {
         SnapshotDataDto dto = (SnapshotDataDto)other;
         if (!Objects2.areEqual(this.lastTradedPrice, dto.lastTradedPrice)) {
            return false;
         } else if (!Objects2.areEqual(this.close, dto.close)) {
            return false;
         } else if (!Objects2.areEqual(this.open, dto.open)) {
            return false;
         } else if (!Objects2.areEqual(this.high, dto.high)) {
            return false;
         } else if (!Objects2.areEqual(this.low, dto.low)) {
            return false;
         } else if (!Objects2.areEqual(this.vol, dto.vol)) {
            return false;
         } else if (!Objects2.areEqual(this.volValue, dto.volValue)) {
            return false;
         } else if (!Objects2.areEqual(this.buy, dto.buy)) {
            return false;
         } else if (!Objects2.areEqual(this.sell, dto.sell)) {
            return false;
         } else if (!Objects2.areEqual(this.changeRate, dto.changeRate)) {
            return false;
         } else {
            return this.datetime == dto.datetime;
         }
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return SnapshotDataDto.$serializer.INSTANCE;
      }
   }

   @Generated
   public static final class $serializer implements GeneratedSerializer {
      public static final SnapshotDataDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
         return new KSerializer[]{EmptySerializers.nullable(doubleSerializer), EmptySerializers.nullable(doubleSerializer), EmptySerializers.nullable(doubleSerializer), EmptySerializers.nullable(doubleSerializer), EmptySerializers.nullable(doubleSerializer), EmptySerializers.nullable(doubleSerializer), EmptySerializers.nullable(doubleSerializer), EmptySerializers.nullable(doubleSerializer), EmptySerializers.nullable(doubleSerializer), EmptySerializers.nullable(doubleSerializer), LongSerializer.INSTANCE};
      }

      @Override
      public final SnapshotDataDto deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
         Double lastTradedPrice = null;
         Double close = null;
         Double open = null;
         Double high = null;
         Double low = null;
         Double vol = null;
         Double volValue = null;
         Double buy = null;
         Double sell = null;
         Double changeRate = null;
         long datetime = 0L;
         int mask = 0;
         boolean reading = true;

         while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  lastTradedPrice = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, lastTradedPrice);
                  mask |= 1;
                  break;
               case 1:
                  close = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, close);
                  mask |= 2;
                  break;
               case 2:
                  open = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, open);
                  mask |= 4;
                  break;
               case 3:
                  high = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, high);
                  mask |= 8;
                  break;
               case 4:
                  low = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, low);
                  mask |= 16;
                  break;
               case 5:
                  vol = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, vol);
                  mask |= 32;
                  break;
               case 6:
                  volValue = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, volValue);
                  mask |= 64;
                  break;
               case 7:
                  buy = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, buy);
                  mask |= 128;
                  break;
               case 8:
                  sell = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, sell);
                  mask |= 256;
                  break;
               case 9:
                  changeRate = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, changeRate);
                  mask |= 512;
                  break;
               case 10:
                  datetime = composite.decodeLongElement(serialDescriptor, 10);
                  mask |= 1024;
                  break;
               default:
                  ErrorReporter.unknownIndex(index);
                  return null;
            }
         }

         composite.endStructure(serialDescriptor);
         return new SnapshotDataDto(mask, lastTradedPrice, close, open, high, low, vol, volValue, buy, sell, changeRate, datetime);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      public final void serialize(Encoder encoder, SnapshotDataDto value) {
         SerialDescriptor serialDescriptor = $serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
         Double field = value.lastTradedPrice;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || field != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, field);
         }

         field = value.close;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || field != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, field);
         }

         field = value.open;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || field != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, field);
         }

         field = value.high;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || field != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, field);
         }

         field = value.low;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || field != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, field);
         }

         field = value.vol;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || field != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, field);
         }

         field = value.volValue;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || field != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, field);
         }

         field = value.buy;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || field != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, field);
         }

         field = value.sell;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || field != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, field);
         }

         field = value.changeRate;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || field != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, field);
         }

         long datetime = value.datetime;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 10) || datetime != 0L) {
            composite.encodeLongElement(serialDescriptor, 10, datetime);
         }

         composite.endStructure(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (SnapshotDataDto)value);
      }

      static {
         SnapshotDataDto.$serializer serializer;
         INSTANCE = serializer = new SnapshotDataDto.$serializer();
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.kucoin.SnapshotDataDto", serializer, 11);
         serialDescriptor.addElement("lastTradedPrice", true);
         serialDescriptor.addElement("close", true);
         serialDescriptor.addElement("open", true);
         serialDescriptor.addElement("high", true);
         serialDescriptor.addElement("low", true);
         serialDescriptor.addElement("vol", true);
         serialDescriptor.addElement("volValue", true);
         serialDescriptor.addElement("buy", true);
         serialDescriptor.addElement("sell", true);
         serialDescriptor.addElement("changeRate", true);
         serialDescriptor.addElement("datetime", true);
         descriptor = serialDescriptor;
      }
   }
}
