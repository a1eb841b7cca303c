/*
 * Runs several suspend lambdas as one hand-written state machine, with kind choosing the body and
 * label recording where that body stopped so that the next invokeSuspend call resumes in the right
 * branch. invoke builds a fresh task through create and starts it; invokeSuspend turns the resume
 * Result into the raw value the bodies read and dispatches on kind. The ticker bodies share one
 * shape: map keys to markets, park if nothing is left to watch, register with the shared client,
 * collect its flow into a sink bound to the producer, and on any exit undo the registration and
 * rethrow. Values needed after a suspension are parked in first and second, and second is cleared
 * before long suspensions.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.rallato.tabgreater.core.live.LiveTickerService
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.core.model.backup.WatchlistBackup
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.koin.core.Koin as PreferenceSource
import unnamed.BackupImportBlock as SuspendBlock
import unnamed.GateExchangeClient as TickersStream
import unnamed.KrakenClient as TickerChannelStream
import unnamed.KrakenTickerFlow as FlowSink
import unnamed.KuCoinClient as SnapshotStream
import unnamed.BinanceClient as MiniTickerStream
import unnamed.MarketFeedCoordinator as MiniTickerCollector
import unnamed.WebSocketConnection as SocketSession
import unnamed.MarketKey as SymbolId
import unnamed.MexcExchange as PollingTickerSource
import unnamed.ResultUtils as Results

/**
 * Coroutine body shared by several suspend lambdas (R8 name a3, as its callers create it); [kind]
 * selects which one runs and [first]..[fourth] hold its captured values and the values kept
 * across suspension points. Kind 15 starts or stops the live ticker service after the stored
 * refresh setting, kind 16 streams MEXC tickers from the client's shared poll, kind 26 imports a
 * watchlist backup. Kinds 4 (Binance), 9 (Gate), 12 (Kraken) and 13 (KuCoin) stream tickers from
 * the exchange's shared socket. The class's other kinds are in BackgroundTaskLibrary.kt.
 */
@Suppress("UNCHECKED_CAST")
class a3 private constructor(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField var third: Any?,
    @JvmField val fourth: Any?,
    completion: Continuation<Any?>?,
) : ContinuationBase(2, completion), (Any?, Any?) -> Any? {

    /**
     * Resume point of the running body, 0 on entry; each body sets it just before a call that may
     * suspend, and any value its when does not list is reported as a resume before invoke.
     */
    @JvmField
    var label = 0

    /** The exchange's own symbol of a market, as the streams key their markets. */
    private val Market.symbol: String
        get() = nativeSymbol

    /** The market key, as tickers carry it. */
    private val Market.id: String
        get() = key

    /**
     * Kind 15: context in third, the Koin the preferences come from in fourth. Kinds 4, 9, 12, 13
     * and 16: markets in third, the exchange client in fourth; create puts the producer into second.
     */
    constructor(third: Any?, fourth: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(kind, null, null, third, fourth, completion)

    /** Kind 26: view model in second, import request in third, the import block's source in fourth. */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(kind, null, second, third, fourth, completion)

    /**
     * p1 is the lambda's receiver, the producer for the stream kinds, and p2 is the caller's
     * continuation; each call runs a new copy made by create, so the lambda object itself is never
     * advanced.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation<Any?>
        // The ticker poll never completes normally.
        // The socket streams never complete normally either.
        if (kind == 4 || kind == 9 || kind == 12 || kind == 13) {
            (create(completion, p1) as a3).invokeSuspend(Result.success(Unit))
            // The started body's own return value is dropped here, so callers of these kinds
            // always see a suspension.
            return COROUTINE_SUSPENDED
        }
        if (kind == 16) {
            (create(completion, p1) as a3).invokeSuspend(Result.success(Unit))
            return COROUTINE_SUSPENDED
        }
        // Kinds 15 and 26 pass the body's result through, which is Unit when they finish without
        // suspending.
        return (create(completion, p1) as a3).invokeSuspend(Result.success(Unit))
    }

    /**
     * Rebuilds a task with the same slot layout as its constructor. The argument (the producer)
     * lands in second for the streams (kinds 4, 9, 12, 13, 16); kinds 15 and 26 ignore it.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        // The switch mirrors the constructors, so a new task gets the same slots as the one it
        // copies.
        val next = completion as Continuation<Any?>?
        return when (kind) {
            // The four-argument constructor leaves second null, so the producer is set after
            // construction.
            16 -> a3(third, fourth, next, kind).also { it.second = value }
            4, 9, 12, 13 -> a3(third, fourth, next, kind).also { it.second = value }
            // The live toggle takes no receiver, so the argument is discarded.
            15 -> a3(third, fourth, next, kind)
            else -> a3(second, third, fourth, next, 26)
        }
    }

    /**
     * Every resume, the first included, passes through here; the failure marker lets a body choose
     * when throwOnFailure rethrows.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resume value as the bodies read it: the value itself, or the failure marker that
        // Results.throwOnFailure rethrows.
        val raw: Any? = result.exceptionOrNull()?.let { Results.failure(it) } ?: result.getOrNull()
        return when (kind) {
            15 -> toggleLiveService(raw)
            16 -> pollTickers(raw)
            else -> streamOrImport(raw)
        }
    }

    /** Kinds 4, 9, 12 and 13 stream tickers from an exchange socket; kind 26 imports a backup. */
    private fun streamOrImport(result: Any?): Any? = when (kind) {
        4 -> streamMiniTickers(result)
        9 -> streamTickers(result)
        12 -> streamTickerChannel(result)
        13 -> streamTickerSnapshots(result)
        else -> importBackup(result)
    }

    /**
     * Label 0 asks the preferences whether live updates are enabled; a true answer sends the START
     * action and a false one sends STOP.
     */
    private fun toggleLiveService(result: Any?): Any? {
        val context: Context
        var value = result
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val preferences = LivePreferences.INSTANCE
                context = third as Context
                val source = fourth as PreferenceSource
                // The context is kept in first so that, if isLiveEnabled suspends, the label 1
                // branch can recover it.
                second = preferences
                first = context
                label = 1
                // When the call finishes at once, value already holds the Boolean and the code
                // falls through without a second pass.
                value = preferences.isLiveEnabled(source, this)
                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                context = first as Context
                Results.throwOnFailure(result)
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // value is the Boolean from either path: returned directly at label 0, or delivered as the
        // resume result at label 1.
        val action = if (value as Boolean) {
            "com.rallato.tabgreater.live.START"
        } else {
            "com.rallato.tabgreater.live.STOP"
        }
        // Android reports a foreground start the app may not make at this moment as an
        // IllegalStateException; the task logs it and still ends with Unit.
        try {
            context.startForegroundService(LiveTickerService.Companion.intentFor(context, action))
        } catch (e: IllegalStateException) {
            Log.w("LiveLauncher", "foreground start not allowed", e)
        }
        return Unit
    }

    /**
     * Shares one polling source among collectors: each adds its markets to the source's map and
     * its symbols to the reference counts, and on exit takes them back out.
     */
    private fun pollTickers(result: Any?): Any? {
        val markets: LinkedHashMap<String, Market>
        val failure: Throwable
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val producer = second as ChannelProducer
                markets = LinkedHashMap()
                for (market in third as List<Market>) {
                    // Markets are keyed by the exchange symbol; when two share a symbol, the later
                    // one replaces the earlier.
                    markets[market.symbol] = market
                }
                // With nothing to watch the body parks, and since nothing was registered with the
                // source, the label 1 branch returns without the cleanup below.
                if (markets.isEmpty()) {
                    second = null
                    first = null
                    label = 1
                    SuspendHelpers.awaitCancellation(this)
                    return COROUTINE_SUSPENDED
                }
                val ids = HashSet<SymbolId>()
                for (market in third as List<Market>) {
                    // The market keys are collected apart from the symbol map and handed to the
                    // sink with the producer.
                    ids.add(SymbolId(market.id))
                }
                val source = fourth as PollingTickerSource
                // Map merge and acquire happen under the source's lock, so no other collector's
                // release can run between them; isFirst tells whether this acquire was the first
                // one.
                val startsPolling = synchronized(source.lock) {
                    source.markets.putAll(markets)
                    source.symbolRefs.acquire(markets.keys).isFirst
                }
                // Any throw while the flow is built or collected synchronously becomes failure and
                // still reaches the release below.
                failure = try {
                    val poller = fourth as PollingTickerSource
                    val updates = poller.tickerUpdates
                    val onStart = PollStartTask(poller, startsPolling, null, 2)
                    val flow = SubscribedFlow(updates, onStart)
                    val sink = PollSink(9, ids, producer)
                    // The producer is dropped from second before suspending, while first keeps the
                    // market map the release at label 2 needs.
                    second = null
                    first = markets
                    label = 2
                    flow.collect(sink, this)
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    e
                }
            }
            1 -> {
                Results.throwOnFailure(result)
                // The park is expected to end only with a failure, which throwOnFailure rethrows;
                // a normal resume reaches nothingValue.
                Errors.nothingValue()
                return null
            }
            // Collection has ended: a failure is rethrown and caught, a normal end becomes
            // NothingValueException, so both reach the cleanup with a Throwable.
            2 -> {
                markets = first as LinkedHashMap<String, Market>
                failure = try {
                    Results.throwOnFailure(result)
                    throw NothingValueException()
                } catch (e: Throwable) {
                    e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val source = fourth as PollingTickerSource
        synchronized(source.lock) {
            // Only the symbols that release reports as removed are taken out of the shared map;
            // the rest stay for the collectors still holding them.
            val released = source.symbolRefs.release(markets.keys)
            val removed = released.removed
            val size = removed.size
            var i = 0
            while (i < size) {
                val symbol = removed.get(i) as String
                i++
                source.markets.remove(symbol)
            }
            // When release reports this collector as the last, the poll job is cancelled and
            // cleared, so the next first acquire starts from no job.
            if (released.isLast) {
                source.logger.info("mexc: last ticker collector left, stopping the poll loop")
                source.pollJob?.cancel(null)
                source.pollJob = null
            }
        }
        // The cleanup runs once per exit, and then the original error, cancellation included, goes
        // on to the caller.
        throw failure
    }

    /**
     * Sets the importing flag, runs the backup import through the repository's transaction runner,
     * sends ImportSucceeded or ImportFailed on the events channel, and clears the flag on every
     * way out.
     */
    private fun importBackup(result: Any?): Any? {
        val viewModel = second as SettingsViewModel
        val events = viewModel.events
        val importing = viewModel.importing
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                importing.updateState(null, true)
            }
            // Labels 1, 2 and 3 are resumes after the transaction, the success send and the
            // failure send.
            1, 2, 3 -> {}
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The outer try acts as a finally: importing is reset before any throwable leaves, and
        // again at the normal end.
        try {
            // At label 3 the failure event has been sent, so only a failed send remains to
            // rethrow.
            if (label == 3) {
                Results.throwOnFailure(result)
            } else {
                // Failures of the import or of the success send become failure and are reported,
                // not thrown; CancellationException alone is rethrown so cancellation is never
                // reported as a failed import.
                val failure: Exception? = try {
                    if (label == 2) {
                        Results.throwOnFailure(result)
                    } else {
                        val imported: Any?
                        val sender: SendPort
                        if (label == 0) {
                            val repository = viewModel.repository
                            val backup: WatchlistBackup = (third as ImportRequest).backup
                            val source = fourth
                            // events is kept in first so the label 1 resume can send on it after
                            // the transaction suspends.
                            first = events
                            label = 1
                            // The import block gets the source from fourth, the repository and the
                            // backup; its result is the import summary.
                            val outcome = repository.transactionRunner.run(
                                SuspendBlock(source, repository, backup, null, 3),
                                this,
                            )
                            if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            imported = outcome
                            sender = events
                        } else {
                            sender = first as SendPort
                            Results.throwOnFailure(result)
                            // At label 1 the resume value is the transaction's result.
                            imported = result
                        }
                        // A result that is not an ImportSummary throws ClassCastException here,
                        // which the inner catch reports as a failed import.
                        val succeeded = ImportSucceeded(imported as ImportSummary)
                        first = null
                        label = 2
                        if (sender.send(this, succeeded) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // null marks success, so the failure event is skipped.
                    null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e
                }
                if (failure != null) {
                    Log.w("SettingsVM", "import failed", failure)
                    // ImportFailed carries the exception's message, which may be null.
                    val failed = ImportFailed(failure.message)
                    first = null
                    label = 3
                    // The failure send reads events from the view model again, so nothing has to
                    // be kept in first.
                    if (events.send(this, failed) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
        } catch (e: Throwable) {
            importing.updateState(null, false)
            throw e
        }
        importing.updateState(null, false)
        return Unit
    }

    /**
     * Subscribes one tickers channel per market symbol on the shared socket, forwards its messages
     * through the sink, and unsubscribes the same channels when collection ends.
     */
    private fun streamTickers(result: Any?): Any? {
        val stream = fourth as TickersStream
        val channels: ArrayList<String>
        val failure: Throwable
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val producer = second as ChannelProducer
                val markets = LinkedHashMap<String, Market>()
                for (market in third as List<Market>) {
                    markets[market.symbol] = market
                }
                if (markets.isEmpty()) {
                    second = null
                    label = 1
                    SuspendHelpers.awaitCancellation(this)
                    return COROUTINE_SUSPENDED
                }
                val symbols: Iterable<String> = markets.keys
                // Capacity comes from the key count; for a market with symbol ETH_USDT the channel
                // is tickers:ETH_USDT.
                channels = ArrayList(CollectionSizes.sizeOrDefault(symbols, 10))
                for (symbol in symbols) {
                    channels.add("tickers:" + symbol)
                }
                // subscribe runs outside the try, so if it throws the error propagates at once
                // with no unsubscribe; its pair gives the socket session and a pending list that
                // the start task takes.
                val subscription = stream.subscribe(channels)
                val session = subscription.first as SocketSession
                val pending = subscription.second as List<*>
                failure = try {
                    val messages = session.messages
                    val onStart = TickersSubscribeTask(stream, pending, null, 1)
                    val flow = SubscribedFlow(messages, onStart)
                    val sink = FlowSink(stream, markets, producer, 7)
                    second = null
                    // The channel list is kept in first because the unsubscribe after a label 2
                    // resume needs the exact names.
                    first = channels
                    label = 2
                    flow.collect(sink, this)
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    e
                }
            }
            // Only the empty-market park resumes at label 1, and it never subscribed, so it skips
            // the unsubscribe.
            1 -> {
                Results.throwOnFailure(result)
                Errors.nothingValue()
                return null
            }
            2 -> {
                channels = first as ArrayList<String>
                failure = try {
                    Results.throwOnFailure(result)
                    throw NothingValueException()
                } catch (e: Throwable) {
                    e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Runs for every exit that got past subscribe, both failures and normal ends, before the
        // error is rethrown.
        stream.unsubscribe(channels)
        throw failure
    }

    /**
     * Same flow as streamTickers, but markets are keyed by TickerChannelStream.channelKey and each
     * key becomes one ticker channel.
     */
    private fun streamTickerChannel(result: Any?): Any? {
        val stream = fourth as TickerChannelStream
        val channels: ArrayList<String>
        val failure: Throwable
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val producer = second as ChannelProducer
                val markets = LinkedHashMap<String, Market>()
                for (market in third as List<Market>) {
                    // Markets with equal channel keys collapse into one entry, the later market
                    // winning.
                    markets[TickerChannelStream.channelKey(market)] = market
                }
                if (markets.isEmpty()) {
                    second = null
                    label = 1
                    SuspendHelpers.awaitCancellation(this)
                    return COROUTINE_SUSPENDED
                }
                val keys: Iterable<String> = markets.keys
                channels = ArrayList(CollectionSizes.sizeOrDefault(keys, 10))
                for (key in keys) {
                    // Each key gives one channel, so three distinct keys give three ticker
                    // channels.
                    channels.add("ticker:" + key)
                }
                val subscription = stream.subscribe(channels)
                val session = subscription.first as SocketSession
                val pending = subscription.second as List<*>
                failure = try {
                    val messages = session.messages
                    val onStart = TickerChannelSubscribeTask(stream, pending, null, 2)
                    val flow = SubscribedFlow(messages, onStart)
                    val sink = FlowSink(stream, markets, producer, 8)
                    second = null
                    first = channels
                    label = 2
                    flow.collect(sink, this)
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    e
                }
            }
            1 -> {
                Results.throwOnFailure(result)
                Errors.nothingValue()
                return null
            }
            2 -> {
                channels = first as ArrayList<String>
                failure = try {
                    Results.throwOnFailure(result)
                    throw NothingValueException()
                } catch (e: Throwable) {
                    e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        stream.unsubscribe(channels)
        throw failure
    }

    /**
     * Same flow as streamTickers, but each symbol subscribes two channels, ticker and snapshot,
     * both mapped to the same market.
     */
    private fun streamTickerSnapshots(result: Any?): Any? {
        val stream = fourth as SnapshotStream
        val channels: ArrayList<String>
        val failure: Throwable
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val producer = second as ChannelProducer
                val markets = LinkedHashMap<String, Market>()
                for (market in third as List<Market>) {
                    markets[market.symbol] = market
                }
                if (markets.isEmpty()) {
                    second = null
                    label = 1
                    SuspendHelpers.awaitCancellation(this)
                    return COROUTINE_SUSPENDED
                }
                val symbols: Iterable<String> = markets.keys
                channels = ArrayList()
                for (symbol in symbols) {
                    // Two channels per symbol, so three markets give six channels, in market order
                    // with ticker before snapshot.
                    MutableCollections.addAll(channels, Lists.listOf(arrayOf("ticker:" + symbol, "snapshot:" + symbol)))
                }
                val subscription = stream.subscribe(channels)
                val session = subscription.first as SocketSession
                val pending = subscription.second as List<*>
                failure = try {
                    val messages = session.messages
                    val onStart = SnapshotSubscribeTask(stream, pending, null, 1)
                    val flow = SubscribedFlow(messages, onStart)
                    val sink = FlowSink(stream, markets, producer, 9)
                    second = null
                    first = channels
                    label = 2
                    flow.collect(sink, this)
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    e
                }
            }
            1 -> {
                Results.throwOnFailure(result)
                Errors.nothingValue()
                return null
            }
            2 -> {
                channels = first as ArrayList<String>
                failure = try {
                    Results.throwOnFailure(result)
                    throw NothingValueException()
                } catch (e: Throwable) {
                    e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Both channels of every symbol are unsubscribed together, because the list from first
        // holds the same six names.
        stream.unsubscribe(channels)
        throw failure
    }

    /**
     * Subscribes a miniTicker and a bookTicker stream for each market and collects the messages
     * with a collector that also holds the last price and quote maps.
     */
    private fun streamMiniTickers(result: Any?): Any? {
        val client = fourth as MiniTickerStream
        val streams: LinkedHashMap<String, Market>
        val failure: Throwable
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val producer = second as ChannelProducer
                streams = LinkedHashMap()
                for (market in third as List<Market>) {
                    val symbol = market.symbol
                    // Locale.ROOT keeps the lowercasing the same on every device locale; BTCUSDT
                    // becomes btcusdt@miniTicker and btcusdt@bookTicker, both mapping to the same
                    // market.
                    val lower = symbol.lowercase(Locale.ROOT)
                    streams[lower + "@miniTicker"] = market
                    val lowerAgain = market.symbol.lowercase(Locale.ROOT)
                    streams[lowerAgain + "@bookTicker"] = market
                }
                if (streams.isEmpty()) {
                    second = null
                    first = null
                    label = 1
                    SuspendHelpers.awaitCancellation(this)
                    return COROUTINE_SUSPENDED
                }
                // The stream names themselves are subscribed, so one market costs two streams.
                val subscription = client.subscribe(streams.keys)
                val session = subscription.first as SocketSession
                val pending = subscription.second as List<*>
                // Both maps are new for each collection and are passed only to this collector, so
                // separate collections share no state through them.
                val lastPrices = HashMap<Any?, Any?>()
                val lastQuotes = HashMap<Any?, Any?>()
                failure = try {
                    val messages = session.messages
                    val onStart = MiniTickerSubscribeTask(client, pending, null, 1)
                    val flow = SubscribedFlow(messages, onStart)
                    val collector = MiniTickerCollector(client, streams, lastPrices, lastQuotes, producer, 0)
                    second = null
                    first = streams
                    label = 2
                    flow.collect(collector, this)
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    e
                }
            }
            1 -> {
                Results.throwOnFailure(result)
                Errors.nothingValue()
                return null
            }
            2 -> {
                streams = first as LinkedHashMap<String, Market>
                failure = try {
                    Results.throwOnFailure(result)
                    throw NothingValueException()
                } catch (e: Throwable) {
                    e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The keys of the map from first are the same names that were subscribed, so they are all
        // taken back out before the error is rethrown.
        client.unsubscribe(streams.keys)
        throw failure
    }
}
