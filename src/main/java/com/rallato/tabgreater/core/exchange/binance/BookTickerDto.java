package com.rallato.tabgreater.core.exchange.binance;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ErrorReporter;
import unnamed.HashAndConcat;
import unnamed.Generated;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Objects2;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.HashCodeKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.MissingFieldHelper;
import unnamed.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable2
public final class BookTickerDto {

    public static final Companion Companion = new Companion();

    public final String symbol;
    
    public final String bidPrice;
    
    public final String askPrice;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits of seen mark which properties were present in the decoded input; symbol is required
    public BookTickerDto(int seen, String symbol, String bidPrice, String askPrice) {
        if ((seen & 1) == 0) {
            MissingFieldHelper.throwMissing(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.symbol = symbol;
        if ((seen & 2) == 0) {
            this.bidPrice = "0";
        } else {
            this.bidPrice = bidPrice;
        }
        if ((seen & 4) == 0) {
            this.askPrice = "0";
        } else {
            this.askPrice = askPrice;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookTickerDto)) {
            return false;
        }
        BookTickerDto dto = (BookTickerDto)other;
        if (!Objects2.areEqual(this.symbol, dto.symbol)) {
            return false;
        } else if (!Objects2.areEqual(this.bidPrice, dto.bidPrice)) {
            return false;
        } else {
            return Objects2.areEqual(this.askPrice, dto.askPrice);
        }
    }

    @Override
    public int hashCode() {
        int hash = this.symbol.hashCode();
        hash = HashCodeKt.hashStep(hash * 31, this.bidPrice, 31);
        return hash + this.askPrice.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = HashAndConcat.newBuilder("BookTickerDto(symbol=", this.symbol, ", bidPrice=", this.bidPrice, ", askPrice=");
        return HashAndConcat.finish(builder, this.askPrice, ")");
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer serializer = StringSerializer.INSTANCE;
            return new KSerializer[]{serializer, serializer, serializer};
        }

        @Override
        public BookTickerDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            String symbol = null;
            String bidPrice = null;
            String askPrice = null;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                ErrorReporter.unknownField(index);
                                return null;
                            } else {
                                askPrice = input.decodeStringElement(descriptor, 2);
                                seen |= 4;
                            }
                        } else {
                            bidPrice = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        symbol = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(descriptor);
            return new BookTickerDto(seen, symbol, bidPrice, askPrice);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            this.serialize(encoder, (BookTickerDto) obj);
        }

        public void serialize(Encoder encoder, BookTickerDto value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.symbol);
            if (output.shouldEncodeElementDefault(desc, 1) || !Objects2.areEqual(value.bidPrice, "0")) {
                output.encodeStringElement(desc, 1, value.bidPrice);
            }

            if (output.shouldEncodeElementDefault(desc, 2) || !Objects2.areEqual(value.askPrice, "0")) {
                output.encodeStringElement(desc, 2, value.askPrice);
            }

            output.endStructure(desc);
        }

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.binance.BookTickerDto", INSTANCE, 3);
            generated.addElement("symbol", false);
            generated.addElement("bidPrice", true);
            generated.addElement("askPrice", true);
            descriptor = generated;
        }
    }
    
}
