package unnamed;

public final class ResolverHolder
{

    /**
     * The first argument resolves tracks and the second resolves show episodes, as LinkResolver
     * uses them.
     */
    public ResolverHolder(ppz<PreviewRepository<PlaylistItem2>> preview, ppz<PreviewRepository<ShowEntity>> provider1)
    {
        trackResolver = preview;
        contextResolver = provider1;
    }

    final ppz<PreviewRepository<ShowEntity>> contextResolver;
    final ppz<PreviewRepository<PlaylistItem2>> trackResolver;
}
