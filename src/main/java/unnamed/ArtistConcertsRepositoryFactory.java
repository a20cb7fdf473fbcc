/*
 * A provider that builds a new ArtistConcertsRepository on every get call, first taking a
 * JsonRequester from its own provider and passing it to the repository constructor; create is the
 * only way to build one.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArtistConcertsRepositoryFactory implements Factory<ArtistConcertsRepository> {
    private final Provider<JsonRequester> requesterProvider;

    private ArtistConcertsRepositoryFactory(Provider<JsonRequester> requesterProvider) {
        assert requesterProvider != null;
        this.requesterProvider = requesterProvider;
    }

    public static Factory<ArtistConcertsRepository> create(Provider<JsonRequester> requesterProvider) {
        return new ArtistConcertsRepositoryFactory(requesterProvider);
    }

    @Override
    public final ArtistConcertsRepository get() {
        return new ArtistConcertsRepository(requesterProvider.get());
    }
}
