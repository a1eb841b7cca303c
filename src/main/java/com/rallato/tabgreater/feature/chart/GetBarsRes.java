package com.rallato.tabgreater.feature.chart;

import java.util.ArrayList;
import java.util.List;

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
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LazyThreadMode;
import unnamed.MissingFieldHelper;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializerInitializer;
import unnamed.Serializable2;

/**
 * One page of bars plus whether older bars remain.
 */
@Serializable2
public final class GetBarsRes {
    public final List bars;

    public final boolean hasMoreOlder;

    // Used by the serializer; seen has one bit per decoded field.
    public GetBarsRes(int seen, List bars, boolean hasMoreOlder) {
        if (3 != (seen & 3)) {
            MissingFieldHelper.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.bars = bars;
        this.hasMoreOlder = hasMoreOlder;
    }

    /** For Kotlin callers, whose mapped lists are typed List. */
    public GetBarsRes(List bars, boolean hasMoreOlder) {
        this.bars = bars;
        this.hasMoreOlder = hasMoreOlder;
    }

    public GetBarsRes(ArrayList bars, boolean hasMoreOlder) {
        super();
        this.bars = bars;
        this.hasMoreOlder = hasMoreOlder;
    }

    @Override
    public final String toString() {
        return "GetBarsRes(bars=" + bars + ", hasMoreOlder=" + hasMoreOlder + ")";
    }

    @Override
    public final int hashCode() {
        int result = bars.hashCode();
        result = result * 31 + Boolean.hashCode(hasMoreOlder);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetBarsRes)) return false;
        GetBarsRes it = (GetBarsRes) other;
        if (!Objects2.areEqual(this.bars, it.bars)) return false;
        if (this.hasMoreOlder != it.hasMoreOlder) return false;
        return true;
    }

    public static final Companion Companion = new Companion();

    /** The generated serializer, typed for Kotlin callers (GetBarsRes.serializer()). */
    public static KSerializer<GetBarsRes> serializer() {
        return (KSerializer<GetBarsRes>) (KSerializer) $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return GetBarsRes.$serializer.INSTANCE;
        }
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new GetBarsRes.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor $stabilityHelper = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.feature.chart.GetBarsRes", INSTANCE, 2);
            $stabilityHelper.addElement("bars", false);
            $stabilityHelper.addElement("hasMoreOlder", false);
            descriptor = $stabilityHelper;
        }

        private $serializer() {}

        @Override
        public final GetBarsRes deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = this.descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            boolean complete = false;
            List bars = null;
            boolean hasMoreOlder = false;
            int localBitField = 0;
            while (!complete) {
                int it = composite.decodeElementIndex(desc);
                switch (it) {
                    case -1 -> {
                        complete = true;
                    }
                    case 0 -> {
                        bars = (List) composite.decodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), bars);
                        localBitField |= 1;
                    }
                    case 1 -> {
                        hasMoreOlder = composite.decodeBooleanElement(desc, 1);
                        localBitField |= 2;
                    }
                    default -> {
                        ErrorReporter.reportUnknown(it);
                        return null;
                    }
                }
            }
            composite.endStructure(desc);
            return new GetBarsRes(localBitField, bars, hasMoreOlder);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] result = new KSerializer[2];
            result[0] = (KSerializer) serializers[0].getValue();
            result[1] = BooleanSerializer.INSTANCE;
            return result;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        public final void serialize(Encoder encoder, GetBarsRes v) {
            encoder.getClass();
            v.getClass();
            SerialDescriptor desc = this.descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), v.bars);
            composite.encodeBooleanElement(desc, 1, v.hasMoreOlder);
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (GetBarsRes) o);
        }
    }

    public static final Lazy[] serializers;

    static {
        SerializerInitializer initializer = new SerializerInitializer(8);
        serializers = new Lazy[]{LazyKt.lazy(LazyThreadMode.PUBLICATION, initializer), null};
    }
}
