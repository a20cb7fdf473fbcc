/*
 * Creates a new SwipeDiscoverWeeklyPresenter on every get call. It pulls each of the eight
 * dependencies from its provider at that moment: a preview player, the sample track stream, a
 * logger, the preview URL stream, two playlist URIs, the schedulers and the track appender. The
 * providers are checked for null only when assertions are enabled.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.swipedw.SwipeDiscoverWeeklyPresenter;
import com.spotify.mobile.android.spotlets.swipedw.SwipeSampleTrack;

import java.util.List;
import javax.inject.Provider;
import rx.Observable;
import dagger.internal.Factory;

public final class SwipeDiscoverWeeklyPresenterProvider implements Factory<SwipeDiscoverWeeklyPresenter> {
    /**
     * True when assertions are off, which skips every null check in the constructor.
     */
    private static boolean assertionsDisabled = (!SwipeDiscoverWeeklyPresenterProvider.class.desiredAssertionStatus());
    /**
     * The two URI providers share the type Provider<String>, so swapping them in create, the
     * constructor or get would still compile. In all three places the favorites URI comes before
     * the discover weekly URI.
     */
    private final Provider<String> discoverWeeklyUriProvider;
    private final Provider<SwipePreviewPlayer> dependencyProvider;
    private final Provider<Observable<String>> previewUrlProvider;
    private final Provider<PlaylistTrackAppender> playlistServiceProvider;
    private final Provider<String> favoritesUriProvider;
    private final Provider<Observable<List<SwipeSampleTrack>>> tracksProvider;
    private final Provider<SwipeLogger> logProvider;
    private final Provider<Schedulers> sessionProvider;

    /**
     * The nested checks run in parameter order, and the first null provider raises AssertionError.
     */
    private SwipeDiscoverWeeklyPresenterProvider(Provider<SwipePreviewPlayer> dependencyProvider, Provider<Observable<List<SwipeSampleTrack>>> tracksProvider, Provider<SwipeLogger> logProvider, Provider<Observable<String>> previewUrlProvider, Provider<String> favoritesUriProvider, Provider<String> discoverWeeklyUriProvider, Provider<Schedulers> sessionProvider, Provider<PlaylistTrackAppender> playlistServiceProvider) {
        if (assertionsDisabled || dependencyProvider != null) {
            this.dependencyProvider = dependencyProvider;
            if (assertionsDisabled || tracksProvider != null) {
                this.tracksProvider = tracksProvider;
                if (assertionsDisabled || logProvider != null) {
                    this.logProvider = logProvider;
                    if (assertionsDisabled || previewUrlProvider != null) {
                        this.previewUrlProvider = previewUrlProvider;
                        if (assertionsDisabled || favoritesUriProvider != null) {
                            this.favoritesUriProvider = favoritesUriProvider;
                            if (assertionsDisabled || discoverWeeklyUriProvider != null) {
                                this.discoverWeeklyUriProvider = discoverWeeklyUriProvider;
                                if (assertionsDisabled || sessionProvider != null) {
                                    this.sessionProvider = sessionProvider;
                                    if (assertionsDisabled || playlistServiceProvider != null) {
                                        this.playlistServiceProvider = playlistServiceProvider;
                                        return;
                                    }
                                    throw new AssertionError();
                                }
                                throw new AssertionError();
                            }
                            throw new AssertionError();
                        }
                        throw new AssertionError();
                    }
                    throw new AssertionError();
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<SwipeDiscoverWeeklyPresenter> create(Provider<SwipePreviewPlayer> dependencyProvider, Provider<Observable<List<SwipeSampleTrack>>> tracksProvider, Provider<SwipeLogger> logProvider, Provider<Observable<String>> previewUrlProvider, Provider<String> favoritesUriProvider, Provider<String> discoverWeeklyUriProvider, Provider<Schedulers> sessionProvider, Provider<PlaylistTrackAppender> playlistServiceProvider) {
        return new SwipeDiscoverWeeklyPresenterProvider(dependencyProvider, tracksProvider, logProvider, previewUrlProvider, favoritesUriProvider, discoverWeeklyUriProvider, sessionProvider, playlistServiceProvider);
    }

    @Override
    public final SwipeDiscoverWeeklyPresenter get() {
        // Arguments follow the presenter constructor's order: player, tracks, logger, preview URL
        // stream, favorites URI, discover weekly URI, schedulers and appender. The raw Observable
        // casts drop the element types.
        return new SwipeDiscoverWeeklyPresenter(this.dependencyProvider.get(), (Observable) this.tracksProvider.get(), this.logProvider.get(), (Observable) this.previewUrlProvider.get(), this.favoritesUriProvider.get(), this.discoverWeeklyUriProvider.get(), this.sessionProvider.get(), this.playlistServiceProvider.get());
    }
}
