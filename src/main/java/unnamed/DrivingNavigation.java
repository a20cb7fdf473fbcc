package unnamed;

/** Where the driving view's buttons lead: out of driving mode, or to the full now-playing screen. */
public interface DrivingNavigation {
    void exit(String reason);

    void showNowPlaying();
}
