package com.rallato.tabgreater.core.exchange.kraken;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.ErrorReporter;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import kotlinx.serialization.internal.StringSerializer;

@Serializable2
public final class AssetPairDto {
    public static final Companion Companion = new Companion();
    public final String altname;
    public final String wsname;
    public final int pairDecimals;
    public final String tickSize;
    public final String status;

    // Bit n of seen marks element n as present; absent elements take their defaults.
    public AssetPairDto(int seen,
                        int pairDecimals,
                        String altname,
                        String wsname,
                        String tickSize,
                        String status) {
        if ((seen & 0x0001) == 0) {
            this.altname = null;
        } else {
            this.altname = altname;
        }

        if ((seen & 0x0002) == 0) {
            this.wsname = null;
        } else {
            this.wsname = wsname;
        }

        if ((seen & 0x0004) == 0) {
            this.pairDecimals = 0;
        } else {
            this.pairDecimals = pairDecimals;
        }

        if ((seen & 0x0008) == 0) {
            this.tickSize = null;
        } else {
            this.tickSize = tickSize;
        }

        if ((seen & 0x0010) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "AssetPairDto(" +
                "altname=" + this.altname +
                ", wsname=" + this.wsname +
                ", pairDecimals=" + this.pairDecimals +
                ", tickSize=" + this.tickSize +
                ", status=" + this.status +
                ")";
    }

    @Override
    public final int hashCode() {
        int result = this.altname == null ? 0 : this.altname.hashCode();
        result = result * 31 + (this.wsname == null ? 0 : this.wsname.hashCode());
        result = result * 31 + this.pairDecimals;
        result = result * 31 + (this.tickSize == null ? 0 : this.tickSize.hashCode());
        result = result * 31 + this.status.hashCode();

        return result;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        if (!(other instanceof AssetPairDto)) return false;

        final AssetPairDto o = (AssetPairDto) other;

        if (!ObjectUtils.areEqual(this.altname, o.altname)) return false;

        if (!ObjectUtils.areEqual(this.wsname, o.wsname)) return false;

        if (this.pairDecimals != o.pairDecimals) return false;

        if (!ObjectUtils.areEqual(this.tickSize, o.tickSize)) return false;

        return ObjectUtils.areEqual(this.status, o.status);
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.kraken.AssetPairDto", INSTANCE, 5);
            serialDescriptor.addElement("altname", true);
            serialDescriptor.addElement("wsname", true);
            serialDescriptor.addElement("pair_decimals", true);
            serialDescriptor.addElement("tick_size", true);
            serialDescriptor.addElement("status", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{EmptySerializers.nullable(stringSerializer), EmptySerializers.nullable(stringSerializer), IntSerializer.INSTANCE, EmptySerializers.nullable(stringSerializer), stringSerializer};
        }

        @SuppressWarnings("unchecked")
        @Override
        public final AssetPairDto deserialize(Decoder decoder) {
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            int pairDecimals = 0;
            String altname = null;
            String wsname = null;
            String tickSize = null;
            String status = null;

            while (reading) {
                int index = composite.decodeElementIndex(descriptor);

                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        altname = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, altname);
                        seen |= 1;
                        break;
                    case 1:
                        wsname = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, wsname);
                        seen |= 2;
                        break;
                    case 2:
                        pairDecimals = composite.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        tickSize = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, tickSize);
                        seen |= 8;
                        break;
                    case 4:
                        status = composite.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    default:
                        ErrorReporter.reportUnknownField(index);
                        return null;
                }
            }

            composite.endStructure(descriptor);
            return new AssetPairDto(seen, pairDecimals, altname, wsname, tickSize, status);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AssetPairDto dto) {
            String status = dto.status;
            String tickSize = dto.tickSize;
            int pairDecimals = dto.pairDecimals;
            String wsname = dto.wsname;
            String altname = dto.altname;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            if (composite.shouldEncodeElementDefault(descriptor, 0) || altname != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, altname);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 1) || wsname != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, wsname);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 2) || pairDecimals != 0) {
                composite.encodeIntElement(descriptor, 2, pairDecimals);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 3) || tickSize != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, tickSize);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 4) || !ObjectUtils.areEqual(status, "")) {
                composite.encodeStringElement(descriptor, 4, status);
            }

            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AssetPairDto) value);
        }
    }
}
