package com.rallato.tabgreater.core.model.backup;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ErrorReporter;
import kotlin.LazyKt;
import unnamed.HashAndConcat;
import unnamed.IconProvider;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.Generated;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.LazyThreadMode;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.Serializable2;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Objects2;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.MissingFieldHelper;
import unnamed.HashCodeKt;
import unnamed.EmptySerializers;
import kotlin.Lazy;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable2
public final class WatchlistBackup {
    public static final Companion Companion = new Companion();
    public static final Lazy[] serializers = {null, null, null, LazyKt.lazy(LazyThreadMode.PUBLICATION, new IconProvider(21))};
    public final String format;
    public final int version;
    public final long exportedAt;
    public final List watchlists;

    public WatchlistBackup(int seen, String format, int version, long exportedAt, List watchlists) {
        if (12 != (seen & 12)) {
            MissingFieldHelper.throwMissingFieldException(seen, 12, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.format = (seen & 1) == 0 ? "tabgreater-watchlists" : format;
        if ((seen & 2) == 0) {
            this.version = 1;
        } else {
            this.version = version;
        }
        this.exportedAt = exportedAt;
        this.watchlists = watchlists;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchlistBackup)) {
            return false;
        }
        WatchlistBackup watchlistBackup = (WatchlistBackup) obj;
        if (!Objects2.equal(format, watchlistBackup.format)) {
            return false;
        }
        if (version != watchlistBackup.version) {
            return false;
        }
        if (exportedAt != watchlistBackup.exportedAt) {
            return false;
        }
        if (!Objects2.equal(watchlists, watchlistBackup.watchlists)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.watchlists.hashCode() + HashCodeKt.combineLong(HashAndConcat.combineInt(this.version, this.format.hashCode() * 31, 31), 31, exportedAt);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "WatchlistBackup(format=" + format + ", version=" + version + ", exportedAt=" + exportedAt + ", watchlists=" + watchlists + ")";
    }

    public WatchlistBackup(long exportedAt, ArrayList watchlists) {
        this.format = "tabgreater-watchlists";
        this.version = 1;
        this.exportedAt = exportedAt;
        this.watchlists = watchlists;
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.model.backup.WatchlistBackup", $serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("format", true);
            pluginGeneratedSerialDescriptor.addElement("version", true);
            pluginGeneratedSerialDescriptor.addElement("exportedAt", false);
            pluginGeneratedSerialDescriptor.addElement("watchlists", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = WatchlistBackup.serializers;
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) lazySerializers[3].getValue()};
        }

        @Override
        public final WatchlistBackup deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = WatchlistBackup.serializers;
            boolean reading = true;
            int elementIndex = 0;
            String format = null;
            List list = null;
            int version = 0;
            long exportedAt = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        format = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        elementIndex |= 1;
                    } else if (index == 1) {
                        version = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        elementIndex |= 2;
                    } else if (index == 2) {
                        exportedAt = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                        elementIndex |= 4;
                    } else {
                        if (index != 3) {
                            ErrorReporter.report(index);
                            return null;
                        }
                        list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), list);
                        elementIndex |= 8;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new WatchlistBackup(elementIndex, format, version, exportedAt, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WatchlistBackup watchlistBackup) {
            encoder.getClass();
            watchlistBackup.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            String format = watchlistBackup.format;
            int version = watchlistBackup.version;
            Lazy[] lazySerializers = WatchlistBackup.serializers;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Objects2.equal(format, "tabgreater-watchlists")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, format);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || version != 1) {
                compositeEncoder.encodeIntElement(serialDescriptor, 1, version);
            }
            compositeEncoder.encodeLongElement(serialDescriptor, 2, watchlistBackup.exportedAt);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), watchlistBackup.watchlists);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (WatchlistBackup) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
