/*
 * Holds the context provider and track-loader provider that an artist section needs, passing each
 * through DaggerPreconditions.checkNotNull before storing it in a public final field.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ArtistSectionDeps
{
    public final Provider<Context> contextProvider;
    public final Provider<AssistedCurationTrackLoader> trackResolverProvider;

    public ArtistSectionDeps(Provider<Context> contextProvider, Provider<AssistedCurationTrackLoader> trackResolverProvider)
    {
        this.contextProvider = DaggerPreconditions.checkNotNull(contextProvider, 1);
        this.trackResolverProvider = DaggerPreconditions.checkNotNull(trackResolverProvider, 2);
    }
}
