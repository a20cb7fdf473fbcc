/*
 * Activity-level injector for OnboardingOverlayActivity: the constructor wires providers from the
 * application component and ActivityModule once, and inject(Object) pushes them into the activity
 * through one members injector. Besides navigation, user context and page-view logging, it
 * supplies a DispatchingAndroidInjector whose map sends OnboardingOverlayFragment to a fresh
 * OnboardingFragmentSubcomponent builder, so fragments are injected with this object as their
 * parent.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.spotify.music.spotlets.onboarding.mft.overlay.OnboardingOverlayActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MembersInjectors;

import java.util.Map;
import javax.inject.Provider;
import dagger.android.AndroidInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

final class OnboardingOverlayActivitySubcomponentFactory implements OnboardingOverlayActivityInjector {
	private final ActivityModule module;

	private Provider<CurationNavigator> curationNavigator;

	private Provider<UserContext> userContext;

	private Provider<HostActivity> hostActivity;

	private Provider<Context> context;

	private Provider<LoggingContext2> loggingContext;

	private Provider<PageViewLogger> pageViewLogger;

	private Provider<OnboardingOverlayFragmentInjectorBuilder> fragmentInjectorBuilder;

	private Provider<AndroidInjector.Factory<? extends Fragment>> fragmentInjectorFactory;

	private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> injectorFactories;

	private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

	private MembersInjector<OnboardingOverlayActivity> membersInjector;
	final ApplicationComponent component;

	private OnboardingOverlayActivitySubcomponentFactory(ApplicationComponent applicationComponent, ActivityModule activityModule) {
		this.component = applicationComponent;
		// checkNotNull throws NullPointerException for a missing module, and the HostActivity and
		// logging providers below read from it.
		this.module = Preconditions.checkNotNull(activityModule);
		this.curationNavigator = DoubleCheck.provider(CurationNavigatorFactory.create((MembersInjector) MembersInjectors.noOp(), ApplicationComponent.applicationProvider(applicationComponent), SessionDefaultsFactory.create()));
		this.userContext = DoubleCheck.provider(UserContextFactory.create((MembersInjector) MembersInjectors.noOp(), ApplicationComponent.applicationProvider(applicationComponent), SessionDefaultsFactory.create()));
		this.hostActivity = HostActivityFactory.create(this.module);
		// context is the hostActivity provider under another type, so the page-view logger's
		// context is the host activity taken from the module.
		this.context = (Provider<Context>) (Provider) this.hostActivity;
		this.loggingContext = LoggingContextFactory.create(this.module);
		// Cached per activity injector, so repeated get calls return one PageViewLogger built from
		// the context, clock, logging context, log sender and page-view sink.
		this.pageViewLogger = DoubleCheck.provider(PageViewLoggerFactory.create(this.context, ApplicationComponent.clockProvider(applicationComponent), this.loggingContext, ApplicationComponent.logSenderProvider(applicationComponent),
				ApplicationComponent.pageViewSinkProvider(applicationComponent)));
		// Not cached: every get returns a new builder bound to this parent, so each fragment
		// injection seeds its own fragment and never sees an earlier one.
		this.fragmentInjectorBuilder = new dagger.internal.Factory() {
			@Override
			public final Object get() {
				return new OnboardingFragmentSubcomponent(OnboardingOverlayActivitySubcomponentFactory.this, (byte) 0);
			}
		};
		this.fragmentInjectorFactory = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) this.fragmentInjectorBuilder;
		// Single-entry map keyed by fragment class; the dispatching injector looks up the injected
		// fragment's class here, so only OnboardingOverlayFragment has a factory.
		this.injectorFactories = (Provider) MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(1)
				.put(OnboardingOverlayFragment.class, this.fragmentInjectorFactory).build();
		this.fragmentInjector = DispatchingAndroidInjector_Factory.create(this.injectorFactories);
		this.membersInjector = OnboardingOverlayActivityMembersInjector
				.create(this.curationNavigator, this.userContext, this.pageViewLogger, this.fragmentInjector);
	}

	OnboardingOverlayActivitySubcomponentFactory(ApplicationComponent applicationComponent, ActivityModule activityModule, byte b) {
		this(applicationComponent, activityModule);
	}

	public final void inject(Object onboardingOverlayActivity) {
		// Casts first, so an object that is not an OnboardingOverlayActivity throws
		// ClassCastException.
		this.membersInjector.injectMembers((OnboardingOverlayActivity) onboardingOverlayActivity);
	}
}
