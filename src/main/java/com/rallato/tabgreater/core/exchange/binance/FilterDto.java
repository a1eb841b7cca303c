package com.rallato.tabgreater.core.exchange.binance;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ErrorReporter;
import unnamed.Generated;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Objects2;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable2
public final class FilterDto {

    public static final Companion Companion = new Companion();

    public final String filterType;

    public final String tickSize;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public FilterDto(int seen, String filterType, String tickSize) {
        String resolvedType;
        if ((seen & 1) == 0) {
            resolvedType = "";
        } else {
            resolvedType = filterType;
        }

        this.filterType = resolvedType;
        if ((seen & 2) == 0) {
            this.tickSize = null;
        } else {
            this.tickSize = tickSize;
        }
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterDto)) {
            return false;
        }
        FilterDto dto = (FilterDto)other;
        if (!Objects2.areEqual(this.filterType, dto.filterType)) {
            return false;
        } else {
            return Objects2.areEqual(this.tickSize, dto.tickSize);
        }
    }

    @Override
    public int hashCode() {
        int typeHash = this.filterType.hashCode();
        int sizeHash = this.tickSize == null ? 0 : this.tickSize.hashCode();
        return typeHash * 31 + sizeHash;
    }

    @Override
    public String toString() {
        return "FilterDto(filterType=" + this.filterType + ", tickSize=" + this.tickSize + ')';
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer serializer = StringSerializer.INSTANCE;
            return new KSerializer[]{serializer, EmptySerializers.nullable(serializer)};
        }

        @Override
        public FilterDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            String filterType = null;
            String tickSize = null;

            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            ErrorReporter.unknownField(index);
                            return null;
                        }
                        tickSize = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, tickSize);
                        seen |= 2;
                    } else {
                        filterType = input.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(desc);
            return new FilterDto(seen, filterType, tickSize);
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
            this.serialize(encoder, (FilterDto) obj);
        }

        public void serialize(Encoder encoder, FilterDto value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            if (output.shouldEncodeElementDefault(desc, 0) || !Objects2.areEqual(value.filterType, "")) {
                output.encodeStringElement(desc, 0, value.filterType);
            }

            if (output.shouldEncodeElementDefault(desc, 1) || value.tickSize != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.tickSize);
            }

            output.endStructure(desc);
        }

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.binance.FilterDto", INSTANCE, 2);
            generated.addElement("filterType", true);
            generated.addElement("tickSize", true);
            descriptor = generated;
        }
    }
}
