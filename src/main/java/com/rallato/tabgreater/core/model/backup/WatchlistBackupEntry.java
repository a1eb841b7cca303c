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
import unnamed.Generated;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.LazyThreadMode;
import unnamed.Serializable2;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Objects2;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.MissingFieldHelper;
import unnamed.HashCodeKt;
import unnamed.EmptyList;
import unnamed.EmptySerializers;
import kotlin.Lazy;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable2
public final class WatchlistBackupEntry {
    public static final Companion Companion = new Companion();
    public static final Lazy[] serializers = {null, null, null, null, LazyKt.lazy(LazyThreadMode.PUBLICATION, new IconProvider(22))};
    public final String name;
    public final String period;
    public final String tileSize;
    public final String sort;
    public final List items;

    public WatchlistBackupEntry(int seen, String name, String period, String tileSize, String sort, List items) {
        if (1 != (seen & 1)) {
            MissingFieldHelper.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        if ((seen & 2) == 0) {
            this.period = "24h";
        } else {
            this.period = period;
        }
        if ((seen & 4) == 0) {
            this.tileSize = "small";
        } else {
            this.tileSize = tileSize;
        }
        if ((seen & 8) == 0) {
            this.sort = "custom";
        } else {
            this.sort = sort;
        }
        if ((seen & 16) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = items;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchlistBackupEntry)) {
            return false;
        }
        WatchlistBackupEntry watchlistBackupEntry = (WatchlistBackupEntry) obj;
        if (!Objects2.equal(name, watchlistBackupEntry.name)) {
            return false;
        }
        if (!Objects2.equal(period, watchlistBackupEntry.period)) {
            return false;
        }
        if (!Objects2.equal(tileSize, watchlistBackupEntry.tileSize)) {
            return false;
        }
        if (!Objects2.equal(sort, watchlistBackupEntry.sort)) {
            return false;
        }
        if (!Objects2.equal(items, watchlistBackupEntry.items)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.items.hashCode() + HashCodeKt.combineString(HashCodeKt.combineString(HashCodeKt.combineString(this.name.hashCode() * 31, this.period, 31), this.tileSize, 31), this.sort, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = HashAndConcat.concatToBuilder("WatchlistBackupEntry(name=", this.name, ", period=", this.period, ", tileSize=");
        HashCodeKt.appendPairs(builder, this.tileSize, ", sort=", this.sort, ", items=");
        builder.append(this.items);
        builder.append(")");
        return builder.toString();
    }

    public WatchlistBackupEntry(String name, String period, String tileSize, String sort, ArrayList items) {
        name.getClass();
        period.getClass();
        tileSize.getClass();
        sort.getClass();
        this.name = name;
        this.period = period;
        this.tileSize = tileSize;
        this.sort = sort;
        this.items = items;
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.model.backup.WatchlistBackupEntry", $serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("period", true);
            pluginGeneratedSerialDescriptor.addElement("tileSize", true);
            pluginGeneratedSerialDescriptor.addElement("sort", true);
            pluginGeneratedSerialDescriptor.addElement("items", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = WatchlistBackupEntry.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) lazySerializers[4].getValue()};
        }

        @Override
        public final WatchlistBackupEntry deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = WatchlistBackupEntry.serializers;
            boolean reading = true;
            String name = null;
            String period = null;
            String tileSize = null;
            String sort = null;
            List list = null;
            int elementIndex = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        elementIndex |= 1;
                    } else if (index == 1) {
                        period = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        elementIndex |= 2;
                    } else if (index == 2) {
                        tileSize = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        elementIndex |= 4;
                    } else if (index == 3) {
                        sort = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        elementIndex |= 8;
                    } else {
                        if (index != 4) {
                            ErrorReporter.report(index);
                            return null;
                        }
                        list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), list);
                        elementIndex |= 16;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new WatchlistBackupEntry(elementIndex, name, period, tileSize, sort, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WatchlistBackupEntry watchlistBackupEntry) {
            encoder.getClass();
            watchlistBackupEntry.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = WatchlistBackupEntry.serializers;
            String name = watchlistBackupEntry.name;
            List list = watchlistBackupEntry.items;
            String sort = watchlistBackupEntry.sort;
            String tileSize = watchlistBackupEntry.tileSize;
            String period = watchlistBackupEntry.period;
            compositeEncoder.encodeStringElement(serialDescriptor, 0, name);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Objects2.equal(period, "24h")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, period);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Objects2.equal(tileSize, "small")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, tileSize);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Objects2.equal(sort, "custom")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 3, sort);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Objects2.equal(list, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), list);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (WatchlistBackupEntry) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
