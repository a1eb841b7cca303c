package com.rallato.tabgreater.feature.chart;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ErrorReporter;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Generated;
import unnamed.EmptySerializers;

/**
 * Bars request with six required elements (exchange, ticker, type, span, unit, limit) and two
 * optional ones (instId, timestamp).
 */
@Serializable
public final class GetBarsReq {
    public static final Companion Companion = new Companion();
    public final String exchange;
    public final String ticker;
    public final String instId;
    public final String type;
    public final Long timestamp;
    public final int span;
    public final String unit;
    public final int limit;

    // Used by the serializer: each bit of seen0 marks a field that was present; missing optional fields get their defaults.
    public GetBarsReq(int seen0, String exchange, String ticker, String instId, String type, Long timestamp, int span, String unit, int limit) {
        // 235 marks the required fields: exchange, ticker, type, span, unit and limit
        if (235 != (seen0 & 235)) {
            // Reached when a required bit is clear. With all eight present, seen0 = 255 and 255 &
            // 235 = 235, which passes. Without type, seen0 = 247 and 247 & 235 = 227, which
            // differs from 235 and throws.
            PluginExceptionsKt.throwMissingFieldException(seen0, 235, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required fields are assigned directly, since the check above guarantees their bits are
        // set.
        this.exchange = exchange;
        this.ticker = ticker;
        // The optional bits are 4 (instId) and 16 (timestamp); 235 + 4 + 16 = 255 covers all eight
        // elements.
        if ((seen0 & 4) == 0) {
            // The default "" keeps instId non-null, which hashCode relies on.
            this.instId = "";
        } else {
            this.instId = instId;
        }

        this.type = type;
        if ((seen0 & 16) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = timestamp;
        }

        this.span = span;
        this.unit = unit;
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetBarsReq)) {
            return false;
        } else {
            GetBarsReq req = (GetBarsReq)other;
            if (!Intrinsics.areEqual(this.exchange, req.exchange)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ticker, req.ticker)) {
                return false;
            } else if (!Intrinsics.areEqual(this.instId, req.instId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, req.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.timestamp, req.timestamp)) {
                return false;
            } else if (this.span != req.span) {
                return false;
            } else if (!Intrinsics.areEqual(this.unit, req.unit)) {
                return false;
            } else {
                return this.limit == req.limit;
            }
        }
    }

    /**
     * Dereferences exchange, ticker, instId, type and unit, so those must be non-null. Only
     * timestamp may be null, and then it adds 0.
     */
    @Override
    public final int hashCode() {
        int exchangeHash = this.exchange.hashCode();
        int result = (((exchangeHash * 31 + this.ticker.hashCode()) * 31 + this.instId.hashCode()) * 31 + this.type.hashCode()) * 31;
        Long value = this.timestamp;
        int timestampHash = 0;
        if (value != null) {
            timestampHash = value.hashCode();
        }

        return (((result + timestampHash) * 31 + Integer.hashCode(this.span)) * 31 + this.unit.hashCode()) * 31 + Integer.hashCode(this.limit);
    }

    @Override
    public final String toString() {
        return "GetBarsReq(exchange=" + this.exchange + ", ticker=" + this.ticker + ", instId=" + this.instId + ", type=" + this.type + ", timestamp=" + this.timestamp + ", span=" + this.span + ", unit=" + this.unit + ", limit=" + this.limit + ")";
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // false marks a required element. These flags must agree with the 235 mask and with
            // the unconditional writes in serialize.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.feature.chart.GetBarsReq", INSTANCE, 8);
            serialDesc.addElement("exchange", false);
            serialDesc.addElement("ticker", false);
            serialDesc.addElement("instId", true);
            serialDesc.addElement("type", false);
            serialDesc.addElement("timestamp", true);
            serialDesc.addElement("span", false);
            serialDesc.addElement("unit", false);
            serialDesc.addElement("limit", false);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // timestamp is the only nullable element and is decoded as a nullable Long.
            KSerializer timestampSerializer = EmptySerializers.nullable(LongSerializer.INSTANCE);
            KSerializer[] serializers = new KSerializer[8];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            serializers[2] = StringSerializer.INSTANCE;
            serializers[3] = StringSerializer.INSTANCE;
            serializers[4] = timestampSerializer;
            serializers[5] = IntSerializer.INSTANCE;
            serializers[6] = StringSerializer.INSTANCE;
            serializers[7] = IntSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final GetBarsReq deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean decoding = true;
            int seen0 = 0;
            // span and limit start at 0, but a zero only reaches an object when the element was
            // present; the constructor rejects input that lacks either.
            int span = 0;
            int limit = 0;
            String exchange = null;
            String ticker = null;
            String instId = null;
            String type = null;
            Long timestamp = null;
            String unit = null;
            while (decoding) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        exchange = input.decodeStringElement(serialDesc, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        ticker = input.decodeStringElement(serialDesc, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        instId = input.decodeStringElement(serialDesc, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        type = input.decodeStringElement(serialDesc, 3);
                        seen0 |= 8;
                        break;
                    case 4:
                        timestamp = (Long) input.decodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, timestamp);
                        seen0 |= 16;
                        break;
                    case 5:
                        span = input.decodeIntElement(serialDesc, 5);
                        seen0 |= 32;
                        break;
                    case 6:
                        unit = input.decodeStringElement(serialDesc, 6);
                        seen0 |= 64;
                        break;
                    case 7:
                        limit = input.decodeIntElement(serialDesc, 7);
                        seen0 |= 128;
                        break;
                    default:
                        ErrorReporter.reportUnknown(index);
                        return null;
                }
            }
            input.endStructure(serialDesc);
            return new GetBarsReq(seen0, exchange, ticker, instId, type, timestamp, span, unit, limit);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Required elements are always written, so the output carries all six bits the decoder
         * demands. instId and timestamp are written only when output.B(serialDesc) returns true or
         * they differ from "" and null.
         */
        public final void serialize(Encoder encoder, GetBarsReq self) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeStringElement(serialDesc, 0, self.exchange);
            output.encodeStringElement(serialDesc, 1, self.ticker);
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.instId, "")) {
                output.encodeStringElement(serialDesc, 2, self.instId);
            }

            output.encodeStringElement(serialDesc, 3, self.type);
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.timestamp != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, self.timestamp);
            }

            output.encodeIntElement(serialDesc, 5, self.span);
            output.encodeStringElement(serialDesc, 6, self.unit);
            output.encodeIntElement(serialDesc, 7, self.limit);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GetBarsReq) value);
        }
    }

    /** The generated serializer, typed for Kotlin callers (GetBarsReq.serializer()). */
    public static KSerializer<GetBarsReq> serializer() {
        return (KSerializer<GetBarsReq>) (KSerializer) $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
