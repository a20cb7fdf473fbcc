package unnamed;

import android.content.Context;

import com.spotify.music.spotlets.assistedcuration.naming.AssistedCurationNamingActivity;
import com.spotify.music.spotlets.assistedcuration.naming.AssistedCurationNamingLogger;

import dagger.internal.MembersInjectors;

/**
 * Graph for com.spotify.music.spotlets.assistedcuration.naming.AssistedCurationNamingActivity. It
 * is distinct from the naming activity of the same simple name injected by DialogSubcomponentImpl.
 */
final class NamingSubcomponentImpl implements AssistedCurationNamingInjector {
    private final CosmosModule cosmosModule;
    private final AssistedCurationNamingModule namingModule;
    private AppComponent appModule;

    private qvv<CurationNavigator> curationNavigatorProvider;
    private qvv<UserContext> userContextProvider;
    private qvv<HostActivity> hostActivityProvider;
    private qvv<Context> contextProvider;
    private qvv<LoggingContext2> loggingContextProvider;
    private qvv<PageViewLogger> pageViewLoggerProvider;

    private qvv<AssistedCurationNamingLogger> namingLoggerProvider;

    private qvv<PlaylistCreator> playlistCreatorProvider;

    private qvv<FolderDataLoaderFactory> folderDataLoaderFactoryProvider;

    private qvv<NamingPlaylistLoader> playlistLoaderProvider;

    private qvv<PlaylistNavigator> playlistNavigatorProvider;

    private qvv<Navigator> navigatorProvider;

    private qvv<AssistedCurationNamingPresenter> presenterProvider;

    private pqa<AssistedCurationNamingActivity> namingInjector;

    NamingSubcomponentImpl(
        AppComponent appModule,
        CosmosModule cosmosModule,
        AssistedCurationNamingModule namingModule) {
      this.appModule = appModule;
      this.cosmosModule = pqu.a(cosmosModule);
      // Both modules go through pqu.a and are stored before initialize() reads them.
      this.namingModule = pqu.a(namingModule);
      initialize(this.cosmosModule, this.namingModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final CosmosModule cosmosModule, final AssistedCurationNamingModule namingModule) {
      this.curationNavigatorProvider =
          pqp.a(
              CurationNavigatorFactory.create(
                  (pqa) MembersInjectors.<CurationNavigator>noOp(),
                  AppComponent.getDispatcherDeps(appModule),
                  NavigatorModule.provideNavigator()));
      this.userContextProvider =
          pqp.a(
              UserContextFactory.create(
                  (pqa) MembersInjectors.<UserContext>noOp(),
                  AppComponent.getDispatcherDeps(appModule),
                  NavigatorModule.provideNavigator()));
      this.hostActivityProvider = ProvideActivityFactory.create(cosmosModule);
      // The context is the host activity provider under an unchecked cast.
      this.contextProvider = (qvv<Context>) (qvv) hostActivityProvider;
      this.loggingContextProvider = ProvideLoggingContextFactory.create(cosmosModule);
      this.pageViewLoggerProvider =
          pqp.a(
              PageViewLoggerFactory.create(
                  contextProvider,
                  AppComponent.getLoggerSource(appModule),
                  loggingContextProvider,
                  AppComponent.getPreviewSource(appModule),
                  AppComponent.getSessionSource(appModule)));
      this.namingLoggerProvider =
          pqp.a(
              AssistedCurationNamingLoggerFactory.create(
                  namingModule, AppComponent.getLoggerSource(appModule)));
      this.playlistCreatorProvider =
          PlaylistCreatorFactory.create(
              AppComponent.getRepositorySource(appModule),
              AppComponent.getFlagsSource(appModule));
      this.folderDataLoaderFactoryProvider =
          FolderDataLoaderFactory_Factory.create(
              AppComponent.getRepositorySource(appModule),
              AppComponent.getFlagsSource(appModule));
      // The playlist loader captures folderDataLoaderFactoryProvider, which must therefore be
      // assigned first.
      this.playlistLoaderProvider =
          NamingPlaylistLoaderFactory.create(
              contextProvider, folderDataLoaderFactoryProvider);
      this.playlistNavigatorProvider =
          pqp.a(
              PlaylistNavigatorFactory.create(
                  contextProvider,
                  AppComponent.getSettingsSource(appModule)));
      // The presenter's Navigator is the playlist navigator seen through an unchecked cast, not
      // NavigatorModule.provideNavigator(). PlaylistNavigator must also be a Navigator.
      this.navigatorProvider = (qvv<Navigator>) (qvv) playlistNavigatorProvider;
      // The naming logger, creator, loader and navigator must all be set above, because the
      // presenter captures their current values.
      this.presenterProvider =
          pqp.a(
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

    @Override
    public void injectMembers(AssistedCurationNamingActivity assistedCurationNamingActivity) {
      namingInjector.a(assistedCurationNamingActivity);
    }
}
