package unnamed;

/** The overlay's playback part as the now playing graph registers it (its injector map key). */
public class OverlayPlaybackFragment extends OverlayPlayback {
}
