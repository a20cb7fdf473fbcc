package unnamed;

/** How the voice screen behaves: how many times one visit listens before it stops offering to try again. */
public class VoiceSettings {
    public static final int DEFAULT_MAX_ATTEMPTS = 3;

    private final int maxAttempts;

    public VoiceSettings(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }
}
