/*
 * Builds the member injector for MixPreviewActivity from app-wide providers on AppComponentImpl
 * and activity providers from ActivityModule. It sets up the navigator, user context and page-view
 * logger, and adds a ServiceHelper built on the activity Context. It also adds an event logger
 * that combines the app event logger with the activity and its logging context. inject only
 * forwards to the injector assembled in the constructor.
 */
package unnamed;

import android.content.Context;

import com.spotify.music.spotlets.nft.gravity.playlist.preview.MixPreviewActivity;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import android.support.v4.app.FragmentActivity;

final class MixPreviewInjector implements MixPreviewActivityInjector {
    private Provider<CurationNavigator> navigatorProvider;
    private Provider<UserContext> userContextProvider;
    private Provider<FragmentActivity> activityProvider;
    private MembersInjector<MixPreviewActivity> activityInjector;
    private final ActivityModule appModule;
    private AppComponentImpl component;
    private Provider<Context> contextProvider;
    private Provider<LoggingContext2> preferencesProvider;
    private Provider<PageViewLogger> playerProvider;
    private Provider<ServiceHelper> serviceHelperProvider;
    private Provider<EventLogger6> eventLoggerProvider;

    private MixPreviewInjector(AppComponentImpl app, ActivityModule activity) {
        this.component = app;
        this.appModule = Preconditions3.checkNotNull(activity);
        this.navigatorProvider = Providers.provider(CurationNavigatorFactory.create((MembersInjector) MembersInjectors.noOp(), AppComponentImpl.applicationProvider(this.component), SchedulerModule.provideScheduler()));
        this.userContextProvider = Providers.provider(UserContextFactory.create((MembersInjector) MembersInjectors.noOp(), AppComponentImpl.applicationProvider(this.component), SchedulerModule.provideScheduler()));
        // A raw cast stores the activity provider as a FragmentActivity provider, and the next
        // line reuses it as the Context provider.
        this.activityProvider = (Provider) ActivityContextFactory.create(this.appModule);
        this.contextProvider = (Provider) this.activityProvider;
        this.preferencesProvider = ActivityLoggingContextFactory.create(this.appModule);
        this.playerProvider = Providers.provider(PageViewLoggerFactory.create(this.contextProvider, AppComponentImpl.sessionProvider(this.component), this.preferencesProvider, AppComponentImpl.clockProvider(this.component), AppComponentImpl.schedulerProvider(this.component)));
        // This line reads contextProvider, so it must follow the alias assignment above.
        this.serviceHelperProvider = ServiceHelperFactory.create(this.contextProvider);
        // activityProvider is cast again to match the event logger's parameter, and
        // preferencesProvider must already be set because the page-view logger shares it.
        this.eventLoggerProvider = EventLoggerProvider.create(AppComponentImpl.eventLoggerProvider(this.component), (Provider) this.activityProvider, this.preferencesProvider);
        this.activityInjector = MixPreviewActivityMembersInjectorFactory.create(this.navigatorProvider, this.userContextProvider, this.playerProvider, this.serviceHelperProvider, this.eventLoggerProvider);
    }

    MixPreviewInjector(AppComponentImpl app, ActivityModule activity, byte b) {
        this(app, activity);
    }

    public final void inject(MixPreviewActivity instance) {
        this.activityInjector.injectMembers(instance);
    }
}
