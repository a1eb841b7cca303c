/*
 * Stand-in for the exchange servers the app talks to (Binance, Kraken, KuCoin, MEXC, Gate) and the
 * popular-coins server, for tests and local runs, since none of them can be reached here. It is
 * okhttp's MockWebServer with a dispatcher: only the endpoints and streams the clients call,
 * answering from the few markets in stubs/data/markets.json. Prices are a smooth function of the
 * clock, so they move over time, and tickers, candles and stream updates are all computed from
 * that one series (nothing canned). The app reaches it through the ExchangeHosts setting, which
 * keeps the real host in the Host header; that header picks the exchange here.
 * Gate also serves its currency list (a base whose currency is in the "xStocks" category is a
 * tokenized stock) and its v4 socket; KuCoin its public bullet token and the socket it names.
 * Errors the clients handle can be asked for: failNext(host, 429, retryAfter) or 451, or
 * GET /__stub/fail?host=...&status=...&retryAfter=... from outside.
 * Start on its own: StandInServerKt.main [port] (see README).
 */
package com.rallato.tabgreater.stubs

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.put
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.contentOrNull
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class StandInServer(private val clock: () -> Long = System::currentTimeMillis) : AutoCloseable {
    private val server = MockWebServer()
    private val data: JsonObject = Json.parseToJsonElement(
        StandInServer::class.java.getResourceAsStream("/stubs/markets.json")!!.bufferedReader().readText()
    ).jsonObject
    private val failures = ConcurrentHashMap<String, ConcurrentLinkedQueue<Pair<Int, Long?>>>()
    private val sockets = CopyOnWriteArrayList<StreamClient>()
    private val pusher = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "stand-in-push").apply { isDaemon = true } }

    /** Requests answered so far (HTTP and WebSocket upgrades). */
    val requestCount: Int get() = server.requestCount

    /** Base URL to put in the app's setting, e.g. http://127.0.0.1:PORT. */
    val url: String get() = "http://${server.hostName}:${server.port}"

    fun start(port: Int = 0): StandInServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(port)
        // Every subscribed topic is pushed at the same fixed 500 ms pace, first after 200 ms,
        // whatever the exchange. The real exchange streams each follow their own update timing.
        pusher.scheduleAtFixedRate({ sockets.forEach { it.push() } }, 200, 500, TimeUnit.MILLISECONDS)
        return this
    }

    override fun close() {
        pusher.shutdownNow()
        sockets.forEach { it.socket.close(1001, null) }
        server.shutdown()
    }

    /** The next request to [host] fails with [status]; a 429 carries Retry-After [retryAfterSeconds]. */
    fun failNext(host: String, status: Int, retryAfterSeconds: Long? = null) {
        failures.getOrPut(host) { ConcurrentLinkedQueue() }.add(status to retryAfterSeconds)
    }

    private fun markets(exchange: String): List<JsonObject> = data[exchange]?.jsonArray.orEmpty().map { it.jsonObject }

    private fun answer(request: RecordedRequest): MockResponse {
        val host = request.getHeader("Host")?.substringBefore(':').orEmpty()
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val path = url.encodedPath
        if (path == "/__stub/fail") {
            failNext(url.queryParameter("host").orEmpty(), url.queryParameter("status")?.toIntOrNull() ?: 429,
                url.queryParameter("retryAfter")?.toLongOrNull())
            return MockResponse().setBody("ok")
        }
        // Requests fail only when a failure is queued through failNext or /__stub/fail, one queued
        // failure per request. The real exchanges also refuse requests under their own rate
        // limits, which this server never applies. The JSON code here is the HTTP status, whereas
        // Binance sends negative codes, such as -1003 with a 429.
        failures[host]?.poll()?.let { (status, retry) ->
            // Gate answers errors with a label; the others with a code and a message.
            val body = if (host == "api.gateio.ws") "{\"label\":\"${if (status == 403) "FORBIDDEN" else "STAND_IN_ERROR"}\",\"message\":\"stand-in error\"}"
                else "{\"code\":$status,\"msg\":\"stand-in error\"}"
            val response = MockResponse().setResponseCode(status).setBody(body)
            if (retry != null) response.addHeader("Retry-After", retry.toString())
            return response
        }
        val q = { name: String -> url.queryParameter(name) }
        val body: JsonElement? = when (host) {
            "api.binance.com", "api.mexc.com" -> binanceLike(if (host == "api.mexc.com") "mexc" else "binance", path, q)
            "stream.binance.com" -> return upgrade(BinanceStream())
            "api.kraken.com" -> kraken(path, q)
            "api.kucoin.com" -> kucoin(path, q)
            "ws-api-spot.kucoin.com" -> return upgrade(KuCoinStream())
            "api.gateio.ws" -> if (path == "/ws/v4/") return upgrade(GateStream()) else gate(path, q)
            "ws.kraken.com" -> return upgrade(KrakenStream())
            "api.coingecko.com" -> if (path == "/api/v3/coins/markets") JsonArray(markets("coins")) else null
            else -> null
        }
        return if (body == null) MockResponse().setResponseCode(404).setBody("{\"msg\":\"not served by the stand-in\"}")
        else MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }

    /**
     * Upgrades without looking at the path or query, so any stream path is accepted and KuCoin's
     * bullet token is never checked. KuCoin itself refuses a connection that lacks a valid token.
     */
    private fun upgrade(client: StreamClient): MockResponse = MockResponse().withWebSocketUpgrade(client)

    // ---- the price series ----

    private fun seed(market: JsonObject) = (market["symbol"]!!.jsonPrimitive.content.hashCode() and 0xffff) / 65535.0 * 2 * PI

    /** Price of [market] at [t] ms: its base price moved by three slow waves (hours, minutes, a minute). */
    fun price(market: JsonObject, t: Long): Double {
        val base = market["price"]!!.jsonPrimitive.doubleOrNull!!
        val s = seed(market)
        val wave = 0.03 * sin(2 * PI * t / 21_600_000.0 + s) + 0.01 * sin(2 * PI * t / 1_020_000.0 + 2 * s) +
            0.002 * sin(2 * PI * t / 61_000.0 + 3 * s)
        return base * (1 + wave)
    }

    /** Open, high, low, close and volume of [market] over [start, end) (end capped at now). */
    fun candle(market: JsonObject, start: Long, length: Long): DoubleArray {
        val end = minOf(start + length, clock())
        val samples = (0..12).map { price(market, start + (end - start) * it / 12) }
        val volume = 5.0 + 10.0 * abs(sin(start / 3_600_000.0 + seed(market))) * (length / 60_000.0)
        return doubleArrayOf(samples.first(), samples.max(), samples.min(), samples.last(), volume)
    }

    private fun fmt(value: Double) = "%.8f".format(java.util.Locale.ROOT, value)

    private fun bucketTimes(interval: Long, limit: Int, endTime: Long?): List<Long> {
        val last = ((endTime ?: clock()) / interval) * interval
        return (limit - 1 downTo 0).map { last - it * interval }
    }

    // ---- Binance and MEXC (same REST shapes) ----

    private fun binanceInterval(code: String?): Long? = when (code) {
        "1m" -> 60_000L; "5m" -> 300_000L; "15m" -> 900_000L; "30m" -> 1_800_000L
        "1h", "60m" -> 3_600_000L; "4h" -> 14_400_000L; "1d" -> 86_400_000L
        "1w", "1W" -> 604_800_000L; "1M" -> 2_592_000_000L; else -> null
    }

    private fun binanceLike(exchange: String, path: String, q: (String) -> String?): JsonElement? {
        val all = markets(exchange)
        return when (path) {
            "/api/v3/exchangeInfo" -> buildJsonObject {
                put("timezone", "UTC")
                put("symbols", buildJsonArray {
                    for (m in all) add(buildJsonObject {
                        put("symbol", m.str("symbol")); put("status", if (exchange == "mexc") "1" else "TRADING")
                        put("baseAsset", m.str("base")); put("quoteAsset", m.str("quote")); put("quotePrecision", 8)
                        put("isSpotTradingAllowed", true)
                        if (exchange == "binance") put("permissionSets", buildJsonArray { add(buildJsonArray { add("SPOT"); add("MARGIN") }) })
                        put("filters", buildJsonArray { add(buildJsonObject { put("filterType", "PRICE_FILTER"); put("tickSize", m.str("tick")) }) })
                    })
                })
            }
            "/api/v3/ticker/24hr" -> {
                val wanted = q("symbols")?.let { Json.parseToJsonElement(it).jsonArray.map { s -> s.jsonPrimitive.content } }
                    ?: q("symbol")?.let { listOf(it) }
                val chosen = if (wanted == null) all else all.filter { it.str("symbol") in wanted }
                val rows = chosen.map { binanceTicker(it) }
                // An unknown single symbol gives null here, and so a 404 with this server's own
                // message. Binance answers 400 with code -1121 instead.
                if (q("symbol") != null) rows.firstOrNull() else JsonArray(rows)
            }
            "/api/v3/klines" -> {
                val m = all.firstOrNull { it.str("symbol") == q("symbol") } ?: return null
                // 1M is taken as a fixed 30 days, and buckets align to multiples of the interval
                // since the epoch. Binance uses calendar months, and its weekly candles start on
                // Monday.
                val interval = binanceInterval(q("interval")) ?: return null
                val limit = q("limit")?.toIntOrNull()?.coerceIn(1, 1000) ?: 500
                // Candles are counted back from endTime or from now, and startTime is ignored,
                // unlike Binance, which honours it. Each row has 7 fields where Binance sends 12,
                // adding quote volume, trade count, the two taker-buy volumes and an unused field.
                JsonArray(bucketTimes(interval, limit, q("endTime")?.toLongOrNull()).map { t ->
                    val c = candle(m, t, interval)
                    buildJsonArray {
                        add(t); add(fmt(c[0])); add(fmt(c[1])); add(fmt(c[2])); add(fmt(c[3])); add(fmt(c[4]))
                        add(t + interval - 1)
                    }
                })
            }
            else -> null
        }
    }

    private fun binanceTicker(m: JsonObject): JsonObject {
        val now = clock()
        val day = candle(m, now - 86_400_000L, 86_400_000L)
        val last = price(m, now)
        return buildJsonObject {
            // Binance's 24-hour ticker also carries fields such as priceChange, weightedAvgPrice,
            // prevClosePrice, open and close times and trade counts, which this one leaves out.
            put("symbol", m.str("symbol")); put("lastPrice", fmt(last)); put("openPrice", fmt(day[0]))
            put("highPrice", fmt(maxOf(day[1], last))); put("lowPrice", fmt(minOf(day[2], last)))
            put("volume", fmt(day[4])); put("quoteVolume", fmt(day[4] * last))
            put("priceChangePercent", "%.3f".format(java.util.Locale.ROOT, (last - day[0]) / day[0] * 100))
            put("bidPrice", fmt(last * 0.9999)); put("askPrice", fmt(last * 1.0001)); put("closeTime", now)
        }
    }

    // ---- Kraken ----

    private fun kraken(path: String, q: (String) -> String?): JsonElement? {
        val all = markets("kraken")
        fun find(name: String) = all.firstOrNull { it.str("altname") == name || it.str("symbol") == name || it.str("wsname") == name }
        val result: JsonElement = when (path) {
            "/0/public/AssetPairs" -> buildJsonObject {
                for (m in all) put(m.str("symbol"), buildJsonObject {
                    put("altname", m.str("altname")); put("wsname", m.str("wsname"))
                    put("pair_decimals", m["decimals"]!!.jsonPrimitive.intOrNull); put("tick_size", m.str("tick")); put("status", "online")
                })
            }
            "/0/public/Ticker" -> buildJsonObject {
                for (name in q("pair").orEmpty().split(',')) {
                    val m = find(name) ?: continue
                    val now = clock()
                    val day = candle(m, now - 86_400_000L, 86_400_000L)
                    val last = price(m, now)
                    fun pair(a: Double, b: Double) = buildJsonArray { add(fmt(a)); add(fmt(b)) }
                    put(m.str("symbol"), buildJsonObject {
                        put("a", buildJsonArray { add(fmt(last * 1.0001)); add("1"); add("1.000") })
                        put("b", buildJsonArray { add(fmt(last * 0.9999)); add("1"); add("1.000") })
                        put("c", buildJsonArray { add(fmt(last)); add("0.1") })
                        put("v", pair(day[4] / 2, day[4])); put("p", pair(last, (day[1] + day[2]) / 2))
                        put("l", pair(day[2], day[2])); put("h", pair(day[1], day[1])); put("o", fmt(day[0]))
                    })
                }
            }
            "/0/public/OHLC" -> {
                val m = find(q("pair").orEmpty()) ?: return null
                val interval = (q("interval")?.toLongOrNull() ?: 1L) * 60_000L
                val since = q("since")?.toLongOrNull()?.times(1000L)
                val times = bucketTimes(interval, 720, null).filter { since == null || it >= since }
                buildJsonObject {
                    put(m.str("symbol"), JsonArray(times.map { t ->
                        val c = candle(m, t, interval)
                        buildJsonArray {
                            add(t / 1000); add(fmt(c[0])); add(fmt(c[1])); add(fmt(c[2])); add(fmt(c[3]))
                            add(fmt((c[1] + c[2]) / 2)); add(fmt(c[4])); add(10)
                        }
                    }))
                    put("last", times.lastOrNull()?.div(1000) ?: 0L)
                }
            }
            else -> return null
        }
        return buildJsonObject { put("error", JsonArray(emptyList())); put("result", result) }
    }

    // ---- KuCoin ----

    private fun kucoinType(type: String?): Long? = when (type) {
        "1min" -> 60L; "5min" -> 300L; "15min" -> 900L; "30min" -> 1800L; "1hour" -> 3600L
        "4hour" -> 14400L; "1day" -> 86400L; "1week" -> 604800L; "1month" -> 2678400L; else -> null
    }

    private fun kucoin(path: String, q: (String) -> String?): JsonElement? {
        val all = markets("kucoin")
        val data: JsonElement = when (path) {
            "/api/v2/symbols" -> JsonArray(all.map { m ->
                buildJsonObject {
                    put("symbol", m.str("symbol")); put("baseCurrency", m.str("base")); put("quoteCurrency", m.str("quote"))
                    put("priceIncrement", m.str("tick")); put("enableTrading", true); put("market", "USDS")
                }
            })
            "/api/v1/market/stats" -> {
                val m = all.firstOrNull { it.str("symbol") == q("symbol") } ?: return null
                val now = clock()
                val day = candle(m, now - 86_400_000L, 86_400_000L)
                val last = price(m, now)
                buildJsonObject {
                    put("time", now); put("symbol", m.str("symbol")); put("last", fmt(last))
                    put("buy", fmt(last * 0.9999)); put("sell", fmt(last * 1.0001))
                    put("high", fmt(maxOf(day[1], last))); put("low", fmt(minOf(day[2], last)))
                    put("vol", fmt(day[4])); put("volValue", fmt(day[4] * last))
                    put("changePrice", fmt(last - day[0])); put("changeRate", "%.4f".format(java.util.Locale.ROOT, (last - day[0]) / day[0]))
                }
            }
            "/api/v1/bullet-public" -> buildJsonObject {
                put("token", "stand-in+token/${clock()}=")
                put("instanceServers", buildJsonArray {
                    add(buildJsonObject {
                        put("endpoint", "wss://ws-api-spot.kucoin.com/"); put("encrypt", true); put("protocol", "websocket")
                        put("pingInterval", 18000); put("pingTimeout", 10000)
                    })
                })
            }
            "/api/v1/market/candles" -> {
                val m = all.firstOrNull { it.str("symbol") == q("symbol") } ?: return null
                val step = (kucoinType(q("type")) ?: return null) * 1000L
                val startAt = (q("startAt")?.toLongOrNull() ?: 0L) * 1000L
                val endAt = (q("endAt")?.toLongOrNull()?.times(1000L)) ?: clock()
                val times = generateSequence(endAt / step * step) { it - step }.takeWhile { it >= startAt }.take(1500).toList()
                JsonArray(times.map { t ->
                    val c = candle(m, t, step)
                    buildJsonArray { add((t / 1000).toString()); add(fmt(c[0])); add(fmt(c[3])); add(fmt(c[1])); add(fmt(c[2])); add(fmt(c[4])); add(fmt(c[4] * c[3])) }
                })
            }
            else -> return null
        }
        return buildJsonObject { put("code", "200000"); put("data", data) }
    }

    // ---- Gate ----

    private fun gateInterval(code: String?): Long? = when (code) {
        "1m" -> 60_000L; "5m" -> 300_000L; "15m" -> 900_000L; "30m" -> 1_800_000L; "1h" -> 3_600_000L
        "4h" -> 14_400_000L; "1d" -> 86_400_000L; "7d" -> 604_800_000L; "30d" -> 2_592_000_000L; else -> null
    }

    private fun gateTicker(m: JsonObject): JsonObject {
        val now = clock()
        val day = candle(m, now - 86_400_000L, 86_400_000L)
        val last = price(m, now)
        return buildJsonObject {
            put("currency_pair", m.str("symbol")); put("last", fmt(last))
            put("lowest_ask", fmt(last * 1.0001)); put("highest_bid", fmt(last * 0.9999))
            put("change_percentage", "%.2f".format(java.util.Locale.ROOT, (last - day[0]) / day[0] * 100))
            put("base_volume", fmt(day[4])); put("quote_volume", fmt(day[4] * last))
            put("high_24h", fmt(maxOf(day[1], last))); put("low_24h", fmt(minOf(day[2], last)))
        }
    }

    private fun gate(path: String, q: (String) -> String?): JsonElement? {
        val all = markets("gate")
        return when (path) {
            "/api/v4/spot/currency_pairs" -> JsonArray(all.map { m ->
                buildJsonObject {
                    put("id", m.str("symbol")); put("base", m.str("base")); put("quote", m.str("quote"))
                    put("precision", m["decimals"]!!.jsonPrimitive.intOrNull); put("trade_status", "tradable")
                    put("base_name", m.str("name"))
                }
            })
            "/api/v4/spot/currencies" -> JsonArray(all.map { m ->
                buildJsonObject {
                    put("currency", m.str("base")); put("name", m.str("name"))
                    put("category", buildJsonArray { m["category"]?.jsonPrimitive?.contentOrNull?.let { add(it) } })
                }
            })
            "/api/v4/spot/tickers" -> {
                val pair = q("currency_pair")
                JsonArray(all.filter { pair == null || it.str("symbol") == pair }.map { gateTicker(it) })
            }
            "/api/v4/spot/candlesticks" -> {
                val m = all.firstOrNull { it.str("symbol") == q("currency_pair") } ?: return null
                val interval = gateInterval(q("interval")) ?: return null
                val limit = q("limit")?.toIntOrNull()?.coerceIn(1, 1000) ?: 100
                val to = q("to")?.toLongOrNull()?.times(1000L)
                val now = clock()
                JsonArray(bucketTimes(interval, limit, to).map { t ->
                    val c = candle(m, t, interval)
                    buildJsonArray {
                        add((t / 1000).toString()); add(fmt(c[4] * c[3])); add(fmt(c[3])); add(fmt(c[1])); add(fmt(c[2]))
                        add(fmt(c[0])); add(fmt(c[4])); add((t + interval <= now).toString())
                    }
                })
            }
            else -> null
        }
    }

    // ---- streams ----

    private abstract inner class StreamClient : WebSocketListener() {
        lateinit var socket: WebSocket
        val topics = CopyOnWriteArrayList<String>()
        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket
            sockets.add(this)
        }
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sockets.remove(this)
            webSocket.close(1000, null)
        }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets.remove(this)
        }
        abstract fun push()
    }

    /** Binance combined stream: SUBSCRIBE/UNSUBSCRIBE by stream name; miniTicker, bookTicker and kline frames. */
    private inner class BinanceStream : StreamClient() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val msg = Json.parseToJsonElement(text).jsonObject
            val names = msg["params"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content }
            when (msg.str("method")) {
                "SUBSCRIBE" -> topics.addAllAbsent(names)
                "UNSUBSCRIBE" -> topics.removeAll(names.toSet())
            }
            webSocket.send(buildJsonObject { put("result", null as String?); put("id", msg["id"] ?: JsonPrimitive(0)) }.toString())
        }

        override fun push() {
            val now = clock()
            for (topic in topics) {
                val m = markets("binance").firstOrNull { topic.startsWith(it.str("symbol").lowercase() + "@") } ?: continue
                val last = price(m, now)
                val data = when {
                    topic.endsWith("@miniTicker") -> {
                        val day = candle(m, now - 86_400_000L, 86_400_000L)
                        buildJsonObject {
                            put("e", "24hrMiniTicker"); put("E", now); put("s", m.str("symbol")); put("c", fmt(last))
                            put("o", fmt(day[0])); put("h", fmt(maxOf(day[1], last))); put("l", fmt(minOf(day[2], last)))
                            put("v", fmt(day[4])); put("q", fmt(day[4] * last))
                        }
                    }
                    topic.endsWith("@bookTicker") -> buildJsonObject {
                        put("s", m.str("symbol")); put("b", fmt(last * 0.9999)); put("a", fmt(last * 1.0001))
                    }
                    topic.contains("@kline_") -> {
                        val interval = binanceInterval(topic.substringAfter("@kline_")) ?: continue
                        val start = now / interval * interval
                        val c = candle(m, start, interval)
                        buildJsonObject {
                            put("e", "kline"); put("E", now); put("s", m.str("symbol"))
                            put("k", buildJsonObject {
                                put("t", start); put("o", fmt(c[0])); put("h", fmt(c[1])); put("l", fmt(c[2]))
                                // x is always false here, while Binance sets it to true on the
                                // final update of a closed kline. The frame also lacks fields that
                                // Binance sends, such as the close time, the interval and the
                                // trade count.
                                put("c", fmt(c[3])); put("v", fmt(c[4])); put("x", false)
                            })
                        }
                    }
                    else -> continue
                }
                socket.send(buildJsonObject { put("stream", topic); put("data", data) }.toString())
            }
        }
    }

    /** Kraken WebSocket v2: subscribe to channel "ticker" by symbols ("XBT/USD"), or "ohlc" by symbols and interval; updates. */
    private inner class KrakenStream : StreamClient() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val msg = Json.parseToJsonElement(text).jsonObject
            val params = msg["params"]?.jsonObject ?: return
            val channel = params.str("channel")
            if (channel != "ticker" && channel != "ohlc") return
            // ohlc subscriptions are kept as "ohlc:<interval>:<symbol>".
            val symbols = params["symbol"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content }
                .map { if (channel == "ohlc") "ohlc:${params.str("interval")}:$it" else it }
            when (msg.str("method")) {
                "subscribe" -> topics.addAllAbsent(symbols)
                "unsubscribe" -> topics.removeAll(symbols.toSet())
            }
            // The ack carries only method and success, whereas Kraken's v2 ack adds a result
            // object and request times. Every pushed frame has type update, and no snapshot
            // message comes first, though Kraken sends one by default.
            webSocket.send(buildJsonObject { put("method", msg.str("method")); put("success", true) }.toString())
        }

        override fun push() {
            val now = clock()
            val bars = topics.filter { it.startsWith("ohlc:") }.mapNotNull { topic ->
                val (_, minutes, symbol) = topic.split(':')
                val m = markets("kraken").firstOrNull { it.str("wsname").replace("XBT", "BTC") == symbol } ?: return@mapNotNull null
                val step = minutes.toLong() * 60_000L
                val start = now / step * step
                val c = candle(m, start, step)
                buildJsonObject {
                    put("symbol", symbol); put("open", c[0]); put("high", c[1]); put("low", c[2]); put("close", c[3])
                    put("volume", c[4]); put("interval_begin", java.time.Instant.ofEpochMilli(start).toString()); put("interval", minutes.toInt())
                }
            }
            if (bars.isNotEmpty()) socket.send(buildJsonObject { put("channel", "ohlc"); put("type", "update"); put("data", JsonArray(bars)) }.toString())
            val rows = topics.filterNot { it.startsWith("ohlc:") }.mapNotNull { symbol ->
                val m = markets("kraken").firstOrNull { it.str("wsname").replace("XBT", "BTC") == symbol } ?: return@mapNotNull null
                val last = price(m, now)
                val day = candle(m, now - 86_400_000L, 86_400_000L)
                buildJsonObject {
                    put("symbol", symbol); put("bid", last * 0.9999); put("ask", last * 1.0001); put("last", last)
                    put("volume", day[4]); put("vwap", (day[1] + day[2]) / 2); put("low", minOf(day[2], last))
                    put("high", maxOf(day[1], last)); put("change", last - day[0])
                    put("change_pct", (last - day[0]) / day[0] * 100)
                    put("timestamp", java.time.Instant.ofEpochMilli(now).toString())
                }
            }
            if (rows.isNotEmpty()) socket.send(buildJsonObject { put("channel", "ticker"); put("type", "update"); put("data", JsonArray(rows)) }.toString())
        }
    }

    /** Gate v4: {"channel", "event": "subscribe"/"unsubscribe", "payload"} for spot.tickers (pairs) and spot.candlesticks ([interval, pair]). */
    private inner class GateStream : StreamClient() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val msg = Json.parseToJsonElement(text).jsonObject
            val channel = msg.str("channel")
            val now = clock()
            if (channel == "spot.ping") {
                webSocket.send(buildJsonObject { put("time", now / 1000); put("channel", "spot.pong") }.toString())
                return
            }
            val payload = msg["payload"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content }
            val names = when (channel) {
                "spot.tickers" -> payload.map { "tickers:$it" }
                "spot.candlesticks" -> listOf("candles:" + payload.joinToString("_"))
                else -> emptyList()
            }
            when (msg.str("event")) {
                "subscribe" -> topics.addAllAbsent(names)
                "unsubscribe" -> topics.removeAll(names.toSet())
            }
            webSocket.send(buildJsonObject {
                put("time", now / 1000); put("channel", channel); put("event", msg.str("event"))
                put("result", buildJsonObject { put("status", "success") })
            }.toString())
        }

        override fun push() {
            val now = clock()
            for (topic in topics) {
                val (channel, result) = if (topic.startsWith("tickers:")) {
                    val m = markets("gate").firstOrNull { it.str("symbol") == topic.removePrefix("tickers:") } ?: continue
                    "spot.tickers" to gateTicker(m)
                } else {
                    val name = topic.removePrefix("candles:")
                    val interval = gateInterval(name.substringBefore('_')) ?: continue
                    val m = markets("gate").firstOrNull { it.str("symbol") == name.substringAfter('_') } ?: continue
                    val start = now / interval * interval
                    val c = candle(m, start, interval)
                    "spot.candlesticks" to buildJsonObject {
                        put("t", (start / 1000).toString()); put("v", fmt(c[4] * c[3])); put("c", fmt(c[3])); put("h", fmt(c[1]))
                        put("l", fmt(c[2])); put("o", fmt(c[0])); put("n", name); put("a", fmt(c[4])); put("w", false)
                    }
                }
                socket.send(buildJsonObject {
                    put("time", now / 1000); put("time_ms", now); put("channel", channel); put("event", "update"); put("result", result)
                }.toString())
            }
        }
    }

    /** KuCoin: welcome on connect; subscribe/unsubscribe by topic ("/market/ticker:A,B"), acked; ping answered with pong. */
    private inner class KuCoinStream : StreamClient() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            webSocket.send(buildJsonObject { put("id", "welcome"); put("type", "welcome") }.toString())
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val msg = Json.parseToJsonElement(text).jsonObject
            val id = msg["id"] ?: JsonPrimitive("0")
            when (msg.str("type")) {
                "ping" -> webSocket.send(buildJsonObject { put("id", id); put("type", "pong") }.toString())
                "subscribe", "unsubscribe" -> {
                    val topic = msg.str("topic")
                    val names = topic.substringAfter(':').split(',').map { topic.substringBefore(':') + ":" + it }
                    if (msg.str("type") == "subscribe") topics.addAllAbsent(names) else topics.removeAll(names.toSet())
                    webSocket.send(buildJsonObject { put("id", id); put("type", "ack") }.toString())
                }
            }
        }

        override fun push() {
            val now = clock()
            for (topic in topics) {
                val kind = topic.substringBefore(':')
                val name = topic.substringAfter(':')
                val symbol = name.substringBefore('_')
                val m = markets("kucoin").firstOrNull { it.str("symbol") == symbol } ?: continue
                val last = price(m, now)
                val (subject, data) = when (kind) {
                    "/market/ticker" -> "trade.ticker" to buildJsonObject {
                        put("sequence", now.toString()); put("price", fmt(last)); put("size", "0.01")
                        put("bestBid", fmt(last * 0.9999)); put("bestAsk", fmt(last * 1.0001)); put("time", now)
                    }
                    "/market/snapshot" -> {
                        val day = candle(m, now - 86_400_000L, 86_400_000L)
                        "trade.snapshot" to buildJsonObject {
                            put("sequence", now.toString())
                            put("data", buildJsonObject {
                                put("symbol", symbol); put("lastTradedPrice", last); put("close", last); put("open", day[0])
                                put("high", maxOf(day[1], last)); put("low", minOf(day[2], last)); put("vol", day[4])
                                put("volValue", day[4] * last); put("buy", last * 0.9999); put("sell", last * 1.0001)
                                put("changeRate", (last - day[0]) / day[0]); put("datetime", now)
                            })
                        }
                    }
                    "/market/candles" -> {
                        val step = (kucoinType(name.substringAfter('_')) ?: continue) * 1000L
                        val start = now / step * step
                        val c = candle(m, start, step)
                        "trade.candles.update" to buildJsonObject {
                            put("symbol", symbol)
                            put("candles", buildJsonArray {
                                add((start / 1000).toString()); add(fmt(c[0])); add(fmt(c[3])); add(fmt(c[1])); add(fmt(c[2]))
                                add(fmt(c[4])); add(fmt(c[4] * c[3]))
                            })
                            put("time", now * 1_000_000L)
                        }
                    }
                    else -> continue
                }
                socket.send(buildJsonObject { put("type", "message"); put("topic", topic); put("subject", subject); put("data", data) }.toString())
            }
        }
    }
}

private fun JsonObject.str(key: String): String = (this[key] as? JsonPrimitive)?.contentOrNull.orEmpty()

/** Runs the stand-in until the process is stopped; the first argument is the port (default 8089). */
fun main(args: Array<String>) {
    val server = StandInServer().start(args.firstOrNull()?.toIntOrNull() ?: 8089)
    println("Stand-in exchange servers at ${server.url}; run the app with -Dtabgreater.exchange.url=${server.url}")
    Thread.currentThread().join()
}
