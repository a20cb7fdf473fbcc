package unnamed;

import dagger.internal.Factory;

/** The URI of the playlist a page's graph is built for (its PlaylistModule's). */
public final class PlaylistIdFactory implements Factory<String> {
    private final PlaylistModule module;

    private PlaylistIdFactory(PlaylistModule module) {
        this.module = Preconditions3.checkNotNull(module, "module");
    }

    public static Factory<String> create(PlaylistModule module) {
        return new PlaylistIdFactory(module);
    }

    @Override
    public String get() {
        return Preconditions3.checkNotNull(module.playlistUri, "The playlist module names no playlist");
    }
}
