/*
 * Finds the TileSize whose key matches a given string by scanning the enum entries in order, and
 * hands out the serializer held by TileSize. A key with no matching entry yields SMALL rather than
 * null.
 */
package com.rallato.tabgreater.core.model;

import kotlinx.serialization.KSerializer;

import kotlin.enums.EnumEntries;
import unnamed.ListPositionIterator;
import unnamed.TileSize;

public final class TileSize$Companion {
   public final KSerializer serializer() {
      return (KSerializer)TileSize.lazySerializer.getValue();
   }

   // Falls back to SMALL when no entry has the given key
   public static TileSize fromKey(String key) {
      // A null key fails here with a NullPointerException before any scanning.
      key.getClass();
      EnumEntries entries = TileSize.entries;
      entries.getClass();
      ListPositionIterator iterator = new ListPositionIterator(0, entries);

      Object match;
      while(true) {
         if (iterator.hasNext()) {
            Object candidate = iterator.next();
            // The first entry with an equal key wins, so a duplicated key resolves to the earliest
            // entry.
            if (!((TileSize)candidate).key.equals(key)) {
               continue;
            }

            match = candidate;
            break;
         }

         // Reached only once the iterator is exhausted, so null marks "no match" for the fallback
         // below.
         match = null;
         break;
      }

      TileSize found = (TileSize)match;
      TileSize result = found;
      if (found == null) {
         result = TileSize.SMALL;
      }

      return (TileSize)result;
   }
}
