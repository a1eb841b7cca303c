/*
 * Keeps one ScopedCache per OkHttpClient, created on first use and held in a weak map, and records
 * per exchange key when requests should pause. loadWithCache routes a load through the client's
 * cache under a composite key. markRateLimited stores a pause deadline. evictKey clears a key's
 * cached refusals for every client, and also its pause when the reason is FORBIDDEN or
 * REGION_RESTRICTED.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import okhttp3.OkHttpClient;

public abstract class RateLimitRegistry {
   // One cache per client, dropped together with the client
   public static final WeakHashMap scopedCaches = new WeakHashMap<>();

   public static Object loadWithCache(ExchangeId key, OkHttpClient client, CacheParams params, Function2 block, Continuation continuation) {
      ScopedCache cache = getCacheFor(client);
      String id = key.prefix;
      String name = (String)params.name;
      Object period = params.period;
      // Joins prefix, name and period with colons; for example, prefix "ex", name "tickers" and
      // period 60 give "ex:tickers:60".
      String cacheKey = new StringBuilder(id).append(":").append(name).append(":").append(period).toString();
      return cache.loads.run(cacheKey, new RefreshGuard(cache, key, client, params.request, cacheKey, block), continuation);
   }

   public static ScopedCache getCacheFor(OkHttpClient client) {
      WeakHashMap caches = scopedCaches;
      ScopedCache cache;
      // Locking the map makes the check and insert atomic, so concurrent callers for one client
      // share a single cache.
      synchronized(caches) {
         Object existing = caches.get(client);
         if (existing == null) {
            existing = new ScopedCache();
            caches.put(client, existing);
         }

         cache = (ScopedCache)existing;
      }

      return cache;
   }

   public static void markRateLimited(OkHttpClient client, ExchangeId key, long delayMillis) {
      client.getClass();
      key.getClass();
      ScopedCache cache = getCacheFor(client);
      synchronized(cache) {
         // Negative delays become 0, and the cap of 2^62 - 1 keeps the sum with the millisecond
         // clock from overflowing a long.
         long delay = RangesKt.coerceIn(delayMillis, 0L, 4611686018427387903L);
         cache.pauseReasons.put(key, FailureKind.RATE_LIMITED);
         LinkedHashMap retryAfter = cache.pausedUntil;
         // Example: a stored deadline of 5000 ms, with the clock at 4000 and a delay of 500, stays
         // at 5000.
         Long previous = (Long)retryAfter.get(key);
         // Keeps the later of the existing and the new retry time
         retryAfter.put(key, Math.max(previous != null ? previous.longValue() : 0L, System.nanoTime() / 1000000L + delay));
      }

   }

   public static void evictKey(ExchangeId key) {
      key.getClass();
      WeakHashMap caches = scopedCaches;
      // Locks the map and then each cache in turn; markRateLimited takes a cache lock only after
      // getCacheFor has released the map.
      synchronized(caches) {
         for (ScopedCache cache : (Collection<ScopedCache>)caches.values()) {
            cache.getClass();
            synchronized(cache) {
               Iterable keys = (Iterable)cache.refusals.keySet();
               // The trailing colon keeps prefix "ex" from matching keys that belong to "exa".
               String prefix = key.prefix.concat(":");
               keys.getClass();
               Iterator iterator = keys.iterator();

               while(iterator.hasNext()) {
                  if (((String)iterator.next()).startsWith(prefix)) {
                     iterator.remove();
                  }
               }

               // Permanent failures are forgotten so the key can be retried
               if (CollectionsKt.contains((Iterable)CollectionsKt.listOf(new FailureKind[]{FailureKind.FORBIDDEN, FailureKind.REGION_RESTRICTED}), cache.pauseReasons.get(key))) {
                  cache.pausedUntil.remove(key);
                  cache.pauseReasons.remove(key);
               }
            }
         }
      }
   }
}
