package unnamed;

/** Injects a playlist page's view (see PlaylistComponent). */
public interface PlaylistInjector {
    void inject(PlaylistView view);
}
