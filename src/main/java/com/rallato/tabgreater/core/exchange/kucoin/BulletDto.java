package com.rallato.tabgreater.core.exchange.kucoin;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DefaultProvider;
import unnamed.EmptyList;
import unnamed.EmptySerializers;
import unnamed.ErrorReporter;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LazyThreadMode;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable2;
import kotlinx.serialization.internal.StringSerializer;

@Serializable2
public final class BulletDto {
    public static final Companion Companion = new Companion();
    public static final Lazy[] childSerializers;
    public final String token;
    public final List instanceServers;

    public BulletDto(int i, String str, List list) {
        this.token = (i & 1) == 0 ? "" : str;
        this.instanceServers = (i & 2) == 0 ? EmptyList.EMPTY : list;
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.kucoin.BulletDto", INSTANCE, 2);
            pluginDescriptor.addElement("token", true);
            pluginDescriptor.addElement("instanceServers", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazys = BulletDto.childSerializers;
            return new KSerializer[] {
                    StringSerializer.INSTANCE,
                    (KSerializer)lazys[1].getValue()
            };
        }

        @Override
        public final BulletDto deserialize(Decoder decoder) {
            List instanceServers;
            boolean reading;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazys = BulletDto.childSerializers;
            instanceServers = null;
            String token = null;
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

                        instanceServers = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer)lazys[1].getValue(), instanceServers);
                        mask |= 2;
                    } else {
                        token = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            return new BulletDto(mask, token, instanceServers);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, BulletDto bulletDto) {
            List instanceServers = bulletDto.instanceServers;
            String token = bulletDto.token;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazys = BulletDto.childSerializers;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Objects2.areEqual(token, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, token);
            }

            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Objects2.areEqual(instanceServers, EmptyList.EMPTY)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer)lazys[1].getValue(), instanceServers);
            }

            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BulletDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Only the list element needs a lazily created serializer.
    static {
        DefaultProvider provider = new DefaultProvider(8);
        childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadMode.PUBLICATION, provider)};
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof BulletDto)) {
            return false;
        } else {
            BulletDto bulletDto = (BulletDto)object;
            if (!Objects2.areEqual(this.token, bulletDto.token)) {
                return false;
            } else {
                return Objects2.areEqual(this.instanceServers, bulletDto.instanceServers);
            }
        }
    }

    @Override
    public final int hashCode() {
        int tokenHash = this.token.hashCode();
        return tokenHash * 31 + this.instanceServers.hashCode();
    }

    @Override
    public final String toString() {
        return "BulletDto(token=" + this.token + ", instanceServers=" + this.instanceServers + ")";
    }
}
