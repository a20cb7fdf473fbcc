package unnamed;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The screen's one-time education check over the free-tier preferences, showing its dialog over the
 * screen's activity.
 */
public final class NftCheckFactory implements Factory<NftCheck> {
    private final Provider<Activity> activityProvider;
    private final Provider<NftPreferences> preferencesProvider;

    private NftCheckFactory(Provider<Activity> activityProvider, Provider<NftPreferences> preferencesProvider) {
        this.activityProvider = activityProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /** The screen is not needed: the preferences hold the whole state. */
    public static Factory<NftCheck> create(Provider<Activity> activityProvider, Provider<CellTracker> screenProvider,
            Provider<NftPreferences> preferencesProvider) {
        return new NftCheckFactory(activityProvider, preferencesProvider);
    }

    @Override
    public NftCheck get() {
        return new NftCheck(preferencesProvider.get(), activityProvider.get());
    }
}
