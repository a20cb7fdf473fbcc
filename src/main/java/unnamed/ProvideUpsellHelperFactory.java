/*
 * Dagger factory that supplies an UpsellActionHandler, created on each get() as a new
 * UpsellHelperImpl around the Context from the context provider. The SettingsStore provider is
 * also asked for a value each time, between those steps, but only the Context reaches the handler.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideUpsellHelperFactory implements Factory<UpsellActionHandler> {
    private final Provider<Context> contextProvider;
    private final Provider<SettingsStore> settingsProvider;

    private ProvideUpsellHelperFactory(Provider<Context> contextProvider,
            Provider<SettingsStore> settingsProvider) {
        // Assertions run only when enabled; without them a null provider is accepted here.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static Factory<UpsellActionHandler> create(Provider<Context> contextProvider,
            Provider<SettingsStore> settingsProvider) {
        return new ProvideUpsellHelperFactory(contextProvider, settingsProvider);
    }

    @Override
    public final UpsellActionHandler get() {
        Context context = contextProvider.get();
        settingsProvider.get();
        return (UpsellActionHandler) Preconditions3
                .checkNotNull(new UpsellHelperImpl(context),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
