package unnamed;

import android.content.Context;

/** Where the trial's start time is kept (the app's preferences); 0 while no trial was started. */
public class TrialStore {
    static final CacheKey<Object, Long> TRIAL_STARTED_KEY = CacheKey.of("trial_activation_started_at");

    private final Cache<Object> preferences;

    public TrialStore(Context context) {
        this.preferences = ServiceLocator.get(PreferencesProvider2.class).forContext(context);
    }

    public long getStartedAt() {
        return preferences.getLong(TRIAL_STARTED_KEY, 0L);
    }

    public void setStartedAt(long millis) {
        preferences.edit().putLong(TRIAL_STARTED_KEY, millis).apply();
    }
}
