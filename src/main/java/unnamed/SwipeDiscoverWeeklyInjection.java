/*
 * Builds the swipe fragment's dependencies by hand from providers. inject makes one instance per
 * fragment, holding the activity and the fragment's arguments. swipeFragmentComponent wires
 * providers for the resolver, the arguments, the presenter and the adapter. The injector it
 * returns hands the presenter and adapter providers, with the shared filter, to
 * SwipeFragmentMembersInjector to fill the fragment's fields.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.playlist.model.policy.DecorationPolicy;
import com.spotify.mobile.android.playlist.model.policy.Policy;
import com.spotify.mobile.android.spotlets.swipedw.SwipeDiscoverWeeklyPresenter;
import com.spotify.music.libs.viewuri.ViewUris;

import java.util.List;

import javax.inject.Provider;

import rx.Observable;

/**
 * The graph of the swipe card stack (the SharedComponent its fragment injects itself from): the
 * presenter over the weekly playlist's sample tracks minus the favorites playlist's (the fragment's
 * arguments name both playlists, "discover-weekly-uri" and "favorites-playlist-uri"), the card
 * adapter and the swipe filter. The swipe activity injects its fragment through it as the
 * fragment attaches.
 */
public final class SwipeDiscoverWeeklyInjection implements SharedComponent {
    private final FragmentActivity activity;
    private final Bundle arguments;

    private SwipeDiscoverWeeklyInjection(FragmentActivity activity, Bundle arguments) {
        this.activity = activity;
        // A fragment without arguments gets an empty Bundle, so the getString calls below return
        // null for the playlist uris instead of failing on a null bundle.
        this.arguments = arguments == null ? new Bundle() : arguments;
    }

    /** Fills the fragment when it is the swipe page; other fragments are left alone. */
    public static void inject(FragmentActivity activity, Fragment fragment) {
        if (fragment instanceof SwipeDiscoverWeeklyFragment) {
            ((SwipeDiscoverWeeklyFragment) fragment).injectDependencies(
                    new SwipeDiscoverWeeklyInjection(activity, fragment.getArguments()), null);
        }
    }

    @Override
    public SwipeFragmentInjector swipeFragmentComponent(FragmentModule fragmentModule) {
        // The resolver is looked up through ServiceLocator on each get, not when the component is
        // built.
        final Provider<RxResolver> resolver = new Provider<RxResolver>() {
            @Override
            public RxResolver get() {
                return ServiceLocator.get(RxResolver.class);
            }
        };
        final Provider<Bundle> bundle = new Provider<Bundle>() {
            @Override
            public Bundle get() {
                return arguments;
            }
        };
        // Each get builds a new presenter, with its own sample-track stream, preview player and
        // track appender. The stream is made from a playlist data loader, the arguments bundle and
        // a policy carrying a DecorationPolicy.
        final Provider<SwipeDiscoverWeeklyPresenter> presenter = new Provider<SwipeDiscoverWeeklyPresenter>() {
            @Override
            public SwipeDiscoverWeeklyPresenter get() {
                Observable<List<com.spotify.mobile.android.spotlets.swipedw.SwipeSampleTrack>> sampleTracks =
                        SampleTracksObservableProvider.create(
                                PlaylistDataLoaderFactory_Factory.create(resolver, new Provider<ObjectMapperFactory>() {
                                    @Override
                                    public ObjectMapperFactory get() {
                                        return new ObjectMapperFactory();
                                    }
                                }), bundle, new Provider<Policy>() {
                                    @Override
                                    public Policy get() {
                                        return new Policy(new DecorationPolicy());
                                    }
                                }).get();
                // The activity serves as both arguments of ManagedResolver, and the preview player
                // gets the swipe screen's view uri.
                PreviewPlayer previews = new PreviewPlayer(new com.spotify.cosmos.android.ManagedResolver(activity, activity),
                        ViewUris.SWIPE_DISCOVER_WEEKLY);
                // The preview url template is read from MapValueProvider under
                // "audio-preview-url-template". The track appender gets a resolver taken from the
                // provider above.
                return new SwipeDiscoverWeeklyPresenter(new SwipePreviewPlayer(previews), sampleTracks, new SwipeLogger(),
                        ServiceLocator.get(MapValueProvider.class).getValue("audio-preview-url-template"),
                        arguments.getString("favorites-playlist-uri"), arguments.getString("discover-weekly-uri"),
                        ServiceLocator.get(Schedulers.class), new PlaylistTrackAppender(resolver.get()));
            }
        };
        final Provider<SampleTrackAdapter> adapter = new Provider<SampleTrackAdapter>() {
            @Override
            public SampleTrackAdapter get() {
                // The adapter inflates rows through the activity's LayoutInflater and loads images
                // with the bitmap loader from PicassoProvider.
                return new SampleTrackAdapter(LayoutInflater.from(activity), ServiceLocator.get(PicassoProvider.class).getBitmapLoader());
            }
        };
        return new SwipeFragmentInjector() {
            @Override
            public void inject(SwipeDiscoverWeeklyFragment fragment) {
                // Nothing is built until the fragment calls inject; only then are the presenter
                // and adapter made, from the providers captured above.
                SwipeFragmentMembersInjector.create(presenter, adapter, SampleTrackFilterFactory.getInstance()).injectMembers(fragment);
            }
        };
    }
}
