package unnamed;

/**
 * Reads the auto trial flags from the preferences.
 */
public final class AutoTrialPreferences {

    static final PreferenceKey<Object, Boolean> ATTEMPTED_KEY = PreferenceKey.of("auto-trial-attempted");
    static final PreferenceKey<Object, Boolean> CONSUMED_KEY = PreferenceKey.of("auto-trial-consumed");

    final Preferences2<Object> store;

    public AutoTrialPreferences(Preferences2<Object> store) {
        this.store = store;
    }

    /**
     * @return True if auto trial was attempted
     */
    public boolean isAttempted() {
        // A missing key reads as false, so nothing stored means not attempted.
        return store.get(ATTEMPTED_KEY, false);
    }

    /**
     * @return True if auto trial was consumed
     */
    public boolean isConsumed() {
        return store.get(CONSUMED_KEY, false);
    }
}
