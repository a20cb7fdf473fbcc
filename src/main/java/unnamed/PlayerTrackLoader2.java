/*
 * Bundles the album resolver module and the queue module that AlbumTracksFunction reads to build
 * its album requests.
 */
package unnamed;

public final class PlayerTrackLoader2 {
    final AlbumResolverModule resolverModule;
    final QueueModule queueModule;

    public PlayerTrackLoader2(AlbumResolverModule resolverModule, QueueModule queueModule) {
        this.resolverModule = resolverModule;
        this.queueModule = queueModule;
    }
}
