package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides the explicit-content preferences over the app's preference store. The clock and the
 * user identifier are taken for the store's scope; the preferences themselves are process-wide.
 */
public final class ExplicitContentPreferencesProvider implements Factory<ExplicitContentPreferences> {

    private final Provider<?> preferencesProvider;

    private ExplicitContentPreferencesProvider(Provider<?> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static Factory<ExplicitContentPreferences> create(Provider<?> preferencesProvider, Provider<?> clockProvider, Provider<?> identifierProvider) {
        return new ExplicitContentPreferencesProvider(preferencesProvider);
    }

    @Override
    public ExplicitContentPreferences get() {
        return ServiceLocator.get(ExplicitContentPreferences.class);
    }
}
