package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the ExplicitContentPreferences of an injected graph. The graphs pass their context or
 * preference-store providers in varying order; the store is taken from the first that gives a
 * Cache, a SharedPreferences or a Context.
 */
public final class ExplicitContentPreferencesFactory implements Factory<ExplicitContentPreferences> {

    private final Provider<?>[] sources;

    private ExplicitContentPreferencesFactory(Provider<?>[] sources) {
        this.sources = sources;
    }

    public static Factory<ExplicitContentPreferences> create(Provider<?>... sources) {
        return new ExplicitContentPreferencesFactory(sources);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ExplicitContentPreferences get() {
        for (Provider<?> source : sources) {
            Object value = source == null ? null : source.get();
            if (value instanceof Cache) {
                return new ExplicitContentPreferences((Cache<Object>) value);
            }
            if (value instanceof SharedPreferences) {
                return new ExplicitContentPreferences(new Cache<Object>((SharedPreferences) value));
            }
            if (value instanceof Context) {
                return new ExplicitContentPreferences(ServiceLocator.get(PreferencesProvider2.class).getCache((Context) value));
            }
        }
        throw new IllegalStateException("No preference store for the explicit-content preferences");
    }
}
