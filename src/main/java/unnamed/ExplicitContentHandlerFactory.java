/*
 * Supplies ExplicitContentHandler by reading its five providers on each get() and passing the
 * values to the handler's constructor in order. Nothing is cached, so each call yields a new
 * handler built from whatever the providers return at that moment.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a page's explicit-content handler (see ExplicitContentHandler). */
public final class ExplicitContentHandlerFactory implements Factory<ExplicitContentHandler> {
    private final Provider<ExplicitContentPreferences> preferencesProvider;
    /**
     * Held as wildcards because get() casts their values: the presenter provider must yield an
     * ExplicitContentPresenter and the dialog provider an ExplicitContentDialogPresenter, or a
     * ClassCastException is thrown.
     */
    private final Provider<?> presenterProvider;
    private final Provider<?> dialogPresenterProvider;
    /**
     * The scheduler is passed on as a plain Object without a cast.
     */
    private final Provider<?> schedulerProvider;
    private final Provider<? extends CellTracker> trackerProvider;

    private ExplicitContentHandlerFactory(Provider<ExplicitContentPreferences> preferencesProvider, Provider<?> presenterProvider,
            Provider<?> dialogPresenterProvider, Provider<?> schedulerProvider, Provider<? extends CellTracker> trackerProvider) {
        this.preferencesProvider = preferencesProvider;
        this.presenterProvider = presenterProvider;
        this.dialogPresenterProvider = dialogPresenterProvider;
        this.schedulerProvider = schedulerProvider;
        this.trackerProvider = trackerProvider;
    }

    public static Factory<ExplicitContentHandler> create(Provider<ExplicitContentPreferences> preferencesProvider,
            Provider<?> presenterProvider, Provider<?> dialogPresenterProvider, Provider<?> schedulerProvider,
            Provider<? extends CellTracker> trackerProvider) {
        return new ExplicitContentHandlerFactory(preferencesProvider, presenterProvider, dialogPresenterProvider,
                schedulerProvider, trackerProvider);
    }

    @Override
    public ExplicitContentHandler get() {
        return new ExplicitContentHandler(preferencesProvider.get(), (ExplicitContentPresenter) presenterProvider.get(),
                (ExplicitContentDialogPresenter) dialogPresenterProvider.get(), schedulerProvider.get(), trackerProvider.get());
    }
}
