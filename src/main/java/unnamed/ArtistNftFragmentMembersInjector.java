/*
 * Fills the injected fields of ArtistNftFragment from providers given at creation. create builds
 * the injector, and the constructor null-checks each provider. injectMembers calls each provider's
 * get once per injection and assigns the result to the matching field, so every injection takes
 * whatever the providers return at that moment. A null fragment raises NullPointerException with a
 * message. The flags field is not among those filled; onCreate sets it.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.model.Offer;
import com.spotify.music.spotlets.nft.gravity.musiclite.MusicLiteStreamingCheck;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;

public final class ArtistNftFragmentMembersInjector implements MembersInjector<ArtistNftFragment>
{
    /**
     * Holds the negation of desiredAssertionStatus. The null checks below therefore throw
     * AssertionError only when assertions are enabled for this class.
     */
    private static boolean assertionsEnabled;
    /**
     * Supplies the fragment's likeManager field.
     */
    private final Provider<ServiceHelper> presenterProvider;
    private final Provider<EventLogger3> contextRegistryProvider;
    private final Provider<Observable<Offer>> offerProvider;
    private final Provider<NavigationObservableHolder> sessionProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<TrialEligibility> trialProvider;
    private final Provider<MusicLiteStreamingCheck> streamingCheckProvider;
    private final Provider<NftPreferences> libraryProvider;
    private final Provider<ContextPlayerStrategy> strategyProvider;
    /**
     * Supplies the fragment's hubsConfig page source.
     */
    private final Provider<CurationPageSource> hubsProvider;
    
    static {
        ArtistNftFragmentMembersInjector.assertionsEnabled = !ArtistNftFragmentMembersInjector.class.desiredAssertionStatus();
    }
    
    /**
     * Checks and stores the ten providers in order. When assertions are disabled, null providers
     * are stored without complaint.
     */
    private ArtistNftFragmentMembersInjector(final Provider<ServiceHelper> presenterProvider, final Provider<EventLogger3> contextRegistryProvider, final Provider<Observable<Offer>> offerProvider, final Provider<NavigationObservableHolder> sessionProvider, final Provider<SchedulerProvider> schedulerProvider, final Provider<TrialEligibility> trialProvider, final Provider<MusicLiteStreamingCheck> streamingCheckProvider, final Provider<NftPreferences> libraryProvider, final Provider<ContextPlayerStrategy> strategyProvider, final Provider<CurationPageSource> hubsProvider) {
        if (!ArtistNftFragmentMembersInjector.assertionsEnabled && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!ArtistNftFragmentMembersInjector.assertionsEnabled && contextRegistryProvider == null) {
            throw new AssertionError();
        }
        this.contextRegistryProvider = contextRegistryProvider;
        if (!ArtistNftFragmentMembersInjector.assertionsEnabled && offerProvider == null) {
            throw new AssertionError();
        }
        this.offerProvider = offerProvider;
        if (!ArtistNftFragmentMembersInjector.assertionsEnabled && sessionProvider == null) {
            throw new AssertionError();
        }
        this.sessionProvider = sessionProvider;
        if (!ArtistNftFragmentMembersInjector.assertionsEnabled && schedulerProvider == null) {
            throw new AssertionError();
        }
        this.schedulerProvider = schedulerProvider;
        if (!ArtistNftFragmentMembersInjector.assertionsEnabled && trialProvider == null) {
            throw new AssertionError();
        }
        this.trialProvider = trialProvider;
        if (!ArtistNftFragmentMembersInjector.assertionsEnabled && streamingCheckProvider == null) {
            throw new AssertionError();
        }
        this.streamingCheckProvider = streamingCheckProvider;
        if (!ArtistNftFragmentMembersInjector.assertionsEnabled && libraryProvider == null) {
            throw new AssertionError();
        }
        this.libraryProvider = libraryProvider;
        if (!ArtistNftFragmentMembersInjector.assertionsEnabled && strategyProvider == null) {
            throw new AssertionError();
        }
        this.strategyProvider = strategyProvider;
        if (!ArtistNftFragmentMembersInjector.assertionsEnabled && hubsProvider == null) {
            throw new AssertionError();
        }
        this.hubsProvider = hubsProvider;
    }
    
    /**
     * Only entry point, since the constructor is private.
     */
    public static MembersInjector<ArtistNftFragment> create(final Provider<ServiceHelper> presenterProvider, final Provider<EventLogger3> contextRegistryProvider, final Provider<Observable<Offer>> offerProvider, final Provider<NavigationObservableHolder> sessionProvider, final Provider<SchedulerProvider> schedulerProvider, final Provider<TrialEligibility> trialProvider, final Provider<MusicLiteStreamingCheck> streamingCheckProvider, final Provider<NftPreferences> libraryProvider, final Provider<ContextPlayerStrategy> strategyProvider, final Provider<CurationPageSource> hubsProvider) {
        return new ArtistNftFragmentMembersInjector(presenterProvider, contextRegistryProvider, offerProvider, sessionProvider, schedulerProvider, trialProvider, streamingCheckProvider, libraryProvider, strategyProvider, hubsProvider);
    }
    
    @Override
    public final void injectMembers(final ArtistNftFragment artistNftFragment) {
        if (artistNftFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        artistNftFragment.likeManager = this.presenterProvider.get();
        artistNftFragment.contextRegistry = this.contextRegistryProvider.get();
        artistNftFragment.offerObservable = this.offerProvider.get();
        artistNftFragment.sessionStateProvider = this.sessionProvider.get();
        artistNftFragment.scheduler = this.schedulerProvider.get();
        artistNftFragment.trialEligibility = this.trialProvider.get();
        artistNftFragment.streamingCheck = this.streamingCheckProvider.get();
        artistNftFragment.libraryManager = this.libraryProvider.get();
        artistNftFragment.contextPlayerStrategy = this.strategyProvider.get();
        artistNftFragment.hubsConfig = this.hubsProvider.get();
    }
}
