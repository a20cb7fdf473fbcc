/*
 * Sets the controller field of an AutoTrialEntry screen from a provider that is checked when the
 * injector is made; each injectMembers call takes a new value from it.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/** Gives an AutoTrialEntry its auto-trial controller. */
public final class AutoTrialEntryHandlers implements MembersInjector<AutoTrialEntry> {
    private final Provider<AutoTrialController> controllerProvider;

    private AutoTrialEntryHandlers(Provider<AutoTrialController> controllerProvider) {
        this.controllerProvider = Preconditions3.checkNotNull(controllerProvider);
    }

    public static MembersInjector<AutoTrialEntry> create(Provider<AutoTrialController> controllerProvider) {
        return new AutoTrialEntryHandlers(controllerProvider);
    }

    @Override
    public void injectMembers(AutoTrialEntry instance) {
        // A null screen is refused with a NullPointerException before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is overwritten on each call, so injecting the same screen twice replaces its
        // controller.
        instance.controller = controllerProvider.get();
    }
}
