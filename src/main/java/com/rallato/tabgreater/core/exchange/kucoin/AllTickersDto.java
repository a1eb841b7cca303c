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
import kotlinx.serialization.internal.LongSerializer;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;

@Serializable2
public final class AllTickersDto {
    public static final Companion Companion = new Companion();
    public static final Lazy[] childSerializers;
    public final long time;
    public final List ticker;

    public AllTickersDto(int i, long j, List list) {
        this.time = (i & 1) == 0 ? 0L : j;
        this.ticker = (i & 2) == 0 ? EmptyList.EMPTY : list;
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.kucoin.AllTickersDto", INSTANCE, 2);
            pluginDescriptor.addElement("time", true);
            pluginDescriptor.addElement("ticker", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazys = AllTickersDto.childSerializers;
            return new KSerializer[] {
                LongSerializer.INSTANCE,
                (KSerializer)lazys[1].getValue()
            };
        }

        @Override
        public final AllTickersDto deserialize(Decoder decoder) {
            List ticker;
            boolean reading;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazys = AllTickersDto.childSerializers;
            ticker = null;
            long time = 0L;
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

                        ticker = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer)lazys[1].getValue(), ticker);
                        mask |= 2;
                    } else {
                        time = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            return new AllTickersDto(mask, time, ticker);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AllTickersDto allTickersDto) {
            List ticker = allTickersDto.ticker;
            long time = allTickersDto.time;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazys = AllTickersDto.childSerializers;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || time != 0L) {
                compositeEncoder.encodeLongElement(serialDescriptor, 0, time);
            }

            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Objects2.areEqual(ticker, EmptyList.EMPTY)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer)lazys[1].getValue(), ticker);
            }

            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AllTickersDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Only the list element needs a lazily created serializer.
    static {
        DefaultProvider provider = new DefaultProvider(4);
        childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadMode.PUBLICATION, provider)};
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof AllTickersDto)) {
            return false;
        } else {
            AllTickersDto allTickersDto = (AllTickersDto)object;
            if (this.time != allTickersDto.time) {
                return false;
            } else {
                return Objects2.areEqual(this.ticker, allTickersDto.ticker);
            }
        }
    }

    @Override
    public final int hashCode() {
        int value = Long.hashCode(this.time);
        return value * 31 + this.ticker.hashCode();
    }

    @Override
    public final String toString() {
        return "AllTickersDto(time=" + this.time + ", ticker=" + this.ticker + ")";
    }
}
