package com.rallato.tabgreater.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.ErrorReporter;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashCodeKt;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MissingFieldHelper;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializerSupport;

/**
 * One OHLCV candle.
 */
@Serializable
public final class Candle {
    public static final Companion Companion = new Companion();
    public final long openTime;
    public final double open;
    public final double high;
    public final double low;
    public final double close;
    public final double volume;
    public final boolean closed;

    /** Used by the serializer; each bit of seenMask marks a decoded field. */
    public Candle(int seenMask, long openTime, double open, double high, double low, double close, double volume,
            boolean closed) {
        if (63 != (seenMask & 0x3f)) {
            MissingFieldHelper.throwMissingFieldException(seenMask, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.openTime = openTime;
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
        this.volume = volume;
        this.closed = (seenMask & 0x40) == 0 ? true : closed;
    }

    public static Candle withClosed(Candle candle, boolean closed) {
        long openTime = candle.openTime;
        double open = candle.open;
        double high = candle.high;
        double low = candle.low;
        double close = candle.close;
        double volume = candle.volume;
        candle.getClass();
        return new Candle(openTime, open, high, low, close, volume, closed);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Candle)) {
            return false;
        }
        Candle candle = (Candle) o;
        if (openTime != candle.openTime) {
            return false;
        }
        if (Double.compare(open, candle.open) != 0) {
            return false;
        }
        if (Double.compare(high, candle.high) != 0) {
            return false;
        }
        if (Double.compare(low, candle.low) != 0) {
            return false;
        }
        if (Double.compare(close, candle.close) != 0) {
            return false;
        }
        if (Double.compare(volume, candle.volume) != 0) {
            return false;
        }
        return closed == candle.closed;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(openTime) * 31;
        result = HashCodeKt.mixDouble(open, result, 31);
        result = HashCodeKt.mixDouble(high, result, 31);
        result = HashCodeKt.mixDouble(low, result, 31);
        result = HashCodeKt.mixDouble(close, result, 31);
        result = HashCodeKt.mixDouble(volume, result, 31);
        return Boolean.hashCode(closed) + result;
    }

    @Override
    public final String toString() {
        return "Candle(openTime=" + openTime + ", open=" + open + ", high=" + high + ", low=" + low + ", close="
                + close + ", volume=" + volume + ", closed=" + closed + ")";
    }

    public Candle(long openTime, double open, double high, double low, double close, double volume, boolean closed) {
        this.openTime = openTime;
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
        this.volume = volume;
        this.closed = closed;
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.rallato.tabgreater.core.model.Candle", INSTANCE, 7);
            serialDescriptor.addElement("openTime", false);
            serialDescriptor.addElement("open", false);
            serialDescriptor.addElement("high", false);
            serialDescriptor.addElement("low", false);
            serialDescriptor.addElement("close", false);
            serialDescriptor.addElement("volume", false);
            serialDescriptor.addElement("closed", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[7];
            serializers[0] = LongSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            serializers[1] = doubleSerializer;
            serializers[2] = doubleSerializer;
            serializers[3] = doubleSerializer;
            serializers[4] = doubleSerializer;
            serializers[5] = doubleSerializer;
            serializers[6] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final Candle deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int seenMask = 0;
            boolean closed = false;
            long openTime = 0L;
            double open = 0.0;
            double high = 0.0;
            double low = 0.0;
            double close = 0.0;
            double volume = 0.0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        openTime = compositeDecoder.decodeLongElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        open = compositeDecoder.decodeDoubleElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        high = compositeDecoder.decodeDoubleElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        low = compositeDecoder.decodeDoubleElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        close = compositeDecoder.decodeDoubleElement(descriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        volume = compositeDecoder.decodeDoubleElement(descriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        closed = compositeDecoder.decodeBooleanElement(descriptor, 6);
                        seenMask |= 64;
                        break;
                    default:
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }

            compositeDecoder.endStructure(descriptor);
            return new Candle(seenMask, openTime, open, high, low, close, volume, closed);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Candle value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            long openTime = value.openTime;
            boolean closed = value.closed;
            compositeEncoder.encodeLongElement(descriptor, 0, openTime);
            compositeEncoder.encodeDoubleElement(descriptor, 1, value.open);
            compositeEncoder.encodeDoubleElement(descriptor, 2, value.high);
            compositeEncoder.encodeDoubleElement(descriptor, 3, value.low);
            compositeEncoder.encodeDoubleElement(descriptor, 4, value.close);
            compositeEncoder.encodeDoubleElement(descriptor, 5, value.volume);
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || !closed) {
                compositeEncoder.encodeBooleanElement(descriptor, 6, closed);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerSupport.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Candle) value);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
