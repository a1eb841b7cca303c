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
public final class ChartRpcFailure {
    public static final Companion Companion = new Companion();
    public final String error;
    public final String failureKind;
    public final boolean retryable;
    public final long retryAfterMs;

    // Used by the serializer; retryAfterMs defaults to 0 when its bit is missing from seen.
    public ChartRpcFailure(int seen, String error, String failureKind, boolean retryable, long retryAfterMs) {
        if (7 != (seen & 7)) {
            MissingFieldHelper.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.error = error;
        this.failureKind = failureKind;
        this.retryable = retryable;
        if ((seen & 8) == 0) {
            this.retryAfterMs = 0L;
            return;
        }
        this.retryAfterMs = retryAfterMs;
    }

    @Override
    public final String toString() {
        return "ChartRpcFailure(error="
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
        int withRetryable = HashCodeKt.addBoolean(
                HashCodeKt.addString(this.error.hashCode() * 31, this.failureKind, 31), 31, this.retryable);
        return Long.hashCode(this.retryAfterMs) + withRetryable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChartRpcFailure)) {
            return false;
        } else {
            ChartRpcFailure failure = (ChartRpcFailure) other;
            if (!Objects2.areEqual(this.error, failure.error)) {
                return false;
            } else if (!Objects2.areEqual(this.failureKind, failure.failureKind)) {
                return false;
            } else if (this.retryable != failure.retryable) {
                return false;
            } else {
                return this.retryAfterMs == failure.retryAfterMs;
            }
        }
    }

    public ChartRpcFailure(long retryAfterMs, String error, String failureKind, boolean retryable) {
        this.error = error;
        this.failureKind = failureKind;
        this.retryable = retryable;
        this.retryAfterMs = retryAfterMs;
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.feature.chart.ChartRpcFailure", INSTANCE, 4);
            serialDescriptor.addElement("error", false);
            serialDescriptor.addElement("failureKind", false);
            serialDescriptor.addElement("retryable", false);
            serialDescriptor.addElement("retryAfterMs", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[4];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = BooleanSerializer.INSTANCE;
            serializers[3] = LongSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final ChartRpcFailure deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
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
                        error = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        failureKind = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        retryable = input.decodeBooleanElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        retryAfterMs = input.decodeLongElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    default:
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            return new ChartRpcFailure(seen, error, failureKind, retryable, retryAfterMs);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ChartRpcFailure failure) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String error = failure.error;
            long retryAfterMs = failure.retryAfterMs;
            output.encodeStringElement(descriptor, 0, error);
            output.encodeStringElement(descriptor, 1, failure.failureKind);
            output.encodeBooleanElement(descriptor, 2, failure.retryable);
            if (output.shouldEncodeElementDefault(descriptor, 3) || retryAfterMs != 0L) {
                output.encodeLongElement(descriptor, 3, retryAfterMs);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChartRpcFailure) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
