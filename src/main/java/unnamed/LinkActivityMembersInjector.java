/*
 * Injects a LinkActivity's fields from five providers captured by create. injectMembers first
 * rejects a null activity with a NullPointerException, then passes the three base-activity
 * providers to ActivityInjector's static helpers, and finally asks the remaining two providers for
 * values written into the activity's own public fields, so the base activity's values are set
 * before LinkActivity's.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/** Injects a LinkActivity: the base activity's values, then its own. */
public final class LinkActivityMembersInjector implements MembersInjector<LinkActivity> {
    /**
     * The first three providers are only handed on for the base activity's fields; the last two
     * fill LinkActivity's own fields.
     */
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<LinkTrackResolver> linkTrackResolverProvider;
    private final Provider<PlaylistCreator> playlistCreatorProvider;

    private LinkActivityMembersInjector(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<LinkTrackResolver> linkTrackResolverProvider, Provider<PlaylistCreator> playlistCreatorProvider) {
        this.curationNavigatorProvider = curationNavigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.linkTrackResolverProvider = linkTrackResolverProvider;
        this.playlistCreatorProvider = playlistCreatorProvider;
    }

    public static MembersInjector<LinkActivity> create(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<LinkTrackResolver> linkTrackResolverProvider, Provider<PlaylistCreator> playlistCreatorProvider) {
        return new LinkActivityMembersInjector(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider, linkTrackResolverProvider, playlistCreatorProvider);
    }

    @Override
    public void injectMembers(LinkActivity instance) {
        // The check comes before any provider is touched, so a null instance never causes a get
        // call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers themselves are passed, so each helper decides when to read its value.
        ActivityInjector.injectCurationNavigator(instance, curationNavigatorProvider);
        ActivityInjector.injectUserContext(instance, userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, pageViewLoggerProvider);
        instance.linkTrackResolver = linkTrackResolverProvider.get();
        instance.playlistCreator = playlistCreatorProvider.get();
    }
}
