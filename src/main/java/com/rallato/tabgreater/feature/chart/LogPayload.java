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
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A log message: its kind ("info" by default) and its text (empty by default).
 */
@Serializable2
public final class LogPayload {
    public final String kind;

    public final String text;

    // Used by the serializer; missing fields take their defaults.
    public LogPayload(int seen, String kind, String text) {
        this.kind = (seen & 1) == 0 ? "info" : kind;
        if ((seen & 2) == 0) {
            this.text = "";
            return;
        }
        this.text = text;
    }

    public LogPayload(String text) {
        super();
        this.kind = "info";
        this.text = text;
    }

    @Override
    public final String toString() {
        return "LogPayload(kind=" + kind + ", text=" + text + ")";
    }

    @Override
    public final int hashCode() {
        int result = kind.hashCode();
        result = result * 31 + text.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LogPayload)) return false;
        LogPayload it = (LogPayload) other;
        if (!Objects2.areEqual(this.kind, it.kind)) return false;
        if (!Objects2.areEqual(this.text, it.text)) return false;
        return true;
    }

    public static final LogPayload.Companion Companion = new LogPayload.Companion();

    /** The generated serializer, typed for Kotlin callers (LogPayload.serializer()). */
    public static KSerializer<LogPayload> serializer() {
        return (KSerializer<LogPayload>) (KSerializer) $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return LogPayload.$serializer.INSTANCE;
        }
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final LogPayload.$serializer INSTANCE = new LogPayload.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor $stabilityHelper = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.feature.chart.LogPayload", INSTANCE, 2);
            $stabilityHelper.addElement("kind", true);
            $stabilityHelper.addElement("text", true);
            descriptor = $stabilityHelper;
        }

        private $serializer() {}

        @Override
        public final LogPayload deserialize(Decoder decoder) {
            decoder.getClass();
            var desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            boolean complete = false;
            String kind = null;
            String text = null;
            int localBitField = 0;
            while (!complete) {
                int it = composite.decodeElementIndex(desc);
                switch (it) {
                    case -1 -> {
                        complete = true;
                    }
                    case 0 -> {
                        kind = composite.decodeStringElement(desc, 0);
                        localBitField |= 1;
                    }
                    case 1 -> {
                        text = composite.decodeStringElement(desc, 1);
                        localBitField |= 2;
                    }
                    default -> {
                        ErrorReporter.reportUnknown(it);
                        return null;
                    }
                }
            }
            composite.endStructure(desc);
            return new LogPayload(localBitField, kind, text);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        public final void serialize(Encoder encoder, LogPayload v) {
            encoder.getClass();
            v.getClass();
            String text = v.text;
            String kind = v.kind;
            var desc = this.descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Defaults are written only when the encoder asks for them.
            if (composite.shouldEncodeElementDefault(desc, 0) || !Objects2.areEqual(kind, "info")) {
                composite.encodeStringElement(desc, 0, kind);
            }
            if (composite.shouldEncodeElementDefault(desc, 1) || !Objects2.areEqual(text, "")) {
                composite.encodeStringElement(desc, 1, text);
            }
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (LogPayload) o);
        }
    }
}
