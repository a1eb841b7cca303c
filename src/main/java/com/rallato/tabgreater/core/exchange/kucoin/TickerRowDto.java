package com.rallato.tabgreater.core.exchange.kucoin;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.ErrorReporter;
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
 * KuCoin ticker row. Only symbol is required; all other fields are optional.
 */
@Serializable2
public final class TickerRowDto {

    public final String symbol;
    public final String last;
    public final String buy;
    public final String sell;
    public final String open;
    public final String high;
    public final String low;
    public final String vol;
    public final String volValue;
    public final String changeRate;

    public TickerRowDto(
        int seen,
        String symbol,
        String last,
        String buy,
        String sell,
        String open,
        String high,
        String low,
        String vol,
        String volValue,
        String changeRate
    ) {
        // bit n of seen is set when element n was present in the input
        if (1 != (seen & 1)) {
            MissingFieldHelper.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.symbol = symbol;
        if ((seen & 2) == 0) {
            this.last = null;
        } else {
            this.last = last;
        }
        if ((seen & 4) == 0) {
            this.buy = null;
        } else {
            this.buy = buy;
        }
        if ((seen & 8) == 0) {
            this.sell = null;
        } else {
            this.sell = sell;
        }
        if ((seen & 16) == 0) {
            this.open = null;
        } else {
            this.open = open;
        }
        if ((seen & 32) == 0) {
            this.high = null;
        } else {
            this.high = high;
        }
        if ((seen & 64) == 0) {
            this.low = null;
        } else {
            this.low = low;
        }
        if ((seen & 128) == 0) {
            this.vol = null;
        } else {
            this.vol = vol;
        }
        if ((seen & 256) == 0) {
            this.volValue = null;
        } else {
            this.volValue = volValue;
        }
        if ((seen & 512) == 0) {
            this.changeRate = null;
        } else {
            this.changeRate = changeRate;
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
            return new KSerializer[]{StringSerializer.INSTANCE, EmptySerializers.nullable(StringSerializer.INSTANCE), EmptySerializers.nullable(StringSerializer.INSTANCE), EmptySerializers.nullable(StringSerializer.INSTANCE), EmptySerializers.nullable(StringSerializer.INSTANCE), EmptySerializers.nullable(StringSerializer.INSTANCE), EmptySerializers.nullable(StringSerializer.INSTANCE), EmptySerializers.nullable(StringSerializer.INSTANCE), EmptySerializers.nullable(StringSerializer.INSTANCE), EmptySerializers.nullable(StringSerializer.INSTANCE)};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public TickerRowDto deserialize(Decoder decoder) {
            boolean reading = true;
            int i = 0;
            String symbol = null;
            String last = null;
            String buy = null;
            String sell = null;
            String open = null;
            String high = null;
            String low = null;
            String vol = null;
            String volValue = null;
            String changeRate = null;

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
                        last = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, last);
                        i |= 2;
                        continue;
                    case 2:
                        buy = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, buy);
                        i |= 4;
                        continue;
                    case 3:
                        sell = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, sell);
                        i |= 8;
                        continue;
                    case 4:
                        open = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, open);
                        i |= 16;
                        continue;
                    case 5:
                        high = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, high);
                        i |= 32;
                        continue;
                    case 6:
                        low = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, low);
                        i |= 64;
                        continue;
                    case 7:
                        vol = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, vol);
                        i |= 128;
                        continue;
                    case 8:
                        volValue = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, volValue);
                        i |= 256;
                        continue;
                    case 9:
                        changeRate = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, changeRate);
                        i |= 512;
                        continue;
                    default:
                        ErrorReporter.reportUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            return new TickerRowDto(i, symbol, last, buy, sell, open, high, low, vol, volValue, changeRate);
        }

        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_TYPE_PARAMS;
        }

        public void serialize(Encoder encoder, TickerRowDto tickerRowDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);

            String symbol = tickerRowDto.symbol;
            String changeRate = tickerRowDto.changeRate;
            String volValue = tickerRowDto.volValue;
            String vol = tickerRowDto.vol;
            String low = tickerRowDto.low;
            String high = tickerRowDto.high;
            String open = tickerRowDto.open;
            String sell = tickerRowDto.sell;
            String buy = tickerRowDto.buy;
            String last = tickerRowDto.last;

            composite.encodeStringElement(serialDescriptor, 0, symbol);
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || last != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, last);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || buy != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, buy);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || sell != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, sell);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || open != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, open);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || high != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, high);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || low != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, low);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || vol != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, vol);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || volValue != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, volValue);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || changeRate != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, changeRate);
            }
            composite.endStructure(serialDescriptor);
        }

        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TickerRowDto) o);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.kucoin.TickerRowDto", INSTANCE, 10);
            pluginGeneratedSerialDescriptor.addElement("symbol", false);
            pluginGeneratedSerialDescriptor.addElement("last", true);
            pluginGeneratedSerialDescriptor.addElement("buy", true);
            pluginGeneratedSerialDescriptor.addElement("sell", true);
            pluginGeneratedSerialDescriptor.addElement("open", true);
            pluginGeneratedSerialDescriptor.addElement("high", true);
            pluginGeneratedSerialDescriptor.addElement("low", true);
            pluginGeneratedSerialDescriptor.addElement("vol", true);
            pluginGeneratedSerialDescriptor.addElement("volValue", true);
            pluginGeneratedSerialDescriptor.addElement("changeRate", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TickerRowDto)) {
            return false;
        }
        TickerRowDto that = (TickerRowDto) other;
        if (!Objects2.equals(symbol, that.symbol)) {
            return false;
        }
        if (!Objects2.equals(last, that.last)) {
            return false;
        }
        if (!Objects2.equals(buy, that.buy)) {
            return false;
        }
        if (!Objects2.equals(sell, that.sell)) {
            return false;
        }
        if (!Objects2.equals(open, that.open)) {
            return false;
        }
        if (!Objects2.equals(high, that.high)) {
            return false;
        }
        if (!Objects2.equals(low, that.low)) {
            return false;
        }
        if (!Objects2.equals(vol, that.vol)) {
            return false;
        }
        if (!Objects2.equals(volValue, that.volValue)) {
            return false;
        }
        return Objects2.equals(changeRate, that.changeRate);
    }

    public int hashCode() {
        int ret = symbol.hashCode() * 31;
        ret = 31 * (ret + (last == null ? 0 : last.hashCode()));
        ret = 31 * (ret + (buy == null ? 0 : buy.hashCode()));
        ret = 31 * (ret + (sell == null ? 0 : sell.hashCode()));
        ret = 31 * (ret + (open == null ? 0 : open.hashCode()));
        ret = 31 * (ret + (high == null ? 0 : high.hashCode()));
        ret = 31 * (ret + (low == null ? 0 : low.hashCode()));
        ret = 31 * (ret + (vol == null ? 0 : vol.hashCode()));
        ret = 31 * (ret + (volValue == null ? 0 : volValue.hashCode()));
        return ret + (changeRate == null ? 0 : changeRate.hashCode());
    }

    public String toString() {
        StringBuilder ret = HashAndConcat.startBuilder("TickerRowDto(symbol=", symbol, ", last=", last, ", buy=");
        HashCodeKt.appendFields(ret, buy, ", sell=", sell, ", open=");
        HashCodeKt.appendFields(ret, open, ", high=", high, ", low=");
        HashCodeKt.appendFields(ret, low, ", vol=", vol, ", volValue=");
        return ret.append(volValue).append(", changeRate=").append(changeRate).append(")").toString();
    }

    static {
        Companion companion = new Companion();
        Companion = companion;
    }

    public static final Companion Companion;

}
