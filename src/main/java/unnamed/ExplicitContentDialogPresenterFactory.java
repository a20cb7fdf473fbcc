/*
 * Supplies ExplicitContentDialogPresenter instances by reading each of its five providers once per
 * get() and passing the values to the presenter's constructor in the same order. The presenter
 * registers itself on the event bus it receives, so every get() adds another subscriber to that
 * bus.
 */
package unnamed;

import com.spotify.android.flags.Flags;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a page's explicit-content dialog presenter on the page's event bus. */
public final class ExplicitContentDialogPresenterFactory implements Factory<ExplicitContentDialogPresenter> {
    private final Provider<? extends EventBus> eventBusProvider;
    private final Provider<ExplicitContentPreferences> preferencesProvider;
    private final Provider<Flags> flagsProvider;
    /**
     * Loosely typed to match the presenter's Object parameter for the dialog factory.
     */
    private final Provider<?> dialogFactoryProvider;
    private final Provider<Navigator> navigatorProvider;

    private ExplicitContentDialogPresenterFactory(Provider<? extends EventBus> eventBusProvider,
            Provider<ExplicitContentPreferences> preferencesProvider, Provider<Flags> flagsProvider,
            Provider<?> dialogFactoryProvider, Provider<Navigator> navigatorProvider) {
        this.eventBusProvider = eventBusProvider;
        this.preferencesProvider = preferencesProvider;
        this.flagsProvider = flagsProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static Factory<ExplicitContentDialogPresenter> create(Provider<? extends EventBus> eventBusProvider,
            Provider<ExplicitContentPreferences> preferencesProvider, Provider<Flags> flagsProvider,
            Provider<?> dialogFactoryProvider, Provider<Navigator> navigatorProvider) {
        return new ExplicitContentDialogPresenterFactory(eventBusProvider, preferencesProvider, flagsProvider,
                dialogFactoryProvider, navigatorProvider);
    }

    @Override
    public ExplicitContentDialogPresenter get() {
        // Not cached: repeated calls give separate presenters, and the presenter's shared set of
        // shown dialogs keeps one dialog from being opened by more than one of them.
        return new ExplicitContentDialogPresenter(eventBusProvider.get(), preferencesProvider.get(), flagsProvider.get(),
                dialogFactoryProvider.get(), navigatorProvider.get());
    }
}
