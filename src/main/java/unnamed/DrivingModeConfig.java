package unnamed;

import android.content.SharedPreferences;

/** Whether the driving mode player is on, and whether it starts by itself in the car. */
public final class DrivingModeConfig {
    static final String KEY_ENABLED = "driving_mode_enabled";
    static final String KEY_AUTO_START = "driving_mode_auto_start";
    private final SharedPreferences preferences;

    public DrivingModeConfig(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isEnabled() {
        return preferences.getBoolean(KEY_ENABLED, true);
    }

    public boolean isAutoStart() {
        return preferences.getBoolean(KEY_AUTO_START, false);
    }

    public void setEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
