package com.rallato.tabgreater.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import unnamed.MarketKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializerSupport;
import kotlinx.serialization.internal.StringSerializer;

@Generated
public final class MarketKey$$serializer implements GeneratedSerializer {
    public static final MarketKey$$serializer INSTANCE = new MarketKey$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new InlineClassDescriptor(
                "com.rallato.tabgreater.core.model.MarketKey", INSTANCE);
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }

    private MarketKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String value = deserialize_u1QmYiM(decoder);
        return new MarketKey(value);
    }

    public final String deserialize_u1QmYiM(Decoder decoder) {
        decoder.getClass();
        String value = decoder.decodeInline(descriptor).decodeString();
        MarketKey.validate(value);
        return value;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize_kbid_Ls(encoder, ((MarketKey) value).value);
    }

    public final void serialize_kbid_Ls(Encoder encoder, String value) {
        encoder.getClass();
        value.getClass();
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        if (inlineEncoder == null) {
            return;
        }

        inlineEncoder.encodeString(value);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerSupport.EMPTY;
    }
}
