package com.rallato.tabgreater.core.exchange.binance;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ErrorReporter;
import unnamed.HashAndConcat;
import unnamed.Generated;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.Serializable2;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Objects2;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.HashCodeKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.MissingFieldHelper;
import unnamed.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * symbol 必填；其余字段缺失时取默认值（价格与成交量为 "0"，closeTime 为 0）
 */
@Serializable2
public final class MiniTickerDto {
	public final String symbol;
	public final String lastPrice;
	public final String openPrice;
	public final String highPrice;
	public final String lowPrice;
	public final String volume;
	public final String quoteVolume;
	public final long   closeTime;
	
	public static final Companion Companion = new Companion();
	
	@Generated
	public static final class $serializer implements GeneratedSerializer {
		private static final SerialDescriptor descriptor;
		
		public static final $serializer INSTANCE = new $serializer();
		
		private $serializer() {
		}
		
		@Override
		public final MiniTickerDto deserialize(Decoder decoder) {
			int i;
			SerialDescriptor descriptor = this.getDescriptor();
			CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
			
			String symbol = null;
			boolean decoding = true;
			int index = 0;
			String lastPrice = null;
			String openPrice = null;
			String highPrice = null;
			String lowPrice = null;
			String volume = null;
			String quoteVolume = null;
			long closeTime = 0L;
			
			while (decoding) {
				int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
				switch (elementIndex) {
					case -1: decoding = false; break;
					case 0:
						symbol = compositeDecoder.decodeStringElement(descriptor, 0);
						i = 1;
						index |= i;
						continue;
					case 1:
						lastPrice = compositeDecoder.decodeStringElement(descriptor, 1);
						i = 2;
						index |= i;
						continue;
					case 2:
						openPrice = compositeDecoder.decodeStringElement(descriptor, 2);
						i = 4;
						index |= i;
						continue;
					case 3:
						highPrice = compositeDecoder.decodeStringElement(descriptor, 3);
						i = 8;
						index |= i;
						continue;
					case 4:
						lowPrice = compositeDecoder.decodeStringElement(descriptor, 4);
						i = 16;
						index |= i;
						continue;
					case 5:
						volume = compositeDecoder.decodeStringElement(descriptor, 5);
						i = 32;
						index |= i;
						continue;
					case 6:
						quoteVolume = compositeDecoder.decodeStringElement(descriptor, 6);
						i = 64;
						index |= i;
						continue;
					case 7:
						closeTime = compositeDecoder.decodeLongElement(descriptor, 7);
						i = 128;
						index |= i;
						continue;
					default: ErrorReporter.unknownIndex(elementIndex); return null;
				}
			}
			compositeDecoder.endStructure(descriptor);
			return new MiniTickerDto(index, symbol, lastPrice, openPrice, highPrice,
				lowPrice, volume, quoteVolume, closeTime);
		}
		
		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}
		
		public void serialize(Encoder encoder, MiniTickerDto dto) {
			SerialDescriptor descriptor = this.getDescriptor();
			CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
			
			// symbol 必填
			compositeEncoder.encodeStringElement(descriptor, 0, dto.symbol);
			// 除 symbol 外全部 optional：与默认值相同就不编码
			if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !Objects2.equals(dto.lastPrice, "0"))
				compositeEncoder.encodeStringElement(descriptor, 1, dto.lastPrice);
			if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || !Objects2.equals(dto.openPrice, "0"))
				compositeEncoder.encodeStringElement(descriptor, 2, dto.openPrice);
			if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || !Objects2.equals(dto.highPrice, "0"))
				compositeEncoder.encodeStringElement(descriptor, 3, dto.highPrice);
			if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || !Objects2.equals(dto.lowPrice, "0"))
				compositeEncoder.encodeStringElement(descriptor, 4, dto.lowPrice);
			if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || !Objects2.equals(dto.volume, "0"))
				compositeEncoder.encodeStringElement(descriptor, 5, dto.volume);
			if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || !Objects2.equals(dto.quoteVolume, "0"))
				compositeEncoder.encodeStringElement(descriptor, 6, dto.quoteVolume);
			if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || dto.closeTime != 0L)
				compositeEncoder.encodeLongElement(descriptor, 7, dto.closeTime);
			
			compositeEncoder.endStructure(descriptor);
		}
		
		@Override public KSerializer[] childSerializers() {
			return new KSerializer[]{
				StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
				StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
				StringSerializer.INSTANCE, LongSerializer.INSTANCE
			};
		}
		@Override public KSerializer[] typeParametersSerializers() { return EmptySerializers.EMPTY; }
		
		@Override public void serialize(Encoder encoder, Object o) { serialize(encoder, (MiniTickerDto) o); }
		
		static {
			PluginGeneratedSerialDescriptor desc =
				new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.binance.MiniTickerDto", INSTANCE, 8);
			desc.addElement("symbol", false);
			desc.addElement("lastPrice", true);
			desc.addElement("openPrice", true);
			desc.addElement("highPrice", true);
			desc.addElement("lowPrice", true);
			desc.addElement("volume", true);
			desc.addElement("quoteVolume", true);
			desc.addElement("closeTime", true);
			descriptor = desc;
		}
	}
	
	public static final class Companion {
		private Companion() {}
		public KSerializer serializer() { return MiniTickerDto.$serializer.INSTANCE; }
	}
	
	public MiniTickerDto(int index,
	                     String symbol,
	                     String lastPrice, String openPrice,
	                     String highPrice, String lowPrice, String volume, String quoteVolume,
	                     long closeTime) {
		if (1 != (index & 1)) {
			MissingFieldHelper.throwMissingFieldException(index, 1, $serializer.INSTANCE.getDescriptor());
		}
		this.symbol = symbol;
		this.lastPrice = (index & 2) == 0 ? "0" : lastPrice;
		this.openPrice = (index & 4) == 0 ? "0" : openPrice;
		this.highPrice = (index & 8) == 0 ? "0" : highPrice;
		this.lowPrice = (index & 16) == 0 ? "0" : lowPrice;
		this.volume = (index & 32) == 0 ? "0" : volume;
		this.quoteVolume = (index & 64) == 0 ? "0" : quoteVolume;
		this.closeTime = (index & 128) == 0 ? 0L : closeTime;
	}
	
	@Override public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj instanceof MiniTickerDto) {
			MiniTickerDto d = (MiniTickerDto) obj;
			return Objects2.equals(symbol, d.symbol)
				&& Objects2.equals(lastPrice, d.lastPrice)
				&& Objects2.equals(openPrice, d.openPrice)
				&& Objects2.equals(highPrice, d.highPrice)
				&& Objects2.equals(lowPrice, d.lowPrice)
				&& Objects2.equals(volume, d.volume)
				&& Objects2.equals(quoteVolume, d.quoteVolume)
				&& closeTime == d.closeTime;
		}
		return false;
	}
	
	@Override public int hashCode() {
		int result = symbol.hashCode() * 31;
		result = HashCodeKt.combineHash(result, lastPrice, 31);
		result = HashCodeKt.combineHash(result, openPrice, 31);
		result = HashCodeKt.combineHash(result, highPrice, 31);
		result = HashCodeKt.combineHash(result, lowPrice, 31);
		result = HashCodeKt.combineHash(result, volume, 31);
		result = HashCodeKt.combineHash(result, quoteVolume, 31);
		return Long.hashCode(closeTime) + result;
	}
	
	@Override public String toString() {
		StringBuilder sb = HashAndConcat.concatStart("MiniTickerDto(symbol=", symbol,
			", lastPrice=", lastPrice, ", openPrice=");
		HashCodeKt.appendAll(sb, openPrice, ", highPrice=", highPrice, ", lowPrice=");
		HashCodeKt.appendAll(sb, lowPrice, ", volume=", volume, ", quoteVolume=");
		return sb.append(quoteVolume).append(", closeTime=").append(closeTime).append(')').toString();
	}
}
