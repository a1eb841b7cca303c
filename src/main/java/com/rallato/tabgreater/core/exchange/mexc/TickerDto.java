package com.rallato.tabgreater.core.exchange.mexc;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.c;
import unnamed.le0;
import unnamed.ne2;
import unnamed.os1;
import unnamed.oz2;
import unnamed.p50;
import unnamed.pa1;
import unnamed.q50;
import unnamed.s93;
import unnamed.sj1;
import unnamed.wq3;
import unnamed.yy0;

/**
 * One ticker entry. Prices and volumes are kept as the strings received. Only symbol is required;
 * every other element becomes null when absent.
 */
@oz2
public final class TickerDto {
    public static final Companion Companion = new Companion();

    public final String symbol;
    public final String lastPrice;
    public final String openPrice;
    public final String highPrice;
    public final String lowPrice;
    public final String volume;
    public final String quoteVolume;
    public final String bidPrice;
    public final String askPrice;
    public final Long closeTime;

    @le0
    public static final class $serializer implements yy0 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // This order defines indices 0 to 9 and bits 1 << 0 through 1 << 9 in seen. Any change
            // here must be matched in deserialize, serialize, childSerializers and the
            // constructor.
            ne2 generated = new ne2("com.rallato.tabgreater.core.exchange.mexc.TickerDto", INSTANCE, 10);
            generated.l("symbol", false);
            generated.l("lastPrice", true);
            generated.l("openPrice", true);
            generated.l("highPrice", true);
            generated.l("lowPrice", true);
            generated.l("volume", true);
            generated.l("quoteVolume", true);
            generated.l("bidPrice", true);
            generated.l("askPrice", true);
            generated.l("closeTime", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final TickerDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            p50 composite = decoder.a(descriptor);
            Long closeTime = null;
            int more = 1;
            String askPrice = null;
            int seen = 0;
            String symbol = null;
            String lastPrice = null;
            String openPrice = null;
            String highPrice = null;
            String lowPrice = null;
            String volume = null;
            String quoteVolume = null;
            String bidPrice = null;
            while (more != 0) {
                int index = composite.m(descriptor);
                // For example, input with symbol, lastPrice and closeTime gives seen = 0x001 |
                // 0x002 | 0x200 = 0x203 (515). The other seven optional fields stay null.
                switch (index) {
                    case -1:
                        more = 0;
                        continue;
                    case 0:
                        symbol = composite.i(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        lastPrice = (String) composite.q(descriptor, 1, s93.a, lastPrice);
                        seen |= 2;
                        continue;
                    case 2:
                        openPrice = (String) composite.q(descriptor, 2, s93.a, openPrice);
                        seen |= 4;
                        continue;
                    case 3:
                        highPrice = (String) composite.q(descriptor, 3, s93.a, highPrice);
                        seen |= 8;
                        continue;
                    case 4:
                        lowPrice = (String) composite.q(descriptor, 4, s93.a, lowPrice);
                        seen |= 0x10;
                        continue;
                    case 5:
                        volume = (String) composite.q(descriptor, 5, s93.a, volume);
                        seen |= 0x20;
                        continue;
                    case 6:
                        quoteVolume = (String) composite.q(descriptor, 6, s93.a, quoteVolume);
                        seen |= 0x40;
                        continue;
                    case 7:
                        bidPrice = (String) composite.q(descriptor, 7, s93.a, bidPrice);
                        seen |= 0x80;
                        continue;
                    case 8:
                        askPrice = (String) composite.q(descriptor, 8, s93.a, askPrice);
                        seen |= 0x100;
                        continue;
                    case 9:
                        // closeTime is the only element not decoded with the string serializer. It
                        // arrives as a boxed Long, which stays null when absent.
                        closeTime = (Long) composite.q(descriptor, 9, os1.a, closeTime);
                        seen |= 0x200;
                        continue;
                    default:
                        // An index past 9 ends decoding with null rather than a partly built
                        // object.
                        c.e(index);
                        return null;
                }
            }
            composite.b(descriptor);
            // Nine consecutive String parameters are passed by position, so reordering them
            // compiles silently but assigns prices to the wrong fields.
            return new TickerDto(seen, symbol, lastPrice, openPrice, highPrice, lowPrice, volume, quoteVolume, bidPrice, askPrice, closeTime);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TickerDto dto) {
            SerialDescriptor descriptor = $serializer.descriptor;
            q50 composite = encoder.a(descriptor);
            String symbol = dto.symbol;
            Long closeTime = dto.closeTime;
            String askPrice = dto.askPrice;
            String bidPrice = dto.bidPrice;
            String quoteVolume = dto.quoteVolume;
            String volume = dto.volume;
            String lowPrice = dto.lowPrice;
            String highPrice = dto.highPrice;
            String openPrice = dto.openPrice;
            String lastPrice = dto.lastPrice;
            // symbol is written unconditionally because it is required. Each later field is
            // written only when non-null or when composite.B(descriptor) holds, which mirrors the
            // constructor's null default.
            composite.E(descriptor, 0, symbol);
            if (composite.B(descriptor) || lastPrice != null) {
                composite.F(descriptor, 1, s93.a, lastPrice);
            }
            if (composite.B(descriptor) || openPrice != null) {
                composite.F(descriptor, 2, s93.a, openPrice);
            }
            if (composite.B(descriptor) || highPrice != null) {
                composite.F(descriptor, 3, s93.a, highPrice);
            }
            if (composite.B(descriptor) || lowPrice != null) {
                composite.F(descriptor, 4, s93.a, lowPrice);
            }
            if (composite.B(descriptor) || volume != null) {
                composite.F(descriptor, 5, s93.a, volume);
            }
            if (composite.B(descriptor) || quoteVolume != null) {
                composite.F(descriptor, 6, s93.a, quoteVolume);
            }
            if (composite.B(descriptor) || bidPrice != null) {
                composite.F(descriptor, 7, s93.a, bidPrice);
            }
            if (composite.B(descriptor) || askPrice != null) {
                composite.F(descriptor, 8, s93.a, askPrice);
            }
            if (composite.B(descriptor) || closeTime != null) {
                composite.F(descriptor, 9, os1.a, closeTime);
            }
            composite.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return wq3.l;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TickerDto) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            s93 stringSerializer = s93.a;
            // Entries must follow element order. Only symbol's serializer is left unwrapped,
            // matching its place as the only element that cannot be null.
            return new KSerializer[]{stringSerializer, wq3.D(stringSerializer), wq3.D(stringSerializer), wq3.D(stringSerializer), wq3.D(stringSerializer), wq3.D(stringSerializer), wq3.D(stringSerializer), wq3.D(stringSerializer), wq3.D(stringSerializer), wq3.D(os1.a)};
        }
    }

    // seen is a bit mask of the fields present in the serialized form; symbol is required
    public TickerDto(int seen, String symbol, String lastPrice, String openPrice, String highPrice, String lowPrice, String volume, String quoteVolume, String bidPrice, String askPrice, Long closeTime) {
        if ((seen & 1) == 0) {
            // With bit 1 clear, construction never completes. Either the call throws, or throw
            // null raises NullPointerException.
            sj1.Q(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.symbol = symbol;
        if ((seen & 2) == 0) {
            this.lastPrice = null;
        } else {
            this.lastPrice = lastPrice;
        }
        if ((seen & 4) == 0) {
            this.openPrice = null;
        } else {
            this.openPrice = openPrice;
        }
        if ((seen & 8) == 0) {
            this.highPrice = null;
        } else {
            this.highPrice = highPrice;
        }
        if ((seen & 16) == 0) {
            this.lowPrice = null;
        } else {
            this.lowPrice = lowPrice;
        }
        if ((seen & 32) == 0) {
            this.volume = null;
        } else {
            this.volume = volume;
        }
        if ((seen & 64) == 0) {
            this.quoteVolume = null;
        } else {
            this.quoteVolume = quoteVolume;
        }
        if ((seen & 128) == 0) {
            this.bidPrice = null;
        } else {
            this.bidPrice = bidPrice;
        }
        if ((seen & 256) == 0) {
            this.askPrice = null;
        } else {
            this.askPrice = askPrice;
        }
        if ((seen & 512) == 0) {
            this.closeTime = null;
        } else {
            this.closeTime = closeTime;
        }
    }

    @Override
    public final String toString() {
        return "TickerDto(symbol=" + this.symbol + ", lastPrice=" + this.lastPrice + ", openPrice=" + this.openPrice + ", highPrice=" + this.highPrice + ", lowPrice=" + this.lowPrice + ", volume=" + this.volume + ", quoteVolume=" + this.quoteVolume + ", bidPrice=" + this.bidPrice + ", askPrice=" + this.askPrice + ", closeTime=" + this.closeTime + ')';
    }

    @Override
    public final int hashCode() {
        // Each field adds its hash, or 0 when null, and the sum is then multiplied by 31. For
        // example, with only symbol set, the result is symbol.hashCode() * 31^9, wrapping on int
        // overflow.
        int result = this.symbol.hashCode() * 31;
        String lastPrice = this.lastPrice;
        result = (result + (lastPrice == null ? 0 : lastPrice.hashCode())) * 31;
        String openPrice = this.openPrice;
        result = (result + (openPrice == null ? 0 : openPrice.hashCode())) * 31;
        String highPrice = this.highPrice;
        result = (result + (highPrice == null ? 0 : highPrice.hashCode())) * 31;
        String lowPrice = this.lowPrice;
        result = (result + (lowPrice == null ? 0 : lowPrice.hashCode())) * 31;
        String volume = this.volume;
        result = (result + (volume == null ? 0 : volume.hashCode())) * 31;
        String quoteVolume = this.quoteVolume;
        result = (result + (quoteVolume == null ? 0 : quoteVolume.hashCode())) * 31;
        String bidPrice = this.bidPrice;
        result = (result + (bidPrice == null ? 0 : bidPrice.hashCode())) * 31;
        String askPrice = this.askPrice;
        result = (result + (askPrice == null ? 0 : askPrice.hashCode())) * 31;
        Long closeTime = this.closeTime;
        // Long.hashCode is the XOR of the value's high and low 32 bits, so close times that differ
        // only in ways that cancel can collide.
        return result + (closeTime == null ? 0 : closeTime.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TickerDto)) {
            return false;
        }
        TickerDto tickerDto = (TickerDto) other;
        // Every field takes part, including the optional ones, so two tickers differing only in a
        // null versus a present price are unequal.
        return pa1.h(this.symbol, tickerDto.symbol) && pa1.h(this.lastPrice, tickerDto.lastPrice) && pa1.h(this.openPrice, tickerDto.openPrice) && pa1.h(this.highPrice, tickerDto.highPrice) && pa1.h(this.lowPrice, tickerDto.lowPrice) && pa1.h(this.volume, tickerDto.volume) && pa1.h(this.quoteVolume, tickerDto.quoteVolume) && pa1.h(this.bidPrice, tickerDto.bidPrice) && pa1.h(this.askPrice, tickerDto.askPrice) && pa1.h(this.closeTime, tickerDto.closeTime);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
