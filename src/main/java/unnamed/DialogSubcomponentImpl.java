/*
 * Wires two dialog-style activities, the info dialog and the naming activity, from one provider
 * graph that initialize() builds during construction. Both injectors receive the same navigation,
 * user-context, page-view-logger and assisted-curation-logger providers, all cached with
 * DoubleCheck, so activities injected through one instance of this class share those objects. The
 * logger is built from AssistedCurationLoggerParams plus the app logger source, and the host
 * activity from CosmosModule also serves as the Context.
 */
package unnamed;

import android.content.Context;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs.AssistedCurationInfoDialogActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs.AssistedCurationNamingActivity;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

final class DialogSubcomponentImpl implements AssistedCurationComponent3 {
    private final CosmosModule cosmosModule;
    private final AssistedCurationLoggerParams loggerParams;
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

    private Provider<AssistedCurationLogger> loggerProvider;
    private MembersInjector<AssistedCurationInfoDialogActivity> infoDialogInjector;
    private MembersInjector<AssistedCurationNamingActivity> namingDialogInjector;

    DialogSubcomponentImpl(
        AppComponent appModule,
        CosmosModule cosmosModule,
        AssistedCurationLoggerParams loggerParams) {
      this.appModule = appModule;
      this.cosmosModule = Preconditions.checkNotNull(cosmosModule);
      // Both modules go through Preconditions.checkNotNull and are stored before initialize() reads them.
      this.loggerParams = Preconditions.checkNotNull(loggerParams);
      initialize(this.cosmosModule, this.loggerParams);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final CosmosModule cosmosModule, final AssistedCurationLoggerParams loggerParams) {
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
      // Needs contextProvider and loggingContextProvider assigned first, since their current
      // values are passed in.
      this.pageViewLoggerProvider =
          DoubleCheck.provider(
              PageViewLoggerFactory.create(
                  contextProvider,
                  AppComponent.getLoggerSource(appModule),
                  loggingContextProvider,
                  AppComponent.getPreviewSource(appModule),
                  AppComponent.getSessionSource(appModule)));
      // Cached, so the info dialog and the naming activity injected through this instance log
      // through one logger.
      this.loggerProvider =
          DoubleCheck.provider(
                  AssistedCurationLogger_Factory.create(
                  loggerParams, AppComponent.getLoggerSource(appModule)));
      this.infoDialogInjector =
          AssistedCurationInfoDialogActivityInjector.create(
              curationNavigatorProvider,
              userContextProvider,
              pageViewLoggerProvider,
              loggerProvider);
      // Takes the same four providers as the info-dialog injector, which is what makes the cached
      // objects shared between the two activities.
      this.namingDialogInjector =
          AssistedCurationNamingActivityInjector.create(
              curationNavigatorProvider,
              userContextProvider,
              pageViewLoggerProvider,
              loggerProvider);
    }

    /**
     * Fills only the info dialog's fields; each activity type has its own injector.
     */
    @Override
    public void injectInfoDialog(AssistedCurationInfoDialogActivity curationInfoDialogActivity) {
      infoDialogInjector.injectMembers(curationInfoDialogActivity);
    }

    /**
     * Delegates to the naming injector built from the same shared providers.
     */
    @Override
    public void injectNamingActivity(AssistedCurationNamingActivity activity) {
      namingDialogInjector.injectMembers(activity);
    }
}
