/*
 * Builds the member injector for CreateRenamePlaylistActivity from app-wide providers and
 * ActivityModule. It sets up the navigator, user context and page-view logger, and also two
 * playlist helpers taken from the app playlist provider. One is a LinkTrackResolver built on a
 * loader. The other is a PlaylistCreator that also uses the app editor provider. Construction
 * follows the dependency order, and inject casts the instance and forwards it.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.spotlets.playlist.activity.CreateRenamePlaylistActivity;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import android.support.v4.app.FragmentActivity;

final class CreateRenamePlaylistInjector implements CreateRenamePlaylistComponent {
    private final ActivityModule appModule;
    private Provider<CurationNavigator> navigatorProvider;
    private Provider<UserContext> userContextProvider;
    private Provider<HostActivity> activityProvider;
    private MembersInjector<CreateRenamePlaylistActivity> activityInjector;
    private AppComponentImpl component;
    private Provider<Context> contextProvider;
    private Provider<LoggingContext2> preferencesProvider;
    private Provider<PageViewLogger> playerProvider;
    private Provider<MetadataClient> playlistProvider;
    private Provider<LinkTrackResolver> editorProvider;
    private Provider<PlaylistCreator> loaderProvider;

    private CreateRenamePlaylistInjector(AppComponentImpl app, ActivityModule activity) {
        this.component = app;
        this.appModule = Preconditions3.checkNotNull(activity);
        this.navigatorProvider = Providers.provider(CurationNavigatorFactory.create((MembersInjector) MembersInjectors.noOp(), AppComponentImpl.applicationProvider(this.component), SchedulerModule.provideScheduler()));
        this.userContextProvider = Providers.provider(UserContextFactory.create((MembersInjector) MembersInjectors.noOp(), AppComponentImpl.applicationProvider(this.component), SchedulerModule.provideScheduler()));
        // ActivityContextFactory supplies the HostActivity, which also serves as the Context for
        // the page-view logger below.
        this.activityProvider = ActivityContextFactory.create(this.appModule);
        this.contextProvider = (Provider) this.activityProvider;
        this.preferencesProvider = ActivityLoggingContextFactory.create(this.appModule);
        this.playerProvider = Providers.provider(PageViewLoggerFactory.create(this.contextProvider, AppComponentImpl.sessionProvider(this.component), this.preferencesProvider, AppComponentImpl.clockProvider(this.component), AppComponentImpl.schedulerProvider(this.component)));
        // The field names do not match the types: playlistProvider holds the MetadataClient
        // loader, editorProvider the LinkTrackResolver and loaderProvider the PlaylistCreator.
        this.playlistProvider = LinkTrackLoaderFactory.create(AppComponentImpl.playlistProvider(this.component));
        // This line reads playlistProvider, so it must come after the loader line.
        this.editorProvider = LinkTrackResolverFactory.create(this.playlistProvider);
        // The creator takes the app playlist provider directly, not the loader built above.
        this.loaderProvider = PlaylistCreatorFactory.create(AppComponentImpl.playlistProvider(this.component), AppComponentImpl.editorProvider(this.component));
        this.activityInjector = CreateRenamePlaylistMembersInjectorFactory.create(this.navigatorProvider, this.userContextProvider, this.playerProvider, this.editorProvider, this.loaderProvider);
    }

    CreateRenamePlaylistInjector(AppComponentImpl app, ActivityModule activity, byte b) {
        this(app, activity);
    }

    /**
     * Any instance other than a CreateRenamePlaylistActivity fails the cast with a
     * ClassCastException before injection.
     */
    @Override
    public final void inject(Object instance) {
        this.activityInjector.injectMembers((CreateRenamePlaylistActivity) instance);
    }
}
