package unnamed;

/** Timestamps the start and end of external sessions. */
public final class PlaybackTimer {
    private PlaybackTimer() {
    }

    /** The current clock time; the source and package only name the session it is taken for. */
    public static long timestamp(String source, String packageName) {
        return Clock.now();
    }
}
