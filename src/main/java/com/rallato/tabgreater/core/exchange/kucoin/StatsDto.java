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
import kotlinx.serialization.internal.LongSerializer;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import unnamed.StringBuilderUtils;
import kotlinx.serialization.internal.StringSerializer;

@Serializable2
public final class StatsDto {
   public static final StatsDto.Companion Companion = new StatsDto.Companion();

   public final long time;
   public final String last;
   public final String buy;
   public final String sell;
   public final String high;
   public final String low;
   public final String vol;
   public final String volValue;
   public final String changePrice;
   public final String changeRate;

   // Each bit of the mask tells whether the matching field was present in the input.
   public StatsDto(int mask, long time, String last, String buy, String sell, String high, String low, String vol, String volValue, String changePrice, String changeRate) {
      if ((mask & 1) == 0) {
         this.time = 0L;
      } else {
         this.time = time;
      }

      if ((mask & 2) == 0) {
         this.last = null;
      } else {
         this.last = last;
      }

      if ((mask & 4) == 0) {
         this.buy = null;
      } else {
         this.buy = buy;
      }

      if ((mask & 8) == 0) {
         this.sell = null;
      } else {
         this.sell = sell;
      }

      if ((mask & 16) == 0) {
         this.high = null;
      } else {
         this.high = high;
      }

      if ((mask & 32) == 0) {
         this.low = null;
      } else {
         this.low = low;
      }

      if ((mask & 64) == 0) {
         this.vol = null;
      } else {
         this.vol = vol;
      }

      if ((mask & 128) == 0) {
         this.volValue = null;
      } else {
         this.volValue = volValue;
      }

      if ((mask & 256) == 0) {
         this.changePrice = null;
      } else {
         this.changePrice = changePrice;
      }

      if ((mask & 512) == 0) {
         this.changeRate = null;
      } else {
         this.changeRate = changeRate;
      }

   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("StatsDto(time=");
      builder.append(this.time);
      builder.append(", last=");
      builder.append(this.last);
      StringBuilderUtils.appendPairs(builder, ", buy=", this.buy, ", sell=", this.sell);
      StringBuilderUtils.appendPairs(builder, ", high=", this.high, ", low=", this.low);
      StringBuilderUtils.appendPairs(builder, ", vol=", this.vol, ", volValue=", this.volValue);
      StringBuilderUtils.appendPairs(builder, ", changePrice=", this.changePrice, ", changeRate=", this.changeRate);
      return builder.append(")").toString();
   }

   @Override
   public final int hashCode() {
      int changeRateHash = 0;
      int result = Long.hashCode(this.time);
      int partial = ((((((((result * 31 + (this.last == null ? 0 : this.last.hashCode())) * 31 + (this.buy == null ? 0 : this.buy.hashCode())) * 31 + (this.sell == null ? 0 : this.sell.hashCode())) * 31 + (this.high == null ? 0 : this.high.hashCode())) * 31 + (this.low == null ? 0 : this.low.hashCode())) * 31 + (this.vol == null ? 0 : this.vol.hashCode())) * 31 + (this.volValue == null ? 0 : this.volValue.hashCode())) * 31 + (this.changePrice == null ? 0 : this.changePrice.hashCode())) * 31;
      if (this.changeRate != null) {
         changeRateHash = this.changeRate.hashCode();
      }

      return partial + changeRateHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StatsDto)) {
         return false;
      } else {
         StatsDto dto = (StatsDto)other;
         if (this.time != dto.time) {
            return false;
         } else if (!Objects2.areEqual(this.last, dto.last)) {
            return false;
         } else if (!Objects2.areEqual(this.buy, dto.buy)) {
            return false;
         } else if (!Objects2.areEqual(this.sell, dto.sell)) {
            return false;
         } else if (!Objects2.areEqual(this.high, dto.high)) {
            return false;
         } else if (!Objects2.areEqual(this.low, dto.low)) {
            return false;
         } else if (!Objects2.areEqual(this.vol, dto.vol)) {
            return false;
         } else if (!Objects2.areEqual(this.volValue, dto.volValue)) {
            return false;
         } else if (!Objects2.areEqual(this.changePrice, dto.changePrice)) {
            return false;
         } else {
            return Objects2.areEqual(this.changeRate, dto.changeRate);
         }
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return StatsDto.$serializer.INSTANCE;
      }
   }

   @Generated
   public static final class $serializer implements GeneratedSerializer {
      public static final StatsDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{LongSerializer.INSTANCE, EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer)};
      }

      @Override
      public final StatsDto deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
         long time = 0L;
         String last = null;
         String buy = null;
         String sell = null;
         String high = null;
         String low = null;
         String vol = null;
         String volValue = null;
         String changePrice = null;
         String changeRate = null;
         int mask = 0;
         boolean reading = true;

         while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  time = composite.decodeLongElement(serialDescriptor, 0);
                  mask |= 1;
                  break;
               case 1:
                  last = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, last);
                  mask |= 2;
                  break;
               case 2:
                  buy = (String)composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, buy);
                  mask |= 4;
                  break;
               case 3:
                  sell = (String)composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, sell);
                  mask |= 8;
                  break;
               case 4:
                  high = (String)composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, high);
                  mask |= 16;
                  break;
               case 5:
                  low = (String)composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, low);
                  mask |= 32;
                  break;
               case 6:
                  vol = (String)composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, vol);
                  mask |= 64;
                  break;
               case 7:
                  volValue = (String)composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, volValue);
                  mask |= 128;
                  break;
               case 8:
                  changePrice = (String)composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, changePrice);
                  mask |= 256;
                  break;
               case 9:
                  changeRate = (String)composite.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, changeRate);
                  mask |= 512;
                  break;
               default:
                  ErrorReporter.unknownIndex(index);
                  return null;
            }
         }

         composite.endStructure(serialDescriptor);
         return new StatsDto(mask, time, last, buy, sell, high, low, vol, volValue, changePrice, changeRate);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      public final void serialize(Encoder encoder, StatsDto value) {
         SerialDescriptor serialDescriptor = $serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
         long time = value.time;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || time != 0L) {
            composite.encodeLongElement(serialDescriptor, 0, time);
         }

         String field = value.last;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || field != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, field);
         }

         field = value.buy;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || field != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, field);
         }

         field = value.sell;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || field != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, field);
         }

         field = value.high;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || field != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, field);
         }

         field = value.low;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || field != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, field);
         }

         field = value.vol;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || field != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, field);
         }

         field = value.volValue;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || field != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, field);
         }

         field = value.changePrice;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || field != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, field);
         }

         field = value.changeRate;
         if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || field != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, field);
         }

         composite.endStructure(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (StatsDto)value);
      }

      static {
         StatsDto.$serializer serializer;
         INSTANCE = serializer = new StatsDto.$serializer();
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.kucoin.StatsDto", serializer, 10);
         serialDescriptor.addElement("time", true);
         serialDescriptor.addElement("last", true);
         serialDescriptor.addElement("buy", true);
         serialDescriptor.addElement("sell", true);
         serialDescriptor.addElement("high", true);
         serialDescriptor.addElement("low", true);
         serialDescriptor.addElement("vol", true);
         serialDescriptor.addElement("volValue", true);
         serialDescriptor.addElement("changePrice", true);
         serialDescriptor.addElement("changeRate", true);
         descriptor = serialDescriptor;
      }
   }
}
