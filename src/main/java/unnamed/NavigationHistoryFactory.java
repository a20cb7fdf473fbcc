package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The navigation history over the app's preferences. */
public final class NavigationHistoryFactory implements Factory<NavigationHistory> {
    private final Provider<SharedPreferences> preferencesProvider;

    private NavigationHistoryFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    /** The serializer isn't needed: entries are stored as plain text. */
    public static Factory<NavigationHistory> create(Provider<SharedPreferences> preferencesProvider, Provider<?> serializerProvider) {
        return new NavigationHistoryFactory(preferencesProvider);
    }

    @Override
    public NavigationHistory get() {
        return new NavigationHistory(preferencesProvider.get());
    }
}
