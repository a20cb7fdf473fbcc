/*
 * Produces a new AutoTrialFragmentPresenterImpl on every get(), built on the end-card callbacks
 * the provider returns at that call.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Makes the end card's presenter on the callbacks the provider gives. */
public final class AutoTrialFragmentPresenterFactory implements Factory<AutoTrialFragmentPresenter> {
    private final Provider<AutoTrialEndCardCallbacks> callbacksProvider;

    private AutoTrialFragmentPresenterFactory(Provider<AutoTrialEndCardCallbacks> callbacksProvider) {
        // A null provider is rejected at construction with an AssertionError, not with the
        // NullPointerException the injectors throw.
        if (callbacksProvider == null) {
            throw new AssertionError();
        }
        this.callbacksProvider = callbacksProvider;
    }

    public static Factory<AutoTrialFragmentPresenter> create(Provider<AutoTrialEndCardCallbacks> callbacksProvider) {
        return new AutoTrialFragmentPresenterFactory(callbacksProvider);
    }

    @Override
    public AutoTrialFragmentPresenter get() {
        // Nothing is cached. Two get() calls give two presenters, and they share callbacks only if
        // the provider returns the same instance.
        return new AutoTrialFragmentPresenterImpl(callbacksProvider.get());
    }
}
