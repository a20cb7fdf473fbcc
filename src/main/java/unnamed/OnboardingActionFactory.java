/*
 * A Dagger factory that null-checks both providers when create() runs, and on each get() pulls a
 * completion source and an activity holder to build a new ActionHelper.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the helper that ends onboarding for the graph's activity. */
public final class OnboardingActionFactory implements Factory<ActionHelper> {
    private final Provider<CompletionSource> completionProvider;
    private final Provider<ActivityHolder> activityHolderProvider;

    private OnboardingActionFactory(Provider<CompletionSource> completionProvider, Provider<ActivityHolder> activityHolderProvider) {
        // A null provider fails here, at creation, rather than later in get().
        this.completionProvider = Preconditions3.checkNotNull(completionProvider, "completionProvider");
        this.activityHolderProvider = Preconditions3.checkNotNull(activityHolderProvider, "activityHolderProvider");
    }

    public static Factory<ActionHelper> create(Provider<CompletionSource> completionProvider, Provider<ActivityHolder> activityHolderProvider) {
        return new OnboardingActionFactory(completionProvider, activityHolderProvider);
    }

    @Override
    public ActionHelper get() {
        // Nothing is cached, so each get() returns a new helper.
        return new ActionHelper(completionProvider.get(), activityHolderProvider.get());
    }
}
