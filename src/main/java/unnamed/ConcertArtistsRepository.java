/*
 * Stores the artists found in an events result in ConcertArtistsCache along with a write time. It
 * returns them only while that time is inside the cache's eight-hour window. Both operations are
 * lazy Rx sources, so the cache is not touched until something subscribes.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.spotlets.eventshub.model.EventResult;
import com.spotify.mobile.android.spotlets.eventshub.model.EventsHubModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import rx.Completable;
import rx.Single;
import rx.functions.Action0;
import rx.functions.Func1;

public final class ConcertArtistsRepository implements ConcertArtistsSource {
    final ConcertArtistsCache cache;

    public ConcertArtistsRepository(ConcertArtistsCache concertArtistsCache) {
        this.cache = concertArtistsCache;
    }

    @Override
    public final Completable storeEvents(final EventsHubModel events) {
        // Runs on subscription, and each subscription rewrites both entries.
        return Completable.fromAction(new Action0() {
            @Override
            public final void call() {
                ConcertArtistsCache artistsCache = cache;
                EventsHubModel eventsResults = events;
                CacheEditor editor = artistsCache.storage.edit();
                CacheKey<Object, Set<String>> cacheKey = ConcertArtistsCache.ARTISTS_KEY;
                // Artists from every event are merged, so an artist listed by several events is
                // stored once; a result with no events stores an empty set.
                Set<String> hashSet = new HashSet<String>();
                for (EventResult eventResult : (List<EventResult>) (List) eventsResults.getEvents()) {
                    hashSet.addAll(eventResult.getArtists());
                }
                editor.put(cacheKey, hashSet);
                editor.put(ConcertArtistsCache.LAST_CACHED_KEY, Clock.now());
                // Both puts are staged on one editor, and apply is called once after them.
                editor.apply();
            }
        });
    }

    @Override
    public final Single<Optional<Set<String>>> getArtists() {
        // Built here but subscribed only when the freshness check below selects it, so a stale
        // cache is never read for artists.
        final Single cachedArtists = Single.fromCallable(new Callable() {
            @Override
            public final Object call() throws Exception {
                return Optional.of(cache.getArtists());
            }
        });
        return Single.fromCallable(new Callable() {
            @Override
            public final Object call() throws Exception {
                // A missing stamp reads as -1, which makes the difference Clock.now() + 1.
                long lastCached = cache.storage.get(ConcertArtistsCache.LAST_CACHED_KEY, (long) -1);
                // Example: for data written at time t, a read at t + 28,799,999 ms is fresh and a
                // read at t + 28,800,000 ms is stale, because the test is >=.
                return Boolean.valueOf(Clock.now() - lastCached >= ConcertArtistsCache.CACHE_DURATION_MILLIS);
            }
        }).flatMap(new Func1() {
            @Override
            public final Object call(Object obj) {
                // Only fresh data returns the cached set. Stale data returns Single.just(Optional.absent()).
                if (!((Boolean) obj).booleanValue()) {
                    return cachedArtists;
                }
                return Single.just(Optional.absent());
            }
        });
    }
}
