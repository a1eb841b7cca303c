/*
 * Handles market-data messages in one of five roles selected by kind, with the five constructor
 * slots cast differently for each role. Kind 0 decodes exchange ticker messages, merges book
 * bid/ask data into cached tickers and sends the results to a FeedScope channel. Kind 1 turns
 * candle messages into candles and emits a closed copy of the previous candle when a newer one is
 * added. Kind 2 records feed liveness and flushes batched tickers to a registry, kind 3 reconciles
 * running subscription jobs with the requested symbols under a mutex, and any other kind compares
 * successive maps and emits snapshots flagged as changed.
 */
package unnamed

import com.rallato.tabgreater.core.exchange.binance.BookTickerEvent
import com.rallato.tabgreater.core.exchange.binance.MiniTickerEvent
import com.rallato.tabgreater.core.exchange.kucoin.CandlesFrameDto
import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.core.model.Ticker
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import kotlinx.coroutines.Job as TaskHandle
import kotlinx.coroutines.sync.Mutex as FeedLock
import unnamed.openTimeMs as time
import unnamed.tickerKey as symbol
import unnamed.withClosedFlag as copy
import unnamed.BinanceClient as BinanceTickerSource
import unnamed.ExchangeId as FeedKey
import unnamed.KuCoinClient as KucoinFeed
import unnamed.MarketKey as SymbolKey
import unnamed.Timeframe as CandleTimeframe

/**
 * Collector whose behaviour depends on [kind]: 0 handles Binance ticker messages, 1 KuCoin candle
 * messages, 2 incoming tickers, 3 the set of subscribed symbols, any other value detects changes
 * between successive maps.
 */
class MarketFeedCoordinator private constructor(
    val kind: Int,
    val state: Any?,
    val dispatcher: Any?,
    val tickers: Serializable?,
    val store: Any?,
    val holder: Any?
) : Collector {

    /**
     * Kind 3 slots: mutex to state, jobs to dispatcher, flows to tickers, scope to store, source
     * to holder.
     */
    constructor(mutex: FeedLock, activeJobs: HashMap<*, *>, flows: LinkedHashMap<*, *>, scope: FeedScope, source: PriceSource) :
        this(3, mutex, activeJobs, flows, scope, source)

    /**
     * Kind 2 slots: throttle to state, registry to dispatcher, pending to tickers, lastFlush to
     * store, key to holder.
     */
    constructor(throttle: LongHolder, registry: TickerRegistry, key: FeedKey, pending: LinkedHashMap<*, *>, lastFlush: LongHolder) :
        this(2, throttle, registry, pending, lastFlush, key)

    /**
     * Used for kind 0, kind 1 and the map-diff kind; tickers and dispatcher come in the opposite
     * order to the primary constructor.
     */
    constructor(state: Any?, tickers: Serializable?, dispatcher: Serializable?, holder: Any?, store: Any?, kind: Int) :
        this(kind, state, dispatcher, tickers, store, holder)

    override suspend fun emit(message: Any?) {
        when (kind) {
            0 -> {
                val raw = message as String
                // holder maps each symbol to the nanoTime of its last sent book update, and
                // dispatcher maps each symbol to its latest Ticker.
                val lastQuoteSendTime = holder as HashMap<Any, Long>
                val lastBookTickerTimes = dispatcher as HashMap<Any, Ticker>
                val decoder = state as BinanceTickerSource
                val envelope = decoder.parseEnvelope(raw) ?: return
                val json = decoder.json
                // Messages whose stream is not in the stream-to-market map are dropped.
                val defaultMarket = (tickers as LinkedHashMap<Any?, Market>)[envelope.stream] ?: return
                val marketKey = defaultMarket.symbol
                val streamName = envelope.stream as String

                if (StringChecks.hasToken(streamName, "@bookTicker")) {
                    // Book updates only refine a cached ticker, so they are ignored until a mini
                    // ticker has cached one for the symbol.
                    val cachedTicker = lastBookTickerTimes[SymbolKey(marketKey)] ?: return
                    val currentTime = System.nanoTime()
                    val lastSendTime = lastQuoteSendTime[SymbolKey(marketKey)]
                    // At most one book ticker update per symbol per second
                    if (lastSendTime != null && currentTime - lastSendTime < 1_000_000_000L) return
                    val payload = envelope.data as kotlinx.serialization.json.JsonElement
                    // Undecodable payloads are dropped before the send time is recorded, so they
                    // do not count against the one-second limit.
                    val dto = runCatching { json.decode(BookTickerEvent.serializer(), payload) }.getOrNull() ?: return
                    lastQuoteSendTime[SymbolKey(marketKey)] = currentTime
                    // Only bid and ask change; the last price and the other fields come from the
                    // cached ticker.
                    val updatedTicker = cachedTicker.copy(
                        bid = Numbers.parseDoubleOrNull(dto.bidPrice),
                        ask = Numbers.parseDoubleOrNull(dto.askPrice)
                    )
                    lastBookTickerTimes[SymbolKey(marketKey)] = updatedTicker

                    val scope = store as FeedScope; scope.channel.send(updatedTicker)
                } else {
                    val payload = envelope.data as kotlinx.serialization.json.JsonElement
                    val dto = runCatching { json.decode(MiniTickerEvent.serializer(), payload) }.getOrNull() ?: return
                    // Bid and ask are carried over from the cache, so a mini ticker does not erase
                    // book data.
                    val cached = lastBookTickerTimes[SymbolKey(marketKey)]
                    val bid = cached?.bid
                    val ask = cached?.ask
                    val last = Numbers.parseDoubleOrNull(dto.closePrice) ?: return
                    val previousClose = Numbers.parseDoubleOrNull(dto.openPrice)
                    val high = Numbers.parseDoubleOrNull(dto.highPrice)
                    val low = Numbers.parseDoubleOrNull(dto.lowPrice)
                    val volume = Numbers.parseDoubleOrNull(dto.volume)
                    val quoteVolume = Numbers.parseDoubleOrNull(dto.quoteVolume)
                    // Change from open to close in percent: open 100.0 and close 105.0 give 5.0.
                    // It stays null when open is missing or zero, which avoids dividing by zero.
                    val percentage = if (previousClose != null && previousClose != 0.0) {
                        ((last - previousClose) / previousClose) * 100.0
                    } else null

                    val t = Ticker(defaultMarket.symbol,
                        last,
                        previousClose,
                        high,
                        low,
                        volume,
                        quoteVolume,
                        percentage, bid, ask,
                        dto.eventTime
                    )
                    lastBookTickerTimes[SymbolKey(marketKey)] = t
                    val scope = store as FeedScope; scope.channel.send(t)
                }
            }
            1 -> {
                onCandleMessage(message as String)
            }
            2 -> {
                onTicker(message as Ticker)
            }
            3 -> {
                syncSubscriptions(message as Set<Any?>)
            }
            else -> {
                val changedKeys = dispatcher as HashSet<Any?>
                val previousRef = tickers as ValueRef
                val downstream = state as Collector
                val value = message as Map<Any?, Any?>
                // The snapshot counts as changed whenever the key set differs from the previous
                // map's, for example when a key is added or removed.
                var changedOverall = (previousRef.value as Map<Any?, Any?>?)?.keys != value.keys
                // Forgets remembered changed keys that are no longer in the map.
                changedKeys.retainAll(value.keys)
                for (entry in value) {
                    val key = entry.key
                    val newValue = entry.value
                    // On the first map there is no previous map, so no entry is compared; a key
                    // that has no old value is skipped as well.
                    val old = previousRef.value as Map<Any?, Any?>? ?: continue
                    val oldValue = old[key] ?: continue
                    // A holder match always flags the snapshot, while a store match flags it only
                    // the first time the key enters changedKeys, which accumulates across
                    // emissions.
                    if ((holder as (Any?, Any?) -> Any?)(oldValue, newValue) as Boolean) changedOverall = true
                    if ((store as (Any?, Any?) -> Any?)(oldValue, newValue) as Boolean && !changedKeys.contains(key)) {
                        changedKeys.add(key)
                        changedOverall = true
                    }
                }
                // Stored before emitting, so the next map is compared against this one.
                previousRef.value = value
                downstream.emit(MapSnapshot(value, changedOverall))
            }
        }
    }

    /**
     * Marks this exchange key as active, applies the ticker to the registry under its lock, and
     * batches it for a publish that happens at most once per 5000 ms.
     */
    suspend fun onTicker(
        ticker: Ticker,
    ) {
        val key = holder as FeedKey
        val lastTickerBySymbol = tickers as LinkedHashMap<SymbolKey, Ticker>
        val registry = dispatcher as TickerRegistry

        (state as LongHolder).value = 5000L
        val now = System.currentTimeMillis()
        registry.lastSeen[key] = now
        registry.setStatus(key, FeedStatus.ACTIVE)

        val lock = registry.lock
        lock.lock()
        try {
            registry.applyTicker(ticker, false)
        } finally {
            lock.unlock(null)
        }

        // Keyed by symbol, so a flush publishes only the latest ticker for each symbol.
        lastTickerBySymbol[SymbolKey(ticker.symbol)] = ticker
        val lastFlush = store as LongHolder
        // Example: with lastFlush 10_000, a ticker at now 14_999 keeps batching, while one at
        // 15_000 publishes and sets lastFlush to 15_000; while lastFlush is still 0, the first
        // ticker flushes at once.
        if (now - lastFlush.value >= 5_000) {
            lastFlush.value = now
            val updates = lastTickerBySymbol.values.toList()
            registry.publish(updates)
            lastTickerBySymbol.clear()
        }
    }

    /**
     * Ignores messages for any topic other than the string held in tickers, and any subject other
     * than a candle update or add.
     */
    suspend fun onCandleMessage(text: String) {
        val scope = store as FeedScope
        val lastCandle = holder as ValueRef
        val feed = state as KucoinFeed
        val env = feed.parseMessage(text) ?: return
        val type = env.subject
        if (env.topic != tickers as String) return
        if (type != "trade.candles.update" && type != "trade.candles.add") return
        val raw = env.data
        val decoded = runCatching { feed.json.decode(CandlesFrameDto.serializer(), raw) }.getOrNull() ?: return
        val candles = decoded.candles ?: return
        val candle = feed.toCandle(candles, dispatcher as CandleTimeframe) ?: return
        val current = lastCandle.value as Candle?
        if (type == "trade.candles.add" && current != null && current.time < candle.time) {
            val closedCandle = current.copy(closed = true)
            scope.channel.send(closedCandle)
        }

        lastCandle.value = candle
        scope.channel.send(candle)
    }

    /**
     * Holds the mutex for the whole reconciliation, including the channel send, so concurrent
     * symbol-set changes apply one at a time.
     */
    suspend fun syncSubscriptions(chartSymbols: Set<Any?>) {
        val mutex = state as FeedLock
        val activeJobs = dispatcher as HashMap<Any?, Any?>
        val flows = tickers as LinkedHashMap<Any?, Any?>
        val scope = store as FeedScope
        val source = holder as PriceSource

        mutex.lock()
        try {
            // Cancel jobs for symbols that are no longer requested
            val stale = ArrayList<Any?>()
            for (symbol in activeJobs.keys) {
                if (symbol !in chartSymbols) {
                    stale.add(symbol)
                }
            }
            for (symbol in stale) {
                (activeJobs.remove(symbol) as TaskHandle?)?.cancel(null) // Cancels the job
                flows.remove(symbol)
            }

            // Start a job for each newly added symbol
            for (symbol in chartSymbols) {
                if (!activeJobs.containsKey(symbol)) {
                    // Filled after the launch, so the subscription is handed a reference that
                    // later holds its own job.
                    val jobRef = ValueRef()
                    val job = CoroutineCalls.launchJob(
                        scope,
                        null,
                        null,
                        TickerSubscription(source, symbol, mutex, activeJobs, jobRef, flows, scope, null),
                        3
                    )
                    jobRef.value = job
                    activeJobs[symbol] = job
                }
            }

            // Sends a copy, so later changes to flows do not alter a snapshot that receivers
            // already hold.
            val tickerSnapshot = LinkedHashMap(flows)
            scope.channel.send(tickerSnapshot)
        } finally {
            mutex.unlock(null)
        }
    }
}
