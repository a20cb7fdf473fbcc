package unnamed;

import android.content.Context;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.add.AssistedCurationAddToMixActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.MixLoader;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Graph for AssistedCurationAddToMixActivity. It builds its own navigator, user context, context
 * and page-view logger. None of these providers are shared with AssistedCurationComponent, even
 * though they are built the same way.
 */
public final class AddToMixSubcomponentImpl implements AddToMixMembersInjector {
    private final CosmosModule cosmosModule;
    private final LoggerParams loggerParams;
    private AppComponent appModule;

    private Provider<CurationNavigator> curationNavigatorProvider;
    private Provider<UserContext> userContextProvider;
    private Provider<HostActivity> hostActivityProvider;
    private Provider<Context> contextProvider;
    private Provider<LoggingContext2> loggingContextProvider;
    private Provider<PageViewLogger> pageViewLoggerProvider;

    private Provider<ServiceHelper> serviceHelperProvider;

    private Provider<AssistedCurationLogger> loggerProvider;

    private Provider<UserPlaylistsLoader> userPlaylistsLoaderProvider;

    private Provider<MixLoader> mixLoaderProvider;

    private MembersInjector<AssistedCurationAddToMixActivity> addToMixInjector;

    public AddToMixSubcomponentImpl(
        AppComponent appModule,
        CosmosModule cosmosModule,
        LoggerParams loggerParams) {
      this.appModule = appModule;
      // Both modules go through pqu.a and are stored before initialize() reads them.
      this.cosmosModule = pqu.a(cosmosModule);
      this.loggerParams = pqu.a(loggerParams);
      initialize(this.cosmosModule, this.loggerParams);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final CosmosModule cosmosModule, final LoggerParams loggerParams) {
      this.curationNavigatorProvider =
          pqp.a(
              CurationNavigatorFactory.create(
                  (MembersInjector) MembersInjectors.<CurationNavigator>noOp(),
                  AppComponent.getDispatcherDeps(appModule),
                  NavigatorModule.provideNavigator()));
      this.userContextProvider =
          pqp.a(
              UserContextFactory.create(
                  (MembersInjector) MembersInjectors.<UserContext>noOp(),
                  AppComponent.getDispatcherDeps(appModule),
                  NavigatorModule.provideNavigator()));
      this.hostActivityProvider = ProvideActivityFactory.create(cosmosModule);
      // The context is the host activity provider under another type. The cast is unchecked, so
      // HostActivity must be usable as a Context.
      this.contextProvider = (Provider<Context>) (Provider) hostActivityProvider;
      this.loggingContextProvider = ProvideLoggingContextFactory.create(cosmosModule);
      this.pageViewLoggerProvider =
          pqp.a(
              PageViewLoggerFactory.create(
                  contextProvider,
                  AppComponent.getLoggerSource(appModule),
                  loggingContextProvider,
                  AppComponent.getPreviewSource(appModule),
                  AppComponent.getSessionSource(appModule)));
      // The same loggerParams instance feeds the service helper, the logger and both loaders.
      this.serviceHelperProvider =
          pqp.a(
              ServiceHelperFactory.create(loggerParams, contextProvider));
      this.loggerProvider =
          pqp.a(
              AssistedCurationLoggerFromParamsFactory.create(
                  loggerParams, AppComponent.getLoggerSource(appModule)));
      this.userPlaylistsLoaderProvider =
          pqp.a(
              UserPlaylistsLoaderFromParamsFactory.create(
                  loggerParams,
                  AppComponent.getRepositorySource(appModule),
                  AppComponent.getPlayerConfigSource(appModule)));
      this.mixLoaderProvider =
          pqp.a(
              MixLoaderFactory.create(
                  loggerParams,
                  AppComponent.getRepositorySource(appModule),
                  AppComponent.getPlayerConfigSource(appModule)));
      // All seven providers must be assigned above this line, because their current values are
      // captured here.
      this.addToMixInjector =
          AddToMixActivityMembersInjector.create(
              curationNavigatorProvider,
              userContextProvider,
              pageViewLoggerProvider,
              serviceHelperProvider,
              loggerProvider,
              userPlaylistsLoaderProvider,
              mixLoaderProvider);
    }

    @Override
    public void injectMembers(AssistedCurationAddToMixActivity assistedCurationAddToMixActivity) {
      addToMixInjector.injectMembers(assistedCurationAddToMixActivity);
    }
}
