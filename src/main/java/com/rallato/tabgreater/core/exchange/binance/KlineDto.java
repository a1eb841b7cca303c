package com.rallato.tabgreater.core.exchange.binance;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ErrorReporter;
import unnamed.Generated;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Objects2;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.HashCodeKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable2
public final class KlineDto {

    public static final Companion Companion = new Companion();

    public final long openTime;

    public final String openPrice;

    public final String highPrice;

    public final String lowPrice;

    public final String closePrice;

    public final String baseVolume;

    public final boolean isClosed;

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits of seen mark which properties were present in the decoded input
    public KlineDto(int seen, long openTime, String openPrice, String highPrice, String lowPrice, String closePrice, String baseVolume, boolean isClosed) {
        long resolvedTime;
        if ((seen & 1) == 0) {
            resolvedTime = 0L;
        } else {
            resolvedTime = openTime;
        }

        if ((seen & 2) == 0) {
            openPrice = "0";
        }

        if ((seen & 4) == 0) {
            highPrice = "0";
        }

        if ((seen & 8) == 0) {
            lowPrice = "0";
        }

        if ((seen & 16) == 0) {
            closePrice = "0";
        }

        if ((seen & 32) == 0) {
            baseVolume = "0";
        }

        if ((seen & 64) == 0) {
            isClosed = false;
        }

        this.openTime = resolvedTime;
        this.openPrice = openPrice;
        this.highPrice = highPrice;
        this.lowPrice = lowPrice;
        this.closePrice = closePrice;
        this.baseVolume = baseVolume;
        this.isClosed = isClosed;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KlineDto)) {
            return false;
        }
        KlineDto dto = (KlineDto)other;
        if (this.openTime != dto.openTime) {
            return false;
        } else if (!Objects2.areEqual(this.openPrice, dto.openPrice)) {
            return false;
        } else if (!Objects2.areEqual(this.highPrice, dto.highPrice)) {
            return false;
        } else if (!Objects2.areEqual(this.lowPrice, dto.lowPrice)) {
            return false;
        } else if (!Objects2.areEqual(this.closePrice, dto.closePrice)) {
            return false;
        } else if (!Objects2.areEqual(this.baseVolume, dto.baseVolume)) {
            return false;
        } else {
            return this.isClosed == dto.isClosed;
        }
    }

    @Override
    public int hashCode() {
        int timeHash = Long.hashCode(openTime);
        return Boolean.hashCode(isClosed) + HashCodeKt.hashStep(HashCodeKt.hashStep(HashCodeKt.hashStep(HashCodeKt.hashStep(HashCodeKt.hashStep(timeHash * 31, openPrice, 31), highPrice, 31), lowPrice, 31), closePrice, 31), baseVolume, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("KlineDto(openTime=");
        builder.append(this.openTime);
        builder.append(", openPrice=");
        builder.append(this.openPrice);
        HashCodeKt.appendAll(builder, ", highPrice=", this.highPrice, ", lowPrice=", this.lowPrice);
        HashCodeKt.appendAll(builder, ", closePrice=", this.closePrice, ", baseVolume=", this.baseVolume);
        builder.append(", isClosed=");
        builder.append(this.isClosed);
        builder.append(')');
        return builder.toString();
    }
    
    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer serializer = StringSerializer.INSTANCE;
            return new KSerializer[]{LongSerializer.INSTANCE, serializer, serializer, serializer, serializer, serializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public KlineDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.INSTANCE.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            long openTime = 0L;
            String openPrice = null;
            String highPrice = null;
            String lowPrice = null;
            String closePrice = null;
            String baseVolume = null;
            boolean isClosed = false;
            boolean reading = true;

            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        openTime = input.decodeLongElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        openPrice = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        highPrice = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        lowPrice = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        closePrice = input.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        baseVolume = input.decodeStringElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        isClosed = input.decodeBooleanElement(desc, 6);
                        seen |= 64;
                        break;
                    default:
                        ErrorReporter.unknownField(index);
                        return null;
                }
            }

            input.endStructure(desc);

            return new KlineDto(seen, openTime, openPrice, highPrice, lowPrice, closePrice, baseVolume, isClosed);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }
        
        @Override
        public void serialize(Encoder encoder, Object obj) {
            this.serialize(encoder, (KlineDto) obj);
        }

        public void serialize(Encoder encoder, KlineDto value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            if (output.shouldEncodeElementDefault(desc, 0) || value.openTime != 0L) {
                output.encodeLongElement(desc, 0, value.openTime);
            }

            if (output.shouldEncodeElementDefault(desc, 1) || !Objects2.areEqual(value.openPrice, "0")) {
                output.encodeStringElement(desc, 1, value.openPrice);
            }

            if (output.shouldEncodeElementDefault(desc, 2) || !Objects2.areEqual(value.highPrice, "0")) {
                output.encodeStringElement(desc, 2, value.highPrice);
            }

            if (output.shouldEncodeElementDefault(desc, 3) || !Objects2.areEqual(value.lowPrice, "0")) {
                output.encodeStringElement(desc, 3, value.lowPrice);
            }

            if (output.shouldEncodeElementDefault(desc, 4) || !Objects2.areEqual(value.closePrice, "0")) {
                output.encodeStringElement(desc, 4, value.closePrice);
            }

            if (output.shouldEncodeElementDefault(desc, 5) || !Objects2.areEqual(value.baseVolume, "0")) {
                output.encodeStringElement(desc, 5, value.baseVolume);
            }

            if (output.shouldEncodeElementDefault(desc, 6) || value.isClosed) {
                output.encodeBooleanElement(desc, 6, value.isClosed);
            }

            output.endStructure(desc);
        }

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.binance.KlineDto", INSTANCE, 7);
            generated.addElement("t", true);
            generated.addElement("o", true);
            generated.addElement("h", true);
            generated.addElement("l", true);
            generated.addElement("c", true);
            generated.addElement("v", true);
            generated.addElement("x", true);
            descriptor = generated;
        }

        private $serializer() {
        }
    }
}
