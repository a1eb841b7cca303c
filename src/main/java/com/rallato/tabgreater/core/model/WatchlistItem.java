package com.rallato.tabgreater.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ErrorReporter;
import unnamed.HashAndConcat;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.Generated;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MarketKey;
import unnamed.Serializable2;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Objects2;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.HashCodeKt;
import unnamed.MissingFieldHelper;
import unnamed.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable2
public final class WatchlistItem {
    public static final Companion Companion = new Companion();
    public final long id;
    public final long watchlistId;
    public final String key;
    public final int position;
    public final Long accentColor;

    public WatchlistItem(int seen, long id, long watchlistId, String key, int position, Long accentColor) {
        if (15 != (seen & 15)) {
            MissingFieldHelper.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.watchlistId = watchlistId;
        this.key = key;
        this.position = position;
        if ((seen & 16) == 0) {
            this.accentColor = null;
        } else {
            this.accentColor = accentColor;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchlistItem)) {
            return false;
        }
        WatchlistItem watchlistItem = (WatchlistItem) obj;
        if (id != watchlistItem.id) {
            return false;
        }
        if (watchlistId != watchlistItem.watchlistId) {
            return false;
        }
        if (!Objects2.equal(key, watchlistItem.key)) {
            return false;
        }
        if (position != watchlistItem.position) {
            return false;
        }
        if (!Objects2.equal(accentColor, watchlistItem.accentColor)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = HashCodeKt.combineString(HashCodeKt.combineLong(Long.hashCode(id) * 31, 31, watchlistId), key, 31);
        int combined = HashAndConcat.combineInt(position, hash, 31);
        Long color = accentColor;
        return combined + (color == null ? 0 : color.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "WatchlistItem(id=" + id + ", watchlistId=" + watchlistId + ", key=" + key + ", position=" + position + ", accentColor=" + accentColor + ")";
    }

    public WatchlistItem(long id, long watchlistId, String key, int position, Long accentColor) {
        key.getClass();
        this.id = id;
        this.watchlistId = watchlistId;
        this.key = key;
        this.position = position;
        this.accentColor = accentColor;
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.model.WatchlistItem", $serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("watchlistId", false);
            pluginGeneratedSerialDescriptor.addElement("key", false);
            pluginGeneratedSerialDescriptor.addElement("position", false);
            pluginGeneratedSerialDescriptor.addElement("accentColor", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, longSerializer, MarketKey$$serializer.INSTANCE, IntSerializer.INSTANCE, EmptySerializers.nullable(longSerializer)};
        }

        @Override
        public final WatchlistItem deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Long accentColor = null;
            String value = null;
            long id = 0;
            long watchlistId = 0;
            int elementIndex = 0;
            int position = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        elementIndex |= 1;
                    } else if (index == 1) {
                        watchlistId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                        elementIndex |= 2;
                    } else if (index == 2) {
                        MarketKey currencyFormatter = (MarketKey) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, MarketKey$$serializer.INSTANCE, value != null ? new MarketKey(value) : null);
                        value = currencyFormatter != null ? currencyFormatter.value : null;
                        elementIndex |= 4;
                    } else if (index == 3) {
                        position = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                        elementIndex |= 8;
                    } else {
                        if (index != 4) {
                            ErrorReporter.report(index);
                            return null;
                        }
                        accentColor = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, accentColor);
                        elementIndex |= 16;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new WatchlistItem(elementIndex, id, watchlistId, value, position, accentColor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WatchlistItem watchlistItem) {
            encoder.getClass();
            watchlistItem.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            long id = watchlistItem.id;
            Long accentColor = watchlistItem.accentColor;
            compositeEncoder.encodeLongElement(serialDescriptor, 0, id);
            compositeEncoder.encodeLongElement(serialDescriptor, 1, watchlistItem.watchlistId);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, MarketKey$$serializer.INSTANCE, new MarketKey(watchlistItem.key));
            compositeEncoder.encodeIntElement(serialDescriptor, 3, watchlistItem.position);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || accentColor != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, accentColor);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (WatchlistItem) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
