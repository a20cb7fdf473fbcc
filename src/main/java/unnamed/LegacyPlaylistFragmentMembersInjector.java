/*
 * Fills the six injected fields of a PlaylistFragment from the six providers given to create. The
 * injectMembers method rejects a null fragment, then asks each provider for one value and assigns
 * it straight to the matching public field, in the order the providers were passed. The injector
 * keeps only providers and holds no fragment, so it can serve each new fragment the same way.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.playlist.fragments.legacy_orbit.PlaylistFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the playlist screen's injected fields: auto-trial manager, toolbar, page logger, share
 * controller, navigator and promoted-track section.
 */
public final class LegacyPlaylistFragmentMembersInjector implements MembersInjector<PlaylistFragment> {
    private final Provider<AutoTrialManager> autoTrialManagerProvider;
    private final Provider<?> toolbarProvider;
    private final Provider<?> pageLoggerProvider;
    private final Provider<ShareController> shareControllerProvider;
    private final Provider<Navigator2> navigatorProvider;
    private final Provider<PromotedTrackSection> promotedTrackSectionProvider;

    /**
     * Providers are stored as given. A null provider is accepted here and only fails, with a
     * NullPointerException, when injectMembers reaches it.
     */
    private LegacyPlaylistFragmentMembersInjector(Provider<AutoTrialManager> autoTrialManagerProvider, Provider<?> toolbarProvider,
            Provider<?> pageLoggerProvider, Provider<ShareController> shareControllerProvider, Provider<Navigator2> navigatorProvider,
            Provider<PromotedTrackSection> promotedTrackSectionProvider) {
        this.autoTrialManagerProvider = autoTrialManagerProvider;
        this.toolbarProvider = toolbarProvider;
        this.pageLoggerProvider = pageLoggerProvider;
        this.shareControllerProvider = shareControllerProvider;
        this.navigatorProvider = navigatorProvider;
        this.promotedTrackSectionProvider = promotedTrackSectionProvider;
    }

    /**
     * This is the only way to get an instance, since the constructor is private.
     */
    public static MembersInjector<PlaylistFragment> create(Provider<AutoTrialManager> autoTrialManagerProvider, Provider<?> toolbarProvider,
            Provider<?> pageLoggerProvider, Provider<ShareController> shareControllerProvider, Provider<Navigator2> navigatorProvider,
            Provider<PromotedTrackSection> promotedTrackSectionProvider) {
        return new LegacyPlaylistFragmentMembersInjector(autoTrialManagerProvider, toolbarProvider, pageLoggerProvider,
                shareControllerProvider, navigatorProvider, promotedTrackSectionProvider);
    }

    @Override
    public void injectMembers(PlaylistFragment instance) {
        // A null fragment is rejected before any provider is asked, so a failed call leaves no
        // provider invoked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get runs once per injection. A provider that returns a new object on
        // each call gives every fragment its own.
        instance.autoTrialManager = autoTrialManagerProvider.get();
        instance.toolbar = toolbarProvider.get();
        instance.pageLogger = pageLoggerProvider.get();
        instance.shareController = shareControllerProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.promotedTrackSection = promotedTrackSectionProvider.get();
    }
}
