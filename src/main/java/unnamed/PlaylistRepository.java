/*
 * Shared state for playlist loading: the browse request, the last loaded playlists and a stream of
 * refresh signals. The presenter reads the request, stores the shuffled result and pushes signals
 * through the emitter.
 */
package unnamed;

import com.spotify.mobile.android.service.media.browser.loaders.browse.model.Playlist;

import java.util.List;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;

public final class PlaylistRepository {
    // Emits a value each time something is pushed through emitter.
    final Observable<Object> refreshes;
    final BrowseRequest dataSource;
    /**
     * Null until refreshes is subscribed; each new subscription replaces it.
     */
    Emitter<Object> emitter;
    /**
     * Written by the presenter's load callback and shuffled in place there.
     */
    List<Playlist> playlists;

    public PlaylistRepository(BrowseRequest browseRequest) {
        this.dataSource = browseRequest;
        this.refreshes = Observable.create(new Action1<Emitter<Object>>() {
            @Override
            public final void call(Emitter<Object> emitter) {
                PlaylistRepository.this.emitter = emitter;
            }
        }, Emitter.BackpressureMode.BUFFER);
    }
}
