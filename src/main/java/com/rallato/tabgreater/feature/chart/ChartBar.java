package com.rallato.tabgreater.feature.chart;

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
import unnamed.HashCodeKt;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MissingFieldHelper;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;

@Serializable2
public final class ChartBar {
    public static final Companion Companion = new Companion();
    public final long timestamp;
    public final double open;
    public final double high;
    public final double low;
    public final double close;
    public final double volume;

    // Used by the serializer; seen holds one bit per decoded property.
    public ChartBar(int seen, long timestamp, double open, double high, double low, double close, double volume) {
        if (63 != (seen & 0x3f)) {
            MissingFieldHelper.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timestamp = timestamp;
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
        this.volume = volume;
    }

    @Override
    public final String toString() {
        return "ChartBar(timestamp="
                + this.timestamp
                + ", open="
                + this.open
                + ", high="
                + this.high
                + ", low="
                + this.low
                + ", close="
                + this.close
                + ", volume="
                + this.volume
                + ')';
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.timestamp) * 31;
        int withOpen = HashCodeKt.addDouble(this.open, result, 31);
        int withHigh = HashCodeKt.addDouble(this.high, withOpen, 31);
        int withLow = HashCodeKt.addDouble(this.low, withHigh, 31);
        int withClose = HashCodeKt.addDouble(this.close, withLow, 31);
        return Double.hashCode(this.volume) + withClose;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChartBar)) {
            return false;
        } else {
            ChartBar bar = (ChartBar) other;
            if (this.timestamp != bar.timestamp) {
                return false;
            } else if (Double.compare(this.open, bar.open) != 0) {
                return false;
            } else if (Double.compare(this.high, bar.high) != 0) {
                return false;
            } else if (Double.compare(this.low, bar.low) != 0) {
                return false;
            } else if (Double.compare(this.close, bar.close) != 0) {
                return false;
            } else {
                return Double.compare(this.volume, bar.volume) == 0;
            }
        }
    }

    public ChartBar(long timestamp, double open, double high, double low, double close, double volume) {
        this.timestamp = timestamp;
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
        this.volume = volume;
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.feature.chart.ChartBar", INSTANCE, 6);
            serialDescriptor.addElement("timestamp", false);
            serialDescriptor.addElement("open", false);
            serialDescriptor.addElement("high", false);
            serialDescriptor.addElement("low", false);
            serialDescriptor.addElement("close", false);
            serialDescriptor.addElement("volume", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[6];
            serializers[0] = LongSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            serializers[1] = doubleSerializer;
            serializers[2] = doubleSerializer;
            serializers[3] = doubleSerializer;
            serializers[4] = doubleSerializer;
            serializers[5] = doubleSerializer;
            return serializers;
        }

        @Override
        public final ChartBar deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            long timestamp = 0L;
            double open = 0.0;
            double high = 0.0;
            double low = 0.0;
            double close = 0.0;
            double volume = 0.0;
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        timestamp = input.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        open = input.decodeDoubleElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        high = input.decodeDoubleElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        low = input.decodeDoubleElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        close = input.decodeDoubleElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        volume = input.decodeDoubleElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    default:
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            return new ChartBar(seen, timestamp, open, high, low, close, volume);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ChartBar bar) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeLongElement(descriptor, 0, bar.timestamp);
            output.encodeDoubleElement(descriptor, 1, bar.open);
            output.encodeDoubleElement(descriptor, 2, bar.high);
            output.encodeDoubleElement(descriptor, 3, bar.low);
            output.encodeDoubleElement(descriptor, 4, bar.close);
            output.encodeDoubleElement(descriptor, 5, bar.volume);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChartBar) value);
        }
    }

    /** The generated serializer, typed for Kotlin callers (ChartBar.serializer()). */
    public static KSerializer<ChartBar> serializer() {
        return (KSerializer<ChartBar>) (KSerializer) $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
