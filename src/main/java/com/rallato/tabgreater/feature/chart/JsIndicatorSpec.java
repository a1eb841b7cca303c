package com.rallato.tabgreater.feature.chart;

import java.util.List;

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
import unnamed.HashCodeKt;
import com.rallato.tabgreater.feature.chart.IndicatorPane;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LazyThreadMode;
import unnamed.MissingFieldHelper;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.SerializerInitializer;
import unnamed.Serializable2;
import kotlinx.serialization.internal.StringSerializer;

@Serializable2
public final class JsIndicatorSpec {
    public final String name;

    public final List calcParams;

    public final String pane;

    // The pane is sent as the string "main" or "sub".
    public JsIndicatorSpec(IndicatorSpec spec) {
        super();
        spec.getClass();
        final String name = spec.name;
        final List ktIndicatorSpec = spec.calcParams;
        final IndicatorPane pane = spec.pane;
        pane.getClass();
        final String paneName = pane == IndicatorPane.MAIN ? "main" : "sub";
        name.getClass();
        ktIndicatorSpec.getClass();
        this.name = name;
        this.calcParams = ktIndicatorSpec;
        this.pane = paneName;
    }

    // Used by the serializer; all three fields are required.
    public JsIndicatorSpec(int seen, String name, String pane, List calcParams) {
        if (7 != (seen & 7)) {
            MissingFieldHelper.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.calcParams = calcParams;
        this.pane = pane;
    }

    @Override
    public final String toString() {
        return HashAndConcat.appendAndClose(new StringBuilder("JsIndicatorSpec(name=").append(name).append(", calcParams=").append(calcParams)
                .append(", pane="), pane, ")");
    }

    @Override
    public final int hashCode() {
        int result = HashCodeKt.hashStep(name.hashCode() * 31, 31, calcParams);
        return pane.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JsIndicatorSpec)) return false;
        final JsIndicatorSpec it = (JsIndicatorSpec) other;
        if (!Objects2.areEqual(this.name, it.name)) return false;
        if (!Objects2.areEqual(this.calcParams, it.calcParams)) return false;
        if (!Objects2.areEqual(this.pane, it.pane)) return false;
        return true;
    }

    public static final Companion Companion = new Companion();

    /** The generated serializer, typed for Kotlin callers (JsIndicatorSpec.serializer()). */
    public static KSerializer<JsIndicatorSpec> serializer() {
        return (KSerializer<JsIndicatorSpec>) (KSerializer) $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return JsIndicatorSpec.$serializer.INSTANCE;
        }
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new JsIndicatorSpec.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor $stabilityHelper = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.feature.chart.JsIndicatorSpec", INSTANCE, 3);
            $stabilityHelper.addElement("name", false);
            $stabilityHelper.addElement("calcParams", false);
            $stabilityHelper.addElement("pane", false);
            descriptor = $stabilityHelper;
        }

        private $serializer() {}

        @Override
        public final JsIndicatorSpec deserialize(Decoder decoder) {
            decoder.getClass();
            var desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            boolean complete = false;
            String name = null;
            List calcParams = null;
            String pane = null;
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
                        pane = composite.decodeStringElement(desc, 2);
                        localBitField |= 4;
                    }
                    default -> {
                        ErrorReporter.reportUnknown(it);
                        return null;
                    }
                }
            }
            composite.endStructure(desc);
            return new JsIndicatorSpec(localBitField, name, pane, calcParams);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] result = new KSerializer[3];
            result[0] = StringSerializer.INSTANCE;
            result[1] = (KSerializer) serializers[1].getValue();
            result[2] = StringSerializer.INSTANCE;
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

        public final void serialize(Encoder encoder, JsIndicatorSpec v) {
            encoder.getClass();
            v.getClass();
            var desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeStringElement(desc, 0, v.name);
            composite.encodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), v.calcParams);
            composite.encodeStringElement(desc, 2, v.pane);
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (JsIndicatorSpec) o);
        }
    }

    public static final Lazy[] serializers;

    static {
        SerializerInitializer initializer = new SerializerInitializer(19);
        serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadMode.PUBLICATION, initializer), null};
        KSerializer elementSerializer = Companion.serializer();
        serializer = new ArrayListSerializer(elementSerializer);
    }

    public static final ArrayListSerializer serializer;
}
