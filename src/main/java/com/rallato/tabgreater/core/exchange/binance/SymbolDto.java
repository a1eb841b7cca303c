package com.rallato.tabgreater.core.exchange.binance;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BoxedBooleanSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.EmptySerializers;
import unnamed.ErrorReporter;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Generated;
import unnamed.HashAndConcat;
import unnamed.HashCodeKt;
import unnamed.IconProvider2;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LazyThreadMode;
import unnamed.MissingFieldHelper;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import kotlinx.serialization.internal.StringSerializer;

@Serializable2
public final class SymbolDto {
    public final boolean inStockGroup;
    public final boolean isSpotTradingAllowed;
    public final String baseAsset;
    public final String quoteAsset;
    public final String status;
    public final String symbol;
    public final int quotePrecision;
    public final List filters;
    public static final Companion Companion = new Companion();
    public static final Lazy[] serializers = new Lazy[]{null, null, null, null, null, null, LazyKt.lazy(LazyThreadMode.PUBLICATION, new IconProvider2(13)), null};

    // Each bit of seen marks a field that was present in the input.
    public SymbolDto(int seen, String symbol, String status, String baseAsset, String quoteAsset, int quotePrecision, boolean isSpotTradingAllowed, List filters, boolean inStockGroup) {
        if ((seen & 1) == 0) {
            MissingFieldHelper.reportMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.symbol = symbol;
            if ((seen & 2) == 0) {
                this.status = "";
            } else {
                this.status = status;
            }
            if ((seen & 4) == 0) {
                this.baseAsset = "";
            } else {
                this.baseAsset = baseAsset;
            }
            if ((seen & 8) == 0) {
                this.quoteAsset = "";
            } else {
                this.quoteAsset = quoteAsset;
            }
            if ((seen & 16) == 0) {
                this.quotePrecision = 8;
            } else {
                this.quotePrecision = quotePrecision;
            }
            if ((seen & 32) == 0) {
                this.isSpotTradingAllowed = false;
            } else {
                this.isSpotTradingAllowed = isSpotTradingAllowed;
            }
            if ((seen & 64) == 0) {
                this.filters = EmptyList.INSTANCE;
            } else {
                this.filters = filters;
            }
            if ((seen & 128) == 0) {
                this.inStockGroup = false;
            } else {
                this.inStockGroup = inStockGroup;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(!(object instanceof SymbolDto)) {
            return false;
        } else {
            SymbolDto other = (SymbolDto)object;
            if(!Objects2.areEqual(this.symbol, other.symbol)) {
                return false;
            } else if(!Objects2.areEqual(this.status, other.status)) {
                return false;
            } else if(!Objects2.areEqual(this.baseAsset, other.baseAsset)) {
                return false;
            } else if(!Objects2.areEqual(this.quoteAsset, other.quoteAsset)) {
                return false;
            } else if(this.quotePrecision != other.quotePrecision) {
                return false;
            } else if(this.isSpotTradingAllowed != other.isSpotTradingAllowed) {
                return false;
            } else if(!Objects2.areEqual(this.filters, other.filters)) {
                return false;
            } else {
                return this.inStockGroup == other.inStockGroup ? true : false;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.inStockGroup) + HashCodeKt.addObjectHash(HashCodeKt.addBooleanHash(HashAndConcat.addIntHash(this.quotePrecision, HashCodeKt.addStringHash(HashCodeKt.addStringHash(HashCodeKt.addStringHash(this.symbol.hashCode() * 31, this.status, 31), this.baseAsset, 31), this.quoteAsset, 31), 31), 31, this.isSpotTradingAllowed), 31, this.filters);
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashAndConcat.startBuilder("SymbolDto(symbol=", this.symbol, ", status=", this.status, ", baseAsset=");
        HashCodeKt.appendFields(sb, this.baseAsset, ", quoteAsset=", this.quoteAsset, ", quotePrecision=");
        sb.append(this.quotePrecision);
        sb.append(", isSpotTradingAllowed=");
        sb.append(this.isSpotTradingAllowed);
        sb.append(", filters=");
        sb.append(this.filters);
        sb.append(", inStockGroup=");
        sb.append(this.inStockGroup);
        sb.append(")");
        return sb.toString();
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.binance.SymbolDto", INSTANCE, 8);
            generatedDescriptor.addElement("symbol", false);
            generatedDescriptor.addElement("status", true);
            generatedDescriptor.addElement("baseAsset", true);
            generatedDescriptor.addElement("quoteAsset", true);
            generatedDescriptor.addElement("quotePrecision", true);
            generatedDescriptor.addElement("isSpotTradingAllowed", true);
            generatedDescriptor.addElement("filters", true);
            generatedDescriptor.addElement("permissionSets", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] thisSerializers = SymbolDto.serializers;
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) thisSerializers[6].getValue(), BoxedBooleanSerializer.INSTANCE};
        }

        @Override
        public final SymbolDto deserialize(Decoder decoder) {
            int finishedStatus = 1, index;
            CompositeDecoder compositeDecoder = decoder.beginStructure($serializer.descriptor);
            Lazy[] thisSerializers = SymbolDto.serializers;
            int bitStatus = 0, quotePrecision = 0;
            String symbol = null, status = null, baseAsset = null, quoteAsset = null;
            boolean isSpotTradingAllowed = false, inStockGroup = false;
            List filters = null;

            while (true) {
                if (finishedStatus != 0) {
                    index = compositeDecoder.decodeElementIndex($serializer.descriptor);
                    switch (index) {
                        case -1:
                            finishedStatus = 0;
                            continue;
                        case 0:
                            symbol = compositeDecoder.decodeStringElement($serializer.descriptor, 0);
                            bitStatus |= 1;
                            continue;
                        case 1:
                            status = compositeDecoder.decodeStringElement($serializer.descriptor, 1);
                            bitStatus |= 2;
                            continue;
                        case 2:
                            baseAsset = compositeDecoder.decodeStringElement($serializer.descriptor, 2);
                            bitStatus |= 4;
                            continue;
                        case 3:
                            quoteAsset = compositeDecoder.decodeStringElement($serializer.descriptor, 3);
                            bitStatus |= 8;
                            continue;
                        case 4:
                            quotePrecision = compositeDecoder.decodeIntElement($serializer.descriptor, 4);
                            bitStatus |= 16;
                            continue;
                        case 5:
                            isSpotTradingAllowed = compositeDecoder.decodeBooleanElement($serializer.descriptor, 5);
                            bitStatus |= 32;
                            continue;
                        case 6:
                            filters = (List)compositeDecoder.decodeSerializableElement($serializer.descriptor, 6, (KSerializer) thisSerializers[6].getValue(), filters);
                            bitStatus |= 64;
                            continue;
                        case 7:
                            inStockGroup = (Boolean)compositeDecoder.decodeSerializableElement($serializer.descriptor, 7, BoxedBooleanSerializer.INSTANCE, inStockGroup);
                            bitStatus |= 128;
                            continue;
                    }
                    break;
                }

                compositeDecoder.endStructure($serializer.descriptor);
                return new SymbolDto(bitStatus, symbol, status, baseAsset, quoteAsset, quotePrecision, isSpotTradingAllowed, filters, inStockGroup);
            }

            ErrorReporter.reportUnknownIndex(index);
            return null;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        public final void serialize(Encoder encoder, SymbolDto symbolDto) {
            CompositeEncoder compositeEncoder = encoder.beginStructure($serializer.descriptor);
            Lazy[] thisSerializers = SymbolDto.serializers;
            // Fields still at their default value are only written when the format asks for defaults.
            compositeEncoder.encodeStringElement($serializer.descriptor, 0, symbolDto.symbol);
            if (compositeEncoder.shouldEncodeElementDefault($serializer.descriptor, 1) || !Objects2.areEqual(symbolDto.status, "")) {
                compositeEncoder.encodeStringElement($serializer.descriptor, 1, symbolDto.status);
            }
            if (compositeEncoder.shouldEncodeElementDefault($serializer.descriptor, 2) || !Objects2.areEqual(symbolDto.baseAsset, "")) {
                compositeEncoder.encodeStringElement($serializer.descriptor, 2, symbolDto.baseAsset);
            }
            if (compositeEncoder.shouldEncodeElementDefault($serializer.descriptor, 3) || !Objects2.areEqual(symbolDto.quoteAsset, "")) {
                compositeEncoder.encodeStringElement($serializer.descriptor, 3, symbolDto.quoteAsset);
            }
            if (compositeEncoder.shouldEncodeElementDefault($serializer.descriptor, 4) || symbolDto.quotePrecision != 8) {
                compositeEncoder.encodeIntElement($serializer.descriptor, 4, symbolDto.quotePrecision);
            }
            if (compositeEncoder.shouldEncodeElementDefault($serializer.descriptor, 5) || symbolDto.isSpotTradingAllowed) {
                compositeEncoder.encodeBooleanElement($serializer.descriptor, 5, symbolDto.isSpotTradingAllowed);
            }
            if (compositeEncoder.shouldEncodeElementDefault($serializer.descriptor, 6) || !Objects2.areEqual(symbolDto.filters, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement($serializer.descriptor, 6, (KSerializer) thisSerializers[6].getValue(), symbolDto.filters);
            }
            if (compositeEncoder.shouldEncodeElementDefault($serializer.descriptor, 7) || symbolDto.inStockGroup) {
                compositeEncoder.encodeSerializableElement($serializer.descriptor, 7, BoxedBooleanSerializer.INSTANCE, symbolDto.inStockGroup);
            }
            compositeEncoder.endStructure($serializer.descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SymbolDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
