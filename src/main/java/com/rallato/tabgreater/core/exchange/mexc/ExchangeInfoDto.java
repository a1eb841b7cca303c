package com.rallato.tabgreater.core.exchange.mexc;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerInitializer;
import unnamed.ErrorReporter;
import kotlin.LazyKt;
import unnamed.Generated;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.LazyThreadMode;
import unnamed.Serializable2;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Objects2;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.EmptySerializers;
import kotlin.Lazy;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Holds the optional "symbols" list. When the element is absent, the constructor fills in EmptyList.INSTANCE
 * instead.
 */
@Serializable2
public final class ExchangeInfoDto {
    public static final Companion Companion = new Companion();

    public final List symbols;
    // Lazily created serializers of the fields, indexed by element position
    public static final Lazy[] serializers;

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.mexc.ExchangeInfoDto", INSTANCE, 1);
            // This single element is index 0 and bit 1 in seen. A second element would need a new
            // slot in serializers and a new case in deserialize.
            generated.addElement("symbols", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reads slot 0 of serializers, the same slot deserialize and serialize use, so all
            // three agree on how the list is encoded.
            return new KSerializer[]{(KSerializer) ExchangeInfoDto.serializers[0].getValue()};
        }

        @Override
        public final ExchangeInfoDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] serializers = ExchangeInfoDto.serializers;
            int more = 1;
            int seen = 0;
            List symbols = null;
            while (more != 0) {
                int index = composite.decodeElementIndex(descriptor);
                // -1 marks the end of the structure
                if (index != -1) {
                    if (index == 0) {
                        symbols = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), symbols);
                        // With only one element, assigning 1 gives the same mask as OR-ing bit 1
                        // in.
                        seen = 1;
                        continue;
                    }
                    ErrorReporter.unknownField(index);
                    // An index other than 0 or -1 ends decoding with null rather than a half-built
                    // object.
                    return null;
                }
                more = 0;
            }
            composite.endStructure(descriptor);
            return new ExchangeInfoDto(seen, symbols);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ExchangeInfoDto dto) {
            List symbols = dto.symbols;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Lazy[] serializers = ExchangeInfoDto.serializers;
            // The list is written when composite.shouldEncodeElementDefault(descriptor, 0) holds or when it differs from
            // EmptyList.INSTANCE, the value the constructor substitutes for an absent element. If the two drift
            // apart, a round trip no longer gives back an equal object.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !Objects2.areEqual(symbols, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), symbols);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method. Any argument that is not an ExchangeInfoDto
            // fails with ClassCastException.
            serialize(encoder, (ExchangeInfoDto) o);
        }
    }

    // seen is a bit mask of the fields present in the serialized form
    public ExchangeInfoDto(int seen, List symbols) {
        if ((seen & 1) == 0) {
            this.symbols = EmptyList.INSTANCE;
        } else {
            this.symbols = symbols;
        }
    }

    @Override
    public final String toString() {
        return "ExchangeInfoDto(symbols=" + this.symbols + ')';
    }

    @Override
    public final int hashCode() {
        return this.symbols.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExchangeInfoDto)) {
            return false;
        }
        ExchangeInfoDto exchangeInfoDto = (ExchangeInfoDto) other;
        return Objects2.areEqual(this.symbols, exchangeInfoDto.symbols);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        SerializerInitializer initializer = new SerializerInitializer(3);
        // The array length has to stay equal to the element count, one.
        serializers = new Lazy[]{LazyKt.lazy(LazyThreadMode.PUBLICATION, initializer)};
    }
}
