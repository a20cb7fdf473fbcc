/*
 * Fragment-level injector for OverlayFragment: the constructor chains an overlay state, a
 * string-map observable and a cache from the activity component's providers, adds flags read from
 * the fragment itself, and injectMembers hands state, cache and flags to one members injector.
 * Those three are cached per subcomponent instance, so each buildInjector call yields its own set.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;

import java.util.Map;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

final class OverlayFragmentSubcomponent implements OverlayFragmentInjector {
	private static boolean assertionsDisabled;

	private Provider<OverlayState> valueProvider;

	private Provider<Observable<Map<String, String>>> mapObservable;

	private Provider<OverlayCache> cache;

	private Provider<OverlayFragment> overlayModuleProvider;

	private Provider<Fragment> fragment;

	private Provider<Flags> flags;

	private MembersInjector<OverlayFragment> membersInjector;

	private NowPlayingActivityComponent activityComponent;

	static {
		// true when assertions are disabled for the component class
		boolean z;
		if (!ApplicationComponent.class.desiredAssertionStatus()) {
			z = true;
		} else {
			z = false;
		}
		assertionsDisabled = z;
	}

	private OverlayFragmentSubcomponent(NowPlayingActivityComponent nowPlayingActivityComponent,
										OverlayFragmentModuleBuilder overlayFragmentModuleBuilder) {
		this.activityComponent = nowPlayingActivityComponent;
		// Runs only when assertions are enabled; with them off a null builder passes here and
		// fails below at the overlayModule read with NullPointerException.
		if (!assertionsDisabled && overlayFragmentModuleBuilder == null) {
			throw new AssertionError();
		}
		this.valueProvider = DoubleCheck.provider(FragmentOverlayStateFactory.create());
		// The map observable takes valueProvider, and the cache takes the map observable, so these
		// three must be assigned in this order.
		this.mapObservable = DoubleCheck.provider(
				OverlayStringMapFactory.create(ApplicationComponent.overlayServiceProvider(nowPlayingActivityComponent.module), nowPlayingActivityComponent.contextProvider,
						this.valueProvider, ApplicationComponent.overlayConfigProvider(nowPlayingActivityComponent.module)));
		this.cache = DoubleCheck
				.provider(OverlayCacheFactory.create(ApplicationComponent.overlayServiceProvider(nowPlayingActivityComponent.module), ApplicationComponent.clockProvider(nowPlayingActivityComponent.module),
						this.mapObservable));
		// Reads the module stored on the builder. The builder's buildInjector() refuses to get here while it
		// is null.
		this.overlayModuleProvider = InstanceFactory.create(overlayFragmentModuleBuilder.overlayModule);
		// fragment is the same provider object, so Flags are read from this very OverlayFragment.
		this.fragment = (Provider<Fragment>) (Provider) this.overlayModuleProvider;
		this.flags = DoubleCheck.provider(FragmentFlagsFactory.create(this.fragment));
		this.membersInjector = OverlayFragmentMembersInjector.create(this.valueProvider, this.cache, this.flags);
	}

	OverlayFragmentSubcomponent(NowPlayingActivityComponent nowPlayingActivityComponent,
											 OverlayFragmentModuleBuilder overlayFragmentModuleBuilder, byte b) {
		this(nowPlayingActivityComponent, overlayFragmentModuleBuilder);
	}

	@Override
	public final void injectMembers(Object overlayModule) {
		// Casting throws ClassCastException for any other type.
		this.membersInjector.injectMembers((OverlayFragment) overlayModule);
	}
}
