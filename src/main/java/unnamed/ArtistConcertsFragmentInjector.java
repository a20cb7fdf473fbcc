package unnamed;

import com.spotify.mobile.android.spotlets.eventshub.artistconcerts.ArtistConcertsFragment;

/**
 * Injects members: on each call, sets the fragment's repository field from the provider.
 */
public final class ArtistConcertsFragmentInjector implements pqa<ArtistConcertsFragment> {
    private final Provider2<ArtistConcertsRepository> repositoryProvider;

    private ArtistConcertsFragmentInjector(Provider2<ArtistConcertsRepository> repositoryProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static pqa<ArtistConcertsFragment> create(Provider2<ArtistConcertsRepository> repositoryProvider) {
        return new ArtistConcertsFragmentInjector(repositoryProvider);
    }

    @Override
    public final void a(ArtistConcertsFragment instance) {
        // A null fragment fails with an explicit message rather than a bare NullPointerException
        // on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.repository = repositoryProvider.get();
        }
    }
}
