package unnamed;

import android.content.Context;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs.AssistedCurationInfoDialogActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs.AssistedCurationNamingActivity;

import dagger.internal.MembersInjectors;

/**
 * Graph for the info dialog and naming activities. Both injectors receive the same four providers,
 * so both activities share one logger provider per instance.
 */
final class DialogSubcomponentImpl implements AssistedCurationComponent3 {
    private final CosmosModule cosmosModule;
    private final AssistedCurationLoggerParams loggerParams;
    private AppComponent appModule;

    private qvv<CurationNavigator> curationNavigatorProvider;
    private qvv<UserContext> userContextProvider;
    private qvv<HostActivity> hostActivityProvider;
    private qvv<Context> contextProvider;
    private qvv<LoggingContext2> loggingContextProvider;
    private qvv<PageViewLogger> pageViewLoggerProvider;

    private qvv<AssistedCurationLogger> loggerProvider;
    private pqa<AssistedCurationInfoDialogActivity> infoDialogInjector;
    private pqa<AssistedCurationNamingActivity> namingDialogInjector;

    DialogSubcomponentImpl(
        AppComponent appModule,
        CosmosModule cosmosModule,
        AssistedCurationLoggerParams loggerParams) {
      this.appModule = appModule;
      this.cosmosModule = pqu.a(cosmosModule);
      // Both modules go through pqu.a and are stored before initialize() reads them.
      this.loggerParams = pqu.a(loggerParams);
      initialize(this.cosmosModule, this.loggerParams);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final CosmosModule cosmosModule, final AssistedCurationLoggerParams loggerParams) {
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
      // The logger is built from loggerParams, so every activity injected here logs with the same
      // parameters.
      this.loggerProvider =
          pqp.a(
                  AssistedCurationLogger_Factory.create(
                  loggerParams, AppComponent.getLoggerSource(appModule)));
      this.infoDialogInjector =
          AssistedCurationInfoDialogActivityInjector.create(
              curationNavigatorProvider,
              userContextProvider,
              pageViewLoggerProvider,
              loggerProvider);
      this.namingDialogInjector =
          AssistedCurationNamingActivityInjector.create(
              curationNavigatorProvider,
              userContextProvider,
              pageViewLoggerProvider,
              loggerProvider);
    }

    @Override
    public void injectInfoDialog(AssistedCurationInfoDialogActivity curationInfoDialogActivity) {
      infoDialogInjector.a(curationInfoDialogActivity);
    }

    @Override
    public void injectNamingActivity(AssistedCurationNamingActivity activity) {
      namingDialogInjector.a(activity);
    }
}
