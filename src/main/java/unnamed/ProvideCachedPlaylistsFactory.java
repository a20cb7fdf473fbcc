/*
 * Factory for the page's observable list of cached playlists, built anew on each get from the
 * fragment's context and the located PrecachedPlaylistsSource.
 */
package unnamed;

import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import rx.Observable;
import rx.functions.Func0;

public final class ProvideCachedPlaylistsFactory implements Factory<Observable<List<CachedPlaylist>>> {
    private static boolean assertionsDisabled;
    /**
     * Kept so get can read the fragment's context each time it is called.
     */
    private final FragmentModule2 fragmentModule;

    static {
        boolean z;
        if (!ProvideCachedPlaylistsFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private ProvideCachedPlaylistsFactory(FragmentModule2 fragmentModule) {
        if (!assertionsDisabled && fragmentModule == null) {
            throw new AssertionError();
        }
        this.fragmentModule = fragmentModule;
    }

    @Override
    public final Observable<List<CachedPlaylist>> get() {
        // The located source is wrapped in OfflineFallback, its resolved delegate is shared so
        // concurrent subscribers use one upstream subscription, and FeaturedPlaylistMerger with
        // the fragment's context gives the returned merged list; a null result throws with the
        // given message.
        return Preconditions.checkNotNull(
                new FeaturedPlaylistMerger(fragmentModule.fragment.getContext(), new OfflineFallback<>(
                        (Func0) ServiceLocator.get(PrecachedPlaylistsSource.class)).resolveDelegate().share())
                        .mergedPlaylists(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Observable<List<CachedPlaylist>>> create(FragmentModule2 fragmentModule) {
        return new ProvideCachedPlaylistsFactory(fragmentModule);
    }
}
