/*
 * A Dagger factory whose get() reads the preferences from the provider, casts them to
 * SharedPreferences and wraps them in a new ObservableSetting each time.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds the lists' "show unavailable tracks" setting on the app's preferences. */
public final class ObservableSettingFactory implements Factory<ObservableSource> {
    private final Provider<?> preferencesProvider;

    private ObservableSettingFactory(Provider<?> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static Factory<ObservableSource> create(Provider<?> preferencesProvider) {
        return new ObservableSettingFactory(preferencesProvider);
    }

    @Override
    public ObservableSource get() {
        // The provider is untyped, so a value that is not SharedPreferences fails here with a
        // ClassCastException.
        return new ObservableSetting((SharedPreferences) preferencesProvider.get());
    }
}
