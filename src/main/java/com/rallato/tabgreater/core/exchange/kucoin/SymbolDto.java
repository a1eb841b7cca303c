package com.rallato.tabgreater.core.exchange.kucoin;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.EmptySerializers;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashAndConcat;
import unnamed.HashCodeKt;
import unnamed.MissingFieldHelper;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import kotlinx.serialization.internal.StringSerializer;

/**
 * KuCoin symbol entry.
 */
@Serializable2
public final class SymbolDto {

    public final String symbol;
    public final String baseCurrency;
    public final String quoteCurrency;
    public final String priceIncrement;
    public final boolean enableTrading;
    public final String market;

    public SymbolDto(
        int seen,
        String symbol,
        String baseCurrency,
        String quoteCurrency,
        String priceIncrement,
        boolean enableTrading,
        String market
    ) {
        // bit n of seen is set when element n was present in the input
        if (1 != (seen & 1)) {
            MissingFieldHelper.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.symbol = symbol;
        if ((seen & 2) == 0) {
            this.baseCurrency = "".toString();
        } else {
            this.baseCurrency = baseCurrency;
        }
        if ((seen & 4) == 0) {
            this.quoteCurrency = "".toString();
        } else {
            this.quoteCurrency = quoteCurrency;
        }
        if ((seen & 8) == 0) {
            this.priceIncrement = null;
        } else {
            this.priceIncrement = priceIncrement;
        }
        if ((seen & 16) == 0) {
            this.enableTrading = false;
        } else {
            this.enableTrading = enableTrading;
        }
        if ((seen & 32) == 0) {
            this.market = null;
        } else {
            this.market = market;
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, EmptySerializers.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, EmptySerializers.nullable(StringSerializer.INSTANCE)};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public SymbolDto deserialize(Decoder decoder) {
            boolean reading = true;
            int i = 0;
            String symbol = null;
            String baseCurrency = null;
            String quoteCurrency = null;
            String priceIncrement = null;
            boolean enableTrading = false;
            String market = null;

            CompositeDecoder composite = decoder.beginStructure(descriptor);
            while (reading) {
                int decodeElementIndex = composite.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        symbol = composite.decodeStringElement(descriptor, 0);
                        i |= 1;
                        continue;
                    case 1:
                        baseCurrency = composite.decodeStringElement(descriptor, 1);
                        i |= 2;
                        continue;
                    case 2:
                        quoteCurrency = composite.decodeStringElement(descriptor, 2);
                        i |= 4;
                        continue;
                    case 3:
                        priceIncrement = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, priceIncrement);
                        i |= 8;
                        continue;
                    case 4:
                        enableTrading = composite.decodeBooleanElement(descriptor, 4);
                        i |= 16;
                        continue;
                    case 5:
                        market = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, market);
                        i |= 32;
                        continue;
                    default:
                        ErrorReporter.reportUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            return new SymbolDto(i, symbol, baseCurrency, quoteCurrency, priceIncrement, enableTrading, market);
        }

        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_TYPE_PARAMS;
        }

        public void serialize(Encoder encoder, SymbolDto symbolDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            String symbol = symbolDto.symbol;
            String market = symbolDto.market;
            boolean enableTrading = symbolDto.enableTrading;
            String priceIncrement = symbolDto.priceIncrement;
            String quoteCurrency = symbolDto.quoteCurrency;
            String baseCurrency = symbolDto.baseCurrency;

            composite.encodeStringElement(serialDescriptor, 0, symbol);
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Objects2.equals(baseCurrency, "")) {
                composite.encodeStringElement(serialDescriptor, 1, baseCurrency);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !Objects2.equals(quoteCurrency, "")) {
                composite.encodeStringElement(serialDescriptor, 2, quoteCurrency);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || priceIncrement != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, priceIncrement);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || enableTrading) {
                composite.encodeBooleanElement(serialDescriptor, 4, enableTrading);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || market != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, market);
            }
            composite.endStructure(serialDescriptor);
        }

        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SymbolDto) o);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.kucoin.SymbolDto", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("symbol", false);
            pluginGeneratedSerialDescriptor.addElement("baseCurrency", true);
            pluginGeneratedSerialDescriptor.addElement("quoteCurrency", true);
            pluginGeneratedSerialDescriptor.addElement("priceIncrement", true);
            pluginGeneratedSerialDescriptor.addElement("enableTrading", true);
            pluginGeneratedSerialDescriptor.addElement("market", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SymbolDto)) {
            return false;
        }
        SymbolDto that = (SymbolDto) other;
        if (!Objects2.equals(symbol, that.symbol)) {
            return false;
        }
        if (!Objects2.equals(baseCurrency, that.baseCurrency)) {
            return false;
        }
        if (!Objects2.equals(quoteCurrency, that.quoteCurrency)) {
            return false;
        }
        if (!Objects2.equals(priceIncrement, that.priceIncrement)) {
            return false;
        }
        if (enableTrading != that.enableTrading) {
            return false;
        }
        return Objects2.equals(market, that.market);
    }

    public int hashCode() {
        int ret = symbol.hashCode();
        ret = HashCodeKt.combineHash(ret * 31, baseCurrency, 31);
        ret = HashCodeKt.combineHash(ret, quoteCurrency, 31);
        ret = HashCodeKt.combineBoolean((ret + (priceIncrement == null
            ? 0
            : priceIncrement.hashCode())) * 31, 31, enableTrading);
        return ret + (market == null
            ? 0
            : market.hashCode());
    }

    public String toString() {
        StringBuilder ret = HashAndConcat.startBuilder("SymbolDto(symbol=", symbol, ", baseCurrency=", baseCurrency, ", quoteCurrency=");
        HashCodeKt.appendFields(ret, quoteCurrency, ", priceIncrement=", priceIncrement, ", enableTrading=");
        return ret.append(enableTrading).append(", market=").append(market).append(")").toString();
    }

    static {
        Companion companion = new Companion();
        Companion = companion;
    }

    public static final Companion Companion;

}
