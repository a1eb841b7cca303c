package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

public abstract class RateLimitRegistry {
   // One cache per client, dropped together with the client
   public static final WeakHashMap scopedCaches = new WeakHashMap<>();

   /**
    * The key has the form "id:name:period". Loads for the same key share cache.loads.
    */
   public static Object loadWithCache(RequestKey key, HttpClient client, CacheParams params, SuspendFunction2 block, Continuation2 continuation) {
      ScopedCache cache = getCacheFor(client);
      String id = key.id;
      String name = (String)params.name;
      Period period = (Period)params.period;
      String cacheKey = new StringBuilder(id).append(":").append(name).append(":").append(period).toString();
      return cache.loads.run(cacheKey, new RefreshGuard(cache, key, client, params, cacheKey, block, null), continuation);
   }

   public static ScopedCache getCacheFor(HttpClient client) {
      WeakHashMap caches = scopedCaches;
      ScopedCache cache;
      // WeakHashMap is not thread-safe. Lookup and insert run under one lock so a client never
      // gets two caches.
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

   public static void markRateLimited(HttpClient client, RequestKey key, long delayMillis) {
      client.getClass();
      key.getClass();
      ScopedCache cache = getCacheFor(client);
      synchronized(cache) {
         // Clamped to [0, 2^62 - 1] so adding the current time cannot overflow a long.
         long delay = RangeUtils.clampLong(delayMillis, 0L, 4611686018427387903L);
         cache.errors.put(key, FetchError.RATE_LIMITED);
         // Retry times are monotonic milliseconds from System.nanoTime, not wall-clock time, so
         // they may only be compared with values from the same source.
         LinkedHashMap retryAfter = cache.retryAfter;
         Long previous = (Long)retryAfter.get(key);
         // Keeps the later of the existing and the new retry time
         retryAfter.put(key, Math.max(previous != null ? previous.longValue() : 0L, System.nanoTime() / 1000000L + delay));
      }

   }

   public static void evictKey(RequestKey key) {
      key.getClass();
      WeakHashMap caches = scopedCaches;
      // The lock order is the map first, then each cache. getCacheFor releases the map lock before
      // a cache is locked, so the two paths cannot deadlock.
      synchronized(caches) {
         for (ScopedCache cache : (Collection<ScopedCache>)caches.values()) {
            cache.getClass();
            synchronized(cache) {
               Iterable keys = (Iterable)cache.entries.keySet();
               ActionDispatcher matcher = new ActionDispatcher(15, key);
               keys.getClass();
               Iterator iterator = keys.iterator();

               // Removing through the iterator keeps the key-set traversal valid.
               while(iterator.hasNext()) {
                  if ((Boolean)matcher.invoke(iterator.next())) {
                     iterator.remove();
                  }
               }

               // Permanent failures are forgotten so the key can be retried
               if (CollectionHelpers.contains((Iterable)ArrayUtils.collectionOf(new FetchError[]{FetchError.FORBIDDEN, FetchError.REGION_RESTRICTED}), cache.errors.get(key))) {
                  cache.retryAfter.remove(key);
                  cache.errors.remove(key);
               }
            }
         }
      }
   }
}
