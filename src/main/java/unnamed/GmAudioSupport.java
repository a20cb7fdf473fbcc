package unnamed;

/** Whether the head unit's audio-stage SDK of that car maker is present; this build has none. */
public final class GmAudioSupport {
    private GmAudioSupport() {
    }

    public static boolean isSupported() {
        return false;
    }
}
