package unnamed;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The item list's state in the app's preferences; a new loader on every get(). */
public final class StateLoaderFactory implements Factory<StateLoader> {
    private final Provider<SharedPreferences> preferences;

    private StateLoaderFactory(Provider<SharedPreferences> preferences) {
        this.preferences = preferences;
    }

    /** The clock is the static app clock (Clock.now), so its provider isn't read. */
    public static Factory<StateLoader> create(Provider<SharedPreferences> preferences, Provider<Clock> clock) {
        return new StateLoaderFactory(preferences);
    }

    @Override
    public StateLoader get() {
        return new StateLoader(preferences.get());
    }
}
