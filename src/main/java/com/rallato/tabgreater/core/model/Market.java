package com.rallato.tabgreater.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssetClass;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.ErrorReporter;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashAndConcat;
import unnamed.HashCodeKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.Lazy;
import unnamed.LazyInitializer;
import kotlin.LazyKt;
import unnamed.LazyThreadMode;
import unnamed.MarketKey;
import unnamed.MissingFieldHelper;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializerSupport;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A tradable market.
 *
 * [key] is the canonical identifier (`"<exchange>:<base>/<quote>"`).
 */
@Serializable
public final class Market {
    public static final Companion Companion = new Companion();
    public static final Lazy[] lazySerializers;
    public final String key;
    public final String nativeSymbol;
    public final int pricePrecision;
    public final Double tickSize;
    public final boolean active;
    public final AssetClass assetClass;
    public final String underlying;

    static {
        LazyInitializer initializer = new LazyInitializer(19);
        lazySerializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(LazyThreadMode.PUBLICATION, initializer), null};
    }

    /** Used by the serializer; each bit of seenMask marks a decoded field, missing optional ones get defaults. */
    public Market(int seenMask, String key, String nativeSymbol, int pricePrecision, Double tickSize, boolean active,
            AssetClass assetClass, String underlying) {
        if (7 != (seenMask & 7)) {
            MissingFieldHelper.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.nativeSymbol = nativeSymbol;
        this.pricePrecision = pricePrecision;
        if ((seenMask & 8) == 0) {
            this.tickSize = null;
        } else {
            this.tickSize = tickSize;
        }
        if ((seenMask & 0x10) == 0) {
            this.active = true;
        } else {
            this.active = active;
        }
        if ((seenMask & 0x20) == 0) {
            this.assetClass = AssetClass.CRYPTO;
        } else {
            this.assetClass = assetClass;
        }
        if ((seenMask & 0x40) == 0) {
            this.underlying = null;
            return;
        }
        this.underlying = underlying;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Market)) {
            return false;
        }
        Market market = (Market) o;
        if (!Objects2.areEqual(key, market.key)) {
            return false;
        }
        if (!Objects2.areEqual(nativeSymbol, market.nativeSymbol)) {
            return false;
        }
        if (pricePrecision != market.pricePrecision) {
            return false;
        }
        if (!Objects2.areEqual(tickSize, market.tickSize)) {
            return false;
        }
        if (active != market.active) {
            return false;
        }
        if (assetClass != market.assetClass) {
            return false;
        }
        if (!Objects2.areEqual(underlying, market.underlying)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int symbolHash = HashCodeKt.mixString(key.hashCode() * 31, nativeSymbol, 31);
        int precisionHash = HashAndConcat.mixInt(pricePrecision, symbolHash, 31);
        Double tickSize = this.tickSize;
        int activeHash = HashCodeKt.mixBoolean((precisionHash + (tickSize == null ? 0 : tickSize.hashCode())) * 31, 31,
                this.active);
        int assetHash = (assetClass.hashCode() + activeHash) * 31;
        String underlying = this.underlying;
        return assetHash + (underlying != null ? underlying.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashAndConcat.finish(HashAndConcat.startBuilder("Market(key=", key, ", nativeSymbol=", nativeSymbol,
                ", pricePrecision=").append(pricePrecision)
                .append(", tickSize=").append(tickSize).append(", active=").append(active).append(", assetClass=")
                .append(assetClass).append(", underlying="), underlying, ")");
    }

    public Market(String key, String nativeSymbol, int pricePrecision, Double tickSize, boolean active,
            AssetClass assetClass, String underlying) {
        key.getClass();
        nativeSymbol.getClass();
        this.key = key;
        this.nativeSymbol = nativeSymbol;
        this.pricePrecision = pricePrecision;
        this.tickSize = tickSize;
        this.active = active;
        this.assetClass = assetClass;
        this.underlying = underlying;
    }

    public Market(String key, String nativeSymbol, int pricePrecision, Double tickSize) {
        this(key, nativeSymbol, pricePrecision, tickSize, true, AssetClass.CRYPTO, null);
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.rallato.tabgreater.core.model.Market", INSTANCE, 7);
            serialDescriptor.addElement("key", false);
            serialDescriptor.addElement("nativeSymbol", false);
            serialDescriptor.addElement("pricePrecision", false);
            serialDescriptor.addElement("tickSize", true);
            serialDescriptor.addElement("active", true);
            serialDescriptor.addElement("assetClass", true);
            serialDescriptor.addElement("underlying", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = Market.lazySerializers;
            KSerializer[] serializers = new KSerializer[7];
            serializers[0] = MarketKey$$serializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = IntSerializer.INSTANCE;
            serializers[3] = SerializerSupport.nullable(DoubleSerializer.INSTANCE);
            serializers[4] = BooleanSerializer.INSTANCE;
            serializers[5] = (KSerializer) lazySerializers[5].getValue();
            serializers[6] = SerializerSupport.nullable(stringSerializer);
            return serializers;
        }

        @Override
        public final Market deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = Market.lazySerializers;
            boolean reading = true;
            int seenMask = 0;
            int pricePrecision = 0;
            boolean active = false;
            String key = null;
            String nativeSymbol = null;
            Double tickSize = null;
            AssetClass assetClass = null;
            String underlying = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        MarketKey marketKey = (MarketKey) compositeDecoder.decodeSerializableElement(descriptor, 0,
                                MarketKey$$serializer.INSTANCE, key != null ? new MarketKey(key) : null);
                        key = marketKey != null ? marketKey.value : null;
                        seenMask |= 1;
                        break;
                    case 1:
                        nativeSymbol = compositeDecoder.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        pricePrecision = compositeDecoder.decodeIntElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        tickSize = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
                                DoubleSerializer.INSTANCE, tickSize);
                        seenMask |= 8;
                        break;
                    case 4:
                        active = compositeDecoder.decodeBooleanElement(descriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        assetClass = (AssetClass) compositeDecoder.decodeSerializableElement(descriptor, 5,
                                (KSerializer) lazySerializers[5].getValue(), assetClass);
                        seenMask |= 32;
                        break;
                    case 6:
                        underlying = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6,
                                StringSerializer.INSTANCE, underlying);
                        seenMask |= 64;
                        break;
                    default:
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }

            compositeDecoder.endStructure(descriptor);
            return new Market(seenMask, key, nativeSymbol, pricePrecision, tickSize, active, assetClass, underlying);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Market value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = Market.lazySerializers;
            MarketKey$$serializer keySerializer = MarketKey$$serializer.INSTANCE;
            String key = value.key;
            String underlying = value.underlying;
            AssetClass assetClass = value.assetClass;
            boolean active = value.active;
            Double tickSize = value.tickSize;
            compositeEncoder.encodeSerializableElement(descriptor, 0, keySerializer, new MarketKey(key));
            compositeEncoder.encodeStringElement(descriptor, 1, value.nativeSymbol);
            compositeEncoder.encodeIntElement(descriptor, 2, value.pricePrecision);
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || tickSize != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, tickSize);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || !active) {
                compositeEncoder.encodeBooleanElement(descriptor, 4, active);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || assetClass != AssetClass.CRYPTO) {
                compositeEncoder.encodeSerializableElement(descriptor, 5, (KSerializer) lazySerializers[5].getValue(),
                        assetClass);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || underlying != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, underlying);
            }

            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerSupport.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Market) value);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
