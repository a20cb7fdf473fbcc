/*
 * Builds a SwipeTracksView from seven providers. create only stores them; each get asks every
 * provider once, in constructor order, and returns a new view. Views share collaborators only
 * where the providers hand out shared instances.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Scheduler;

/** Provides the swipe step's view. */
public final class SwipeTracksViewFactory implements Factory<SwipeTracksView> {
    /**
     * One provider per constructor argument of SwipeTracksView, in the same order. A new
     * dependency of the view needs a field here, a parameter in create and in the constructor, and
     * an argument in get.
     */
    private final Provider<SwipeTracksPresenter> presenterProvider;
    private final Provider<SwipeTrackStoreHolder> storeProvider;
    private final Provider<OnboardingRepository> repositoryProvider;
    private final Provider<Scheduler> mainThreadProvider;
    private final Provider<SwipeTracksViewModel> loggingProvider;
    private final Provider<CompletionSource> completionProvider;
    private final Provider<ServiceHelper> serviceHelperProvider;

    /**
     * Private, so instances come only from create; the providers are not null-checked, so a null
     * one fails only on the first get.
     */
    private SwipeTracksViewFactory(Provider<SwipeTracksPresenter> presenterProvider, Provider<SwipeTrackStoreHolder> storeProvider,
            Provider<OnboardingRepository> repositoryProvider, Provider<Scheduler> mainThreadProvider,
            Provider<SwipeTracksViewModel> loggingProvider, Provider<CompletionSource> completionProvider,
            Provider<ServiceHelper> serviceHelperProvider) {
        this.presenterProvider = presenterProvider;
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.loggingProvider = loggingProvider;
        this.completionProvider = completionProvider;
        this.serviceHelperProvider = serviceHelperProvider;
    }

    public static Factory<SwipeTracksView> create(Provider<SwipeTracksPresenter> presenterProvider, Provider<SwipeTrackStoreHolder> storeProvider,
            Provider<OnboardingRepository> repositoryProvider, Provider<Scheduler> mainThreadProvider,
            Provider<SwipeTracksViewModel> loggingProvider, Provider<CompletionSource> completionProvider,
            Provider<ServiceHelper> serviceHelperProvider) {
        return new SwipeTracksViewFactory(presenterProvider, storeProvider, repositoryProvider, mainThreadProvider, loggingProvider,
                completionProvider, serviceHelperProvider);
    }

    /**
     * Each call builds a new view; nothing is cached between calls.
     */
    @Override
    public SwipeTracksView get() {
        return new SwipeTracksView(presenterProvider.get(), storeProvider.get(), repositoryProvider.get(), mainThreadProvider.get(),
                loggingProvider.get(), completionProvider.get(), serviceHelperProvider.get());
    }
}
