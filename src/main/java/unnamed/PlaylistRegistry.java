package unnamed;

/**
 * The module of a music-lite playlist page's graph (PlaylistComponent): one per graph, handed to
 * the factories of the playlist transformer and the streaming check. It holds no values itself;
 * the page's playlist comes from the PlaylistModule.
 */
final class PlaylistRegistry {
}
