package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.spotify.mobile.android.ui.activity.VolumeWidgetActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MembersInjectors;

final class VolumeWidgetComponent implements ComponentBase {

    private static boolean assertionsDisabled;
    private AppComponent appComponent;
    private Provider2<CurationNavigator> sessionProvider;
    private Provider2<UserContext> playlistProvider;
    private Provider2<HostActivity> activityProvider;
    private Provider2<Context> localProvider;
    private Provider2<LoggingContext2> singletonProvider;
    private Provider2<PageViewLogger> cacheProvider;
    private Provider2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private MembersInjector<VolumeWidgetActivity> activityInjector;

    static {
        // The flag follows the assertion status of AppComponent, not of this class; the builder
        // null check below runs only when assertions are enabled for it.
        boolean bool = AppComponent.class.desiredAssertionStatus();
        if (!bool) {
            assertionsDisabled = true;
        } else
            assertionsDisabled = false;

    }

    private VolumeWidgetComponent(AppComponent appComponent, VolumeWidgetComponentBuilder volumeWidgetComponentBuilder) {
        this.appComponent = appComponent;
        Provider2<CurationNavigator> navigatorProvider;
        Provider2<UserContext> playlist;

        if (!assertionsDisabled && volumeWidgetComponentBuilder == null) {
            throw new AssertionError();
        } else {
            navigatorProvider = Providers.cached(CurationNavigatorFactory.create((MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, AppComponent.sessionService(appComponent), ProviderModule.create()));
            this.sessionProvider = navigatorProvider;
            playlist = Providers.cached(UserContextFactory.create((MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, AppComponent.sessionService(appComponent), ProviderModule.create()));
            this.playlistProvider = playlist;

            this.activityProvider = ActivityModuleFactory.create(volumeWidgetComponentBuilder.viewModule);
            // This is the same provider object as activityProvider, so the Context handed to the
            // page view logger is the activity.
            this.localProvider = (Provider2<Context>) (Provider2) activityProvider;
            this.singletonProvider = LoggingContextFactory.create(volumeWidgetComponentBuilder.viewModule);
            // Must come after the two assignments above, because localProvider and
            // singletonProvider are read here; if moved earlier they would still be null.
            this.cacheProvider = Providers.cached(PageViewLoggerFactory.create(localProvider, AppComponent.playlistService(appComponent), singletonProvider, AppComponent.connectivityService(appComponent), AppComponent.cacheService(appComponent)));
            this.fragmentInjectorProvider = SingleCheck.create((Provider2) InjectorFactory.create());
            // Built last because it captures the four provider fields above, in this order.
            MembersInjector<VolumeWidgetActivity> containerInjector = VolumeWidgetActivityMembersInjector.create(this.sessionProvider, this.playlistProvider, this.cacheProvider, this.fragmentInjectorProvider);
            this.activityInjector = containerInjector;

        }
    }

    VolumeWidgetComponent(AppComponent appComponent, VolumeWidgetComponentBuilder volumeWidgetComponentBuilder, byte ignored) {
        this(appComponent, volumeWidgetComponentBuilder);
    }

    @Override
    public final void inject(Object obj) {
        // Any object that is not a VolumeWidgetActivity fails here with ClassCastException.
        this.activityInjector.injectMembers((VolumeWidgetActivity) obj);
    }

}
