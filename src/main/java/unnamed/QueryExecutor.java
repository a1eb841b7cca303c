/*
 * Acts as a function from an open SQLiteConnection to a list of rows and picks its query by
 * queryType. Types 0 and 1 load the newest candles for a market and timeframe. Any other type
 * lists active markets whose base is a prefix of the market key. Each branch prepares one
 * statement, binds the constructor's values, maps each row to an entity and closes the statement
 * in a finally block. Every exception, checked ones included, leaves invoke unwrapped through
 * rethrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class QueryExecutor implements Function1 {
   public final int queryType;
   /**
    * Bound as market_key in the candle queries and as the string tested against base prefixes in
    * the market query.
    */
   public final String marketKey;
   /**
    * In the candle queries this value fills the timeframe placeholder. In the market query it is
    * an optional asset-class filter, where null disables the filter.
    */
   public final String assetClass;
   /**
    * Row cap, bound to each query's LIMIT placeholder.
    */
   public final int limit;

   /**
    * Argument order differs from field order: limit comes first.
    */
   public QueryExecutor(int limit, int queryType, String marketKey, String assetClass) {
      this.queryType = queryType;
      this.marketKey = marketKey;
      this.assetClass = assetClass;
      this.limit = limit;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         int queryType = this.queryType;
         int limit = this.limit;
         String assetClass = this.assetClass;
         String marketKey = this.marketKey;

         switch(queryType) {
         case 0: {
            SQLiteConnection connection = (SQLiteConnection)arg;
            // getClass() makes a null connection fail with NullPointerException before prepare.
            connection.getClass();
            // Rows come newest first by open_time, and at most limit of them.
            SQLiteStatement statement = connection.prepare("\n        SELECT * FROM candles WHERE market_key = ? AND timeframe = ?\n        ORDER BY open_time DESC LIMIT ?\n        ");

            ArrayList list;
            try {
               statement.bindText(1, marketKey);
               statement.bindText(2, assetClass);
               statement.bindLong(3, limit);
               // Column positions are looked up by name once, before stepping, so the order of
               // columns from SELECT * does not matter.
               int marketKeyIndex = SqlColumns.columnIndex(statement, "market_key");
               int timeframeIndex = SqlColumns.columnIndex(statement, "timeframe");
               int openTimeIndex = SqlColumns.columnIndex(statement, "open_time");
               int openIndex = SqlColumns.columnIndex(statement, "open");
               int highIndex = SqlColumns.columnIndex(statement, "high");
               int lowIndex = SqlColumns.columnIndex(statement, "low");
               int closeIndex = SqlColumns.columnIndex(statement, "close");
               int volumeIndex = SqlColumns.columnIndex(statement, "volume");
               list = new ArrayList<>();
               // Each step() that returns true yields one row mapped to a CandleEntity; an empty
               // result leaves the list empty rather than null.
               while(statement.step()) {
                  String key = statement.getText(marketKeyIndex);
                  String timeframe = statement.getText(timeframeIndex);
                  long openTime = statement.getLong(openTimeIndex);
                  double open = statement.getDouble(openIndex);
                  double high = statement.getDouble(highIndex);
                  double low = statement.getDouble(lowIndex);
                  double close = statement.getDouble(closeIndex);
                  double volume = statement.getDouble(volumeIndex);
                  list.add(new CandleEntity(key, timeframe, openTime, open, high, low, close, volume));
               }
            } finally {
               // Closing in finally releases the statement even when binding or reading throws,
               // before the exception reaches the outer catch.
               statement.close();
            }

            return list;
         }
         // Same query, bindings and row mapping as case 0.
         case 1: {
            SQLiteConnection connection = (SQLiteConnection)arg;
            connection.getClass();
            SQLiteStatement statement = connection.prepare("\n        SELECT * FROM candles WHERE market_key = ? AND timeframe = ?\n        ORDER BY open_time DESC LIMIT ?\n        ");

            ArrayList list;
            try {
               statement.bindText(1, marketKey);
               statement.bindText(2, assetClass);
               statement.bindLong(3, limit);
               int marketKeyIndex = SqlColumns.columnIndex(statement, "market_key");
               int timeframeIndex = SqlColumns.columnIndex(statement, "timeframe");
               int openTimeIndex = SqlColumns.columnIndex(statement, "open_time");
               int openIndex = SqlColumns.columnIndex(statement, "open");
               int highIndex = SqlColumns.columnIndex(statement, "high");
               int lowIndex = SqlColumns.columnIndex(statement, "low");
               int closeIndex = SqlColumns.columnIndex(statement, "close");
               int volumeIndex = SqlColumns.columnIndex(statement, "volume");
               list = new ArrayList<>();
               while(statement.step()) {
                  String key = statement.getText(marketKeyIndex);
                  String timeframe = statement.getText(timeframeIndex);
                  long openTime = statement.getLong(openTimeIndex);
                  double open = statement.getDouble(openIndex);
                  double high = statement.getDouble(highIndex);
                  double low = statement.getDouble(lowIndex);
                  double close = statement.getDouble(closeIndex);
                  double volume = statement.getDouble(volumeIndex);
                  list.add(new CandleEntity(key, timeframe, openTime, open, high, low, close, volume));
               }
            } finally {
               statement.close();
            }

            return list;
         }
         default: {
            SQLiteConnection connection = (SQLiteConnection)arg;
            connection.getClass();
            // The second and third placeholders carry the same asset-class value, so a null value
            // makes ? IS NULL true and skips the filter. ? LIKE base || '%' keeps markets whose
            // base is a prefix of marketKey: key ABCXYZ matches base ABC but not XYZ, and SQLite's
            // LIKE ignores ASCII case by default.
            SQLiteStatement statement = connection.prepare("\n        SELECT * FROM markets\n        WHERE active = 1 AND ? LIKE base || '%'\n        AND (? IS NULL OR asset_class = ?)\n        ORDER BY exchange, base, quote\n        LIMIT ?\n        ");

            ArrayList list;
            try {
               statement.bindText(1, marketKey);
               if(assetClass == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindText(2, assetClass);
               }

               if(assetClass == null) {
                  statement.bindNull(3);
               } else {
                  statement.bindText(3, assetClass);
               }

               statement.bindLong(4, limit);
               int marketKeyIndex = SqlColumns.columnIndex(statement, "market_key");
               int exchangeIndex = SqlColumns.columnIndex(statement, "exchange");
               int baseIndex = SqlColumns.columnIndex(statement, "base");
               int quoteIndex = SqlColumns.columnIndex(statement, "quote");
               int nativeSymbolIndex = SqlColumns.columnIndex(statement, "native_symbol");
               int pricePrecisionIndex = SqlColumns.columnIndex(statement, "price_precision");
               int tickSizeIndex = SqlColumns.columnIndex(statement, "tick_size");
               int activeIndex = SqlColumns.columnIndex(statement, "active");
               int updatedAtIndex = SqlColumns.columnIndex(statement, "updated_at");
               int assetClassIndex = SqlColumns.columnIndex(statement, "asset_class");
               int underlyingIndex = SqlColumns.columnIndex(statement, "underlying");
               list = new ArrayList<>();
               while(statement.step()) {
                  String key = statement.getText(marketKeyIndex);
                  String exchange = statement.getText(exchangeIndex);
                  String base = statement.getText(baseIndex);
                  String quote = statement.getText(quoteIndex);
                  String nativeSymbol = statement.getText(nativeSymbolIndex);
                  // The value is narrowed from long with a cast, so a stored value outside the int
                  // range keeps only its low 32 bits.
                  int pricePrecision = (int)statement.getLong(pricePrecisionIndex);
                  boolean tickSizeMissing = statement.isNull(tickSizeIndex);
                  String underlying = null;
                  // A NULL tick_size stays null instead of reading as 0.0.
                  Double tickSize = tickSizeMissing ? null : Double.valueOf(statement.getDouble(tickSizeIndex));
                  // Any non-zero active value maps to true; the WHERE clause already limits rows
                  // to active = 1.
                  boolean active = (int)statement.getLong(activeIndex) != 0;
                  long updatedAt = statement.getLong(updatedAtIndex);
                  String rowAssetClass = statement.getText(assetClassIndex);
                  // underlying is read only when the column is not NULL and otherwise stays null.
                  if(!statement.isNull(underlyingIndex)) {
                     underlying = statement.getText(underlyingIndex);
                  }

                  list.add(new MarketEntity(key, exchange, base, quote, nativeSymbol, pricePrecision, tickSize, active, updatedAt, rowAssetClass, underlying));
               }
            } finally {
               statement.close();
            }

            return list;
         }
         }
      } catch (Throwable thrown) {
         // rethrow lets any Throwable, checked or not, pass out of invoke, whose signature
         // declares none.
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
