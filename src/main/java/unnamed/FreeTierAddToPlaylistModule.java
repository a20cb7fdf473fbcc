/*
 * Holds the config and identifier that the presenter factory reads each time it builds a
 * presenter.
 */
package unnamed;

public final class FreeTierAddToPlaylistModule {
    final String identifier;
    final FreeTierConfig config;

    public FreeTierAddToPlaylistModule(FreeTierConfig config, String identifier) {
        this.config = config;
        this.identifier = identifier;
    }
}
