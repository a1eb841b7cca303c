package com.rallato.tabgreater.core.exchange.kucoin;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DefaultProvider;
import unnamed.EmptyList;
import unnamed.EmptySerializers;
import unnamed.ErrorReporter;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LazyThreadMode;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import kotlinx.serialization.internal.StringSerializer;

@Serializable2
public final class CandlesFrameDto {
    public static final Companion Companion = new Companion();
    /** The generated serializer, typed (Kotlin callers write CandlesFrameDto.serializer()). */
    @SuppressWarnings("unchecked")
    public static KSerializer<CandlesFrameDto> serializer() {
        return (KSerializer<CandlesFrameDto>) (KSerializer<?>) $serializer.INSTANCE;
    }
    public static final Lazy[] childSerializers;
    public final String symbol;
    public final List candles;

    public CandlesFrameDto(int i, String str, List list) {
        this.symbol = (i & 1) == 0 ? "" : str;
        this.candles = (i & 2) == 0 ? EmptyList.EMPTY : list;
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.kucoin.CandlesFrameDto", INSTANCE, 2);
            pluginDescriptor.addElement("symbol", true);
            pluginDescriptor.addElement("candles", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazys = CandlesFrameDto.childSerializers;
            return new KSerializer[] {
                    StringSerializer.INSTANCE,
                    (KSerializer)lazys[1].getValue()
            };
        }

        @Override
        public final CandlesFrameDto deserialize(Decoder decoder) {
            List candles;
            boolean reading;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazys = CandlesFrameDto.childSerializers;
            candles = null;
            String symbol = null;
            reading = true;
            int mask = 0;

            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        if (index != 1) {
                            ErrorReporter.unknownField(index);
                            return null;
                        }

                        candles = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer)lazys[1].getValue(), candles);
                        mask |= 2;
                    } else {
                        symbol = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            return new CandlesFrameDto(mask, symbol, candles);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CandlesFrameDto candlesFrameDto) {
            List candles = candlesFrameDto.candles;
            String symbol = candlesFrameDto.symbol;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazys = CandlesFrameDto.childSerializers;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Objects2.areEqual(symbol, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, symbol);
            }

            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Objects2.areEqual(candles, EmptyList.EMPTY)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer)lazys[1].getValue(), candles);
            }

            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CandlesFrameDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Only the list element needs a lazily created serializer.
    static {
        DefaultProvider provider = new DefaultProvider(10);
        childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadMode.PUBLICATION, provider)};
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CandlesFrameDto)) {
            return false;
        } else {
            CandlesFrameDto candlesFrameDto = (CandlesFrameDto)object;
            if (!Objects2.areEqual(this.symbol, candlesFrameDto.symbol)) {
                return false;
            } else {
                return Objects2.areEqual(this.candles, candlesFrameDto.candles);
            }
        }
    }

    @Override
    public final int hashCode() {
        int symbolHash = this.symbol.hashCode();
        return symbolHash * 31 + this.candles.hashCode();
    }

    @Override
    public final String toString() {
        return "CandlesFrameDto(symbol=" + this.symbol + ", candles=" + this.candles + ")";
    }
}
