package unnamed;

import android.content.Context;

import com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity;
import com.spotify.music.spotlets.assistedcuration.AssistedCurationLogger;

import dagger.internal.MembersInjectors;

/**
 * Graph for com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity. This is a
 * different class from the one with the same simple name that AssistedCurationComponent injects,
 * so keep the imports apart.
 */
final class ActivitySubcomponentImpl implements AssistedCurationInjector {
    private final CosmosModule cosmosModule;
    private final AssistedCurationModule assistedCurationModule;
    private AppComponent appModule;

    private qvv<CurationNavigator> curationNavigatorProvider;
    private qvv<UserContext> userContextProvider;
    private qvv<HostActivity> hostActivityProvider;
    private qvv<Context> contextProvider;
    private qvv<LoggingContext2> loggingContextProvider;
    private qvv<PageViewLogger> pageViewLoggerProvider;

    private qvv<AssistedCurationLogger> loggerProvider;

    private qvv<AssistedCurationPresenter> presenterProvider;

    private qvv<AssistedCurationAdapterCallbacks> callbacksProvider;

    private qvv<AssistedCurationListAdapter> adapterProvider;

    private pqa<AssistedCurationActivity> activityInjector;

    ActivitySubcomponentImpl(
        AppComponent appModule,
        CosmosModule cosmosModule,
        AssistedCurationModule assistedCurationModule) {
      this.appModule = appModule;
      this.cosmosModule = pqu.a(cosmosModule);
      this.assistedCurationModule = pqu.a(assistedCurationModule);
      initialize(this.cosmosModule, this.assistedCurationModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final CosmosModule cosmosModule, final AssistedCurationModule assistedCurationModule) {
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
      // Unlike most loggers in the other subcomponents, this one is not passed through pqp.a.
      this.loggerProvider =
          AssistedCurationLoggerFactory.create(AppComponent.getLoggerSource(appModule));
      this.presenterProvider =
          pqp.a(
              AssistedCurationPresenterFactory.create(
                  assistedCurationModule,
                  loggerProvider,
                  AppComponent.getNavigatorSource(appModule)));
      // The callbacks take the presenter provider, and the adapter takes the callbacks. The three
      // must be assigned in this order.
      this.callbacksProvider = pqp.a(
              AssistedCurationComponentFactory.create(assistedCurationModule, presenterProvider));
      // The adapter gets a no-op members injector, so only its constructor arguments are supplied.
      this.adapterProvider = AssistedCurationListAdapterFactory.create(
              (pqa) MembersInjectors.<AssistedCurationListAdapter>noOp(), callbacksProvider);
      this.activityInjector =
          AssistedCurationActivityMembersInjector.create(
              curationNavigatorProvider,
              userContextProvider,
              pageViewLoggerProvider,
              presenterProvider,
              adapterProvider);
    }

    @Override
    public void injectMembers(AssistedCurationActivity assistedCurationActivity) {
      activityInjector.a(assistedCurationActivity);
    }
}
