/*
 * Builds a new OnboardingPresenterImpl on every get, from the data source provider and an untyped
 * scheduler provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;

/** Makes the onboarding presenter with the shared data source and the main scheduler. */
public final class OnboardingPresenterProviderFactory implements Factory<OnboardingPresenterImpl> {
    private final Provider<ScannableDataSource> dataSource;
    private final Provider<?> mainScheduler;

    private OnboardingPresenterProviderFactory(Provider<ScannableDataSource> dataSource, Provider<?> mainScheduler) {
        this.dataSource = dataSource;
        this.mainScheduler = mainScheduler;
    }

    public static Factory<OnboardingPresenterImpl> create(Provider<ScannableDataSource> dataSource,
            Provider<?> mainScheduler) {
        return new OnboardingPresenterProviderFactory(dataSource, mainScheduler);
    }

    @Override
    public OnboardingPresenterImpl get() {
        // A null provider, or a value that is not an rx Scheduler, becomes null, and the presenter
        // then observes on whatever thread the data source emits on.
        Object scheduler = mainScheduler == null ? null : mainScheduler.get();
        return new OnboardingPresenterImpl(dataSource.get(), scheduler instanceof Scheduler ? (Scheduler) scheduler : null);
    }
}
