package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;
import com.spotify.music.spotlets.feedback.FeedbackHelper;

import dagger.android.AndroidInjector;
import rx.Observable;

/**
 * Builds the player activity graph's injector of the full-screen NowPlayingFragment: the
 * activity's navigator, the app's preference cache (feature switches such as behind-the-lyrics),
 * the schedulers, the event log, the feedback helper and the upsell offer (none while the premium
 * stand-in offers nothing). The screen's units and its flags are its own.
 */
final class NowPlayingFragmentInjector extends AndroidInjector.Builder {
    private final PlayerActivityComponent activityComponent;
    NowPlayingFragment fragment;

    NowPlayingFragmentInjector(PlayerActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector build() {
        if (this.fragment == null) {
            throw new IllegalStateException(NowPlayingFragment.class.getCanonicalName() + " must be set");
        }
        return new AndroidInjector<NowPlayingFragment>() {
            @Override
            @SuppressWarnings("unchecked")
            public void inject(NowPlayingFragment instance) {
                PlayerActivityComponent graph = NowPlayingFragmentInjector.this.activityComponent;
                // The graph's own navigator provider is fed the player where it wants the resolver.
                instance.pageNavigator = new PlaylistNavigator(instance.getActivity(),
                        ServiceLocator.get(com.spotify.cosmos.android.RxResolver.class));
                instance.featureFlagStore = (Cache<Object>) graph.component.get(Cache.class);
                instance.schedulerProvider = ServiceLocator.get(IoMainSchedulers.class);
                instance.eventSender = ServiceLocator.get(EventLogger3.class);
                instance.feedbackHelper = ServiceLocator.get(FeedbackHelper.class);
                instance.upsellOffer = Observable.just(Optional.<Offer>absent());
                // The content unit's inputs: the lyrics cards' stored tracks, the artists with
                // concerts and what the concert card needs.
                instance.infoUnitProvider = new OfferFactory(instance.featureFlagStore);
                instance.headUnitProvider = new ConcertArtistsCache(instance.featureFlagStore);
                instance.navigationUnitProvider = new ContentUnitSettings(new ArtistConcertsRepository(new JsonRequester()),
                        new LocationStore(instance.getActivity()), new javax.inject.Provider<ConcertsMapper>() {
                            @Override
                            public ConcertsMapper get() {
                                return new ConcertsMapper();
                            }
                        }, new ModelObservable<com.spotify.mobile.android.spotlets.eventshub.model.ArtistConcertsModel>(), new ConcertCardEvents(instance.eventSender));
            }
        };
    }

    @Override
    public void seedInstance(Object instance) {
        this.fragment = Preconditions3.checkNotNull((NowPlayingFragment) instance);
    }
}
