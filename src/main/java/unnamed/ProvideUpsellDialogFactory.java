/*
 * Dagger factory that supplies the ClickTracker binding. Each get() builds a new UpsellDialogImpl
 * from the Context provider and returns it under the ClickTracker type. The SettingsStore provider
 * is still asked for a value on every call, after the Context and before construction.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideUpsellDialogFactory implements Factory<ClickTracker> {
    private final Provider<Context> contextProvider;
    private final Provider<SettingsStore> settingsProvider;

    private ProvideUpsellDialogFactory(Provider<Context> contextProvider,
            Provider<SettingsStore> settingsProvider) {
        // Checked only when assertions are enabled; without them a null provider passes here and
        // fails at the first get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static Factory<ClickTracker> create(Provider<Context> contextProvider,
            Provider<SettingsStore> settingsProvider) {
        return new ProvideUpsellDialogFactory(contextProvider, settingsProvider);
    }

    @Override
    public final ClickTracker get() {
        Context context = contextProvider.get();
        settingsProvider.get();
        UpsellDialogImpl upsellDialog = new UpsellDialogImpl(context);
        return (ClickTracker) Preconditions3
                .checkNotNull(upsellDialog,
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
