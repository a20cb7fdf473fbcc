/*
 * Holds what is needed to remember a favorite playlist: a preferences cache for the given context,
 * a resolver and schedulers, plus two cache keys for the stored uri and the time it was stored.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.util.LinkType;

public final class FavoritePlaylistStore {
    public static final CacheKey<Object, Long> TIMESTAMP_KEY = CacheKey.create("favorite_playlist_timestamp");
    public static final CacheKey<Object, String> URI_KEY = CacheKey.create("favorite_playlist_uri");
    public final Cache<Object> preferences;
    public final RxResolver resolver;
    public final Schedulers settings;

    public FavoritePlaylistStore(Context context, RxResolver rxResolver, Schedulers scheduler, PreferencesProvider2 preferencesProvider) {
        this.resolver = rxResolver;
        this.settings = scheduler;
        this.preferences = preferencesProvider.forContext(context);
    }

    /**
     * True only when the string parses to a playlist link; every other link type gives false.
     */
    public static boolean isPlaylistLink(String str) {
        return LinkUri.parse(str).linkType == LinkType.PLAYLIST;
    }
}
