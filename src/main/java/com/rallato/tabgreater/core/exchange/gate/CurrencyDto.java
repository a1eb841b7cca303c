package com.rallato.tabgreater.core.exchange.gate;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DefaultProvider;
import unnamed.EmptySerializers;
import unnamed.ErrorReporter;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Generated;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LazyThreadMode;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import kotlinx.serialization.internal.StringSerializer;

@Serializable2
public final class CurrencyDto {
    public final List category;
    public final String currency;
    public static final Companion Companion = new Companion();
    public static final Lazy[] serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadMode.PUBLICATION, new DefaultProvider(28))};

    // Each bit of seen marks a field that was present in the input.
    public CurrencyDto(int seen, String currency, List category) {
        if ((seen & 1) == 0) {
            this.currency = "";
        } else {
            this.currency = currency;
        }

        if ((seen & 2) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(!(object instanceof CurrencyDto)) {
            return false;
        } else if(!Objects2.areEqual(this.currency, ((CurrencyDto)object).currency)) {
            return false;
        } else {
            return Objects2.areEqual(this.category, ((CurrencyDto)object).category) ? true : false;
        }
    }

    @Override
    public final int hashCode() {
        return this.currency.hashCode() * 31 + (this.category == null ? 0 : this.category.hashCode());
    }

    @Override
    public final String toString() {
        return "CurrencyDto(currency=" + this.currency + ", category=" + this.category + ")";
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.gate.CurrencyDto", INSTANCE, 2);
            generatedDescriptor.addElement("currency", true);
            generatedDescriptor.addElement("category", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] thisSerializers = CurrencyDto.serializers;
            return new KSerializer[]{StringSerializer.INSTANCE, EmptySerializers.nullable((KSerializer) thisSerializers[1].getValue())};
        }

        @Override
        public final CurrencyDto deserialize(Decoder decoder) {
            CompositeDecoder compositeDecoder = decoder.beginStructure($serializer.descriptor);
            Lazy[] thisSerializers = CurrencyDto.serializers;
            int bitStatus = 0;
            String currency = null;
            List category = null;
            int index;

            while (true) {
                index = compositeDecoder.decodeElementIndex($serializer.descriptor);
                if (index == -1) {
                    break;
                }
                if(index != 0) {
                    if (index == 1) {
                        category = (List)compositeDecoder.decodeNullableSerializableElement($serializer.descriptor, 1, (KSerializer) thisSerializers[1].getValue(), category);
                        bitStatus |= 2;
                        continue;
                    } else {
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                    }
                }
                currency = compositeDecoder.decodeStringElement($serializer.descriptor, 0);
                bitStatus |= 1;
            }

            compositeDecoder.endStructure($serializer.descriptor);
            return new CurrencyDto(bitStatus, currency, category);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        public final void serialize(Encoder encoder, CurrencyDto currencyDto) {
            CompositeEncoder compositeEncoder = encoder.beginStructure($serializer.descriptor);
            Lazy[] thisSerializers = CurrencyDto.serializers;
            // Fields still at their default value are only written when the format asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault($serializer.descriptor, 0) || !Objects2.areEqual(currencyDto.currency, "")) {
                compositeEncoder.encodeStringElement($serializer.descriptor, 0, currencyDto.currency);
            }
            if (compositeEncoder.shouldEncodeElementDefault($serializer.descriptor, 1) || currencyDto.category != null) {
                compositeEncoder.encodeNullableSerializableElement($serializer.descriptor, 1, (KSerializer) thisSerializers[1].getValue(), currencyDto.category);
            }
            compositeEncoder.endStructure($serializer.descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CurrencyDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
