/*
 * Wires the objects needed by a DevicePickerActivity and by two of its fragment types. The
 * constructor builds a chain of providers in dependency order, taking shared services from the
 * ApplicationComponent and the host activity and logging context from the module held by the
 * builder. inject passes the activity to a members injector fed by those providers. That injector
 * includes a dispatching fragment injector that maps DevicePickerFragment and EducationFragment to
 * fresh subcomponent builders. DevicePickerFragmentSubcomponent and EducationFragmentSubcomponent
 * read the package-visible provider fields when they are built, so those fields must stay
 * non-private.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.ui.activity.DevicePickerActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MembersInjectors;

import java.util.Map;
import javax.inject.Provider;
import rx.Observable;
import dagger.android.AndroidInjector;
import dagger.MembersInjector;

final class DevicePickerActivityComponent implements ActivityComponent {
    /**
     * True when assertions are not enabled for the ApplicationComponent class; in that case the
     * constructor skips its null check on the builder.
     */
    private static boolean assertionsDisabled;
    final ApplicationComponent applicationComponent;
    private Provider<CurationNavigator> curationNavigatorProvider;
    private Provider<UserContext> userContextProvider;
    Provider<HostActivity> hostActivityProvider;
    Provider<Context> contextProvider;
    private Provider<LoggingContext2> loggingContextProvider;
    private Provider<PageViewLogger> pageViewLoggerProvider;
    private Provider<DevicePickerFragmentSubcomponentBuilderBase> devicePickerFragmentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Fragment>> devicePickerFragmentInjectorFactoryProvider;
    private Provider<EducationFragmentSubcomponentBuilderBase> educationFragmentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Fragment>> educationFragmentInjectorFactoryProvider;
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
    private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private Provider sessionContextProvider;
    private Provider sessionHelperProvider;
    private Provider sessionStateProvider;
    private Provider<SessionService> sessionServiceProvider;
    Provider<EducationNavigator> educationNavigatorProvider;
    private Provider<EducationRouter> educationRouterProvider;
    private Provider<EducationPopupView> educationPopupViewProvider;
    private MembersInjector<DevicePickerActivity> activityInjector;
    private Provider<Activity> activityProvider;
    Provider<Observable<ConnectManager>> connectManagerProvider;

    static {
        boolean disabled = false;
        if (!ApplicationComponent.class.desiredAssertionStatus()) {
            disabled = true;
        }
        assertionsDisabled = disabled;
    }

    /**
     * Each create call receives the current value of fields assigned above it, so this order must
     * be kept: moving an assignment below a line that reads it would pass null into that factory.
     * Only the module is read from the builder.
     */
    private DevicePickerActivityComponent(ApplicationComponent applicationComponent, DevicePickerActivityComponentBuilder devicePickerActivityComponentBuilder) {
        this.applicationComponent = applicationComponent;
        if (!assertionsDisabled && devicePickerActivityComponentBuilder == null) {
            throw new AssertionError();
        }
        // The navigator and the user context both come from the application's user-scope
        // dependency with MembersInjectors.noOp(), so nothing is injected into them after they are
        // created; both are wrapped in Providers.scoped.
        this.curationNavigatorProvider = Providers.scoped(CurationNavigatorFactory.create((MembersInjector) MembersInjectors.noOp(), ApplicationComponent.userScopeDependency(this.applicationComponent), ComponentHelper.create()));
        this.userContextProvider = Providers.scoped(UserContextFactory.create((MembersInjector) MembersInjectors.noOp(), ApplicationComponent.userScopeDependency(this.applicationComponent), ComponentHelper.create()));
        this.hostActivityProvider = ActivityModuleFactory.create(devicePickerActivityComponentBuilder.module);
        // The same provider object is reused as a Provider<Context>. The raw double cast is
        // unchecked, so nothing is verified here, and a type mismatch would only show up where a
        // value is used.
        this.contextProvider = (Provider<Context>) (Provider) this.hostActivityProvider;
        this.loggingContextProvider = ActivityModuleFactory2.create(devicePickerActivityComponentBuilder.module);
        // Page-view logging combines the activity context and the module's logging context with
        // the logger, time and page-view dependencies of the application component.
        this.pageViewLoggerProvider = Providers.scoped(PageViewLoggerFactory.create(this.contextProvider, ApplicationComponent.loggerDependency(this.applicationComponent), this.loggingContextProvider, ApplicationComponent.timeDependency(this.applicationComponent), ApplicationComponent.pageViewDependency(this.applicationComponent)));
        // Each get() returns a new DevicePickerFragmentSubcomponentBuilder bound to this
        // component, so no builder state carries over from one fragment injection to the next.
        // Builders are created only when get() runs, not while this constructor is still setting
        // fields.
        this.devicePickerFragmentBuilderProvider = new InstanceSupplier<DevicePickerFragmentSubcomponentBuilderBase>() {
            /* class unnamed.DevicePickerActivityComponent.AnonymousClass1 */

            @Override // unnamed.Provider2
            public final DevicePickerFragmentSubcomponentBuilderBase get() {
                return new DevicePickerFragmentSubcomponentBuilder(DevicePickerActivityComponent.this, (byte) 0);
            }
        };
        // The builder provider is reused through an unchecked cast, so that it fits the map's
        // AndroidInjector.Factory value type.
        this.devicePickerFragmentInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) this.devicePickerFragmentBuilderProvider;
        this.educationFragmentBuilderProvider = new InstanceSupplier<EducationFragmentSubcomponentBuilderBase>() {
            /* class unnamed.DevicePickerActivityComponent.AnonymousClass2 */

            @Override // unnamed.Provider2
            public final EducationFragmentSubcomponentBuilderBase get() {
                return new EducationFragmentSubcomponentBuilder(DevicePickerActivityComponent.this, (byte) 0);
            }
        };
        this.educationFragmentInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) this.educationFragmentBuilderProvider;
        // Keys are fragment classes, and the size hint 2 matches the two put calls. Supporting
        // another fragment type needs its own builder provider and another put here.
        this.fragmentInjectorFactoriesProvider = (Provider) MapBuilder.newBuilder(2).put(DevicePickerFragment.class, this.devicePickerFragmentInjectorFactoryProvider).put(EducationFragment.class, this.educationFragmentInjectorFactoryProvider).build();
        this.fragmentInjectorProvider = DispatchingInjectorFactory.create(this.fragmentInjectorFactoriesProvider);
        // Session chain: context, then session context, helper and state, then SessionService
        // (also using an application dependency), then EducationNavigator, which
        // EducationFragmentSubcomponent reads through the package-visible field.
        this.sessionContextProvider = SessionContextFactory.create(this.contextProvider);
        this.sessionHelperProvider = SessionHelperFactory.create(this.sessionContextProvider);
        this.sessionStateProvider = SessionStateFactory.create(this.sessionHelperProvider);
        this.sessionServiceProvider = SessionServiceFactory.create(this.sessionStateProvider, ApplicationComponent.sessionServiceDependency(this.applicationComponent));
        this.educationNavigatorProvider = EducationNavigatorFactory.create(this.sessionServiceProvider);
        this.educationRouterProvider = EducationRouterFactory.create();
        // EducationRouterFactory.create() takes no inputs; the router and the context feed the
        // popup view.
        this.educationPopupViewProvider = EducationPopupViewFactory.create(this.contextProvider, this.educationRouterProvider);
        // The activity injector takes six providers; the fragment injector provider lets the
        // activity hand injection on to its fragments by class.
        this.activityInjector = DevicePickerActivityMembersInjector.create(this.curationNavigatorProvider, this.userContextProvider, this.pageViewLoggerProvider, this.fragmentInjectorProvider, this.educationNavigatorProvider, this.educationPopupViewProvider);
        this.activityProvider = (Provider<Activity>) (Provider) this.hostActivityProvider;
        // Not used by the activity injector. DevicePickerFragmentSubcomponent reads it when it
        // builds its device controller.
        this.connectManagerProvider = Providers.scoped(ConnectManagerFactory.create(this.activityProvider));
    }

    /**
     * The byte argument is ignored; it gives callers in the package a constructor separate from
     * the private one.
     */
    DevicePickerActivityComponent(ApplicationComponent applicationComponent, DevicePickerActivityComponentBuilder devicePickerActivityComponentBuilder, byte marker) {
        this(applicationComponent, devicePickerActivityComponentBuilder);
    }

    /**
     * Casts to DevicePickerActivity, so an object of any other type throws ClassCastException
     * before injection.
     */
    @Override
    public final void inject(Object obj) {
        this.activityInjector.injectMembers((DevicePickerActivity) obj);
    }
}
