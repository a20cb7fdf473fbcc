/*
 * Builds the provider graph that injects an AssistedCurationActivity, then hands each injection to
 * a generated members injector. The constructor stores the app component and two modules and calls
 * initialize(), which wires every provider in dependency order; after that, injectMembers only
 * delegates. Providers wrapped in DoubleCheck.provider are built on their first get() and then
 * cached per instance of this class, so two instances never share those objects. The host activity
 * from CosmosModule is reused as the Context for page-view logging.
 */
package unnamed;

import android.content.Context;

import com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

final class ActivitySubcomponentImpl implements AssistedCurationInjector {
    private final CosmosModule cosmosModule;
    private final AssistedCurationModule assistedCurationModule;
    /**
     * Stored without a null check, unlike the two modules; it is only read through AppComponent's
     * static getters while providers are built.
     */
    private AppComponent appModule;

    private Provider<CurationNavigator> curationNavigatorProvider;
    private Provider<UserContext> userContextProvider;
    private Provider<HostActivity> hostActivityProvider;
    private Provider<Context> contextProvider;
    private Provider<LoggingContext2> loggingContextProvider;
    private Provider<PageViewLogger> pageViewLoggerProvider;

    private Provider<AssistedCurationLogger> loggerProvider;

    private Provider<AssistedCurationPresenter> presenterProvider;

    private Provider<AssistedCurationAdapterCallbacks> callbacksProvider;

    private Provider<AssistedCurationListAdapter> adapterProvider;

    private MembersInjector<AssistedCurationActivity> activityInjector;

    ActivitySubcomponentImpl(
        AppComponent appModule,
        CosmosModule cosmosModule,
        AssistedCurationModule assistedCurationModule) {
      this.appModule = appModule;
      this.cosmosModule = Preconditions.checkNotNull(cosmosModule);
      this.assistedCurationModule = Preconditions.checkNotNull(assistedCurationModule);
      initialize(this.cosmosModule, this.assistedCurationModule);
    }

    /**
     * Order matters here: each factory receives the current value of the provider fields passed to
     * it, so a field must be assigned before any later factory uses it. Moving
     * pageViewLoggerProvider above contextProvider, for example, would pass null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final CosmosModule cosmosModule, final AssistedCurationModule assistedCurationModule) {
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
      // Reuses the host-activity provider as the Context provider through an unchecked raw cast,
      // so a Context request gets the very object that provider returns; a type mismatch would
      // surface only as a ClassCastException where the value is used.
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
      // Unlike most loggers in the other subcomponents, this one is not passed through DoubleCheck.provider.
      this.loggerProvider =
          AssistedCurationLoggerFactory.create(AppComponent.getLoggerSource(appModule));
      // Cached, so the activity injector and the callbacks factory below receive the same
      // presenter from this instance.
      this.presenterProvider =
          DoubleCheck.provider(
              AssistedCurationPresenterFactory.create(
                  assistedCurationModule,
                  loggerProvider,
                  AppComponent.getNavigatorSource(appModule)));
      this.callbacksProvider = DoubleCheck.provider(
              AssistedCurationComponentFactory.create(assistedCurationModule, presenterProvider));
      // The adapter provider is not cached, but any callbacks object it takes from
      // callbacksProvider is the single cached instance.
      this.adapterProvider = AssistedCurationListAdapterFactory.create(
              (MembersInjector) MembersInjectors.<AssistedCurationListAdapter>noOp(), callbacksProvider);
      this.activityInjector =
          AssistedCurationActivityMembersInjector.create(
              curationNavigatorProvider,
              userContextProvider,
              pageViewLoggerProvider,
              presenterProvider,
              adapterProvider);
    }

    /**
     * Only forwards to the injector assembled in initialize(), which the constructor has always
     * run by then.
     */
    @Override
    public void injectMembers(AssistedCurationActivity assistedCurationActivity) {
      activityInjector.injectMembers(assistedCurationActivity);
    }
}
