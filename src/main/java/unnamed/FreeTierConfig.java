package unnamed;

/**
 * How the free-tier add-to-playlist screen behaves: the page it was opened from (for logging) and
 * whether it opens the playlist after adding.
 */
public final class FreeTierConfig {
    public final String sourceViewUri;
    public final boolean openPlaylistAfterAdding;

    public FreeTierConfig(String sourceViewUri, boolean openPlaylistAfterAdding) {
        this.sourceViewUri = sourceViewUri;
        this.openPlaylistAfterAdding = openPlaylistAfterAdding;
    }
}
