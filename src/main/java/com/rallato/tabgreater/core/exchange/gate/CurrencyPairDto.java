package com.rallato.tabgreater.core.exchange.gate;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.ErrorReporter;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Generated;
import unnamed.HashAndConcat;
import unnamed.HashCodeKt;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.MissingFieldHelper;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import kotlinx.serialization.internal.StringSerializer;

@Serializable2
public final class CurrencyPairDto {
    public final int precision;
    public final String base;
    public final String baseName;
    public final String id;
    public final String quote;
    public final String tradeStatus;
    public static final Companion Companion = new Companion();

    // Each bit of seen marks a field that was present in the input.
    public CurrencyPairDto(int seen, String id, String base, String quote, int precision, String tradeStatus, String baseName) {
        if ((seen & 1) == 0) {
            MissingFieldHelper.reportMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            if ((seen & 2) == 0) {
                this.base = "";
            } else {
                this.base = base;
            }

            if ((seen & 4) == 0) {
                this.quote = "";
            } else {
                this.quote = quote;
            }

            if ((seen & 8) == 0) {
                this.precision = 0;
            } else {
                this.precision = precision;
            }

            if ((seen & 16) == 0) {
                this.tradeStatus = "";
            } else {
                this.tradeStatus = tradeStatus;
            }

            if ((seen & 32) == 0) {
                this.baseName = null;
            } else {
                this.baseName = baseName;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(!(object instanceof CurrencyPairDto)) {
            return false;
        } else if(!Objects2.areEqual(this.id, ((CurrencyPairDto)object).id)) {
            return false;
        } else if(!Objects2.areEqual(this.base, ((CurrencyPairDto)object).base)) {
            return false;
        } else if(!Objects2.areEqual(this.quote, ((CurrencyPairDto)object).quote)) {
            return false;
        } else if(this.precision != ((CurrencyPairDto)object).precision) {
            return false;
        } else if(!Objects2.areEqual(this.tradeStatus, ((CurrencyPairDto)object).tradeStatus)) {
            return false;
        } else {
            return Objects2.areEqual(this.baseName, ((CurrencyPairDto)object).baseName) ? true : false;
        }
    }

    @Override
    public final int hashCode() {
        return HashCodeKt.addStringHash(HashAndConcat.addIntHash(this.precision, HashCodeKt.addStringHash(HashCodeKt.addStringHash(this.id.hashCode() * 31, this.base, 31), this.quote, 31), 31), this.tradeStatus, 31) + (this.baseName == null ? 0 : this.baseName.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashAndConcat.startBuilder("CurrencyPairDto(id=", this.id, ", base=", this.base, ", quote=");
        return sb.append(this.quote).append(", precision=").append(this.precision).append(", tradeStatus=").append(this.tradeStatus)
                .append(", baseName=").append(this.baseName).append(")").toString();
    }


    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.gate.CurrencyPairDto", INSTANCE, 6);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("base", true);
            generatedDescriptor.addElement("quote", true);
            generatedDescriptor.addElement("precision", true);
            generatedDescriptor.addElement("trade_status", true);
            generatedDescriptor.addElement("base_name", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, EmptySerializers.nullable(stringSerializer)};
        }

        @Override
        public final CurrencyPairDto deserialize(Decoder decoder) {
            CompositeDecoder compositeDecoder = decoder.beginStructure($serializer.descriptor);
            int bitStatus = 0, precision = 0, index;
            String id = null, base = null, quote = null, tradeStatus = null, baseName = null;

            while (true) {
                index = compositeDecoder.decodeElementIndex($serializer.descriptor);
                switch (index) {
                    case -1: {
                        compositeDecoder.endStructure($serializer.descriptor);
                        return new CurrencyPairDto(bitStatus, id, base, quote, precision, tradeStatus, baseName);
                    }
                    case 0: {
                        id = compositeDecoder.decodeStringElement($serializer.descriptor, 0);
                        bitStatus |= 1;
                        continue;
                    }
                    case 1: {
                        base = compositeDecoder.decodeStringElement($serializer.descriptor, 1);
                        bitStatus |= 2;
                        continue;
                    }
                    case 2: {
                        quote = compositeDecoder.decodeStringElement($serializer.descriptor, 2);
                        bitStatus |= 4;
                        continue;
                    }
                    case 3: {
                        precision = compositeDecoder.decodeIntElement($serializer.descriptor, 3);
                        bitStatus |= 8;
                        continue;
                    }
                    case 4: {
                        tradeStatus = compositeDecoder.decodeStringElement($serializer.descriptor, 4);
                        bitStatus |= 16;
                        continue;
                    }
                    case 5: {
                        baseName = (String)compositeDecoder.decodeNullableSerializableElement($serializer.descriptor, 5, StringSerializer.INSTANCE, baseName);
                        bitStatus |= 32;
                        continue;
                    }
                    default: {
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                    }
                }
            }
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        public final void serialize(Encoder encoder, CurrencyPairDto currencyPairDto) {
            CompositeEncoder compositeEncoder = encoder.beginStructure($serializer.descriptor);
            // Fields still at their default value are only written when the format asks for defaults.
            compositeEncoder.encodeStringElement($serializer.descriptor, 0, currencyPairDto.id);
            if (compositeEncoder.shouldEncodeElementDefault($serializer.descriptor, 1) || !Objects2.areEqual(currencyPairDto.base, "")) {
                compositeEncoder.encodeStringElement($serializer.descriptor, 1, currencyPairDto.base);
            }
            if (compositeEncoder.shouldEncodeElementDefault($serializer.descriptor, 2) || !Objects2.areEqual(currencyPairDto.quote, "")) {
                compositeEncoder.encodeStringElement($serializer.descriptor, 2, currencyPairDto.quote);
            }
            if (compositeEncoder.shouldEncodeElementDefault($serializer.descriptor, 3) || currencyPairDto.precision != 0) {
                compositeEncoder.encodeIntElement($serializer.descriptor, 3, currencyPairDto.precision);
            }
            if (compositeEncoder.shouldEncodeElementDefault($serializer.descriptor, 4) || !Objects2.areEqual(currencyPairDto.tradeStatus, "")) {
                compositeEncoder.encodeStringElement($serializer.descriptor, 4, currencyPairDto.tradeStatus);
            }
            if (compositeEncoder.shouldEncodeElementDefault($serializer.descriptor, 5) || currencyPairDto.baseName != null) {
                compositeEncoder.encodeNullableSerializableElement($serializer.descriptor, 5, StringSerializer.INSTANCE, currencyPairDto.baseName);
            }
            compositeEncoder.endStructure($serializer.descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CurrencyPairDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
