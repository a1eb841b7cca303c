package com.rallato.tabgreater.core.exchange.mexc;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerInitializer;
import unnamed.c;
import unnamed.ck1;
import unnamed.le0;
import unnamed.ne2;
import unnamed.om1;
import unnamed.oz2;
import unnamed.p50;
import unnamed.pa1;
import unnamed.q50;
import unnamed.wm0;
import unnamed.wq3;
import unnamed.xi1;
import unnamed.yy0;

/**
 * Holds the optional "symbols" list. When the element is absent, the constructor fills in wm0.f
 * instead.
 */
@oz2
public final class ExchangeInfoDto {
    public static final Companion Companion = new Companion();

    public final List symbols;
    // Lazily created serializers of the fields, indexed by element position
    public static final xi1[] serializers;

    @le0
    public static final class $serializer implements yy0 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            ne2 generated = new ne2("com.rallato.tabgreater.core.exchange.mexc.ExchangeInfoDto", INSTANCE, 1);
            // This single element is index 0 and bit 1 in seen. A second element would need a new
            // slot in serializers and a new case in deserialize.
            generated.l("symbols", true);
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
            p50 composite = decoder.a(descriptor);
            xi1[] serializers = ExchangeInfoDto.serializers;
            int more = 1;
            int seen = 0;
            List symbols = null;
            while (more != 0) {
                int index = composite.m(descriptor);
                // -1 marks the end of the structure
                if (index != -1) {
                    if (index == 0) {
                        symbols = (List) composite.u(descriptor, 0, (KSerializer) serializers[0].getValue(), symbols);
                        // With only one element, assigning 1 gives the same mask as OR-ing bit 1
                        // in.
                        seen = 1;
                        continue;
                    }
                    c.e(index);
                    // An index other than 0 or -1 ends decoding with null rather than a half-built
                    // object.
                    return null;
                }
                more = 0;
            }
            composite.b(descriptor);
            return new ExchangeInfoDto(seen, symbols);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ExchangeInfoDto dto) {
            List symbols = dto.symbols;
            SerialDescriptor descriptor = $serializer.descriptor;
            q50 composite = encoder.a(descriptor);
            xi1[] serializers = ExchangeInfoDto.serializers;
            // The list is written when composite.B(descriptor) holds or when it differs from
            // wm0.f, the value the constructor substitutes for an absent element. If the two drift
            // apart, a round trip no longer gives back an equal object.
            if (composite.B(descriptor) || !pa1.h(symbols, wm0.f)) {
                composite.i(descriptor, 0, (KSerializer) serializers[0].getValue(), symbols);
            }
            composite.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return wq3.l;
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
            this.symbols = wm0.f;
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
        return pa1.h(this.symbols, exchangeInfoDto.symbols);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        SerializerInitializer initializer = new SerializerInitializer(3);
        // The array length has to stay equal to the element count, one.
        serializers = new xi1[]{ck1.s(om1.PUBLICATION, initializer)};
    }
}
