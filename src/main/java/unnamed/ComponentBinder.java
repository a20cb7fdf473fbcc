package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.music.libs.viewuri.ViewUri;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Gives a hubs page its members from its activity: with(module).into(page) fills the page's
 * injected fields (see BaseHubsFragment.bindComponents).
 */
public final class ComponentBinder {
    private final Context context;
    /** The page's activity (the context, when it is one) as the pages' source. */
    private final Provider<CurationPageSource> pageSourceProvider;

    public ComponentBinder(final Context context) {
        this.context = Preconditions2.checkNotNull(context);
        this.pageSourceProvider = new Provider<CurationPageSource>() {
            @Override
            public CurationPageSource get() {
                return context instanceof Activity ? new DefaultCurationPageSource((Activity) context) : null;
            }
        };
    }

    /** The injection for the page of the module (null when the page has none). */
    public Injection with(FragmentModule fragmentModule) {
        return new Injection(fragmentModule);
    }

    /** The injection of the free-tier artist page of the module (null when the page has none). */
    public ArtistNftInjection createArtistNftComponent(FragmentModule fragmentModule) {
        return new ArtistNftInjection();
    }

    /** A player strategy over a player of the page's view (its arguments' key) for the feature. */
    private ContextPlayerStrategy strategy(android.support.v4.app.Fragment fragment, String key,
            com.spotify.music.spotlets.FeatureIdentifier feature) {
        Bundle arguments = fragment.getArguments();
        ViewUri viewUri = arguments == null ? null : (ViewUri) arguments.getParcelable(key);
        return new ContextPlayerStrategy(ServiceLocator.get(PlayerFactory.class).create(
                new ManagedResolver(context, fragment), viewUri == null ? null : viewUri.toString(),
                feature, IntentExtras.getReferrer(fragment)), null, null);
    }

    /**
     * Fills the free-tier artist page's fields: its like manager, logging, the session and offer it
     * builds its request from, trial eligibility, the streaming check, its preferences and player.
     */
    public final class ArtistNftInjection {
        ArtistNftInjection() {
        }

        public void inject(final ArtistNftFragment fragment) {
            final Context app = context.getApplicationContext();
            ArtistNftFragmentMembersInjector.create(
                    Instances.of(new ServiceHelper()),
                    Instances.of(new EventLogger3()),
                    // The session knows no offer for the user (see the core's premium service).
                    Instances.of(rx.Observable.just((com.spotify.mobile.android.ui.activity.upsell.model.Offer) null)),
                    Instances.of(new NavigationObservableHolder(app)),
                    Instances.of(new SchedulerProvider()),
                    Instances.of(new TrialEligibility(AutoTrialPreferencesFactory.create(Instances.of(app)).get())),
                    // No streaming limit applies, so plays need no confirmation.
                    Instances.of(new com.spotify.music.spotlets.nft.gravity.musiclite.MusicLiteStreamingCheck(
                            context, fragment, rx.Observable.just(false))),
                    Instances.of(new NftPreferences(app)),
                    new Factory<ContextPlayerStrategy>() {
                        @Override
                        public ContextPlayerStrategy get() {
                            return strategy(fragment, "artist_uri", FeatureIdentifiers.NFT_ARTIST);
                        }
                    },
                    pageSourceProvider).injectMembers(fragment);
        }
    }

    /** Fills a page's fields. */
    public final class Injection {
        private final FragmentModule fragmentModule;

        Injection(FragmentModule fragmentModule) {
            this.fragmentModule = fragmentModule;
        }

        /**
         * The artist page: plays go to a player of the page's view (with the page it was opened
         * from as referrer), the page's rows are marked by the user's explicit-content setting.
         */
        public void into(final ArtistHubFragment fragment) {
            // On the main activity the page's graph (ArtistHubInjector) is built from the
            // activity's component and the page's module.
            if (fragmentModule != null && context instanceof com.spotify.music.MainActivity
                    && ((com.spotify.music.MainActivity) context).getComponent() instanceof ActivityComponentImpl) {
                new ArtistHubInjector((ActivityComponentImpl) ((com.spotify.music.MainActivity) context).getComponent(),
                        fragmentModule, (byte) 0).injectMembers(fragment);
                return;
            }
            Factory<ContextPlayerStrategy> strategy = new Factory<ContextPlayerStrategy>() {
                @Override
                public ContextPlayerStrategy get() {
                    Bundle arguments = fragment.getArguments();
                    ViewUri viewUri = arguments == null ? null : (ViewUri) arguments.getParcelable("uri");
                    return new ContextPlayerStrategy(ServiceLocator.get(PlayerFactory.class).create(
                            new ManagedResolver(context, fragment), viewUri == null ? null : viewUri.toString(),
                            FeatureIdentifiers.ARTIST, IntentExtras.getReferrer(fragment)), null, null);
                }
            };
            Factory<ExplicitContentFilter> filter = new Factory<ExplicitContentFilter>() {
                @Override
                public ExplicitContentFilter get() {
                    return new ExplicitContentFilter(new Navigator2(null, new ExplicitContentPreferences(
                            ServiceLocator.get(PreferencesProvider2.class).getCache(context))));
                }
            };
            ArtistHubFragment_MembersInjector.create(strategy, filter, pageSourceProvider).injectMembers(fragment);
        }
    }
}
