/*
 * Builds the member injector for AutoTrialEndCardActivity and a one-entry fragment injector map,
 * so that an AutoTrialFragment can be injected through this injector. Activity-level providers
 * come from ActivityModule and app-wide ones from AppComponentImpl, and the constructor builds
 * them in dependency order. The context and component fields are not private because
 * FragmentSubcomponentImpl reads them to build the fragment's callbacks. As a result the fragment
 * graph uses this activity's context.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.spotify.mobile.android.ui.activity.upsell.autotrial.endcard.AutoTrialEndCardActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MembersInjectors;

import java.util.Map;
import javax.inject.Provider;
import dagger.android.AndroidInjector;
import dagger.MembersInjector;
import android.support.v4.app.FragmentActivity;
import dagger.internal.Factory;

final class AutoTrialEndCardInjector implements AutoTrialEndCardComponent {
    private Provider<AutoTrialFragmentSubcomponentBuilder> fragmentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Fragment>> fragmentInjectorProvider;
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorMap;
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjector;
    private Provider<CurationNavigator> navigatorProvider;
    private Provider<UserContext> userContextProvider;
    private Provider<HostActivity> activityProvider;
    private MembersInjector<AutoTrialEndCardActivity> activityInjector;
    private final ActivityModule appModule;
    final AppComponentImpl component;
    Provider<Context> context;
    private Provider<LoggingContext2> preferencesProvider;
    private Provider<PageViewLogger> playerProvider;

    AutoTrialEndCardInjector(AppComponentImpl app, ActivityModule activity, byte b) {
        this(app, activity);
    }

    private AutoTrialEndCardInjector(AppComponentImpl app, ActivityModule activity) {
        this.component = app;
        this.appModule = Preconditions3.checkNotNull(activity);
        this.navigatorProvider = Providers.provider(CurationNavigatorFactory.create((MembersInjector) MembersInjectors.noOp(), AppComponentImpl.applicationProvider(this.component), SchedulerModule.provideScheduler()));
        this.userContextProvider = Providers.provider(UserContextFactory.create((MembersInjector) MembersInjectors.noOp(), AppComponentImpl.applicationProvider(this.component), SchedulerModule.provideScheduler()));
        this.activityProvider = ActivityContextFactory.create(this.appModule);
        // The activity provider doubles as the Context provider through a raw cast, and
        // FragmentSubcomponentImpl also reads this field.
        this.context = (Provider) this.activityProvider;
        this.preferencesProvider = ActivityLoggingContextFactory.create(this.appModule);
        this.playerProvider = Providers.provider(PageViewLoggerFactory.create(this.context, AppComponentImpl.sessionProvider(this.component), this.preferencesProvider, AppComponentImpl.clockProvider(this.component), AppComponentImpl.schedulerProvider(this.component)));
        // Each get call returns a new FragmentSubcomponentBuilder tied to this injector, so every
        // fragment injection starts from an unseeded builder.
        this.fragmentBuilderProvider = new dagger.internal.Factory<AutoTrialFragmentSubcomponentBuilder>() {
            @Override
            public final AutoTrialFragmentSubcomponentBuilder get() {
                return new FragmentSubcomponentBuilder(AutoTrialEndCardInjector.this, (byte) 0);
            }
        };
        this.fragmentInjectorProvider = (Provider) this.fragmentBuilderProvider;
        // The map is built with capacity one, and AutoTrialFragment.class is its only key, so the
        // map given to the dispatching injector holds a builder for that class alone.
        this.fragmentInjectorMap = (Provider) MapBuilder.newMapBuilder(1).put(AutoTrialFragment.class, this.fragmentInjectorProvider).build();
        this.dispatchingInjector = DispatchingInjectorFactory.create(this.fragmentInjectorMap);
        // The dispatching injector is passed here, which is why the fragment map and its builder
        // provider are set up first.
        this.activityInjector = AutoTrialEndCardActivityMembersInjector.create(this.navigatorProvider, this.userContextProvider, this.playerProvider, this.dispatchingInjector);
    }

    /**
     * An argument that is not an AutoTrialEndCardActivity fails the cast with a ClassCastException
     * before any member is set.
     */
    @Override
    public final void inject(Object instance) {
        this.activityInjector.injectMembers((AutoTrialEndCardActivity) instance);
    }
}
