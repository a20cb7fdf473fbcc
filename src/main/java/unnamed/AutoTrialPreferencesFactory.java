package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes AutoTrialPreferences over the app's preference store. The graphs pass a
 * preferences or resources provider and the context provider; the store comes from the first
 * that gives a Cache, a SharedPreferences or a Context.
 */
public final class AutoTrialPreferencesFactory implements Factory<AutoTrialPreferences> {

    private final Provider<?>[] sources;

    private AutoTrialPreferencesFactory(Provider<?>[] sources) {
        this.sources = sources;
    }

    public static Factory<AutoTrialPreferences> create(Provider<?>... sources) {
        return new AutoTrialPreferencesFactory(sources);
    }

    @Override
    public AutoTrialPreferences get() {
        for (Provider<?> source : sources) {
            Object value = source == null ? null : source.get();
            if (value instanceof Preferences2) {
                return new AutoTrialPreferences((Preferences2<Object>) value);
            }
            if (value instanceof SharedPreferences) {
                return new AutoTrialPreferences(new Preferences2<Object>((SharedPreferences) value));
            }
            if (value instanceof Context) {
                return new AutoTrialPreferences(ServiceLocator.get(PreferencesFactory.class).createPreferences((Context) value));
            }
        }
        throw new IllegalStateException("No preference store for the auto-trial preferences");
    }
}
