package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The page's track lookups (for autoplaying a linked track): see PreviewRepositoryFactory. */
public final class TrackRepositoryFactory {
    private TrackRepositoryFactory() {
    }

    public static Factory<PreviewRepository<Track2>> create(Provider<?> requestFactoryProvider) {
        return PreviewRepositoryFactory.create(requestFactoryProvider);
    }
}
