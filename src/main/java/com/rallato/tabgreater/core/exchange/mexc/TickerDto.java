package com.rallato.tabgreater.core.exchange.mexc;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ErrorReporter;
import unnamed.Generated;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.Serializable2;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Objects2;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.MissingFieldHelper;
import unnamed.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * One ticker entry. Prices and volumes are kept as the strings received. Only symbol is required;
 * every other element becomes null when absent.
 */
@Serializable2
public final class TickerDto {
    public static final Companion Companion = new Companion();

    public final String symbol;
    public final String lastPrice;
    public final String openPrice;
    public final String highPrice;
    public final String lowPrice;
    public final String volume;
    public final String quoteVolume;
    public final String bidPrice;
    public final String askPrice;
    public final Long closeTime;

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // This order defines indices 0 to 9 and bits 1 << 0 through 1 << 9 in seen. Any change
            // here must be matched in deserialize, serialize, childSerializers and the
            // constructor.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.mexc.TickerDto", INSTANCE, 10);
            generated.addElement("symbol", false);
            generated.addElement("lastPrice", true);
            generated.addElement("openPrice", true);
            generated.addElement("highPrice", true);
            generated.addElement("lowPrice", true);
            generated.addElement("volume", true);
            generated.addElement("quoteVolume", true);
            generated.addElement("bidPrice", true);
            generated.addElement("askPrice", true);
            generated.addElement("closeTime", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final TickerDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Long closeTime = null;
            int more = 1;
            String askPrice = null;
            int seen = 0;
            String symbol = null;
            String lastPrice = null;
            String openPrice = null;
            String highPrice = null;
            String lowPrice = null;
            String volume = null;
            String quoteVolume = null;
            String bidPrice = null;
            while (more != 0) {
                int index = composite.decodeElementIndex(descriptor);
                // For example, input with symbol, lastPrice and closeTime gives seen = 0x001 |
                // 0x002 | 0x200 = 0x203 (515). The other seven optional fields stay null.
                switch (index) {
                    case -1:
                        more = 0;
                        continue;
                    case 0:
                        symbol = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        lastPrice = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, lastPrice);
                        seen |= 2;
                        continue;
                    case 2:
                        openPrice = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, openPrice);
                        seen |= 4;
                        continue;
                    case 3:
                        highPrice = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, highPrice);
                        seen |= 8;
                        continue;
                    case 4:
                        lowPrice = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, lowPrice);
                        seen |= 0x10;
                        continue;
                    case 5:
                        volume = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, volume);
                        seen |= 0x20;
                        continue;
                    case 6:
                        quoteVolume = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, quoteVolume);
                        seen |= 0x40;
                        continue;
                    case 7:
                        bidPrice = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, bidPrice);
                        seen |= 0x80;
                        continue;
                    case 8:
                        askPrice = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, askPrice);
                        seen |= 0x100;
                        continue;
                    case 9:
                        // closeTime is the only element not decoded with the string serializer. It
                        // arrives as a boxed Long, which stays null when absent.
                        closeTime = (Long) composite.decodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, closeTime);
                        seen |= 0x200;
                        continue;
                    default:
                        // An index past 9 ends decoding with null rather than a partly built
                        // object.
                        ErrorReporter.unknownField(index);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            // Nine consecutive String parameters are passed by position, so reordering them
            // compiles silently but assigns prices to the wrong fields.
            return new TickerDto(seen, symbol, lastPrice, openPrice, highPrice, lowPrice, volume, quoteVolume, bidPrice, askPrice, closeTime);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TickerDto dto) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            String symbol = dto.symbol;
            Long closeTime = dto.closeTime;
            String askPrice = dto.askPrice;
            String bidPrice = dto.bidPrice;
            String quoteVolume = dto.quoteVolume;
            String volume = dto.volume;
            String lowPrice = dto.lowPrice;
            String highPrice = dto.highPrice;
            String openPrice = dto.openPrice;
            String lastPrice = dto.lastPrice;
            // symbol is written unconditionally because it is required. Each later field is
            // written only when non-null or when composite.shouldEncodeElementDefault(descriptor, index) holds, which mirrors the
            // constructor's null default.
            composite.encodeStringElement(descriptor, 0, symbol);
            if (composite.shouldEncodeElementDefault(descriptor, 1) || lastPrice != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, lastPrice);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || openPrice != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, openPrice);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || highPrice != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, highPrice);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || lowPrice != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, lowPrice);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 5) || volume != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, volume);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 6) || quoteVolume != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, quoteVolume);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 7) || bidPrice != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, bidPrice);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 8) || askPrice != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, askPrice);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 9) || closeTime != null) {
                composite.encodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, closeTime);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TickerDto) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries must follow element order. Only symbol's serializer is left unwrapped,
            // matching its place as the only element that cannot be null.
            return new KSerializer[]{stringSerializer, EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(LongSerializer.INSTANCE)};
        }
    }

    // seen is a bit mask of the fields present in the serialized form; symbol is required
    public TickerDto(int seen, String symbol, String lastPrice, String openPrice, String highPrice, String lowPrice, String volume, String quoteVolume, String bidPrice, String askPrice, Long closeTime) {
        if ((seen & 1) == 0) {
            // With bit 1 clear, construction never completes. Either the call throws, or throw
            // null raises NullPointerException.
            MissingFieldHelper.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.symbol = symbol;
        if ((seen & 2) == 0) {
            this.lastPrice = null;
        } else {
            this.lastPrice = lastPrice;
        }
        if ((seen & 4) == 0) {
            this.openPrice = null;
        } else {
            this.openPrice = openPrice;
        }
        if ((seen & 8) == 0) {
            this.highPrice = null;
        } else {
            this.highPrice = highPrice;
        }
        if ((seen & 16) == 0) {
            this.lowPrice = null;
        } else {
            this.lowPrice = lowPrice;
        }
        if ((seen & 32) == 0) {
            this.volume = null;
        } else {
            this.volume = volume;
        }
        if ((seen & 64) == 0) {
            this.quoteVolume = null;
        } else {
            this.quoteVolume = quoteVolume;
        }
        if ((seen & 128) == 0) {
            this.bidPrice = null;
        } else {
            this.bidPrice = bidPrice;
        }
        if ((seen & 256) == 0) {
            this.askPrice = null;
        } else {
            this.askPrice = askPrice;
        }
        if ((seen & 512) == 0) {
            this.closeTime = null;
        } else {
            this.closeTime = closeTime;
        }
    }

    @Override
    public final String toString() {
        return "TickerDto(symbol=" + this.symbol + ", lastPrice=" + this.lastPrice + ", openPrice=" + this.openPrice + ", highPrice=" + this.highPrice + ", lowPrice=" + this.lowPrice + ", volume=" + this.volume + ", quoteVolume=" + this.quoteVolume + ", bidPrice=" + this.bidPrice + ", askPrice=" + this.askPrice + ", closeTime=" + this.closeTime + ')';
    }

    @Override
    public final int hashCode() {
        // Each field adds its hash, or 0 when null, and the sum is then multiplied by 31. For
        // example, with only symbol set, the result is symbol.hashCode() * 31^9, wrapping on int
        // overflow.
        int result = this.symbol.hashCode() * 31;
        String lastPrice = this.lastPrice;
        result = (result + (lastPrice == null ? 0 : lastPrice.hashCode())) * 31;
        String openPrice = this.openPrice;
        result = (result + (openPrice == null ? 0 : openPrice.hashCode())) * 31;
        String highPrice = this.highPrice;
        result = (result + (highPrice == null ? 0 : highPrice.hashCode())) * 31;
        String lowPrice = this.lowPrice;
        result = (result + (lowPrice == null ? 0 : lowPrice.hashCode())) * 31;
        String volume = this.volume;
        result = (result + (volume == null ? 0 : volume.hashCode())) * 31;
        String quoteVolume = this.quoteVolume;
        result = (result + (quoteVolume == null ? 0 : quoteVolume.hashCode())) * 31;
        String bidPrice = this.bidPrice;
        result = (result + (bidPrice == null ? 0 : bidPrice.hashCode())) * 31;
        String askPrice = this.askPrice;
        result = (result + (askPrice == null ? 0 : askPrice.hashCode())) * 31;
        Long closeTime = this.closeTime;
        // Long.hashCode is the XOR of the value's high and low 32 bits, so close times that differ
        // only in ways that cancel can collide.
        return result + (closeTime == null ? 0 : closeTime.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TickerDto)) {
            return false;
        }
        TickerDto tickerDto = (TickerDto) other;
        // Every field takes part, including the optional ones, so two tickers differing only in a
        // null versus a present price are unequal.
        return Objects2.areEqual(this.symbol, tickerDto.symbol) && Objects2.areEqual(this.lastPrice, tickerDto.lastPrice) && Objects2.areEqual(this.openPrice, tickerDto.openPrice) && Objects2.areEqual(this.highPrice, tickerDto.highPrice) && Objects2.areEqual(this.lowPrice, tickerDto.lowPrice) && Objects2.areEqual(this.volume, tickerDto.volume) && Objects2.areEqual(this.quoteVolume, tickerDto.quoteVolume) && Objects2.areEqual(this.bidPrice, tickerDto.bidPrice) && Objects2.areEqual(this.askPrice, tickerDto.askPrice) && Objects2.areEqual(this.closeTime, tickerDto.closeTime);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** The serializer as Kotlin callers name it on the class ({@code TickerDto.serializer()}). */
    public static KSerializer<TickerDto> serializer() {
        return $serializer.INSTANCE;
    }
}
