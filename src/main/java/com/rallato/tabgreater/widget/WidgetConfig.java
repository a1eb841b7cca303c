package com.rallato.tabgreater.widget;

import com.rallato.tabgreater.core.model.MarketKey$$serializer;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.CollectionsKt2;
import unnamed.ColorCollections;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.ErrorReporter;
import kotlinx.serialization.internal.FloatSerializer;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashAndConcat;
import unnamed.HashCodeKt;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MarketKey;
import unnamed.MissingFieldHelper;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;

@Serializable2
public final class WidgetConfig {
    public static final Companion Companion = new Companion();
    public static final ArrayList presetColors = CollectionsKt2.toCollection(EmptySerializers.asList(new Long[]{4280295713L, 4278190080L, 4279179812L}), ColorCollections.target);
    public final long backgroundArgb;
    public final float alpha;
    public final String key;
    public final boolean showSparkline;

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.widget.WidgetConfig", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("key", false);
            pluginGeneratedSerialDescriptor.addElement("backgroundArgb", true);
            pluginGeneratedSerialDescriptor.addElement("alpha", true);
            pluginGeneratedSerialDescriptor.addElement("showSparkline", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{MarketKey$$serializer.INSTANCE, LongSerializer.INSTANCE, FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final WidgetConfig deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            boolean showSparkline = false;
            String key = null;
            long backgroundArgb = 0;
            float alpha = 0.0f;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        MarketKey marketId = (MarketKey) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, MarketKey$$serializer.INSTANCE, key != null ? new MarketKey(key) : null);
                        if (marketId != null) {
                            key = marketId.value;
                        } else {
                            key = null;
                        }
                        seen |= 1;
                        break;
                    case 1:
                        backgroundArgb = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        alpha = compositeDecoder.decodeFloatElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        showSparkline = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new WidgetConfig(seen, key, backgroundArgb, alpha, showSparkline);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        public final void serialize(Encoder encoder, WidgetConfig widgetConfig) {
            encoder.getClass();
            widgetConfig.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            MarketKey$$serializer keySerializer = MarketKey$$serializer.INSTANCE;
            String key = widgetConfig.key;
            boolean showSparkline = widgetConfig.showSparkline;
            float alpha = widgetConfig.alpha;
            long backgroundArgb = widgetConfig.backgroundArgb;
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, keySerializer, new MarketKey(key));
            // Fields still holding their defaults are skipped unless the format asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || backgroundArgb != 4280295713L) {
                beginStructure.encodeLongElement(serialDescriptor, 1, backgroundArgb);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || Float.compare(alpha, 1.0f) != 0) {
                beginStructure.encodeFloatElement(serialDescriptor, 2, alpha);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !showSparkline) {
                beginStructure.encodeBooleanElement(serialDescriptor, 3, showSparkline);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (WidgetConfig) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen tells whether that field was read, otherwise its default applies.
    public WidgetConfig(int seen, String key, long backgroundArgb, float alpha, boolean showSparkline) {
        if ((seen & 1) == 0) {
            MissingFieldHelper.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        if ((seen & 2) == 0) {
            this.backgroundArgb = 4280295713L;
        } else {
            this.backgroundArgb = backgroundArgb;
        }
        if ((seen & 4) == 0) {
            this.alpha = 1.0f;
        } else {
            this.alpha = alpha;
        }
        if ((seen & 8) == 0) {
            this.showSparkline = true;
            return;
        }
        this.showSparkline = showSparkline;
    }

    public WidgetConfig(String key, long backgroundArgb, float alpha, boolean showSparkline) {
        key.getClass();
        this.key = key;
        this.backgroundArgb = backgroundArgb;
        this.alpha = alpha;
        this.showSparkline = showSparkline;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof WidgetConfig)) {
                return false;
            }
            WidgetConfig widgetConfig = (WidgetConfig) other;
            if (!Objects2.areEqual(this.key, widgetConfig.key) || this.backgroundArgb != widgetConfig.backgroundArgb || Float.compare(this.alpha, widgetConfig.alpha) != 0 || this.showSparkline != widgetConfig.showSparkline) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.showSparkline) + HashAndConcat.combineFloat(this.alpha, HashCodeKt.combineLong(this.key.hashCode() * 31, 31, this.backgroundArgb), 31);
    }

    public final String toString() {
        return "WidgetConfig(key=" + this.key + ", backgroundArgb=" + this.backgroundArgb + ", alpha=" + this.alpha + ", showSparkline=" + this.showSparkline + ")";
    }
}
