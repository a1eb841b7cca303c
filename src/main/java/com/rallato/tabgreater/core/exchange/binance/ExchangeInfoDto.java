package com.rallato.tabgreater.core.exchange.binance;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ErrorReporter;
import kotlin.LazyKt;
import unnamed.SerializerInitializer;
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

@Serializable2
public final class ExchangeInfoDto {

    public static final Companion Companion = new Companion();
    
    public final List symbols;
    
    // Serializer of the symbols list, created on first use
    public static final Lazy[] lazySerializers = {LazyKt.lazy(LazyThreadMode.PUBLICATION, new SerializerInitializer(4))};

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public ExchangeInfoDto(int seen, List symbols) {
        List resolvedSymbols;
        if ((seen & 1) == 0) {
            resolvedSymbols = EmptyList.INSTANCE;
        } else {
            resolvedSymbols = symbols;
        }

        this.symbols = resolvedSymbols;
    }

    @Override
    public boolean equals(Object other) {
        return this == other ? true : (!(other instanceof ExchangeInfoDto) ? false : Objects2.areEqual(this.symbols, ((ExchangeInfoDto)other).symbols));
    }

    @Override
    public int hashCode() {
        return this.symbols.hashCode();
    }

    @Override
    public String toString() {
        return "ExchangeInfoDto(symbols=" + this.symbols + ')';
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer)(ExchangeInfoDto.lazySerializers[0].getValue())};
        }

        @Override
        public ExchangeInfoDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.INSTANCE.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] serializers = ExchangeInfoDto.lazySerializers;
            boolean reading = true;
            List symbols = null;
            int seen = 0;

            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        ErrorReporter.unknownField(index);
                        return null;
                    } else {
                        symbols = (List) input.decodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), symbols);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
                
            }

            input.endStructure(desc);
            return new ExchangeInfoDto(seen, symbols);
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
            this.serialize(encoder, (ExchangeInfoDto) obj);
        }

        public void serialize(Encoder encoder, ExchangeInfoDto value) {
            SerialDescriptor desc = $serializer.INSTANCE.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            if (output.shouldEncodeElementDefault(desc, 0) || !Objects2.areEqual(value.symbols, EmptyList.INSTANCE)) {
                Lazy[] serializers = ExchangeInfoDto.lazySerializers;
                output.encodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), value.symbols);
            }

            output.endStructure(desc);
        }

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.binance.ExchangeInfoDto", INSTANCE, 1);
            generated.addElement("symbols", true);
            descriptor = generated;
        }

        private $serializer() { }
    }
}
