/*
 * Bundles the tile list with the market, ticker and spark maps in final fields, and provides
 * equality, hashing and a readable toString over all four.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class TileInputs {
   public final List items;
   public final Map markets;
   public final Map tickers;
   public final Map sparks;

   public TileInputs(List items, Map markets, Map tickers, Map sparks) {
      // Each getClass call throws a NullPointerException on a null argument, so no field is ever
      // null.
      items.getClass();
      markets.getClass();
      tickers.getClass();
      sparks.getClass();
      this.items = items;
      this.markets = markets;
      this.tickers = tickers;
      this.sparks = sparks;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TileInputs)) {
         return false;
      } else {
         TileInputs inputs = (TileInputs)other;
         // Compares items, markets, tickers and then sparks, stopping at the first mismatch.
         if (!ObjectUtils.areEqual(this.items, inputs.items)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.markets, inputs.markets)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.tickers, inputs.tickers)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.sparks, inputs.sparks);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the four hashes with multiplier 31 in field order, matching equals because both use
      // every field.
      return ((this.items.hashCode() * 31 + this.markets.hashCode()) * 31 + this.tickers.hashCode()) * 31 + this.sparks.hashCode();
   }

   @Override
   public final String toString() {
      List items = this.items;
      Map markets = this.markets;
      Map tickers = this.tickers;
      Map sparks = this.sparks;
      // For empty collections this yields, for example, TileInputs(items=[], markets={},
      // tickers={}, sparks={}).
      StringBuilder builder = new StringBuilder("TileInputs(items=");
      builder.append(items);
      builder.append(", markets=");
      builder.append(markets);
      builder.append(", tickers=");
      builder.append(tickers);
      builder.append(", sparks=");
      builder.append(sparks);
      builder.append(")");
      return builder.toString();
   }
}
