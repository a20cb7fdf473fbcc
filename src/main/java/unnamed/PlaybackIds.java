package unnamed;

/** Playback ids as the player reports them: hex text, compared without case. */
public final class PlaybackIds {
    private PlaybackIds() {
    }

    /** The id in lower case; blank or missing ids give null. */
    public static String parse(String playbackId) {
        if (playbackId == null || playbackId.trim().isEmpty()) {
            return null;
        }
        return playbackId.trim().toLowerCase(java.util.Locale.US);
    }
}
