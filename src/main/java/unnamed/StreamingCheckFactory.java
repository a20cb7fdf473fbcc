/*
 * Builds, on each get, a stream that says whether streamed playback needs confirming, from two
 * input streams: whether the app is offline, and which playlists are downloaded. combineLatest
 * waits until both inputs have emitted once, then reruns confirmationNeeded on every new value of
 * either. distinctUntilChanged passes on only real changes, so subscribers see one value per
 * switch between true and false.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.musiclite.model.OfflinePlaylists;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;
import rx.functions.Func2;

/**
 * Whether playback that streams must be confirmed first (the source of MusicLiteStreamingCheck):
 * a user who keeps playlists downloaded is asked before streaming while the app is online;
 * offline nothing streams, and a user without downloads streams freely.
 */
public final class StreamingCheckFactory implements Factory<Observable<Boolean>> {
    private final Provider<? extends Observable<Boolean>> offlineProvider;
    private final Provider<? extends Observable<OfflinePlaylists>> offlinePlaylistsProvider;

    private StreamingCheckFactory(Provider<? extends Observable<Boolean>> offlineProvider,
            Provider<? extends Observable<OfflinePlaylists>> offlinePlaylistsProvider) {
        // The providers are checked when the factory is made, so a missing one fails at creation
        // instead of at the first get.
        this.offlineProvider = Preconditions3.checkNotNull(offlineProvider, "offlineProvider");
        this.offlinePlaylistsProvider = Preconditions3.checkNotNull(offlinePlaylistsProvider, "offlinePlaylistsProvider");
    }

    public static Factory<Observable<Boolean>> create(Provider<?> sessionStateProvider, Provider<? extends Observable<Boolean>> offlineProvider,
            Provider<? extends Observable<OfflinePlaylists>> offlinePlaylistsProvider) {
        return new StreamingCheckFactory(offlineProvider, offlinePlaylistsProvider);
    }

    /**
     * True only when the app is online and the downloads are non-null and non-empty. For example,
     * offline=false with two downloaded playlists gives true, while offline=true, or null
     * downloads, gives false.
     */
    static boolean confirmationNeeded(boolean offline, OfflinePlaylists downloads) {
        return !offline && downloads != null && !downloads.isEmpty();
    }

    @Override
    public Observable<Boolean> get() {
        return Observable.combineLatest(offlineProvider.get(), offlinePlaylistsProvider.get(),
                new Func2<Boolean, OfflinePlaylists, Boolean>() {
                    @Override
                    public Boolean call(Boolean offline, OfflinePlaylists downloads) {
                        return confirmationNeeded(offline.booleanValue(), downloads);
                    }
                }).distinctUntilChanged();
    }
}
