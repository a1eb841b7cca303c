package com.rallato.tabgreater.core.exchange.kucoin;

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
import kotlinx.serialization.internal.LongSerializer;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import kotlinx.serialization.internal.StringSerializer;

@Serializable2
public final class InstanceServerDto {
    public static final Companion Companion = new Companion();
    public final String endpoint;
    public final Long pingInterval;

    public InstanceServerDto(int i, String str, Long l) {
        this.endpoint = (i & 1) == 0 ? "" : str;
        this.pingInterval = (i & 2) == 0 ? null : l;
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.kucoin.InstanceServerDto", INSTANCE, 2);
            pluginDescriptor.addElement("endpoint", true);
            pluginDescriptor.addElement("pingInterval", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer nullableLong = (KSerializer) EmptySerializers.nullable(LongSerializer.INSTANCE);
            return new KSerializer[] {
                    StringSerializer.INSTANCE,
                    nullableLong
            };
        }

        @Override
        public final InstanceServerDto deserialize(Decoder decoder) {
            Long pingInterval;
            boolean reading;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            pingInterval = null;
            String endpoint = null;
            reading = true;
            int mask = 0;

            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        if (index != 1) {
                            ErrorReporter.unknownField(index);
                            return null;
                        }

                        pingInterval = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, pingInterval);
                        mask |= 2;
                    } else {
                        endpoint = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            return new InstanceServerDto(mask, endpoint, pingInterval);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, InstanceServerDto instanceServerDto) {
            Long pingInterval = instanceServerDto.pingInterval;
            String endpoint = instanceServerDto.endpoint;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Objects2.areEqual(endpoint, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, endpoint);
            }

            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || pingInterval != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, pingInterval);
            }

            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InstanceServerDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return InstanceServerDto.$serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof InstanceServerDto)) {
            return false;
        } else {
            InstanceServerDto instanceServerDto = (InstanceServerDto)object;
            if (!Objects2.areEqual(this.endpoint, instanceServerDto.endpoint)) {
                return false;
            } else {
                return Objects2.areEqual(this.pingInterval, instanceServerDto.pingInterval);
            }
        }
    }

    @Override
    public final int hashCode() {
        int endpointHash = this.endpoint.hashCode();
        int result = endpointHash * 31;
        Long interval = this.pingInterval;
        return result + (interval == null ? 0 : interval.hashCode());
    }

    @Override
    public final String toString() {
        return "InstanceServerDto(endpoint=" + this.endpoint + ", pingInterval=" + this.pingInterval + ")";
    }
}
