package com.rallato.tabgreater.feature.chart;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializerInitializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Generated;
import unnamed.wq3;

/**
 * Drawings list tied to an exchange and ticker. All three elements are optional, and absent ones
 * decode to defaults.
 */
@Serializable
public final class DrawingsPayload {
    public static final Companion Companion = new Companion();
    // Serializers of the fields, created lazily; only the drawings list needs one
    public static final Lazy[] $childSerializers;
    public final String exchange;
    public final String ticker;
    public final List drawings;

    static {
        SerializerInitializer initializer = new SerializerInitializer(1);
        // PUBLICATION lets concurrent first reads each run the initializer, but every caller sees
        // one published value. Slots 0 and 1 stay null and are never read.
        $childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
    }

    // Used by the serializer: each bit of seen0 marks a field that was present; missing fields get their defaults.
    public DrawingsPayload(int seen0, String exchange, String ticker, List drawings) {
        // Absent elements get "" and EmptyList.INSTANCE. These are the same values serialize
        // leaves out, so a round trip keeps them.
        if ((seen0 & 1) == 0) {
            this.exchange = "";
        } else {
            this.exchange = exchange;
        }

        if ((seen0 & 2) == 0) {
            this.ticker = "";
        } else {
            this.ticker = ticker;
        }

        if ((seen0 & 4) == 0) {
            this.drawings = EmptyList.INSTANCE;
        } else {
            this.drawings = drawings;
        }

    }

    /**
     * Stores the values as given. hashCode dereferences all three fields, so callers must pass
     * non-null values.
     */
    public DrawingsPayload(String exchange, String ticker, List drawings) {
        this.exchange = exchange;
        this.ticker = ticker;
        this.drawings = drawings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DrawingsPayload)) {
            return false;
        } else {
            DrawingsPayload payload = (DrawingsPayload)other;
            if (!Intrinsics.areEqual(this.exchange, payload.exchange)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ticker, payload.ticker)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.drawings, payload.drawings);
            }
        }
    }

    /**
     * Factor 31 in declaration order. There is no null handling, so every field must be non-null.
     */
    @Override
    public final int hashCode() {
        return (this.exchange.hashCode() * 31 + this.ticker.hashCode()) * 31 + this.drawings.hashCode();
    }

    @Override
    public final String toString() {
        return "DrawingsPayload(exchange=" + this.exchange + ", ticker=" + this.ticker + ", drawings=" + this.drawings + ")";
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.feature.chart.DrawingsPayload", INSTANCE, 3);
            serialDesc.addElement("exchange", true);
            serialDesc.addElement("ticker", true);
            serialDesc.addElement("drawings", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot order must match the element indices. The drawings serializer is taken from
            // lazy slot 2 and built on first use.
            Lazy[] childSerializers = DrawingsPayload.$childSerializers;
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            serializers[2] = (KSerializer) childSerializers[2].getValue();
            return serializers;
        }

        @Override
        public final DrawingsPayload deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] childSerializers = DrawingsPayload.$childSerializers;
            boolean decoding = true;
            int seen0 = 0;
            String exchange = null;
            String ticker = null;
            List drawings = null;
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
                        // The current list is passed along with the serializer taken from lazy
                        // slot 2.
                        drawings = (List) input.decodeSerializableElement(serialDesc, 2, (KSerializer) childSerializers[2].getValue(), drawings);
                        seen0 |= 4;
                        break;
                    default:
                        ErrorReporter.reportUnknown(index);
                        return null;
                }
            }
            input.endStructure(serialDesc);
            return new DrawingsPayload(seen0, exchange, ticker, drawings);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DrawingsPayload self) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Lazy[] childSerializers = DrawingsPayload.$childSerializers;
            // Each element is written when output.shouldEncodeElementDefault(serialDesc, 0) returns true or the value differs
            // from its default ("" or EmptyList.INSTANCE).
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.exchange, "")) {
                output.encodeStringElement(serialDesc, 0, self.exchange);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.ticker, "")) {
                output.encodeStringElement(serialDesc, 1, self.ticker);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.drawings, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 2, (KSerializer) childSerializers[2].getValue(), self.drawings);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return wq3.l;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DrawingsPayload) value);
        }
    }

    /** The generated serializer, typed for Kotlin callers (DrawingsPayload.serializer()). */
    public static KSerializer<DrawingsPayload> serializer() {
        return (KSerializer<DrawingsPayload>) (KSerializer) $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
