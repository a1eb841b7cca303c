package com.rallato.tabgreater.feature.chart;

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
import kotlinx.serialization.internal.IntSerializer;
import unnamed.MissingFieldHelper;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import kotlinx.serialization.internal.StringSerializer;

@Serializable2
public final class ChartPeriod {
    public static final Companion Companion = new Companion();
    public final int span;
    public final String unit;

    // Used by the serializer; seen holds one bit per decoded property.
    public ChartPeriod(int seen, String unit, int span) {
        if (3 != (seen & 3)) {
            MissingFieldHelper.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.span = span;
        this.unit = unit;
    }

    @Override
    public final String toString() {
        return "ChartPeriod(span=" + this.span + ", unit=" + this.unit + ')';
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.span) * 31 + this.unit.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChartPeriod)) {
            return false;
        } else {
            ChartPeriod period = (ChartPeriod) other;
            if (this.span != period.span) {
                return false;
            } else {
                return Objects2.areEqual(this.unit, period.unit);
            }
        }
    }

    public ChartPeriod(int span, String unit) {
        this.span = span;
        this.unit = unit;
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.feature.chart.ChartPeriod", INSTANCE, 2);
            serialDescriptor.addElement("span", false);
            serialDescriptor.addElement("unit", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final ChartPeriod deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seen = 0;
            int span = 0;
            String unit = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        span = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        unit = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    default:
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            return new ChartPeriod(seen, unit, span);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ChartPeriod period) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeIntElement(descriptor, 0, period.span);
            output.encodeStringElement(descriptor, 1, period.unit);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChartPeriod) value);
        }
    }

    /** The generated serializer, typed for Kotlin callers (ChartPeriod.serializer()). */
    public static KSerializer<ChartPeriod> serializer() {
        return (KSerializer<ChartPeriod>) (KSerializer) $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
