/*
 * Supplies an AdInteractionHandler built from the current Activity and the feature flags. Each get
 * call reads both providers once, then wires one AdInteractionListener into the action dispatcher,
 * the slot presenter and both listener slots of the handler, so every call yields a fresh object
 * graph whose parts share a single listener.
 */
package unnamed;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityHpkFactory implements Factory<AdInteractionHandler> {
	/**
	 * True when assertions are off for this class, so the constructor's two null checks throw
	 * AssertionError only when assertions are enabled.
	 */
	private static boolean assertionsDisabled = !ActivityHpkFactory.class.desiredAssertionStatus();

	private final Provider<Activity> activityProvider;

	private final Provider<FeatureFlags> flagsProvider;

	private ActivityHpkFactory(Provider<Activity> activityProvider, Provider<FeatureFlags> flagsProvider) {
		if (!assertionsDisabled && activityProvider == null) {
			throw new AssertionError();
		}
		this.activityProvider = activityProvider;
		if (!assertionsDisabled && flagsProvider == null) {
			throw new AssertionError();
		}
		this.flagsProvider = flagsProvider;
	}

	public static Factory<AdInteractionHandler> create(Provider<Activity> activityProvider, Provider<FeatureFlags> flagsProvider) {
		return new ActivityHpkFactory(activityProvider, flagsProvider);
	}

	@Override
	public final AdInteractionHandler get() {
		Activity activity = activityProvider.get();
		FeatureFlags flags = flagsProvider.get();
		AdInteractionListener listener = new AdInteractionListener(activity);
		return Preconditions.checkNotNull(
			new AdInteractionHandler(
				new AdActionDispatcher(activity, listener),
				new AdSlotPresenter(
					new AdViewFactory(activity),
					flags.getFlag(FeatureFlagKeys.AD_SLOT_FLAG),
					listener
				),
				listener,
				listener
			),
			"Cannot return null from a non-@Nullable @Provides method"
		);
	}

}
