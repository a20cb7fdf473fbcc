/*
 * Dagger factory for the explicit-content presenter. It keeps four providers and checks each for
 * null in parameter order while assertions are enabled. On every get() it pulls one value from
 * each provider to build a new presenter, so calls share nothing except what the providers
 * themselves share.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExplicitContentPresenterFactory implements Factory<ExplicitContentPresenterImpl> {
    /**
     * Computed once in the static initializer as the inverse of desiredAssertionStatus().
     */
    private static boolean $assertionsDisabled;

    private final Provider<EventBus> eventBusProvider;
    private final Provider<ExplicitContentDialogFactory> dialogFactoryProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ExplicitContentPreferences> preferencesProvider;

    /**
     * Preferences comes before navigator here and in create(), matching the presenter constructor;
     * the fields are declared in a different order, which has no effect.
     */
    private ExplicitContentPresenterFactory(Provider<EventBus> eventBusProvider,
                                            Provider<ExplicitContentDialogFactory> dialogFactoryProvider,
                                            Provider<ExplicitContentPreferences> preferencesProvider,
                                            Provider<Navigator> navigatorProvider) {
        // The nested checks stop at the first null provider; with assertions disabled none of them
        // throws and a null provider is stored as it is.
        if (!$assertionsDisabled && eventBusProvider == null) {
            throw new AssertionError();
        } else {
            this.eventBusProvider = eventBusProvider;
            if (!$assertionsDisabled && dialogFactoryProvider == null) {
                throw new AssertionError();
            } else {
                this.dialogFactoryProvider = dialogFactoryProvider;
                if (!$assertionsDisabled && preferencesProvider == null) {
                    throw new AssertionError();
                } else {
                    this.preferencesProvider = preferencesProvider;
                    if (!$assertionsDisabled && navigatorProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.navigatorProvider = navigatorProvider;
                    }
                }
            }
        }
    }

    public static Factory<ExplicitContentPresenterImpl> create(Provider<EventBus> eventBusProvider,
                                                               Provider<ExplicitContentDialogFactory> dialogFactoryProvider,
                                                               Provider<ExplicitContentPreferences> preferencesProvider,
                                                               Provider<Navigator> navigatorProvider) {
        return new ExplicitContentPresenterFactory(eventBusProvider, dialogFactoryProvider, preferencesProvider, navigatorProvider);
    }

    @Override
    public final ExplicitContentPresenterImpl get() {
        // The presenter constructor registers the new instance on the event bus it receives, so
        // every get() adds one more registered presenter.
        return new ExplicitContentPresenterImpl(this.eventBusProvider.get(),
                this.dialogFactoryProvider.get(), this.preferencesProvider.get(), this.navigatorProvider.get());
    }

    static {
        $assertionsDisabled = !ExplicitContentPresenterFactory.class.desiredAssertionStatus();
    }
}
