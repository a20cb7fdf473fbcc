package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.ui.activity.DevicePickerActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MembersInjectors$NoOpMembersInjector;

import java.util.Map;

/**
 * Activity-level graph for DevicePickerActivity. Its package-visible providers are read by the
 * device picker and education fragment subcomponents created from this instance.
 */
final class DevicePickerActivityComponent implements ActivityComponent {
    private static boolean assertionsDisabled;
    final ApplicationComponent applicationComponent;
    private Provider2<CurationNavigator> curationNavigatorProvider;
    private Provider2<UserContext> userContextProvider;
    Provider2<HostActivity> hostActivityProvider;
    Provider2<Context> contextProvider;
    private Provider2<LoggingContext2> loggingContextProvider;
    private Provider2<PageViewLogger> pageViewLoggerProvider;
    private Provider2<DevicePickerFragmentSubcomponentBuilderBase> devicePickerFragmentBuilderProvider;
    private Provider2<InjectorFactory<? extends Fragment>> devicePickerFragmentInjectorFactoryProvider;
    private Provider2<EducationFragmentSubcomponentBuilderBase> educationFragmentBuilderProvider;
    private Provider2<InjectorFactory<? extends Fragment>> educationFragmentInjectorFactoryProvider;
    private Provider2<Map<Class<? extends Fragment>, Provider2<InjectorFactory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
    private Provider2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private Provider2 sessionContextProvider;
    private Provider2 sessionHelperProvider;
    private Provider2 sessionStateProvider;
    private Provider2<SessionService> sessionServiceProvider;
    Provider2<EducationNavigator> educationNavigatorProvider;
    private Provider2<EducationRouter> educationRouterProvider;
    private Provider2<EducationPopupView> educationPopupViewProvider;
    private InstanceInjector<DevicePickerActivity> activityInjector;
    private Provider2<Activity> activityProvider;
    Provider2<Observable2<ConnectManager>> connectManagerProvider;

    static {
        // This follows ApplicationComponent's assertion status, not this class's. The builder null
        // check below therefore runs only when assertions are on for ApplicationComponent.
        boolean disabled = false;
        if (!ApplicationComponent.class.desiredAssertionStatus()) {
            disabled = true;
        }
        assertionsDisabled = disabled;
    }

    private DevicePickerActivityComponent(ApplicationComponent applicationComponent, DevicePickerActivityComponentBuilder devicePickerActivityComponentBuilder) {
        this.applicationComponent = applicationComponent;
        // With assertions off, a null builder still fails, with a NullPointerException at the
        // first read of its module.
        if (!assertionsDisabled && devicePickerActivityComponentBuilder == null) {
            throw new AssertionError();
        }
        // Curation navigator and user context are built from the same two inputs but wrapped
        // separately, so they are distinct providers.
        this.curationNavigatorProvider = Providers.scoped(CurationNavigatorFactory.create((InstanceInjector) MembersInjectors$NoOpMembersInjector.INSTANCE, ApplicationComponent.userScopeDependency(this.applicationComponent), ComponentHelper.create()));
        this.userContextProvider = Providers.scoped(UserContextFactory.create((InstanceInjector) MembersInjectors$NoOpMembersInjector.INSTANCE, ApplicationComponent.userScopeDependency(this.applicationComponent), ComponentHelper.create()));
        this.hostActivityProvider = ActivityModuleFactory.create(devicePickerActivityComponentBuilder.module);
        // The host activity provider also serves as Context and, further down, as Activity. The
        // unchecked casts are only tested when a value is used.
        this.contextProvider = (Provider2<Context>) (Provider2) this.hostActivityProvider;
        this.loggingContextProvider = ActivityModuleFactory2.create(devicePickerActivityComponentBuilder.module);
        this.pageViewLoggerProvider = Providers.scoped(PageViewLoggerFactory.create(this.contextProvider, ApplicationComponent.loggerDependency(this.applicationComponent), this.loggingContextProvider, ApplicationComponent.timeDependency(this.applicationComponent), ApplicationComponent.pageViewDependency(this.applicationComponent)));
        // get returns a new builder on every call, so no fragment shares builder state with
        // another.
        this.devicePickerFragmentBuilderProvider = new InstanceSupplier<DevicePickerFragmentSubcomponentBuilderBase>() {
            /* class unnamed.DevicePickerActivityComponent.AnonymousClass1 */

            @Override // unnamed.Provider2
            public final DevicePickerFragmentSubcomponentBuilderBase get() {
                return new DevicePickerFragmentSubcomponentBuilder(DevicePickerActivityComponent.this, (byte) 0);
            }
        };
        this.devicePickerFragmentInjectorFactoryProvider = (Provider2<InjectorFactory<? extends Fragment>>) (Provider2) this.devicePickerFragmentBuilderProvider;
        this.educationFragmentBuilderProvider = new InstanceSupplier<EducationFragmentSubcomponentBuilderBase>() {
            /* class unnamed.DevicePickerActivityComponent.AnonymousClass2 */

            @Override // unnamed.Provider2
            public final EducationFragmentSubcomponentBuilderBase get() {
                return new EducationFragmentSubcomponentBuilder(DevicePickerActivityComponent.this, (byte) 0);
            }
        };
        this.educationFragmentInjectorFactoryProvider = (Provider2<InjectorFactory<? extends Fragment>>) (Provider2) this.educationFragmentBuilderProvider;
        // Capacity 2 matches the two entries; keep them in step when adding a fragment. Only
        // fragment classes keyed here reach a factory through this map.
        this.fragmentInjectorFactoriesProvider = (Provider2) MapBuilder.newBuilder(2).put(DevicePickerFragment.class, this.devicePickerFragmentInjectorFactoryProvider).put(EducationFragment.class, this.educationFragmentInjectorFactoryProvider).build();
        this.fragmentInjectorProvider = DispatchingInjectorFactory.create(this.fragmentInjectorFactoriesProvider);
        // The session chain runs context, helper, state, service, then education navigator. Each
        // step takes the previous provider, so the order is fixed.
        this.sessionContextProvider = SessionContextFactory.create(this.contextProvider);
        this.sessionHelperProvider = SessionHelperFactory.create(this.sessionContextProvider);
        this.sessionStateProvider = SessionStateFactory.create(this.sessionHelperProvider);
        this.sessionServiceProvider = SessionServiceFactory.create(this.sessionStateProvider, ApplicationComponent.sessionServiceDependency(this.applicationComponent));
        this.educationNavigatorProvider = EducationNavigatorFactory.create(this.sessionServiceProvider);
        this.educationRouterProvider = EducationRouterFactory.create();
        this.educationPopupViewProvider = EducationPopupViewFactory.create(this.contextProvider, this.educationRouterProvider);
        this.activityInjector = DevicePickerActivityMembersInjector.create(this.curationNavigatorProvider, this.userContextProvider, this.pageViewLoggerProvider, this.fragmentInjectorProvider, this.educationNavigatorProvider, this.educationPopupViewProvider);
        this.activityProvider = (Provider2<Activity>) (Provider2) this.hostActivityProvider;
        // Kept here and package-visible so every DevicePickerFragmentSubcomponent made from this
        // component reuses this one scoped provider. Assigning it last is enough, because fragment
        // subcomponents are only created after construction, through the suppliers.
        this.connectManagerProvider = Providers.scoped(ConnectManagerFactory.create(this.activityProvider));
    }

    /**
     * The byte argument is ignored; this overload only forwards to the private constructor.
     */
    DevicePickerActivityComponent(ApplicationComponent applicationComponent, DevicePickerActivityComponentBuilder devicePickerActivityComponentBuilder, byte marker) {
        this(applicationComponent, devicePickerActivityComponentBuilder);
    }

    @Override
    public final void inject(Object obj) {
        // Throws ClassCastException for any object that is not a DevicePickerActivity.
        this.activityInjector.injectMembers((DevicePickerActivity) obj);
    }
}
