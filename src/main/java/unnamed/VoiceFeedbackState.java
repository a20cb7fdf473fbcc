package unnamed;

import android.os.Bundle;

/**
 * How many recognitions of this visit to the voice screen have failed (kept in the screen's
 * arguments, so that it outlives the screen being made again), and whether to offer another try.
 */
public class VoiceFeedbackState {
    static final String KEY_FAILED_ATTEMPTS = "voice_failed_attempts";

    private final VoiceSettings settings;
    private final Bundle arguments;
    private final VoiceConfig config;

    public VoiceFeedbackState(VoiceSettings settings, Bundle arguments, VoiceConfig config) {
        this.settings = settings;
        this.arguments = arguments;
        this.config = config;
    }

    public int getFailedAttempts() {
        return arguments.getInt(KEY_FAILED_ATTEMPTS, 0);
    }

    /** One more recognition failed; the last one allowed is logged as given up. */
    public void failed() {
        int failed = getFailedAttempts() + 1;
        arguments.putInt(KEY_FAILED_ATTEMPTS, failed);
        if (!canRetry()) {
            config.log("gave_up", String.valueOf(failed));
        }
    }

    public boolean canRetry() {
        return getFailedAttempts() < settings.getMaxAttempts();
    }
}
