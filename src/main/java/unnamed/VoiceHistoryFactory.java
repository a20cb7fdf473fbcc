package unnamed;

import dagger.internal.Factory;

/** The voice history: one for the whole process, so that it outlives each request. */
public enum VoiceHistoryFactory implements Factory<VoiceHistory> {
    INSTANCE;

    static final int CAPACITY = 5;
    private static final VoiceHistory HISTORY = new VoiceHistory(CAPACITY);

    public static Factory<VoiceHistory> create() {
        return INSTANCE;
    }

    @Override
    public VoiceHistory get() {
        return HISTORY;
    }
}
