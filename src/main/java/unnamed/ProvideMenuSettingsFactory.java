/*
 * At each get, wraps the Flags that the provider yields in a new MenuSettings.
 */
package unnamed;

import com.spotify.android.flags.Flags;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Provides the MenuSettings of the flags the graph holds. */
public final class ProvideMenuSettingsFactory implements Factory<MenuSettings> {
    private final Provider<Flags> flagsProvider;

    private ProvideMenuSettingsFactory(Provider<Flags> flagsProvider) {
        this.flagsProvider = Preconditions2.checkNotNull(flagsProvider);
    }

    public static Factory<MenuSettings> create(Provider<Flags> flagsProvider) {
        return new ProvideMenuSettingsFactory(flagsProvider);
    }

    /**
     * A new MenuSettings is built on every call, so no instance is shared between calls. Each one
     * gets the Flags that the provider returns at that moment.
     */
    @Override
    public MenuSettings get() {
        return new MenuSettings(flagsProvider.get());
    }
}
