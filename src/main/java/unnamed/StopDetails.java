package unnamed;

/**
 * What went with a stop: the position (ms) playback had reached and, for a failure, the message.
 */
public final class StopDetails {
    public final long positionMs;
    public final String message;

    public StopDetails(long positionMs, String message) {
        this.positionMs = positionMs;
        this.message = message;
    }
}
