/*
 * Value type for one watchlist row; equality, hashing and text all cover id, name, subtitle and
 * the selected flag.
 */
package unnamed;

public final class WatchlistRow {
   public final long id;
   public final String name;
   public final String subtitle;
   public final boolean selected;


   public WatchlistRow(long id, String name, String subtitle, boolean selected) {
      // name must not be null, since getClass throws on null; subtitle is not checked.
      name.getClass();
      this.id = id;
      this.name = name;
      this.subtitle = subtitle;
      this.selected = selected;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof WatchlistRow)) {
         return false;
      } else {
         WatchlistRow row = (WatchlistRow)other;
         return this.id == row.id && Objects2.equal(this.name, row.name) && Objects2.equal(this.subtitle, row.subtitle) && this.selected == row.selected;
      }
   }

   @Override
   public final int hashCode() {
      // Id, name and subtitle are each folded in with factor 31, then the flag's hash is added, so
      // equal rows hash alike.
      int hash = HashCodes.combine(HashCodes.combine(Long.hashCode(this.id) * 31, this.name, 31), this.subtitle, 31);
      return Boolean.hashCode(this.selected) + hash;
   }

   @Override
   public final String toString() {
      return "WatchlistRow(id=" + this.id + ", name=" + this.name + ", subtitle=" + this.subtitle + ", selected=" + this.selected + ")";
   }
}
