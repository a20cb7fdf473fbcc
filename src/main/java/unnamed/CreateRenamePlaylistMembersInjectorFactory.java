/*
 * Injects a CreateRenamePlaylistActivity from five providers. The navigator, user context and page
 * view logger providers are handed to ActivityInjector's helpers. The track resolver and playlist
 * creator are written straight into the activity's renameService and playlistService fields.
 * create builds the injector once, and each injectMembers call takes its values from the providers
 * at that moment.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.playlist.activity.CreateRenamePlaylistActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects CreateRenamePlaylistActivity: the three values of every activity, the resolver of a
 * source link's tracks and the playlist creator.
 */
public final class CreateRenamePlaylistMembersInjectorFactory implements MembersInjector<CreateRenamePlaylistActivity> {
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<LinkTrackResolver> trackResolverProvider;
    private final Provider<PlaylistCreator> playlistCreatorProvider;

    /**
     * Private, so instances come only through create.
     */
    private CreateRenamePlaylistMembersInjectorFactory(Provider<CurationNavigator> curationNavigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<LinkTrackResolver> trackResolverProvider, Provider<PlaylistCreator> playlistCreatorProvider) {
        this.curationNavigatorProvider = curationNavigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.trackResolverProvider = trackResolverProvider;
        this.playlistCreatorProvider = playlistCreatorProvider;
    }

    public static MembersInjector<CreateRenamePlaylistActivity> create(Provider<CurationNavigator> curationNavigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<LinkTrackResolver> trackResolverProvider, Provider<PlaylistCreator> playlistCreatorProvider) {
        return new CreateRenamePlaylistMembersInjectorFactory(curationNavigatorProvider, userContextProvider,
                pageViewLoggerProvider, trackResolverProvider, playlistCreatorProvider);
    }

    @Override
    public void injectMembers(CreateRenamePlaylistActivity instance) {
        // A null activity fails at once, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers themselves, not their values, are passed on to these helpers.
        ActivityInjector.injectCurationNavigator(instance, curationNavigatorProvider);
        ActivityInjector.injectUserContext(instance, userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, pageViewLoggerProvider);
        // The link track resolver goes into renameService and the playlist creator into
        // playlistService. The field names do not match the types, so keep this pairing when
        // changing either side.
        instance.renameService = trackResolverProvider.get();
        instance.playlistService = playlistCreatorProvider.get();
    }
}
