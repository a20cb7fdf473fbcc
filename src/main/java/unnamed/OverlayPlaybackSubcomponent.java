/*
 * Injector for OverlayPlayback under NowPlayingActivityComponent, wired like the header injector
 * minus the header config: a cached overlay state, upsell config and auto-trial preferences, plus
 * the application's overlay dependency, go to one members injector that injectMembers applies.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

final class OverlayPlaybackSubcomponent implements OverlayPlaybackInjector {
	private static boolean assertionsDisabled;

	private Provider<OverlayState> valueProvider;

	private Provider<UpsellDialogs> upsellConfig;

	private Provider<AutoTrialPreferences> autoTrialPreferences;

	private MembersInjector<OverlayPlayback> membersInjector;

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

	private OverlayPlaybackSubcomponent(NowPlayingActivityComponent nowPlayingActivityComponent,
										OverlayPlaybackModuleBuilder overlayPlaybackModuleBuilder) {
		this.activityComponent = nowPlayingActivityComponent;
		// Checked only when assertions are enabled; the builder is not read afterwards, so with
		// them off a null builder still constructs.
		if (!assertionsDisabled && overlayPlaybackModuleBuilder == null) {
			throw new AssertionError();
		}
		this.valueProvider = DoubleCheck.provider(SharedOverlayStateFactory.create());
		this.upsellConfig = DoubleCheck.provider(UpsellConfigFactory.create());
		// Preferences come from the application component's preferences provider combined with the
		// activity context, cached once per instance.
		this.autoTrialPreferences = DoubleCheck
				.provider(AutoTrialPreferencesFactory.create(ApplicationComponent.preferencesProvider(nowPlayingActivityComponent.module), nowPlayingActivityComponent.contextProvider));
		this.membersInjector = OverlayPlaybackMembersInjector
				.create(this.valueProvider, ApplicationComponent.overlayDependencyProvider(nowPlayingActivityComponent.module), this.upsellConfig, this.autoTrialPreferences);
	}

	OverlayPlaybackSubcomponent(NowPlayingActivityComponent nowPlayingActivityComponent,
											 OverlayPlaybackModuleBuilder overlayPlaybackModuleBuilder, byte b) {
		this(nowPlayingActivityComponent, overlayPlaybackModuleBuilder);
	}

	@Override
	public final void injectMembers(Object module) {
		// Casts first, so any other type throws ClassCastException.
		this.membersInjector.injectMembers((OverlayPlayback) module);
	}
}
