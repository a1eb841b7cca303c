package com.rallato.tabgreater.core.data.popular;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.ErrorReporter;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Generated;
import unnamed.HashAndConcat;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A coin as it arrives on the wire. Missing strings default to {@code ""}; {@code market_cap} is an
 * optional {@link Double} and stays {@code null} when absent.
 */
@Serializable2
public final class PopularPairParser$CoinDto {
    public final String id;

    public final String symbol;

    public final String name;

    public final Double marketCap;

    public PopularPairParser$CoinDto(int __seen1, String id, String symbol, String name, Double marketCap) {
        if ((__seen1 & 1) == 0) {
            this.id = "";
        } else this.id = id;
        if ((__seen1 & 2) == 0) {
            this.symbol = "";
        } else this.symbol = symbol;
        if ((__seen1 & 4) == 0) {
            this.name = "";
        } else this.name = name;
        if ((__seen1 & 8) == 0) {
            this.marketCap = null;
        } else this.marketCap = marketCap;
    }

    
    public static final Companion Companion = new Companion();

    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PopularPairParser$CoinDto)) return false;
        PopularPairParser$CoinDto that = (PopularPairParser$CoinDto) other;
        if (!Objects2.equal(this.id, that.id)) return false;
        if (!Objects2.equal(this.symbol, that.symbol)) return false;
        if (!Objects2.equal(this.name, that.name)) return false;
        if (!Objects2.equal(this.marketCap, that.marketCap)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + id.hashCode();
        result = 31 * result + symbol.hashCode();
        result = 31 * result + name.hashCode();
        Double tmp$marketCap = this.marketCap;
        result = 31 * result + (tmp$marketCap != null ? tmp$marketCap.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return HashAndConcat.concat("CoinDto(id=", id, ", symbol=", symbol, ", name=")
            .append(name)
            .append(", marketCap=")
            .append(marketCap)
            .append(")")
            .toString();
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {

        }

        static {
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.data.popular.PopularPairParser.CoinDto", INSTANCE, 4);
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("symbol", true);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("market_cap", true);
            descriptor = (SerialDescriptor) serialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer<?>[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, EmptySerializers.nullable(DoubleSerializer.INSTANCE)};
        }

        @Override
        public PopularPairParser$CoinDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean shouldDecode = true;
            int result = 0;
            String result$id = null;
            String result$symbol = null;
            String result$name = null;
            Double result$marketCap = null;
            while (shouldDecode) {
                final int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        shouldDecode = false;
                        break;
                    case 0:
                        result$id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        result |= 1;
                        break;
                    case 1:
                        result$symbol = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        result |= 2;
                        break;
                    case 2:
                        result$name = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        result |= 4;
                        break;
                    case 3:
                        result$marketCap = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, result$marketCap);
                        result |= 8;
                        break;
                    default:
                        ErrorReporter.unknownField(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new PopularPairParser$CoinDto(result, result$id, result$symbol, result$name, result$marketCap);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, PopularPairParser$CoinDto value) {
            SerialDescriptor serialDescriptor = descriptor;
            final CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Objects2.equal(value.id, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, value.id);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Objects2.equal(value.symbol, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, value.symbol);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Objects2.equal(value.name, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, value.name);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || (value.marketCap != null)) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, value.marketCap);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PopularPairParser$CoinDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer<PopularPairParser$CoinDto> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
