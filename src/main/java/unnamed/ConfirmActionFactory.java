/*
 * Builds the modal's ConfirmAction from two Action0 providers: the modal's own action and its
 * dismissal. create() keeps the providers, and each get() pulls one of each and pairs them.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.functions.Action0;

/** Makes the modal's confirm action from its own action and the dismissal. */
public final class ConfirmActionFactory implements Factory<ConfirmAction> {
    private final Provider<Action0> actionProvider;
    private final Provider<Action0> dismissProvider;

    private ConfirmActionFactory(Provider<Action0> actionProvider, Provider<Action0> dismissProvider) {
        this.actionProvider = actionProvider;
        this.dismissProvider = dismissProvider;
    }

    public static Factory<ConfirmAction> create(Provider<Action0> actionProvider, Provider<Action0> dismissProvider) {
        return new ConfirmActionFactory(actionProvider, dismissProvider);
    }

    @Override
    public ConfirmAction get() {
        // The first argument runs before the second when confirmed, so swapping the two providers
        // would dismiss the modal before its action runs.
        return new ConfirmAction(actionProvider.get(), dismissProvider.get());
    }
}
