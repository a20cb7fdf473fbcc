/*
 * Builds a new CancelAction on each get(), reading both providers at that moment, so every cancel
 * action pairs the action and dismissal current at that moment.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.functions.Action0;

/** Makes the modal's cancel action from its own action and the dismissal. */
public final class CancelActionFactory implements Factory<CancelAction> {
    private final Provider<Action0> actionProvider;
    private final Provider<Action0> dismissProvider;

    private CancelActionFactory(Provider<Action0> actionProvider, Provider<Action0> dismissProvider) {
        this.actionProvider = actionProvider;
        this.dismissProvider = dismissProvider;
    }

    public static Factory<CancelAction> create(Provider<Action0> actionProvider, Provider<Action0> dismissProvider) {
        return new CancelActionFactory(actionProvider, dismissProvider);
    }

    @Override
    public CancelAction get() {
        // The action provider's value goes first, matching CancelAction's order: its own action
        // runs before the dismissal.
        return new CancelAction(actionProvider.get(), dismissProvider.get());
    }
}
