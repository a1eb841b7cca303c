package com.rallato.tabgreater.core.exchange.kraken;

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
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyThreadMode;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import unnamed.SerializerSupplier;
import kotlinx.serialization.internal.StringSerializer;

@Serializable2
public final class KrakenTickerDto {
    public static final Companion Companion = new Companion();

    // Lazily created serializers of the list elements; the last element (a plain String) has none.
    public static final Lazy[] serializers;

    public final List ask;
    public final List bid;
    public final List lastTrade;
    public final List volume24h;
    public final List vwap24h;
    public final List high24h;
    public final List low24h;
    public final String open24h;

    // Bit n of seen marks element n as present; absent elements take their defaults.
    public KrakenTickerDto(int seen,
                           List ask,
                           List bid,
                           List lastTrade,
                           List volume24h,
                           List vwap24h,
                           List high24h,
                           List low24h,
                           String open24h) {
        List emptyList = EmptyList.INSTANCE;
        if ((seen & 0x0001) == 0) {
            this.ask = emptyList;
        } else {
            this.ask = ask;
        }

        if ((seen & 0x0002) == 0) {
            this.bid = emptyList;
        } else {
            this.bid = bid;
        }

        if ((seen & 0x0004) == 0) {
            this.lastTrade = emptyList;
        } else {
            this.lastTrade = lastTrade;
        }

        if ((seen & 0x0008) == 0) {
            this.volume24h = emptyList;
        } else {
            this.volume24h = volume24h;
        }

        if ((seen & 0x0010) == 0) {
            this.vwap24h = emptyList;
        } else {
            this.vwap24h = vwap24h;
        }

        if ((seen & 0x0020) == 0) {
            this.high24h = emptyList;
        } else {
            this.high24h = high24h;
        }

        if ((seen & 0x0040) == 0) {
            this.low24h = emptyList;
        } else {
            this.low24h = low24h;
        }

        if ((seen & 0x0080) == 0) {
            this.open24h = "0";
        } else {
            this.open24h = open24h;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "KrakenTickerDto(" +
                "ask=" + this.ask +
                ", bid=" + this.bid +
                ", lastTrade=" + this.lastTrade +
                ", volume24h=" + this.volume24h +
                ", vwap24h=" + this.vwap24h +
                ", high24h=" + this.high24h +
                ", low24h=" + this.low24h +
                ", open24h=" + this.open24h +
                ")";
    }

    @Override
    public final int hashCode() {
        int result = this.ask.hashCode();
        result = result * 31 + this.bid.hashCode();
        result = result * 31 + this.lastTrade.hashCode();
        result = result * 31 + this.volume24h.hashCode();
        result = result * 31 + this.vwap24h.hashCode();
        result = result * 31 + this.high24h.hashCode();
        result = result * 31 + this.low24h.hashCode();
        result = result * 31 + this.open24h.hashCode();

        return result;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        if (!(other instanceof KrakenTickerDto)) return false;

        final KrakenTickerDto o = (KrakenTickerDto) other;
        if (!ObjectUtils.areEqual(this.ask, o.ask)) return false;

        if (!ObjectUtils.areEqual(this.bid, o.bid)) return false;

        if (!ObjectUtils.areEqual(this.lastTrade, o.lastTrade)) return false;

        if (!ObjectUtils.areEqual(this.volume24h, o.volume24h)) return false;

        if (!ObjectUtils.areEqual(this.vwap24h, o.vwap24h)) return false;

        if (!ObjectUtils.areEqual(this.high24h, o.high24h)) return false;

        if (!ObjectUtils.areEqual(this.low24h, o.low24h)) return false;

        return ObjectUtils.areEqual(this.open24h, o.open24h);
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.kraken.KrakenTickerDto", INSTANCE, 8);
            serialDescriptor.addElement("a", true);
            serialDescriptor.addElement("b", true);
            serialDescriptor.addElement("c", true);
            serialDescriptor.addElement("v", true);
            serialDescriptor.addElement("p", true);
            serialDescriptor.addElement("h", true);
            serialDescriptor.addElement("l", true);
            serialDescriptor.addElement("o", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazies = serializers;
            return new KSerializer[]{(KSerializer) lazies[0].getValue(), (KSerializer) lazies[1].getValue(), (KSerializer) lazies[2].getValue(), (KSerializer) lazies[3].getValue(), (KSerializer) lazies[4].getValue(), (KSerializer) lazies[5].getValue(), (KSerializer) lazies[6].getValue(), StringSerializer.INSTANCE};
        }

        @SuppressWarnings("unchecked")
        @Override
        public final KrakenTickerDto deserialize(Decoder decoder) {
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] lazies = serializers;
            boolean reading = true;
            int seen = 0;

            List ask = null;
            List bid = null;
            List lastTrade = null;
            List volume24h = null;
            List vwap24h = null;
            List high24h = null;
            List low24h = null;
            String open24h = null;

            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        ask = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) lazies[0].getValue(), ask);
                        seen |= 1;
                        break;
                    case 1:
                        bid = (List) composite.decodeSerializableElement(descriptor, 1, (KSerializer) lazies[1].getValue(), bid);
                        seen |= 2;
                        break;
                    case 2:
                        lastTrade = (List) composite.decodeSerializableElement(descriptor, 2, (KSerializer) lazies[2].getValue(), lastTrade);
                        seen |= 4;
                        break;
                    case 3:
                        volume24h = (List) composite.decodeSerializableElement(descriptor, 3, (KSerializer) lazies[3].getValue(), volume24h);
                        seen |= 8;
                        break;
                    case 4:
                        vwap24h = (List) composite.decodeSerializableElement(descriptor, 4, (KSerializer) lazies[4].getValue(), vwap24h);
                        seen |= 16;
                        break;
                    case 5:
                        high24h = (List) composite.decodeSerializableElement(descriptor, 5, (KSerializer) lazies[5].getValue(), high24h);
                        seen |= 32;
                        break;
                    case 6:
                        low24h = (List) composite.decodeSerializableElement(descriptor, 6, (KSerializer) lazies[6].getValue(), low24h);
                        seen |= 64;
                        break;
                    case 7:
                        open24h = composite.decodeStringElement(descriptor, 7);
                        seen |= 128;
                        break;
                    default:
                        ErrorReporter.reportUnknownField(index);
                        return null;
                }
            }

            composite.endStructure(descriptor);
            return new KrakenTickerDto(seen, ask, bid, lastTrade, volume24h, vwap24h, high24h, low24h, open24h);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, KrakenTickerDto dto) {
            String open24h = dto.open24h;
            List low24h = dto.low24h;
            List high24h = dto.high24h;
            List vwap24h = dto.vwap24h;
            List volume24h = dto.volume24h;
            List lastTrade = dto.lastTrade;
            List bid = dto.bid;
            List ask = dto.ask;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Lazy[] lazies = serializers;
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !ObjectUtils.areEqual(ask, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 0, (KSerializer) lazies[0].getValue(), ask);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 1) || !ObjectUtils.areEqual(bid, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 1, (KSerializer) lazies[1].getValue(), bid);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 2) || !ObjectUtils.areEqual(lastTrade, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 2, (KSerializer) lazies[2].getValue(), lastTrade);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 3) || !ObjectUtils.areEqual(volume24h, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 3, (KSerializer) lazies[3].getValue(), volume24h);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 4) || !ObjectUtils.areEqual(vwap24h, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 4, (KSerializer) lazies[4].getValue(), vwap24h);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 5) || !ObjectUtils.areEqual(high24h, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 5, (KSerializer) lazies[5].getValue(), high24h);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 6) || !ObjectUtils.areEqual(low24h, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 6, (KSerializer) lazies[6].getValue(), low24h);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 7) || !ObjectUtils.areEqual(open24h, "0")) {
                composite.encodeStringElement(descriptor, 7, open24h);
            }

            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (KrakenTickerDto) value);
        }
    }

    static {
        Lazy[] lazies = new Lazy[8];
        SerializerSupplier supplier = new SerializerSupplier(1);
        LazyThreadSafetyMode mode = LazyThreadMode.PUBLICATION;
        lazies[0] = LazyKt.lazy(mode, supplier);
        supplier = new SerializerSupplier(2);
        lazies[1] = LazyKt.lazy(mode, supplier);
        supplier = new SerializerSupplier(3);
        lazies[2] = LazyKt.lazy(mode, supplier);
        supplier = new SerializerSupplier(4);
        lazies[3] = LazyKt.lazy(mode, supplier);
        supplier = new SerializerSupplier(5);
        lazies[4] = LazyKt.lazy(mode, supplier);
        supplier = new SerializerSupplier(6);
        lazies[5] = LazyKt.lazy(mode, supplier);
        supplier = new SerializerSupplier(7);
        lazies[6] = LazyKt.lazy(mode, supplier);
        lazies[7] = null;
        serializers = lazies;
    }
}
