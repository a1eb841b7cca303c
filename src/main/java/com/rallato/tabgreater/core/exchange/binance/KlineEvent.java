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
import unnamed.MissingFieldHelper;
import unnamed.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable2
public final class KlineEvent {
	public final KlineDto kline;
	
	public static final Companion Companion = new Companion();
	/** The generated serializer, typed (Kotlin callers write KlineEvent.serializer()). */
	@SuppressWarnings("unchecked")
	public static KSerializer<KlineEvent> serializer() {
		return (KSerializer<KlineEvent>) (KSerializer<?>) $serializer.INSTANCE;
	}
	
	@Generated
	public static final class $serializer implements GeneratedSerializer {
		private static final SerialDescriptor descriptor;
		
		public static final $serializer INSTANCE = new $serializer();
		
		private $serializer() {
		}
		
		@Override
		public final KlineEvent deserialize(Decoder decoder) {
			int i;
			SerialDescriptor descriptor = this.getDescriptor();
			CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
			
			KlineDto kline = null;
			boolean decoding = true;
			int index = 0;
			while (decoding) {
				int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
				if (elementIndex != -1) {
					if (elementIndex != 0) {
						ErrorReporter.unknownIndex(elementIndex);
						return null;
					} else {
						kline = (KlineDto) compositeDecoder.decodeSerializableElement(descriptor, 0, KlineDto.$serializer.INSTANCE, kline);
						i = 1;
					}
					index |= i;
				} else {
					decoding = false;
				}
			}
			compositeDecoder.endStructure(descriptor);
			return new KlineEvent(index, kline);
		}
		
		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}
		
		public void serialize(Encoder encoder, KlineEvent klineEvent) {
			SerialDescriptor descriptor = this.getDescriptor();
			CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
			compositeEncoder.encodeSerializableElement(descriptor, 0, KlineDto.$serializer.INSTANCE, klineEvent.kline);
			compositeEncoder.endStructure(descriptor);
		}
		
		@Override
		public KSerializer[] childSerializers() {
			return new KSerializer[]{KlineDto.$serializer.INSTANCE};
		}
		
		@Override
		public KSerializer[] typeParametersSerializers() {
			return EmptySerializers.EMPTY;
		}
		
		@Override
		public void serialize(Encoder encoder, Object o) {
			serialize(encoder, (KlineEvent) o);
		}
		
		static {
			PluginGeneratedSerialDescriptor pondSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.binance.KlineEvent", INSTANCE, 1);
			pondSerialDescriptor.addElement("k", false);
			descriptor = pondSerialDescriptor;
		}
	}
	
	public static final class Companion {
		private Companion() {
		}
		
		public KSerializer serializer() {
			return KlineEvent.$serializer.INSTANCE;
		}
	}
	
	public KlineEvent(int index, KlineDto kline) {
		if (1 != (index & 1)) {
			MissingFieldHelper.throwMissingFieldException(index, 1, KlineEvent.$serializer.INSTANCE.getDescriptor());
		}
		this.kline = kline;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof KlineEvent) {
			KlineEvent event = (KlineEvent) obj;
			return Objects2.equals(kline, event.kline);
		} else {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		return kline.hashCode();
	}
	
	@Override
	public String toString() {
		return "KlineEvent(kline=" + kline + ')';
	}
}
