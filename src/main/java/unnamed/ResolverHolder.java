/*
 * Holds the two lazily created preview repositories, track and show, that LinkResolver chooses
 * between; neither is created until its Lazy's get is first called.
 */
package unnamed;
import dagger.Lazy;

public final class ResolverHolder
{

    public ResolverHolder(Lazy<PreviewRepository<Track2>> preview, Lazy<PreviewRepository<ShowEntity>> provider1)
    {
        trackResolver = preview;
        contextResolver = provider1;
    }

    final Lazy<PreviewRepository<ShowEntity>> contextResolver;
    final Lazy<PreviewRepository<Track2>> trackResolver;
}
