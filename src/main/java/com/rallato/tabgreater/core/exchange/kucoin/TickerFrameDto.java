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
import unnamed.HashAndConcat;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import kotlinx.serialization.internal.StringSerializer;

/**
 * KuCoin ticker frame: price, best bid, best ask and time.
 */
@Serializable2
public final class TickerFrameDto {

    public final String price;
    public final String bestBid;
    public final String bestAsk;
    public final long time;

    public TickerFrameDto(int seen, long time, String price, String bestBid, String bestAsk) {
        // bit n of seen is set when element n was present in the input
        if ((seen & 1) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((seen & 2) == 0) {
            this.bestBid = null;
        } else {
            this.bestBid = bestBid;
        }
        if ((seen & 4) == 0) {
            this.bestAsk = null;
        } else {
            this.bestAsk = bestAsk;
        }
        if ((seen & 8) == 0) {
            this.time = 0L;
        } else {
            this.time = time;
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            return new KSerializer[]{EmptySerializers.nullable(StringSerializer.INSTANCE), EmptySerializers.nullable(StringSerializer.INSTANCE), EmptySerializers.nullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public TickerFrameDto deserialize(Decoder decoder) {
            boolean reading = true;
            int i = 0;
            String price = null;
            String bestBid = null;
            String bestAsk = null;
            long time = 0L;

            CompositeDecoder composite = decoder.beginStructure(descriptor);
            while (reading) {
                int decodeElementIndex = composite.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        price = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, price);
                        i |= 1;
                        continue;
                    case 1:
                        bestBid = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, bestBid);
                        i |= 2;
                        continue;
                    case 2:
                        bestAsk = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, bestAsk);
                        i |= 4;
                        continue;
                    case 3:
                        time = composite.decodeLongElement(descriptor, 3);
                        i |= 8;
                        continue;
                    default:
                        ErrorReporter.reportUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            return new TickerFrameDto(i, time, price, bestBid, bestAsk);
        }

        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_TYPE_PARAMS;
        }

        public void serialize(Encoder encoder, TickerFrameDto tickerFrameDto) {
            long time = tickerFrameDto.time;
            String bestAsk = tickerFrameDto.bestAsk;
            String bestBid = tickerFrameDto.bestBid;
            String price = tickerFrameDto.price;

            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);

            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || price != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, price);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || bestBid != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, bestBid);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || bestAsk != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, bestAsk);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || time != 0L) {
                composite.encodeLongElement(serialDescriptor, 3, time);
            }
            composite.endStructure(serialDescriptor);
        }

        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TickerFrameDto) o);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.kucoin.TickerFrameDto", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("price", true);
            pluginGeneratedSerialDescriptor.addElement("bestBid", true);
            pluginGeneratedSerialDescriptor.addElement("bestAsk", true);
            pluginGeneratedSerialDescriptor.addElement("time", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TickerFrameDto)) {
            return false;
        }
        TickerFrameDto that = (TickerFrameDto) other;
        if (!Objects2.equals(price, that.price)) {
            return false;
        }
        if (!Objects2.equals(bestBid, that.bestBid)) {
            return false;
        }
        if (!Objects2.equals(bestAsk, that.bestAsk)) {
            return false;
        }
        return time == that.time;
    }

    public int hashCode() {
        int ret = price == null
            ? 0
            : price.hashCode();
        ret = 31 * ret + (bestBid == null
            ? 0
            : bestBid.hashCode());
        ret = 31 * ret + (bestAsk == null
            ? 0
            : bestAsk.hashCode());
        return 31 * ret + Long.hashCode(time);
    }

    public String toString() {
        return HashAndConcat.startBuilder("TickerFrameDto(price=", price, ", bestBid=", bestBid, ", bestAsk=")
            .append(bestAsk).append(", time=").append(time).append(")").toString();
    }

    static {
        Companion companion = new Companion();
        Companion = companion;
    }

    public static final Companion Companion;

}
