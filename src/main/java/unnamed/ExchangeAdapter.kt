package unnamed

import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.core.model.Ticker
import kotlinx.coroutines.flow.Flow

/**
 * One exchange as the app reads it: its market catalogue, 24-hour tickers, candles and live
 * streams. The five implementations are Koin singletons qualified by the exchange prefix
 * ("binance", "gate", "kraken", "kucoin", "mexc").
 */
interface ExchangeAdapter {
    val id: ExchangeId

    /** The exchange's tradable spot markets. */
    suspend fun fetchMarkets(): List<Market>

    /** Tickers for [markets], one request per market or per group. */
    suspend fun fetchTickers(markets: List<Market>): List<Ticker>

    /** Tickers for [markets], choosing per-market or bulk requests by the list size. */
    suspend fun fetchTickersBatched(markets: List<Market>): List<Ticker>

    /** Live ticker updates for [markets] until the collector stops. */
    fun observeTickers(markets: List<Market>): Flow<Ticker>

    /** Live candles of [market] in [interval] until the collector stops. */
    fun observeCandles(market: Market, interval: Timeframe): Flow<Candle>

    /** Up to [limit] candles of [market] ending before [endTime] (or now when null), oldest first. */
    suspend fun fetchCandles(market: Market, interval: Timeframe, endTime: Long?, limit: Int): List<Candle>
}
