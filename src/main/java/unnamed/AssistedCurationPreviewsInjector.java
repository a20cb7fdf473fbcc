/*
 * Wires the member injector for AssistedCurationPreviewsActivity from app-wide providers on
 * AppComponentImpl plus providers from ActivityModule and PreviewModule. The constructor builds
 * every provider in dependency order and ends with activityInjector. inject only forwards the
 * activity to that injector, so all wiring happens once, at construction. The activity module
 * feeds the page-view logger, and through the Context it also feeds the preview resolver, which in
 * turn feeds the preview player.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.preview.AssistedCurationPreviewsActivity;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import android.support.v4.app.FragmentActivity;

final class AssistedCurationPreviewsInjector implements PreviewsInjector {
    private Provider<CurationNavigator> navigatorProvider;
    private Provider<UserContext> userContextProvider;
    private Provider<FragmentActivity> activityProvider;
    private MembersInjector<AssistedCurationPreviewsActivity> activityInjector;
    private final ActivityModule appModule;
    private AppComponentImpl component;
    private Provider<Context> contextProvider;
    private Provider<LoggingContext2> preferencesProvider;
    private Provider<PageViewLogger> playerProvider;
    private Provider<AssistedCurationLogger> loggerProvider;
    private Provider<Resolver> resolverProvider;
    private Provider<PreviewPlayer> previewPlayerProvider;
    private final PreviewModule previewsModule;

    private AssistedCurationPreviewsInjector(AppComponentImpl app, ActivityModule activity, PreviewModule previews) {
        this.component = app;
        this.appModule = Preconditions3.checkNotNull(activity);
        this.previewsModule = Preconditions3.checkNotNull(previews);
        // The navigator and the user context each get a no-op members injector, the application
        // provider and a SchedulerModule scheduler, so neither depends on the activity module.
        this.navigatorProvider = Providers.provider(CurationNavigatorFactory.create((MembersInjector) MembersInjectors.noOp(), AppComponentImpl.applicationProvider(this.component), SchedulerModule.provideScheduler()));
        this.userContextProvider = Providers.provider(UserContextFactory.create((MembersInjector) MembersInjectors.noOp(), AppComponentImpl.applicationProvider(this.component), SchedulerModule.provideScheduler()));
        this.activityProvider = (Provider) ActivityContextFactory.create(this.appModule);
        // A raw cast reuses the same provider as the Context source, so every factory below that
        // takes a Context receives the activity.
        this.contextProvider = (Provider) this.activityProvider;
        this.preferencesProvider = ActivityLoggingContextFactory.create(this.appModule);
        // Each provider must be assigned before it is passed on: contextProvider and
        // preferencesProvider are read here, and a field not yet set would be passed as null.
        this.playerProvider = Providers.provider(PageViewLoggerFactory.create(this.contextProvider, AppComponentImpl.sessionProvider(this.component), this.preferencesProvider, AppComponentImpl.clockProvider(this.component), AppComponentImpl.schedulerProvider(this.component)));
        this.loggerProvider = Providers.provider(AssistedCurationLoggerFactory4.create(this.previewsModule, AppComponentImpl.sessionProvider(this.component)));
        this.resolverProvider = Providers.provider(ResolverFactory2.create(this.previewsModule, this.contextProvider));
        // The preview player is built on resolverProvider, so the resolver line must run first.
        this.previewPlayerProvider = Providers.provider(PreviewPlayerModuleFactory.create(this.previewsModule, this.resolverProvider));
        this.activityInjector = PreviewsActivityMembersInjector.create(this.navigatorProvider, this.userContextProvider, this.playerProvider, this.loggerProvider, this.previewPlayerProvider);
    }

    AssistedCurationPreviewsInjector(AppComponentImpl app, ActivityModule activity, PreviewModule previews, byte b) {
        this(app, activity, previews);
    }

    @Override
    public final void inject(AssistedCurationPreviewsActivity instance) {
        this.activityInjector.injectMembers(instance);
    }
}
