/*
 * Builds the injection graph for the volume widget activity from an AppComponent and a builder's
 * ViewModule. The constructor wires the providers once. Navigator, user-context and
 * page-view-logger providers draw on app-level services, the host activity doubles as the Context,
 * and a fragment injector is built over an empty map. inject(Object) then fills a
 * VolumeWidgetActivity through the single members injector those providers feed.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.spotify.mobile.android.ui.activity.VolumeWidgetActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.android.AndroidInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;

final class VolumeWidgetComponent implements ComponentBase {

    /**
     * Set from AppComponent's assertion status rather than this class's. When true, the
     * constructor skips its null check on the builder.
     */
    private static boolean assertionsDisabled;
    private AppComponent appComponent;
    private Provider<CurationNavigator> sessionProvider;
    private Provider<UserContext> playlistProvider;
    private Provider<HostActivity> activityProvider;
    private Provider<Context> localProvider;
    private Provider<LoggingContext2> singletonProvider;
    private Provider<PageViewLogger> cacheProvider;
    private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private MembersInjector<VolumeWidgetActivity> activityInjector;

    static {
        boolean bool = AppComponent.class.desiredAssertionStatus();
        if (!bool) {
            assertionsDisabled = true;
        } else
            assertionsDisabled = false;

    }

    private VolumeWidgetComponent(AppComponent appComponent, VolumeWidgetComponentBuilder volumeWidgetComponentBuilder) {
        this.appComponent = appComponent;
        Provider<CurationNavigator> navigatorProvider;
        Provider<UserContext> playlist;

        if (!assertionsDisabled && volumeWidgetComponentBuilder == null) {
            throw new AssertionError();
        } else {
            // The navigator and user context are built the same way, each from a no-op members
            // injector, the app's session service and a new ProviderModule.
            navigatorProvider = Providers.cached(CurationNavigatorFactory.create((MembersInjector) MembersInjectors.noOp(), AppComponent.sessionService(appComponent), ProviderModule.create()));
            this.sessionProvider = navigatorProvider;
            playlist = Providers.cached(UserContextFactory.create((MembersInjector) MembersInjectors.noOp(), AppComponent.sessionService(appComponent), ProviderModule.create()));
            this.playlistProvider = playlist;

            this.activityProvider = ActivityModuleFactory.create(volumeWidgetComponentBuilder.viewModule);
            // The activity provider is reused unchanged as the Context provider through an
            // unchecked cast, so the page-view logger is given the host activity as its Context.
            this.localProvider = (Provider<Context>) (Provider) activityProvider;
            this.singletonProvider = LoggingContextFactory.create(volumeWidgetComponentBuilder.viewModule);
            // The logger takes five inputs: the activity as Context, then the app's playlist
            // service, the logging context, and the app's connectivity and cache services.
            this.cacheProvider = Providers.cached(PageViewLoggerFactory.create(localProvider, AppComponent.playlistService(appComponent), singletonProvider, AppComponent.connectivityService(appComponent), AppComponent.cacheService(appComponent)));
            // SingleCheck wraps a dispatching fragment injector built over an empty provider map,
            // so no fragment types are registered with it.
            this.fragmentInjectorProvider = SingleCheck.provider((Provider) DispatchingAndroidInjector_Factory.create((Provider) MapProviderFactory.empty()));
            // The argument order decides which provider fills which member: navigator, user
            // context, page-view logger, fragment injector.
            MembersInjector<VolumeWidgetActivity> containerInjector = VolumeWidgetActivityMembersInjector.create(this.sessionProvider, this.playlistProvider, this.cacheProvider, this.fragmentInjectorProvider);
            this.activityInjector = containerInjector;

        }
    }

    /**
     * Entry point used by the builder; the byte argument is ignored and only selects this
     * overload.
     */
    VolumeWidgetComponent(AppComponent appComponent, VolumeWidgetComponentBuilder volumeWidgetComponentBuilder, byte ignored) {
        this(appComponent, volumeWidgetComponentBuilder);
    }

    @Override
    public final void inject(Object obj) {
        // The argument must be a VolumeWidgetActivity; anything else throws ClassCastException
        // before any member is set.
        this.activityInjector.injectMembers((VolumeWidgetActivity) obj);
    }

}
