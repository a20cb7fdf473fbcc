/*
 * Pairs the resolver that fetches track lyrics with an LRU cache of at most ten entries.
 * LyricsPresenter.loadLyrics reads this cache before resolving and stores each resolved result in
 * it.
 */
package unnamed;

import android.util.LruCache;

import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.spotlets.lyrics.model.TrackLyrics;

public final class LyricsCache {
    public final RxTypedResolver<TrackLyrics> resolver;
    public final LruCache<String, TrackLyrics> cache = new LruCache<String, TrackLyrics>(MAX_CACHED_ITEMS);
    static final int MAX_CACHED_ITEMS = 10;

    public LyricsCache(RxTypedResolver<TrackLyrics> resolver) {
        this.resolver = Preconditions2.checkNotNull(resolver);
    }
}
