package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Another name of AutoTrialFragmentPresenterFactory, used by the activity-level graph. */
public final class AutoTrialPresenters {
    private AutoTrialPresenters() {
    }

    public static Factory<AutoTrialFragmentPresenter> create(Provider<AutoTrialEndCardCallbacks> callbacksProvider) {
        return AutoTrialFragmentPresenterFactory.create(callbacksProvider);
    }
}
