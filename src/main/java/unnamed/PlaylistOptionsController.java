/*
 * Applies playlist options by editing shared state in a PlayerStateStream and by switching sync
 * through PlaylistService for the configured playlist. Sort and filter changes mutate the one
 * state holder and then push that same object to the state subject, so subscribers receive the
 * updated holder itself.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.playlist.service.PlaylistService;
import com.spotify.mobile.android.util.SortOption;
import rx.Completable;

public final class PlaylistOptionsController implements PlaylistOptions {
    private final PlayerStateStream store;
    private final PlaylistServiceConfig serviceConfig;

    public PlaylistOptionsController(PlayerStateStream store, PlaylistServiceConfig serviceConfig) {
        this.store = store;
        this.serviceConfig = serviceConfig;
    }

    /**
     * Delegates to the state holder's setOffline with the flag and returns its Completable
     * unchanged.
     */
    @Override
    public final Completable observeItems(boolean shouldLoad) {
        return store.stateHolder.setOffline(shouldLoad);
    }

    @Override
    public final void setSortOption(SortOption option) {
        PlayerStateStream store = this.store;
        store.stateHolder.sortOption = option;
        store.stateSubject.onNext(store.stateHolder);
    }

    @Override
    public final void setFilter(String filter) {
        PlayerStateStream store = this.store;
        store.stateHolder.text = filter;
        store.stateSubject.onNext(store.stateHolder);
    }

    /**
     * Both directions use the context and the playlist URI from the injected config.
     */
    @Override
    public final void setSyncEnabled(boolean syncEnabled) {
        PlaylistServiceConfig config = this.serviceConfig;
        if (syncEnabled) {
            PlaylistService.enableSync(config.context, config.playlistUri);
        } else {
            PlaylistService.disableSync(config.context, config.playlistUri);
        }
    }
}
