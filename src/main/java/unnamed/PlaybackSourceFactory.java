package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The feature a page plays from: the page's own feature identifier (the page is the playback source). */
public final class PlaybackSourceFactory implements Factory<FeatureIdentifier> {
    private final Provider<?> sourceProvider;

    private PlaybackSourceFactory(Provider<?> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static Factory<FeatureIdentifier> create(Provider<?> sourceProvider) {
        return new PlaybackSourceFactory(sourceProvider);
    }

    @Override
    public FeatureIdentifier get() {
        return Preconditions3.checkNotNull(((FragmentCallbacks) sourceProvider.get()).getFeatureIdentifier(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
