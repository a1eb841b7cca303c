package com.rallato.tabgreater.core.exchange.gate;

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
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import kotlinx.serialization.internal.StringSerializer;

@Serializable2
public final class GateTickerDto {
    public static final Companion Companion = new Companion();
    public final String currencyPair;
    public final String last;
    public final String lowestAsk;
    public final String highestBid;
    public final String changePercentage;
    public final String baseVolume;
    public final String quoteVolume;
    public final String high24h;
    public final String low24h;

    // Bit n of seen marks element n as present; absent elements take their defaults.
    public GateTickerDto(int seen,
                         String currencyPair,
                         String last,
                         String lowestAsk,
                         String highestBid,
                         String changePercentage,
                         String baseVolume,
                         String quoteVolume,
                         String high24h,
                         String low24h) {
        if ((seen & 0x0001) == 0) {
            this.currencyPair = "";
        } else {
            this.currencyPair = currencyPair;
        }

        if ((seen & 0x0002) == 0) {
            this.last = "";
        } else {
            this.last = last;
        }

        if ((seen & 0x0004) == 0) {
            this.lowestAsk = null;
        } else {
            this.lowestAsk = lowestAsk;
        }

        if ((seen & 0x0008) == 0) {
            this.highestBid = null;
        } else {
            this.highestBid = highestBid;
        }

        if ((seen & 0x0010) == 0) {
            this.changePercentage = null;
        } else {
            this.changePercentage = changePercentage;
        }

        if ((seen & 0x0020) == 0) {
            this.baseVolume = null;
        } else {
            this.baseVolume = baseVolume;
        }

        if ((seen & 0x0040) == 0) {
            this.quoteVolume = null;
        } else {
            this.quoteVolume = quoteVolume;
        }

        if ((seen & 0x0080) == 0) {
            this.high24h = null;
        } else {
            this.high24h = high24h;
        }

        if ((seen & 0x0100) == 0) {
            this.low24h = null;
        } else {
            this.low24h = low24h;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "GateTickerDto(currencyPair=" + this.currencyPair + ", last=" + this.last + ", lowestAsk=" + this.lowestAsk + ", highestBid=" + this.highestBid + ", changePercentage=" + this.changePercentage + ", baseVolume=" + this.baseVolume + ", quoteVolume=" + this.quoteVolume + ", high24h=" + this.high24h + ", low24h=" + this.low24h + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.currencyPair.hashCode();
        result = result * 31 + this.last.hashCode();
        result = result * 31 + (this.lowestAsk == null ? 0 : this.lowestAsk.hashCode());
        result = result * 31 + (this.highestBid == null ? 0 : this.highestBid.hashCode());
        result = result * 31 + (this.changePercentage == null ? 0 : this.changePercentage.hashCode());
        result = result * 31 + (this.baseVolume == null ? 0 : this.baseVolume.hashCode());
        result = result * 31 + (this.quoteVolume == null ? 0 : this.quoteVolume.hashCode());
        result = result * 31 + (this.high24h == null ? 0 : this.high24h.hashCode());
        result = result * 31 + (this.low24h != null ? this.low24h.hashCode() : 0);

        return result;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        if (!(other instanceof GateTickerDto)) return false;

        final GateTickerDto o = (GateTickerDto) other;

        if (!ObjectUtils.areEqual(this.currencyPair, o.currencyPair)) return false;

        if (!ObjectUtils.areEqual(this.last, o.last)) return false;

        if (!ObjectUtils.areEqual(this.lowestAsk, o.lowestAsk)) return false;

        if (!ObjectUtils.areEqual(this.highestBid, o.highestBid)) return false;

        if (!ObjectUtils.areEqual(this.changePercentage, o.changePercentage)) return false;

        if (!ObjectUtils.areEqual(this.baseVolume, o.baseVolume)) return false;

        if (!ObjectUtils.areEqual(this.quoteVolume, o.quoteVolume)) return false;

        if (!ObjectUtils.areEqual(this.high24h, o.high24h)) return false;

        return ObjectUtils.areEqual(this.low24h, o.low24h);
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.gate.GateTickerDto", INSTANCE, 9);
            serialDescriptor.addElement("currency_pair", true);
            serialDescriptor.addElement("last", true);
            serialDescriptor.addElement("lowest_ask", true);
            serialDescriptor.addElement("highest_bid", true);
            serialDescriptor.addElement("change_percentage", true);
            serialDescriptor.addElement("base_volume", true);
            serialDescriptor.addElement("quote_volume", true);
            serialDescriptor.addElement("high_24h", true);
            serialDescriptor.addElement("low_24h", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer)};
        }

        @SuppressWarnings("unchecked")
        @Override
        public final GateTickerDto deserialize(Decoder decoder) {
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;

            String currencyPair = null;
            String last = null;
            String lowestAsk = null;
            String highestBid = null;
            String changePercentage = null;
            String baseVolume = null;
            String quoteVolume = null;
            String high24h = null;
            String low24h = null;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);

                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        currencyPair = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        last = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        lowestAsk = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, lowestAsk);
                        seen |= 4;
                        break;
                    case 3:
                        highestBid = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, highestBid);
                        seen |= 8;
                        break;
                    case 4:
                        changePercentage = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, changePercentage);
                        seen |= 16;
                        break;
                    case 5:
                        baseVolume = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, baseVolume);
                        seen |= 32;
                        break;
                    case 6:
                        quoteVolume = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, quoteVolume);
                        seen |= 64;
                        break;
                    case 7:
                        high24h = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, high24h);
                        seen |= 128;
                        break;
                    case 8:
                        low24h = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, low24h);
                        seen |= 256;
                        break;
                    default:
                        ErrorReporter.reportUnknownField(index);
                        return null;
                }
            }

            composite.endStructure(descriptor);
            return new GateTickerDto(seen, currencyPair, last, lowestAsk, highestBid, changePercentage, baseVolume, quoteVolume, high24h, low24h);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, GateTickerDto dto) {
            String low24h = dto.low24h;
            String high24h = dto.high24h;
            String quoteVolume = dto.quoteVolume;
            String baseVolume = dto.baseVolume;
            String changePercentage = dto.changePercentage;
            String highestBid = dto.highestBid;
            String lowestAsk = dto.lowestAsk;
            String last = dto.last;
            String currencyPair = dto.currencyPair;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !ObjectUtils.areEqual(currencyPair, "")) {
                composite.encodeStringElement(descriptor, 0, currencyPair);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 1) || !ObjectUtils.areEqual(last, "")) {
                composite.encodeStringElement(descriptor, 1, last);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 2) || lowestAsk != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, lowestAsk);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 3) || highestBid != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, highestBid);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 4) || changePercentage != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, changePercentage);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 5) || baseVolume != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, baseVolume);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 6) || quoteVolume != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, quoteVolume);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 7) || high24h != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, high24h);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 8) || low24h != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, low24h);
            }

            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GateTickerDto) value);
        }
    }
}
