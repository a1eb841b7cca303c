package com.rallato.tabgreater.feature.chart;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.EmptySerializers;
import unnamed.ErrorReporter;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashCodeKt;
import com.rallato.tabgreater.feature.chart.IndicatorPane;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyThreadMode;
import unnamed.MissingFieldHelper;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializerInitializer;
import unnamed.Serializable2;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One technical indicator: its name, its calculation parameters and the pane it is drawn in
 * (defaults: no parameters, {@code SUB} pane).
 */
@Serializable2
public final class IndicatorSpec {
    public final String name;

    public final List calcParams;

    public final IndicatorPane pane;

    // Used by the serializer; missing optional fields take their defaults.
    public IndicatorSpec(int seen, String name, List calcParams, IndicatorPane pane) {
        if (1 != (seen & 1)) {
            MissingFieldHelper.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        if ((seen & 2) == 0) {
            this.calcParams = EmptyList.INSTANCE;
        } else {
            this.calcParams = calcParams;
        }
        if ((seen & 4) == 0) {
            this.pane = IndicatorPane.SUB;
            return;
        }
        this.pane = pane;
    }

    public IndicatorSpec(String name, List calcParams, IndicatorPane pane) {
        super();
        this.name = name;
        this.calcParams = calcParams;
        this.pane = pane;
    }

    @Override
    public final String toString() {
        return "IndicatorSpec(name=" + name + ", calcParams=" + calcParams + ", pane=" + pane + ")";
    }

    @Override
    public final int hashCode() {
        int result = HashCodeKt.hashStep(name.hashCode() * 31, 31, calcParams);
        return pane.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IndicatorSpec)) return false;
        IndicatorSpec it = (IndicatorSpec) other;
        if (!Objects2.areEqual(this.name, it.name)) return false;
        if (!Objects2.areEqual(this.calcParams, it.calcParams)) return false;
        if (this.pane != it.pane) return false;
        return true;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return IndicatorSpec.$serializer.INSTANCE;
        }
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new IndicatorSpec.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor $stabilityHelper = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.feature.chart.IndicatorSpec", INSTANCE, 3);
            $stabilityHelper.addElement("name", false);
            $stabilityHelper.addElement("calcParams", true);
            $stabilityHelper.addElement("pane", true);
            descriptor = $stabilityHelper;
        }

        private $serializer() {}

        @Override
        public final IndicatorSpec deserialize(Decoder decoder) {
            decoder.getClass();
            var desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            boolean complete = false;
            String name = null;
            List calcParams = null;
            IndicatorPane pane = null;
            int localBitField = 0;
            while (!complete) {
                int it = composite.decodeElementIndex(desc);
                switch (it) {
                    case -1 -> {
                        complete = true;
                    }
                    case 0 -> {
                        name = composite.decodeStringElement(desc, 0);
                        localBitField |= 1;
                    }
                    case 1 -> {
                        calcParams = (List) composite.decodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), calcParams);
                        localBitField |= 2;
                    }
                    case 2 -> {
                        pane = (IndicatorPane) composite.decodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), pane);
                        localBitField |= 4;
                    }
                    default -> {
                        ErrorReporter.reportUnknown(it);
                        return null;
                    }
                }
            }
            composite.endStructure(desc);
            return new IndicatorSpec(localBitField, name, calcParams, pane);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] result = new KSerializer[3];
            result[0] = StringSerializer.INSTANCE;
            result[1] = (KSerializer) serializers[1].getValue();
            result[2] = (KSerializer) serializers[2].getValue();
            return result;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, IndicatorSpec v) {
            encoder.getClass();
            v.getClass();
            var desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            String name = v.name;
            composite.encodeStringElement(desc, 0, name);
            // Defaults are written only when the encoder asks for them.
            if (composite.shouldEncodeElementDefault(desc, 1) || !Objects2.areEqual(v.calcParams, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), v.calcParams);
            }
            if (composite.shouldEncodeElementDefault(desc, 2) || v.pane != IndicatorPane.SUB) {
                composite.encodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), v.pane);
            }
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (IndicatorSpec) o);
        }
    }

    public static final Lazy[] serializers;

    static {
        SerializerInitializer initializer = new SerializerInitializer(12);
        LazyThreadSafetyMode mode = LazyThreadMode.PUBLICATION;
        serializers = new Lazy[]{null, LazyKt.lazy(mode, initializer), LazyKt.lazy(mode, new SerializerInitializer(13))};
    }
}
