/*
 * Injector for OverlayHeader under NowPlayingActivityComponent: the constructor builds a cached
 * overlay state, an upsell config, auto-trial preferences from the application preferences and
 * activity context, and a header overlay config. injectMembers passes them, with the application's
 * overlay dependency, to one members injector. Each instance caches its own values, so separate
 * subcomponents do not share them.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

final class OverlayHeaderSubcomponent implements OverlayHeaderInjector {
	private static boolean assertionsDisabled;

	private Provider<OverlayState> valueProvider;

	private Provider<UpsellDialogs> upsellConfig;

	private Provider<AutoTrialPreferences> autoTrialPreferences;

	private Provider<HeaderOverlayConfig> headerOverlayConfig;

	private MembersInjector<OverlayHeader> membersInjector;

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

	private OverlayHeaderSubcomponent(NowPlayingActivityComponent nowPlayingActivityComponent,
									  OverlayHeaderModuleBuilder overlayHeaderModuleBuilder) {
		this.activityComponent = nowPlayingActivityComponent;
		// The builder is only checked here and never read, so with assertions off even a null
		// builder constructs successfully.
		if (!assertionsDisabled && overlayHeaderModuleBuilder == null) {
			throw new AssertionError();
		}
		// Uses SharedOverlayStateFactory, unlike the FragmentOverlayStateFactory of the fragment
		// subcomponent.
		this.valueProvider = DoubleCheck.provider(SharedOverlayStateFactory.create());
		this.upsellConfig = DoubleCheck.provider(UpsellConfigFactory.create());
		this.autoTrialPreferences = DoubleCheck
				.provider(AutoTrialPreferencesFactory.create(ApplicationComponent.preferencesProvider(nowPlayingActivityComponent.module), nowPlayingActivityComponent.contextProvider));
		this.headerOverlayConfig = DoubleCheck.provider(HeaderOverlayConfigFactory.create());
		this.membersInjector = OverlayHeaderMembersInjector
				.create(this.valueProvider, ApplicationComponent.overlayDependencyProvider(nowPlayingActivityComponent.module), this.upsellConfig, this.autoTrialPreferences, this.headerOverlayConfig);
	}

	OverlayHeaderSubcomponent(NowPlayingActivityComponent nowPlayingActivityComponent,
										   OverlayHeaderModuleBuilder overlayHeaderModuleBuilder, byte b) {
		this(nowPlayingActivityComponent, overlayHeaderModuleBuilder);
	}

	@Override
	public final void injectMembers(Object module) {
		// Any argument other than an OverlayHeader throws ClassCastException.
		this.membersInjector.injectMembers((OverlayHeader) module);
	}
}
