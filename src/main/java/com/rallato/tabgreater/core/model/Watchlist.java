package com.rallato.tabgreater.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DrawingKey;
import unnamed.EmptySerializers;
import unnamed.ErrorReporter;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashAndConcat;
import unnamed.HashCodeKt;
import unnamed.IndexedLambda;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyThreadMode;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MissingFieldHelper;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import unnamed.SortModes;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.TileSize;

@Serializable2
public final class Watchlist {
    public final long id;
    public final String name;
    public final int position;
    public final DrawingKey period;
    public final TileSize tileSize;
    public final SortModes sort;

    public Watchlist(long id, String name, int position, DrawingKey period, TileSize tileSize, SortModes sort) {
        name.getClass();
        period.getClass();
        this.id = id;
        this.name = name;
        this.position = position;
        this.period = period;
        this.tileSize = tileSize;
        this.sort = sort;
    }

    // seen1 has one bit per decoded element; id, name and position are required
    public Watchlist(int seen1, long id, String name, int position, DrawingKey period, TileSize tileSize, SortModes sort) {
        if ((seen1 & 0x7) != 0x7) {
            MissingFieldHelper.throwMissingField(seen1, 0x7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.position = position;

        if ((seen1 & 0x8) != 0x8) {
            this.period = DrawingKey.HOURS_24;
        } else {
            this.period = period;
        }

        if ((seen1 & 0x10) != 0x10) {
            this.tileSize = TileSize.SMALL;
        } else {
            this.tileSize = tileSize;
        }

        if ((seen1 & 0x20) != 0x20) {
            this.sort = SortModes.CUSTOM;
        } else {
            this.sort = sort;
        }
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.model.Watchlist", instance, 6);
            elements.addElement("id", false);
            elements.addElement("name", false);
            elements.addElement("position", false);
            elements.addElement("period", true);
            elements.addElement("tileSize", true);
            elements.addElement("sort", true);
            descriptor = (SerialDescriptor)elements;
        }

        private $serializer() {
        }

        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        public KSerializer[] childSerializers() {
            Lazy[] lazySerializers = Watchlist.$childSerializers;
            return new KSerializer[]{(KSerializer)LongSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)lazySerializers[3].getValue(), (KSerializer)lazySerializers[4].getValue(), (KSerializer)lazySerializers[5].getValue()};
        }

        public Watchlist deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder chooser = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = Watchlist.$childSerializers;
            boolean reading = true;
            int seen1 = 0;
            long id = 0;
            int position = 0;
            String name = null;
            DrawingKey period = null;
            TileSize tileSize = null;
            SortModes sort = null;

            while(reading) {
                int index = chooser.decodeElementIndex(descriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = chooser.decodeLongElement(descriptor, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        name = chooser.decodeStringElement(descriptor, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        position = chooser.decodeIntElement(descriptor, 2);
                        seen1 |= 4;
                        break;
                    case 3:
                        period = (DrawingKey)chooser.decodeSerializableElement(descriptor, 3, (KSerializer)lazySerializers[3].getValue(), period);
                        seen1 |= 8;
                        break;
                    case 4:
                        tileSize = (TileSize)chooser.decodeSerializableElement(descriptor, 4, (KSerializer)lazySerializers[4].getValue(), tileSize);
                        seen1 |= 16;
                        break;
                    case 5:
                        sort = (SortModes)chooser.decodeSerializableElement(descriptor, 5, (KSerializer)lazySerializers[5].getValue(), sort);
                        seen1 |= 32;
                        break;
                    default:
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }

            chooser.endStructure(descriptor);
            return new Watchlist(seen1, id, name, position, period, tileSize, sort);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Watchlist value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = Watchlist.$childSerializers;
            output.encodeLongElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.name);
            output.encodeIntElement(descriptor, 2, value.position);
            // Optional elements are only written when they differ from their defaults
            boolean encodePeriod;
            if (!output.shouldEncodeElementDefault(descriptor, 3) && value.period == DrawingKey.HOURS_24) {
                encodePeriod = false;
            } else {
                encodePeriod = true;
            }

            if (encodePeriod) {
                output.encodeSerializableElement(descriptor, 3, (KSerializer)lazySerializers[3].getValue(), value.period);
            }

            if (output.shouldEncodeElementDefault(descriptor, 4) || value.tileSize != TileSize.SMALL) {
                output.encodeSerializableElement(descriptor, 4, (KSerializer)lazySerializers[4].getValue(), value.tileSize);
            }

            if (output.shouldEncodeElementDefault(descriptor, 5) || value.sort != SortModes.CUSTOM) {
                output.encodeSerializableElement(descriptor, 5, (KSerializer)lazySerializers[5].getValue(), value.sort);
            }
            output.endStructure(descriptor);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Watchlist) value);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer)$serializer.INSTANCE;
        }
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Watchlist)) return false;
        Watchlist that = (Watchlist) other;
        return this.id == that.id &&
                Objects2.equals(this.name, that.name) &&
                this.position == that.position &&
                this.period == that.period &&
                this.tileSize == that.tileSize &&
                this.sort == that.sort;
    }

    public int hashCode() {
        int result = HashAndConcat.addStringHash(Long.hashCode(id) * 31, name, 31);
        result = HashCodeKt.addIntHash(position, result, 31);
        result = (period.hashCode() + result) * 31;
        result = (tileSize.hashCode() + result) * 31;
        return sort.hashCode() + result;
    }

    public String toString() {
        return "Watchlist(" +
                "id=" + id +
                ", name=" + name +
                ", position=" + position +
                ", period=" + period +
                ", tileSize=" + tileSize +
                ", sort=" + sort +
                ")";
    }

    // Serializers for period, tileSize and sort, created on first use
    public static final Lazy[] $childSerializers;
    public static final Watchlist.Companion Companion = new Watchlist.Companion();

    static {
        IndexedLambda periodSerializer = new IndexedLambda(18);
        LazyThreadSafetyMode mode = LazyThreadMode.PUBLICATION;
        $childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(mode, periodSerializer), LazyKt.lazy(mode, new IndexedLambda(19)), LazyKt.lazy(mode, new IndexedLambda(20))};
    }
}
