package unnamed;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The screen's one-time education check over the free-tier preferences. */
public final class NftCheckFactory implements Factory<NftCheck> {
    private final Provider<NftPreferences> preferencesProvider;

    private NftCheckFactory(Provider<NftPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    /** The activity and the screen are not needed: the preferences hold the whole state. */
    public static Factory<NftCheck> create(Provider<Activity> activityProvider, Provider<CellTracker> screenProvider,
            Provider<NftPreferences> preferencesProvider) {
        return new NftCheckFactory(preferencesProvider);
    }

    @Override
    public NftCheck get() {
        return new NftCheck(preferencesProvider.get());
    }
}
