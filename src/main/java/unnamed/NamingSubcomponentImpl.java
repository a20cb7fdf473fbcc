/*
 * Builds what AssistedCurationNamingActivity needs to name and create a playlist: a naming logger
 * from the naming module, a playlist creator and folder-aware playlist loader from app repository
 * sources, and a playlist navigator, all fed into one cached presenter. The constructor
 * null-checks both modules and runs initialize(), which must assign each provider before the next
 * factory captures it; injectMembers then delegates. The host activity from CosmosModule acts as
 * the Context for page-view logging, the playlist loader and the navigator.
 */
package unnamed;

import android.content.Context;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs.AssistedCurationNamingActivity;
import com.spotify.music.spotlets.assistedcuration.naming.AssistedCurationNamingLogger;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

final class NamingSubcomponentImpl implements AssistedCurationNamingInjector {
    private final CosmosModule cosmosModule;
    private final AssistedCurationNamingModule namingModule;
    /**
     * Stored without a null check; only AppComponent's static getters read it.
     */
    private AppComponent appModule;

    private Provider<CurationNavigator> curationNavigatorProvider;
    private Provider<UserContext> userContextProvider;
    private Provider<HostActivity> hostActivityProvider;
    private Provider<Context> contextProvider;
    private Provider<LoggingContext2> loggingContextProvider;
    private Provider<PageViewLogger> pageViewLoggerProvider;

    private Provider<AssistedCurationNamingLogger> namingLoggerProvider;

    private Provider<PlaylistCreator> playlistCreatorProvider;

    private Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider;

    private Provider<NamingPlaylistLoader> playlistLoaderProvider;

    private Provider<PlaylistNavigator> playlistNavigatorProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<AssistedCurationNamingPresenter> presenterProvider;

    private MembersInjector<AssistedCurationNamingActivity> namingInjector;

    NamingSubcomponentImpl(
        AppComponent appModule,
        CosmosModule cosmosModule,
        AssistedCurationNamingModule namingModule) {
      this.appModule = appModule;
      this.cosmosModule = Preconditions.checkNotNull(cosmosModule);
      // Both modules go through Preconditions.checkNotNull and are stored before initialize() reads them.
      this.namingModule = Preconditions.checkNotNull(namingModule);
      initialize(this.cosmosModule, this.namingModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final CosmosModule cosmosModule, final AssistedCurationNamingModule namingModule) {
      this.curationNavigatorProvider =
          DoubleCheck.provider(
              CurationNavigatorFactory.create(
                  (MembersInjector) MembersInjectors.<CurationNavigator>noOp(),
                  AppComponent.getDispatcherDeps(appModule),
                  NavigatorModule.provideNavigator()));
      this.userContextProvider =
          DoubleCheck.provider(
              UserContextFactory.create(
                  (MembersInjector) MembersInjectors.<UserContext>noOp(),
                  AppComponent.getDispatcherDeps(appModule),
                  NavigatorModule.provideNavigator()));
      this.hostActivityProvider = ProvideActivityFactory.create(cosmosModule);
      // Unchecked raw cast: Context requests receive the object the host-activity provider
      // returns.
      this.contextProvider = (Provider<Context>) (Provider) hostActivityProvider;
      this.loggingContextProvider = ProvideLoggingContextFactory.create(cosmosModule);
      this.pageViewLoggerProvider =
          DoubleCheck.provider(
              PageViewLoggerFactory.create(
                  contextProvider,
                  AppComponent.getLoggerSource(appModule),
                  loggingContextProvider,
                  AppComponent.getPreviewSource(appModule),
                  AppComponent.getSessionSource(appModule)));
      this.namingLoggerProvider =
          DoubleCheck.provider(
              AssistedCurationNamingLoggerFactory.create(
                  namingModule, AppComponent.getLoggerSource(appModule)));
      // Not wrapped in DoubleCheck, unlike the presenter that consumes it.
      this.playlistCreatorProvider =
          PlaylistCreatorFactory.create(
              AppComponent.getRepositorySource(appModule),
              AppComponent.getObjectMapper(appModule));
      // Shares the repository source and object mapper with the playlist creator; neither this
      // factory nor the playlist loader built from it is cached.
      this.folderDataLoaderFactoryProvider =
          FolderDataLoaderFactory_Factory.create(
              AppComponent.getRepositorySource(appModule),
              AppComponent.getObjectMapper(appModule));
      this.playlistLoaderProvider =
          NamingPlaylistLoaderFactory.create(
              contextProvider, folderDataLoaderFactoryProvider);
      // Cached and then exposed as a plain Navigator through an unchecked raw cast, so the
      // presenter's navigator is this same PlaylistNavigator object.
      this.playlistNavigatorProvider =
          DoubleCheck.provider(
              PlaylistNavigatorFactory.create(
                  contextProvider,
                  AppComponent.getSettingsSource(appModule)));
      this.navigatorProvider = (Provider<Navigator>) (Provider) playlistNavigatorProvider;
      // Assigned last among the providers because it needs the logger, creator, loader and
      // navigator fields already set.
      this.presenterProvider =
          DoubleCheck.provider(
              AssistedCurationNamingPresenterFactory.create(
                  namingModule,
                  namingLoggerProvider,
                  playlistCreatorProvider,
                  playlistLoaderProvider,
                  navigatorProvider));
      this.namingInjector =
          AssistedCurationNamingActivityMembersInjector.create(
              curationNavigatorProvider,
              userContextProvider,
              pageViewLoggerProvider,
              presenterProvider);
    }

    /**
     * Only forwards to the injector assembled in initialize().
     */
    @Override
    public void injectMembers(AssistedCurationNamingActivity assistedCurationNamingActivity) {
      namingInjector.injectMembers(assistedCurationNamingActivity);
    }
}
