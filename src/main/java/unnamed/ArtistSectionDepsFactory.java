/*
 * Dagger factory for ArtistSectionDeps. create wraps the two providers, and every get call
 * constructs a fresh ArtistSectionDeps that is handed the providers themselves rather than values
 * drawn from them.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistSectionDepsFactory
    implements Factory<ArtistSectionDeps>
{

    private final Provider<Context> contextProvider;
    private final Provider<AssistedCurationTrackLoader> trackResolverProvider;

    public static Factory<ArtistSectionDeps> create(Provider<Context> contextProvider, Provider<AssistedCurationTrackLoader> trackResolverProvider)
    {
        return new ArtistSectionDepsFactory(contextProvider, trackResolverProvider);
    }

    private ArtistSectionDepsFactory(Provider<Context> contextProvider, Provider<AssistedCurationTrackLoader> trackResolverProvider)
    {
        // These asserts run only when the JVM has assertions enabled, so in normal runs a null
        // provider is stored here without a check.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert trackResolverProvider != null;
        this.trackResolverProvider = trackResolverProvider;
    }

    @Override
    public final ArtistSectionDeps get()
    {
        return new ArtistSectionDeps(contextProvider, trackResolverProvider);
    }
}
