package unnamed;

import com.spotify.cosmos.android.RxResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides a track PreviewRepository. The request factory provider is kept for the graphs that
 * pass it; the repository reads through the app's resolver.
 */
public final class PreviewRepositoryFactory implements Factory<PreviewRepository<Track2>> {

    private final Provider<?> requestFactoryProvider;

    private PreviewRepositoryFactory(Provider<?> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    public static Factory<PreviewRepository<Track2>> create(Provider<?> requestFactoryProvider) {
        return new PreviewRepositoryFactory(requestFactoryProvider);
    }

    @Override
    public PreviewRepository<Track2> get() {
        return new DecoratedTrackPreviewRepository(ServiceLocator.get(RxResolver.class));
    }
}
