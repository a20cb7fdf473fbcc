package unnamed;

import com.spotify.music.spotlets.nft.gravity.musiclite.model.OfflinePlaylists;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;
import rx.functions.Func2;

/**
 * Whether playback that streams must be confirmed on the free-tier now playing screen: while the
 * data-saving mode (music lite) shows, a user who keeps playlists downloaded is asked before the
 * player streams; otherwise playing needs no confirmation.
 */
public final class StreamingObservableFactory implements Factory<Observable<Boolean>> {
    private final Provider<? extends Observable<Boolean>> musicLiteProvider;
    private final Provider<? extends Observable<OfflinePlaylists>> offlinePlaylistsProvider;

    private StreamingObservableFactory(Provider<? extends Observable<Boolean>> musicLiteProvider,
            Provider<? extends Observable<OfflinePlaylists>> offlinePlaylistsProvider) {
        this.musicLiteProvider = musicLiteProvider;
        this.offlinePlaylistsProvider = offlinePlaylistsProvider;
    }

    /** The configuration is already part of the music-lite stream. */
    public static Factory<Observable<Boolean>> create(Provider<?> configProvider,
            Provider<? extends Observable<Boolean>> musicLiteProvider,
            Provider<? extends Observable<OfflinePlaylists>> offlinePlaylistsProvider) {
        return new StreamingObservableFactory(Preconditions3.checkNotNull(musicLiteProvider, "musicLiteProvider"),
                Preconditions3.checkNotNull(offlinePlaylistsProvider, "offlinePlaylistsProvider"));
    }

    static boolean confirmationNeeded(boolean musicLite, OfflinePlaylists downloads) {
        return musicLite && downloads != null && !downloads.isEmpty();
    }

    @Override
    public Observable<Boolean> get() {
        return Observable.combineLatest(musicLiteProvider.get(), offlinePlaylistsProvider.get(),
                new Func2<Boolean, OfflinePlaylists, Boolean>() {
                    @Override
                    public Boolean call(Boolean musicLite, OfflinePlaylists downloads) {
                        return confirmationNeeded(musicLite.booleanValue(), downloads);
                    }
                }).distinctUntilChanged();
    }
}
