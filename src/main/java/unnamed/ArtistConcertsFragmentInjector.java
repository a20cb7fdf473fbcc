/*
 * Fills a concerts fragment's repository field from a provider, so the fragment does not build one
 * itself; create wraps the provider, and injectMembers asks it for a repository on each call.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.eventshub.artistconcerts.ArtistConcertsFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ArtistConcertsFragmentInjector implements MembersInjector<ArtistConcertsFragment> {
    private final Provider<ArtistConcertsRepository> repositoryProvider;

    private ArtistConcertsFragmentInjector(Provider<ArtistConcertsRepository> repositoryProvider) {
        // The assert runs only when assertions are enabled, so a null provider can otherwise get
        // through and fail later in injectMembers.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<ArtistConcertsFragment> create(Provider<ArtistConcertsRepository> repositoryProvider) {
        return new ArtistConcertsFragmentInjector(repositoryProvider);
    }

    @Override
    public final void injectMembers(ArtistConcertsFragment instance) {
        // A null fragment fails at once with a clear message instead of on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.repository = repositoryProvider.get();
        }
    }
}
