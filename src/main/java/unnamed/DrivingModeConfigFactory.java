/*
 * Dagger factory that creates a new DrivingModeConfig around the provided SharedPreferences on
 * each get().
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The driving mode settings over the driving preferences. */
public final class DrivingModeConfigFactory implements Factory<DrivingModeConfig> {
    private final Provider<SharedPreferences> preferencesProvider;

    private DrivingModeConfigFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    /** The flags don't change the settings' defaults. */
    public static Factory<DrivingModeConfig> create(Provider<SharedPreferences> preferencesProvider, Provider<?> flagsProvider) {
        return new DrivingModeConfigFactory(preferencesProvider);
    }

    @Override
    public DrivingModeConfig get() {
        // Each call builds a fresh config over whatever the preferences provider returns at that
        // moment; the config keeps no cached values and reads the preferences on every query.
        return new DrivingModeConfig(preferencesProvider.get());
    }
}
