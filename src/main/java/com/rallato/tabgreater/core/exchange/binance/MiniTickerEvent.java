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
import unnamed.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable2
public final class MiniTickerEvent {
	// 以下字段均可缺省，缺失时取默认值
	public final String symbol;   // 交易对
	public final String closePrice;   // 收盘价（最新）
	public final String openPrice;   // 开盘价
	public final String highPrice;   // 最高价
	public final String lowPrice;   // 最低价
	public final String baseVolume;  // Base 成交量
	public final String quoteVolume; // Quote 成交额
	public final long   eventTime;  // 事件时间

	public static final Companion Companion = new Companion();
	/** The generated serializer, typed (Kotlin callers write MiniTickerEvent.serializer()). */
	@SuppressWarnings("unchecked")
	public static KSerializer<MiniTickerEvent> serializer() {
		return (KSerializer<MiniTickerEvent>) (KSerializer<?>) $serializer.INSTANCE;
	}

	@Generated
	public static final class $serializer implements GeneratedSerializer {
		private static final SerialDescriptor descriptor;

		public static final $serializer INSTANCE = new $serializer();

		private $serializer() {
		}

		@Override
		public final MiniTickerEvent deserialize(Decoder decoder) {
			int i;
			SerialDescriptor descriptor = this.getDescriptor();
			CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

			String symbol = null;
			boolean decoding = true;
			int index = 0;
			String closePrice = null;
			String openPrice = null;
			String highPrice = null;
			String lowPrice = null;
			String baseVolume = null;
			String quoteVolume = null;
			long eventTime = 0L;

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
						closePrice = compositeDecoder.decodeStringElement(descriptor, 1);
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
						baseVolume = compositeDecoder.decodeStringElement(descriptor, 5);
						i = 32;
						index |= i;
						continue;
					case 6:
						quoteVolume = compositeDecoder.decodeStringElement(descriptor, 6);
						i = 64;
						index |= i;
						continue;
					case 7:
						eventTime = compositeDecoder.decodeLongElement(descriptor, 7);
						i = 128;
						index |= i;
						continue;
					default:
						ErrorReporter.unknownIndex(elementIndex);
						return null;
				}
			}

			compositeDecoder.endStructure(descriptor);
			return new MiniTickerEvent(index, symbol, closePrice, openPrice, highPrice,
					lowPrice, baseVolume, quoteVolume, eventTime);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, MiniTickerEvent event) {
			SerialDescriptor descriptor = this.getDescriptor();
			CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

			// 与默认值相同且无需编码默认值时跳过该字段
			if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !Objects2.equals(event.symbol, ""))
				compositeEncoder.encodeStringElement(descriptor, 0, event.symbol);
			if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !Objects2.equals(event.closePrice, "0"))
				compositeEncoder.encodeStringElement(descriptor, 1, event.closePrice);
			if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || !Objects2.equals(event.openPrice, "0"))
				compositeEncoder.encodeStringElement(descriptor, 2, event.openPrice);
			if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || !Objects2.equals(event.highPrice, "0"))
				compositeEncoder.encodeStringElement(descriptor, 3, event.highPrice);
			if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || !Objects2.equals(event.lowPrice, "0"))
				compositeEncoder.encodeStringElement(descriptor, 4, event.lowPrice);
			if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || !Objects2.equals(event.baseVolume, "0"))
				compositeEncoder.encodeStringElement(descriptor, 5, event.baseVolume);
			if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || !Objects2.equals(event.quoteVolume, "0"))
				compositeEncoder.encodeStringElement(descriptor, 6, event.quoteVolume);
			if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || event.eventTime != 0L)
				compositeEncoder.encodeLongElement(descriptor, 7, event.eventTime);

			compositeEncoder.endStructure(descriptor);
		}

		@Override
		public KSerializer[] childSerializers() {
			return new KSerializer[]{
					StringSerializer.INSTANCE,  // symbol
					StringSerializer.INSTANCE,  // closePrice
					StringSerializer.INSTANCE,  // openPrice
					StringSerializer.INSTANCE,  // highPrice
					StringSerializer.INSTANCE,  // lowPrice
					StringSerializer.INSTANCE,  // baseVolume
					StringSerializer.INSTANCE,  // quoteVolume
					LongSerializer.INSTANCE     // eventTime
			};
		}

		@Override
		public KSerializer[] typeParametersSerializers() { return EmptySerializers.EMPTY; }

		@Override
		public void serialize(Encoder encoder, Object o) {
			serialize(encoder, (MiniTickerEvent) o);
		}

		static {
			PluginGeneratedSerialDescriptor desc =
					new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.core.exchange.binance.MiniTickerEvent", INSTANCE, 8);
			// 序列化名为推送消息中的短键，全部可缺省
			desc.addElement("s", true);
			desc.addElement("c", true);
			desc.addElement("o", true);
			desc.addElement("h", true);
			desc.addElement("l", true);
			desc.addElement("v", true);
			desc.addElement("q", true);
			desc.addElement("E", true);  // 可缺省
			descriptor = desc;
		}
	}

	public static final class Companion {
		private Companion() {}
		public KSerializer serializer() { return MiniTickerEvent.$serializer.INSTANCE; }
	}

	/**
	 * 构造逻辑：
	 * - 字段没出现时取默认值：symbol 为空串，价格与成交量为 "0"，eventTime 为 0
	 */
	public MiniTickerEvent(int index,
	                       String symbol,
	                       String closePrice, String openPrice,
	                       String highPrice, String lowPrice, String baseVolume, String quoteVolume,
	                       long eventTime) {

	this.symbol = (index & 1) == 0 ? "" : symbol;
	this.closePrice = (index & 2) == 0 ? "0" : closePrice;
	this.openPrice = (index & 4) == 0 ? "0" : openPrice;
	this.highPrice = (index & 8) == 0 ? "0" : highPrice;
	this.lowPrice = (index & 16) == 0 ? "0" : lowPrice;
	this.baseVolume = (index & 32) == 0 ? "0" : baseVolume;
	this.quoteVolume = (index & 64) == 0 ? "0" : quoteVolume;
	this.eventTime = (index & 128) == 0 ? 0L : eventTime;
	}

	@Override public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj instanceof MiniTickerEvent) {
			MiniTickerEvent e = (MiniTickerEvent) obj;
			return Objects2.equals(symbol, e.symbol)
					&& Objects2.equals(closePrice, e.closePrice)
					&& Objects2.equals(openPrice, e.openPrice)
					&& Objects2.equals(highPrice, e.highPrice)
					&& Objects2.equals(lowPrice, e.lowPrice)
					&& Objects2.equals(baseVolume, e.baseVolume)
					&& Objects2.equals(quoteVolume, e.quoteVolume)
					&& eventTime == e.eventTime;
		}
		return false;
	}

	@Override public int hashCode() {
		int h = symbol.hashCode() * 31;
		h = HashCodeKt.combineHash(h, closePrice, 31);
		h = HashCodeKt.combineHash(h, openPrice, 31);
		h = HashCodeKt.combineHash(h, highPrice, 31);
		h = HashCodeKt.combineHash(h, lowPrice, 31);
		h = HashCodeKt.combineHash(h, baseVolume, 31);
		h = HashCodeKt.combineHash(h, quoteVolume, 31);
		return Long.hashCode(eventTime) + h;
	}

	@Override public String toString() {
		StringBuilder sb = HashAndConcat.concatStart("MiniTickerEvent(symbol=", symbol,
				", closePrice=", closePrice, ", openPrice=");
		HashCodeKt.appendAll(sb, openPrice, ", highPrice=", highPrice, ", lowPrice=");
		HashCodeKt.appendAll(sb, lowPrice, ", baseVolume=", baseVolume, ", quoteVolume=");
		return sb.append(quoteVolume).append(", eventTime=").append(eventTime).append(')').toString();
	}
}
