/*
 * A Dagger factory for NftOnboardingPresenter. Both providers are null-checked once, when the
 * factory is created. Each get() asks both providers for a value and builds a new presenter from
 * them, so nothing is cached between calls.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the intro page's presenter from the run's state and the page's logging. */
public final class PresenterProviderFactory implements Factory<NftOnboardingPresenter> {
    private final Provider<OnboardingRepository> repositoryProvider;
    private final Provider<SwipeTracksViewModel> loggingProvider;

    private PresenterProviderFactory(Provider<OnboardingRepository> repositoryProvider, Provider<SwipeTracksViewModel> loggingProvider) {
        // A null provider fails here in create() rather than later in get(); the second argument
        // names the missing provider.
        this.repositoryProvider = Preconditions3.checkNotNull(repositoryProvider, "repositoryProvider");
        this.loggingProvider = Preconditions3.checkNotNull(loggingProvider, "loggingProvider");
    }

    public static Factory<NftOnboardingPresenter> create(Provider<OnboardingRepository> repositoryProvider, Provider<SwipeTracksViewModel> loggingProvider) {
        return new PresenterProviderFactory(repositoryProvider, loggingProvider);
    }

    @Override
    public NftOnboardingPresenter get() {
        return new NftOnboardingPresenter(repositoryProvider.get(), loggingProvider.get());
    }
}
