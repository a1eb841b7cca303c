package com.rallato.tabgreater.core.exchange.mexc;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashAndConcat;
import unnamed.HashCodeKt;
import unnamed.IconProvider2;
import unnamed.ErrorReporter;
import kotlin.LazyKt;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.Generated;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.LazyThreadMode;
import unnamed.Serializable2;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Objects2;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.MissingFieldHelper;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.EmptySerializers;
import kotlin.Lazy;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * One symbol entry. Only symbol is required. The other eight elements fall back to the constructor
 * defaults when they are absent.
 */
@Serializable2
public final class SymbolDto {
    public static final Companion Companion = new Companion();

    public final String symbol;
    public final String status;
    public final String baseAsset;
    public final String quoteAsset;
    public final int quotePrecision;
    public final boolean isSpotTradingAllowed;
    public final String fullName;
    public final String contractAddress;
    public final List conceptPlates;
    // Lazily created serializers of the fields, indexed by element position
    public static final Lazy[] serializers;

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of these names fixes indices 0 to 8. Those indices are shared by
            // deserialize, serialize, childSerializers, the serializers array and the bits in
            // seen, so inserting or reordering a name means renumbering all of them together.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.mexc.SymbolDto", INSTANCE, 9);
            generated.addElement("symbol", false);
            generated.addElement("status", true);
            generated.addElement("baseAsset", true);
            generated.addElement("quoteAsset", true);
            generated.addElement("quotePrecision", true);
            generated.addElement("isSpotTradingAllowed", true);
            generated.addElement("fullName", true);
            generated.addElement("contractAddress", true);
            generated.addElement("conceptPlates", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final SymbolDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] serializers = SymbolDto.serializers;
            List conceptPlates = null;
            int more = 1;
            String contractAddress = null;
            int seen = 0;
            String symbol = null;
            String status = null;
            String baseAsset = null;
            String quoteAsset = null;
            int quotePrecision = 0;
            boolean isSpotTradingAllowed = false;
            String fullName = null;
            while (more != 0) {
                int index = composite.decodeElementIndex(descriptor);
                // Each index sets bit 1 << index in seen. For example, input holding only symbol
                // and quotePrecision gives seen = 0x01 | 0x10 = 0x11 (17), and the constructor
                // then defaults the other seven optional fields.
                switch (index) {
                    case -1:
                        more = 0;
                        continue;
                    case 0:
                        symbol = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        status = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        baseAsset = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        quoteAsset = composite.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        quotePrecision = composite.decodeIntElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        isSpotTradingAllowed = composite.decodeBooleanElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        // Elements 6 to 8 go through the nullable decoding path, so an explicit
                        // null in the input is kept and still marks the bit as seen.
                        fullName = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, fullName);
                        seen |= 0x40;
                        continue;
                    case 7:
                        contractAddress = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, contractAddress);
                        seen |= 0x80;
                        continue;
                    case 8:
                        conceptPlates = (List) composite.decodeNullableSerializableElement(descriptor, 8, (KSerializer) serializers[8].getValue(), conceptPlates);
                        seen |= 0x100;
                        continue;
                    // An index past 8 ends decoding with null rather than a partly filled object.
                    default:
                        ErrorReporter.unknownField(index);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            // The arguments are positional and several are Strings, so swapping two of them still
            // compiles but puts values in the wrong fields.
            return new SymbolDto(seen, symbol, status, baseAsset, quoteAsset, quotePrecision, isSpotTradingAllowed, fullName, contractAddress, conceptPlates);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SymbolDto dto) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Lazy[] serializers = SymbolDto.serializers;
            String symbol = dto.symbol;
            List conceptPlates = dto.conceptPlates;
            String contractAddress = dto.contractAddress;
            String fullName = dto.fullName;
            boolean isSpotTradingAllowed = dto.isSpotTradingAllowed;
            int quotePrecision = dto.quotePrecision;
            String quoteAsset = dto.quoteAsset;
            String baseAsset = dto.baseAsset;
            String status = dto.status;
            // symbol is always written because it has no default to fall back on.
            composite.encodeStringElement(descriptor, 0, symbol);
            // Each optional field is skipped when it equals the value the constructor gives it for
            // a clear bit: "", 8, false or null. It is still written if composite.shouldEncodeElementDefault(descriptor, index)
            // holds. These tests must change together with the constructor defaults, or a decoded
            // copy will differ from the original.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || !Objects2.areEqual(status, "")) {
                composite.encodeStringElement(descriptor, 1, status);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || !Objects2.areEqual(baseAsset, "")) {
                composite.encodeStringElement(descriptor, 2, baseAsset);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || !Objects2.areEqual(quoteAsset, "")) {
                composite.encodeStringElement(descriptor, 3, quoteAsset);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || quotePrecision != 8) {
                composite.encodeIntElement(descriptor, 4, quotePrecision);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 5) || isSpotTradingAllowed) {
                composite.encodeBooleanElement(descriptor, 5, isSpotTradingAllowed);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 6) || fullName != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, fullName);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 7) || contractAddress != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, contractAddress);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 8) || conceptPlates != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, (KSerializer) serializers[8].getValue(), conceptPlates);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SymbolDto) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = SymbolDto.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer fullNameSerializer = EmptySerializers.nullable(stringSerializer);
            KSerializer contractAddressSerializer = EmptySerializers.nullable(stringSerializer);
            KSerializer conceptPlatesSerializer = EmptySerializers.nullable((KSerializer) serializers[8].getValue());
            // Entries follow element order. Slots 6 to 8 are wrapped because only those fields may
            // hold null. The first four share the plain string serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, fullNameSerializer, contractAddressSerializer, conceptPlatesSerializer};
        }
    }

    // seen is a bit mask of the fields present in the serialized form; symbol is required
    public SymbolDto(int seen, String symbol, String status, String baseAsset, String quoteAsset, int quotePrecision, boolean isSpotTradingAllowed, String fullName, String contractAddress, List conceptPlates) {
        if ((seen & 1) == 0) {
            // With bit 1 clear, the constructor never completes. Either the call throws, or throw
            // null raises NullPointerException when it returns.
            MissingFieldHelper.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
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
            // An absent quotePrecision becomes 8, the same value serialize treats as omittable.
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
            this.fullName = null;
        } else {
            this.fullName = fullName;
        }
        if ((seen & 128) == 0) {
            this.contractAddress = null;
        } else {
            this.contractAddress = contractAddress;
        }
        if ((seen & 256) == 0) {
            this.conceptPlates = null;
        } else {
            this.conceptPlates = conceptPlates;
        }
    }

    @Override
    public final String toString() {
        return "SymbolDto(symbol=" + this.symbol + ", status=" + this.status + ", baseAsset=" + this.baseAsset + ", quoteAsset=" + this.quoteAsset + ", quotePrecision=" + this.quotePrecision + ", isSpotTradingAllowed=" + this.isSpotTradingAllowed + ", fullName=" + this.fullName + ", contractAddress=" + this.contractAddress + ", conceptPlates=" + this.conceptPlates + ')';
    }

    @Override
    public final int hashCode() {
        // Fields enter the hash in the order equals compares them, each step multiplying by 31.
        // Null optional fields add 0, so any field added to equals should also be added here.
        int stringsHash = HashAndConcat.addHash(HashAndConcat.addHash(HashAndConcat.addHash(this.symbol.hashCode() * 31, this.status, 31), this.baseAsset, 31), this.quoteAsset, 31);
        int flagsHash = HashAndConcat.addBooleanHash(HashCodeKt.addIntHash(this.quotePrecision, stringsHash, 31), 31, this.isSpotTradingAllowed);
        String fullName = this.fullName;
        int result = (flagsHash + (fullName == null ? 0 : fullName.hashCode())) * 31;
        String contractAddress = this.contractAddress;
        result = (result + (contractAddress == null ? 0 : contractAddress.hashCode())) * 31;
        List conceptPlates = this.conceptPlates;
        return result + (conceptPlates != null ? conceptPlates.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SymbolDto)) {
            return false;
        }
        SymbolDto symbolDto = (SymbolDto) other;
        return Objects2.areEqual(this.symbol, symbolDto.symbol) && Objects2.areEqual(this.status, symbolDto.status) && Objects2.areEqual(this.baseAsset, symbolDto.baseAsset) && Objects2.areEqual(this.quoteAsset, symbolDto.quoteAsset) && this.quotePrecision == symbolDto.quotePrecision && this.isSpotTradingAllowed == symbolDto.isSpotTradingAllowed && Objects2.areEqual(this.fullName, symbolDto.fullName) && Objects2.areEqual(this.contractAddress, symbolDto.contractAddress) && Objects2.areEqual(this.conceptPlates, symbolDto.conceptPlates);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        IconProvider2 initializer = new IconProvider2(12);
        // Only slot 8, conceptPlates, holds an entry. Slots 0 to 7 are null, and calling getValue
        // on them would throw NullPointerException.
        serializers = new Lazy[]{null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadMode.PUBLICATION, initializer)};
    }
}
