package unnamed;

/**
 * Whether the playback notification stays on while nothing plays.
 */
public final class PlaybackConfig {
    public final boolean enabled;

    public PlaybackConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
