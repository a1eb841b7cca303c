package com.rallato.tabgreater.core.model.backup;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ErrorReporter;
import unnamed.Generated;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Objects2;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.MissingFieldHelper;
import unnamed.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable2
public final class WatchlistBackupItem {
    public static final Companion Companion = new Companion();
    public final String key;
    public final String accentColor;

    public WatchlistBackupItem(int seen, String key, String accentColor) {
        if (1 != (seen & 1)) {
            MissingFieldHelper.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        if ((seen & 2) == 0) {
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
        if (!(obj instanceof WatchlistBackupItem)) {
            return false;
        }
        WatchlistBackupItem watchlistBackupItem = (WatchlistBackupItem) obj;
        if (!Objects2.equal(key, watchlistBackupItem.key)) {
            return false;
        }
        if (!Objects2.equal(accentColor, watchlistBackupItem.accentColor)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = this.key.hashCode() * 31;
        String str = this.accentColor;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "WatchlistBackupItem(key=" + key + ", accentColor=" + accentColor + ")";
    }

    public WatchlistBackupItem(String key, String accentColor) {
        key.getClass();
        this.key = key;
        this.accentColor = accentColor;
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.model.backup.WatchlistBackupItem", $serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("key", false);
            pluginGeneratedSerialDescriptor.addElement("accentColor", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, EmptySerializers.nullable(stringSerializer)};
        }

        @Override
        public final WatchlistBackupItem deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            String key = null;
            String accentColor = null;
            int elementIndex = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        key = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        elementIndex |= 1;
                    } else {
                        if (index != 1) {
                            ErrorReporter.report(index);
                            return null;
                        }
                        accentColor = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, accentColor);
                        elementIndex |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new WatchlistBackupItem(elementIndex, key, accentColor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WatchlistBackupItem watchlistBackupItem) {
            encoder.getClass();
            watchlistBackupItem.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            String key = watchlistBackupItem.key;
            String accentColor = watchlistBackupItem.accentColor;
            compositeEncoder.encodeStringElement(serialDescriptor, 0, key);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || accentColor != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, accentColor);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (WatchlistBackupItem) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
