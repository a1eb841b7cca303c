/*
 * Holds an OkHttp client derived from the given one, with a 10-second call timeout and no retry on
 * connection failure. It also holds a fixed markets URL asking for 30 coins by market cap in USD,
 * page 1, and a RequestHandler.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class CoinMarketsClient {
   public static final Defaults Companion = new Defaults();

   public final OkHttpClient httpClient;
   public final String marketsUrl = "https://api.coingecko.com/api/v3/coins/markets?vs_currency=usd&order=market_cap_desc&per_page=30&page=1";

   public final RequestHandler handler = new RequestHandler();

   public CoinMarketsClient(OkHttpClient httpClient) {
      super();
      OkHttpClient.Builder builder = httpClient.newBuilder();
      builder.callTimeout(10L, TimeUnit.SECONDS);
      builder.retryOnConnectionFailure(false);
      this.httpClient = new OkHttpClient(builder);
   }
}
