package com.rallato.tabgreater.widget;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ErrorReporter;
import kotlin.LazyKt;
import unnamed.HashAndConcat;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.Generated;
import unnamed.SerializerInitializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.LazyThreadMode;
import unnamed.Serializable2;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Objects2;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.MissingFieldHelper;
import unnamed.EmptyList;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.EmptySerializers;
import kotlin.Lazy;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable2
public final class WidgetRenderModel {
    public static final Companion Companion = new Companion();
    public static final Lazy[] childSerializers;
    public final String key;
    public final String exchange;
    public final String pair;
    public final String price;
    public final String change;
    public final boolean changeUp;
    public final boolean hasData;
    public final boolean stale;
    public final String updatedLabel;
    public final int backgroundArgb;
    public final boolean showSparkline;
    public final List spark;
    public final boolean hasChange;

    static {
        SerializerInitializer options = new SerializerInitializer(2);
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadMode.PUBLICATION, options),
                null};
    }

    public WidgetRenderModel(int seen, String key, String exchange, String pair, String price, String change, boolean changeUp, boolean hasData, boolean stale,
            String updatedLabel, int backgroundArgb, boolean showSparkline, List spark, boolean hasChangeValue) {
        // The first 11 properties are required; spark and hasChange have defaults.
        if (2047 != (seen & 0x7ff)) {
            MissingFieldHelper.throwMissingFields(seen, 2047, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.exchange = exchange;
        this.pair = pair;
        this.price = price;
        this.change = change;
        this.changeUp = changeUp;
        this.hasData = hasData;
        this.stale = stale;
        this.updatedLabel = updatedLabel;
        this.backgroundArgb = backgroundArgb;
        this.showSparkline = showSparkline;
        if ((seen & 0x800) == 0) {
            this.spark = EmptyList.INSTANCE;
        } else {
            this.spark = spark;
        }
        hasChange = (seen & 0x1000) == 0 ? true : hasChangeValue;
    }

    /** The generated serializer, as Kotlin callers reach it through the companion. */
    public static KSerializer serializer() {
        return $serializer.INSTANCE;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetRenderModel)) {
            return false;
        }
        WidgetRenderModel model = (WidgetRenderModel) o;
        if (!Objects2.areEqual(key, model.key)) {
            return false;
        }
        if (!Objects2.areEqual(exchange, model.exchange)) {
            return false;
        }
        if (!Objects2.areEqual(pair, model.pair)) {
            return false;
        }
        if (!Objects2.areEqual(price, model.price)) {
            return false;
        }
        if (!Objects2.areEqual(change, model.change)) {
            return false;
        }
        if (changeUp != model.changeUp) {
            return false;
        }
        if (hasData != model.hasData) {
            return false;
        }
        if (stale != model.stale) {
            return false;
        }
        if (!Objects2.areEqual(updatedLabel, model.updatedLabel)) {
            return false;
        }
        if (backgroundArgb != model.backgroundArgb) {
            return false;
        }
        if (showSparkline != model.showSparkline) {
            return false;
        }
        if (!Objects2.areEqual(spark, model.spark)) {
            return false;
        }
        return hasChange == model.hasChange;
    }

    @Override
    public final int hashCode() {
        int hash = HashAndConcat.addStringHash(HashAndConcat.addBooleanHash(HashAndConcat.addBooleanHash(HashAndConcat.addBooleanHash(HashAndConcat.addStringHash(HashAndConcat.addStringHash(HashAndConcat.addStringHash(HashAndConcat.addStringHash(key.hashCode() * 31, exchange, 31), pair, 31), price, 31), this.change, 31),
                31, changeUp), 31, hasData), 31, stale), updatedLabel, 31);
        int tail = HashAndConcat.addObjectHash(HashAndConcat.addBooleanHash(HashAndConcat.addIntHash(backgroundArgb, hash, 31), 31, showSparkline), 31, spark);
        return Boolean.hashCode(hasChange) + tail;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashAndConcat.builderOf("WidgetRenderModel(key=", key, ", exchange=", exchange, ", pair=");
        HashAndConcat.appendAll(builder, pair, ", price=", price, ", change=");
        return builder.append(change).append(", changeUp=").append(changeUp).append(", hasData=").append(hasData).append(", stale=")
                .append(stale).append(", updatedLabel=").append(updatedLabel).append(", backgroundArgb=").append(backgroundArgb)
                .append(", showSparkline=").append(showSparkline).append(", spark=").append(spark).append(", hasChange=").append(hasChange)
                .append(")").toString();
    }

    public WidgetRenderModel(String key, String exchange, String pair, String price, String change, boolean changeUp, boolean hasData, boolean stale,
            String updatedLabel, int backgroundArgb, boolean showSparkline, List spark, boolean hasChange) {
        key.getClass();
        spark.getClass();
        this.key = key;
        this.exchange = exchange;
        this.pair = pair;
        this.price = price;
        this.change = change;
        this.changeUp = changeUp;
        this.hasData = hasData;
        this.stale = stale;
        this.updatedLabel = updatedLabel;
        this.backgroundArgb = backgroundArgb;
        this.showSparkline = showSparkline;
        this.spark = spark;
        this.hasChange = hasChange;
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor ne = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.widget.WidgetRenderModel", INSTANCE, 13);
            ne.addElement("key", false);
            ne.addElement("exchange", false);
            ne.addElement("pair", false);
            ne.addElement("price", false);
            ne.addElement("change", false);
            ne.addElement("changeUp", false);
            ne.addElement("hasData", false);
            ne.addElement("stale", false);
            ne.addElement("updatedLabel", false);
            ne.addElement("backgroundArgb", false);
            ne.addElement("showSparkline", false);
            ne.addElement("spark", true);
            ne.addElement("hasChange", true);
            descriptor = ne;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = WidgetRenderModel.childSerializers;
            Object[] serializers = new KSerializer[13];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[5] = booleanSerializer;
            serializers[6] = booleanSerializer;
            serializers[7] = booleanSerializer;
            serializers[8] = stringSerializer;
            serializers[9] = IntSerializer.INSTANCE;
            serializers[10] = booleanSerializer;
            serializers[11] = childSerializers[11].getValue();
            serializers[12] = booleanSerializer;
            return (KSerializer[]) serializers;
        }

        @Override
        public final WidgetRenderModel deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = WidgetRenderModel.childSerializers;
            int reading = 1;
            List list = null;
            String key = null;
            String exchange = null;
            String pair = null;
            String price = null;
            String change = null;
            String updatedLabel = null;
            int seenFlags = 0;
            boolean changeUp = false;
            boolean hasData = false;
            boolean stale = false;
            int backgroundArgb = 0;
            boolean showSparkline = false;
            boolean hasChange = false;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        key = input.decodeStringElement(descriptor, 0);
                        seenFlags |= 1;
                        continue;
                    case 1:
                        exchange = input.decodeStringElement(descriptor, 1);
                        seenFlags |= 2;
                        continue;
                    case 2:
                        pair = input.decodeStringElement(descriptor, 2);
                        seenFlags |= 4;
                        continue;
                    case 3:
                        price = input.decodeStringElement(descriptor, 3);
                        seenFlags |= 8;
                        continue;
                    case 4:
                        change = input.decodeStringElement(descriptor, 4);
                        seenFlags |= 0x10;
                        continue;
                    case 5:
                        changeUp = input.decodeBooleanElement(descriptor, 5);
                        seenFlags |= 0x20;
                        continue;
                    case 6:
                        hasData = input.decodeBooleanElement(descriptor, 6);
                        seenFlags |= 0x40;
                        continue;
                    case 7:
                        stale = input.decodeBooleanElement(descriptor, 7);
                        seenFlags |= 0x80;
                        continue;
                    case 8:
                        updatedLabel = input.decodeStringElement(descriptor, 8);
                        seenFlags |= 0x100;
                        continue;
                    case 9:
                        backgroundArgb = input.decodeIntElement(descriptor, 9);
                        seenFlags |= 0x200;
                        continue;
                    case 10:
                        showSparkline = input.decodeBooleanElement(descriptor, 10);
                        seenFlags |= 0x400;
                        continue;
                    case 11:
                        list = (List) input.decodeSerializableElement(descriptor, 11, (KSerializer) childSerializers[11].getValue(), list);
                        seenFlags |= 0x800;
                        continue;
                    case 12:
                        hasChange = input.decodeBooleanElement(descriptor, 12);
                        seenFlags |= 0x1000;
                        continue;
                    default:
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            return new WidgetRenderModel(seenFlags, key, exchange, pair, price, change, changeUp, hasData, stale, updatedLabel, backgroundArgb, showSparkline, list, hasChange);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WidgetRenderModel model) {
            encoder.getClass();
            model.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] childSerializers = WidgetRenderModel.childSerializers;
            String key = model.key;
            boolean hasChange = model.hasChange;
            List spark = model.spark;
            output.encodeStringElement(descriptor, 0, key);
            output.encodeStringElement(descriptor, 1, model.exchange);
            output.encodeStringElement(descriptor, 2, model.pair);
            output.encodeStringElement(descriptor, 3, model.price);
            output.encodeStringElement(descriptor, 4, model.change);
            output.encodeBooleanElement(descriptor, 5, model.changeUp);
            output.encodeBooleanElement(descriptor, 6, model.hasData);
            output.encodeBooleanElement(descriptor, 7, model.stale);
            output.encodeStringElement(descriptor, 8, model.updatedLabel);
            output.encodeIntElement(descriptor, 9, model.backgroundArgb);
            output.encodeBooleanElement(descriptor, 10, model.showSparkline);
            // Optional properties are written only when they differ from their defaults, unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 11) || !Objects2.areEqual(spark, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 11, (KSerializer) childSerializers[11].getValue(), spark);
            }
            if (output.shouldEncodeElementDefault(descriptor, 12) || !hasChange) {
                output.encodeBooleanElement(descriptor, 12, hasChange);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (WidgetRenderModel) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
