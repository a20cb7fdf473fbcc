/*
 * A Dagger factory for ShareState from an options provider and a scheduler provider, both checked
 * by Preconditions3.checkNotNull in the constructor. The scheduler provider is untyped, so its
 * value's type is checked only when get runs.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;

/** A new ShareState on every get(), from the options and scheduler providers. */
public final class ShareStateFactory implements Factory<ShareState> {
    private final Provider<ShareOptions> optionsProvider;
    private final Provider<?> schedulerProvider;

    private ShareStateFactory(Provider<ShareOptions> optionsProvider, Provider<?> schedulerProvider) {
        this.optionsProvider = Preconditions3.checkNotNull(optionsProvider);
        this.schedulerProvider = Preconditions3.checkNotNull(schedulerProvider);
    }

    public static Factory<ShareState> create(Provider<ShareOptions> optionsProvider, Provider<?> schedulerProvider) {
        return new ShareStateFactory(optionsProvider, schedulerProvider);
    }

    @Override
    public ShareState get() {
        // The scheduler is cast here, so a provider of any other type fails with
        // ClassCastException on get; a null value passes, and ShareState does not check it.
        return new ShareState(optionsProvider.get(), (Scheduler) schedulerProvider.get());
    }
}
