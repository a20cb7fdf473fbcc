package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.nft.gravity.playlist.model.Playlist;

import java.util.Collections;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;
import rx.functions.Func2;

/**
 * The transformer a music-lite playlist page puts its playlist stream through: while the app is
 * offline, a playlist that isn't downloaded is passed on without tracks (none of them can play);
 * otherwise the playlist passes as it is. The graph's other inputs (flags, id, loader) are not
 * needed for that.
 */
public final class PlaylistSourceFactory implements Factory<Observable.Transformer<Playlist, Playlist>> {
    private final Provider<? extends Observable<Boolean>> offlineProvider;

    private PlaylistSourceFactory(Provider<? extends Observable<Boolean>> offlineProvider) {
        this.offlineProvider = Preconditions3.checkNotNull(offlineProvider, "offlineProvider");
    }

    public static Factory<Observable.Transformer<Playlist, Playlist>> create(PlaylistRegistry module, Provider<Flags> flagsProvider,
            Provider<String> idProvider, Provider<? extends Observable<Boolean>> offlineProvider, Provider<?> loaderProvider) {
        return new PlaylistSourceFactory(offlineProvider);
    }

    /** The playlist shown while the app is offline (true) or online. */
    static Playlist playable(Playlist playlist, boolean offline) {
        if (offline && !playlist.availableOffline()) {
            return playlist.withTracks(Collections.<String>emptyList());
        }
        return playlist;
    }

    @Override
    public Observable.Transformer<Playlist, Playlist> get() {
        final Observable<Boolean> offline = offlineProvider.get();
        return new Observable.Transformer<Playlist, Playlist>() {
            @Override
            public Observable<Playlist> call(Observable<Playlist> playlists) {
                return Observable.combineLatest(playlists, offline.startWith(Boolean.FALSE).distinctUntilChanged(),
                        new Func2<Playlist, Boolean, Playlist>() {
                            @Override
                            public Playlist call(Playlist playlist, Boolean offline) {
                                return playable(playlist, offline.booleanValue());
                            }
                        });
            }
        };
    }
}
