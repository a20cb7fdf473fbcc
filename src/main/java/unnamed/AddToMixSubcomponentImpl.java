/*
 * Wires the dependencies of AssistedCurationAddToMixActivity: app-wide sources come from
 * AppComponent, the host activity and logging context from CosmosModule, and screen-specific
 * inputs from LoggerParams. The constructor null-checks the modules and runs initialize() once;
 * injectMembers then delegates to the members injector assembled there. The navigation,
 * user-context, page-view, service-helper, logger and both loader providers are wrapped in
 * DoubleCheck, so each object is created on first use and reused for every later injection through
 * the same instance.
 */
package unnamed;

import android.content.Context;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.add.AssistedCurationAddToMixActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.MixLoader;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class AddToMixSubcomponentImpl implements AddToMixMembersInjector {
    private final CosmosModule cosmosModule;
    private final LoggerParams loggerParams;
    /**
     * Stored without a null check; it is only passed to AppComponent's static getters during
     * initialize().
     */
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
      // Both modules go through Preconditions.checkNotNull and are stored before initialize() reads them.
      this.cosmosModule = Preconditions.checkNotNull(cosmosModule);
      this.loggerParams = Preconditions.checkNotNull(loggerParams);
      initialize(this.cosmosModule, this.loggerParams);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final CosmosModule cosmosModule, final LoggerParams loggerParams) {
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
      // Unchecked raw cast: Context requests receive whatever object the host-activity provider
      // returns, and a mismatch would surface only as a ClassCastException where the value is
      // used.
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
      // Built from the params and the activity Context, so contextProvider must already be
      // assigned when this line runs.
      this.serviceHelperProvider =
          DoubleCheck.provider(
              ServiceHelperFactory.create(loggerParams, contextProvider));
      this.loggerProvider =
          DoubleCheck.provider(
              AssistedCurationLoggerFromParamsFactory.create(
                  loggerParams, AppComponent.getLoggerSource(appModule)));
      // This loader and the mix loader below take the same three inputs but come from different
      // factories and are cached separately, so they are distinct objects.
      this.userPlaylistsLoaderProvider =
          DoubleCheck.provider(
              UserPlaylistsLoaderFromParamsFactory.create(
                  loggerParams,
                  AppComponent.getRepositorySource(appModule),
                  AppComponent.getPlayerConfigSource(appModule)));
      this.mixLoaderProvider =
          DoubleCheck.provider(
              MixLoaderFactory.create(
                  loggerParams,
                  AppComponent.getRepositorySource(appModule),
                  AppComponent.getPlayerConfigSource(appModule)));
      // Receives providers rather than instances, so the cached objects are built on their first
      // get() and then reused for each activity injected through this instance.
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

    /**
     * Fills the activity's injected fields; injecting a second activity through this instance
     * hands it the same cached objects.
     */
    @Override
    public void injectMembers(AssistedCurationAddToMixActivity assistedCurationAddToMixActivity) {
      addToMixInjector.injectMembers(assistedCurationAddToMixActivity);
    }
}
