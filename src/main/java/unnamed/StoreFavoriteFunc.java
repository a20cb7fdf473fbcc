/*
 * Records a uri as the favorite playlist when it is a playlist link that differs from the previous
 * favorite, and returns it; otherwise it returns absent and writes nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.base.Optional;
import rx.functions.Func1;

public final class StoreFavoriteFunc implements Func1<String, Optional<String>> {
    private String previousFavoriteUri;
    private FavoritePlaylistStore store;
    private long timestamp;

    public StoreFavoriteFunc(FavoritePlaylistStore store, String previousFavoriteUri, long timestamp) {
        this.store = store;
        this.previousFavoriteUri = previousFavoriteUri;
        this.timestamp = timestamp;
    }

    public final Optional<String> call(String uri) {
        // TextUtils.equals treats two nulls as equal, and a non-playlist uri is rejected before
        // the comparison.
        if (!FavoritePlaylistStore.isPlaylistLink(uri) || TextUtils.equals(uri, this.previousFavoriteUri)) {
            return Optional.absent();
        }
        // The uri and the timestamp fixed at construction, not the time of the call, are written
        // in one edit.
        this.store.preferences.edit().putString(FavoritePlaylistStore.URI_KEY, uri).putLong(FavoritePlaylistStore.TIMESTAMP_KEY, this.timestamp).apply();
        return Optional.of(uri);
    }
}
