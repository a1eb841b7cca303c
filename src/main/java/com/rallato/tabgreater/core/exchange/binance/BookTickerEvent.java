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
import unnamed.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable2
public final class BookTickerEvent {

    public static final Companion Companion = new Companion();
    /** The generated serializer, typed (Kotlin callers write BookTickerEvent.serializer()). */
    @SuppressWarnings("unchecked")
    public static KSerializer<BookTickerEvent> serializer() {
        return (KSerializer<BookTickerEvent>) (KSerializer<?>) $serializer.INSTANCE;
    }

    public final String symbol;

    public final String bidPrice;

    public final String askPrice;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits of seen mark which properties were present in the decoded input
    public BookTickerEvent(int seen, String symbol, String bidPrice, String askPrice) {
        String resolvedSymbol;
        if ((seen & 1) == 0) {
            resolvedSymbol = "";
        } else {
            resolvedSymbol = symbol;
        }

        if ((seen & 2) == 0) {
            bidPrice = "0";
        }

        if ((seen & 4) == 0) {
            askPrice = "0";
        }

        this.symbol = resolvedSymbol;
        this.bidPrice = bidPrice;
        this.askPrice = askPrice;
    }

    @Override
    public boolean equals(Object other) {
        return this == other ? true : (!(other instanceof BookTickerEvent) ? false : (!Objects2.areEqual(this.symbol, ((BookTickerEvent)other).symbol) ? false : (!Objects2.areEqual(this.bidPrice, ((BookTickerEvent)other).bidPrice) ? false : Objects2.areEqual(this.askPrice, ((BookTickerEvent)other).askPrice))));
    }

    @Override
    public int hashCode() {
        int hash = this.symbol.hashCode();
        hash = HashCodeKt.hashStep(hash * 31, this.bidPrice, 31);
        return hash + this.askPrice.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = HashAndConcat.newBuilder("BookTickerEvent(symbol=", this.symbol, ", bidPrice=", this.bidPrice, ", askPrice=");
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
        public BookTickerEvent deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.INSTANCE.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            String symbol = null;
            String bidPrice = null;
            String askPrice = null;

            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                ErrorReporter.unknownField(index);
                                return null;
                            } else {
                                askPrice = input.decodeStringElement(desc, 2);
                                seen |= 4;
                            }
                        } else {
                            bidPrice = input.decodeStringElement(desc, 1);
                            seen |= 2;
                        }
                    } else {
                        symbol = input.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(desc);
            return new BookTickerEvent(seen, symbol, bidPrice, askPrice);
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
            this.serialize(encoder, (BookTickerEvent) obj);
        }

        public void serialize(Encoder encoder, BookTickerEvent value) {
            SerialDescriptor desc = $serializer.INSTANCE.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            if (output.shouldEncodeElementDefault(desc, 0) || !Objects2.areEqual(value.symbol, "")) {
                output.encodeStringElement(desc, 0, value.symbol);
            }

            if (output.shouldEncodeElementDefault(desc, 1) || !Objects2.areEqual(value.bidPrice, "0")) {
                output.encodeStringElement(desc, 1, value.bidPrice);
            }

            if (output.shouldEncodeElementDefault(desc, 2) || !Objects2.areEqual(value.askPrice, "0")) {
                output.encodeStringElement(desc, 2, value.askPrice);
            }

            output.endStructure(desc);
        }

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.binance.BookTickerEvent", INSTANCE, 3);
            generated.addElement("s", true);
            generated.addElement("b", true);
            generated.addElement("a", true);
            descriptor = generated;
        }
    }
}
