package com.rallato.tabgreater.feature.chart;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.ErrorReporter;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashCodeKt;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MissingFieldHelper;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import kotlinx.serialization.internal.StringSerializer;

@Serializable2
public final class ChartDataState {
    public static final Companion Companion = new Companion();
    public final boolean ready;
    public final String error;
    public final String failureKind;
    public final boolean retryable;
    public final long retryAfterMs;

    // Used by the serializer; properties whose bit is missing from seen get their defaults.
    public ChartDataState(int seen, boolean ready, String error, String failureKind, boolean retryable, long retryAfterMs) {
        if (1 != (seen & 1)) {
            MissingFieldHelper.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ready = ready;
        if ((seen & 2) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen & 4) == 0) {
            this.failureKind = null;
        } else {
            this.failureKind = failureKind;
        }
        if ((seen & 8) == 0) {
            this.retryable = false;
        } else {
            this.retryable = retryable;
        }
        if ((seen & 0x10) == 0) {
            this.retryAfterMs = 0L;
            return;
        }
        this.retryAfterMs = retryAfterMs;
    }

    @Override
    public final String toString() {
        return "ChartDataState(ready="
                + this.ready
                + ", error="
                + this.error
                + ", failureKind="
                + this.failureKind
                + ", retryable="
                + this.retryable
                + ", retryAfterMs="
                + this.retryAfterMs
                + ')';
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.ready) * 31;
        String error = this.error;
        int withError = (result + (error == null ? 0 : error.hashCode())) * 31;
        String failureKind = this.failureKind;
        int withRetryable = HashCodeKt.addBoolean(
                (withError + (failureKind != null ? failureKind.hashCode() : 0)) * 31, 31, this.retryable);
        return Long.hashCode(this.retryAfterMs) + withRetryable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChartDataState)) {
            return false;
        } else {
            ChartDataState state = (ChartDataState) other;
            if (this.ready != state.ready) {
                return false;
            } else if (!Objects2.areEqual(this.error, state.error)) {
                return false;
            } else if (!Objects2.areEqual(this.failureKind, state.failureKind)) {
                return false;
            } else if (this.retryable != state.retryable) {
                return false;
            } else {
                return this.retryAfterMs == state.retryAfterMs;
            }
        }
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.feature.chart.ChartDataState", INSTANCE, 5);
            serialDescriptor.addElement("ready", false);
            serialDescriptor.addElement("error", true);
            serialDescriptor.addElement("failureKind", true);
            serialDescriptor.addElement("retryable", true);
            serialDescriptor.addElement("retryAfterMs", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer errorSerializer = EmptySerializers.nullable(stringSerializer);
            KSerializer failureKindSerializer = EmptySerializers.nullable(stringSerializer);
            KSerializer[] serializers = new KSerializer[5];
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[0] = booleanSerializer;
            serializers[1] = errorSerializer;
            serializers[2] = failureKindSerializer;
            serializers[3] = booleanSerializer;
            serializers[4] = LongSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final ChartDataState deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            boolean ready = false;
            boolean retryable = false;
            String error = null;
            String failureKind = null;
            long retryAfterMs = 0L;
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        ready = input.decodeBooleanElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        error = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, error);
                        seen |= 2;
                        continue;
                    case 2:
                        failureKind = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, failureKind);
                        seen |= 4;
                        continue;
                    case 3:
                        retryable = input.decodeBooleanElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        retryAfterMs = input.decodeLongElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    default:
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            return new ChartDataState(seen, ready, error, failureKind, retryable, retryAfterMs);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ChartDataState state) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            boolean ready = state.ready;
            long retryAfterMs = state.retryAfterMs;
            boolean retryable = state.retryable;
            String failureKind = state.failureKind;
            String error = state.error;
            output.encodeBooleanElement(descriptor, 0, ready);
            if (output.shouldEncodeElementDefault(descriptor, 1) || error != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, error);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || failureKind != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, failureKind);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || retryable) {
                output.encodeBooleanElement(descriptor, 3, retryable);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || retryAfterMs != 0L) {
                output.encodeLongElement(descriptor, 4, retryAfterMs);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChartDataState) value);
        }
    }

    /** The generated serializer, typed for Kotlin callers (ChartDataState.serializer()). */
    public static KSerializer<ChartDataState> serializer() {
        return (KSerializer<ChartDataState>) (KSerializer) $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
