/*
 * Wraps a preferences cache obtained from PreferencesProvider2 for the given context. It exposes a
 * cache-enabled flag and two public keys for player settings.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

public final class MySpinSettings {
    private static final CacheKey<Object, Boolean> ENABLE_CACHE = CacheKey.create("myspin.enable_cache");
    public static final CacheKey<Object, String> PLAYER_ENV = CacheKey.create("myspin.player.env");
    public static final CacheKey<Object, String> PLAYER_CUSTOM_URL = CacheKey.create("myspin.player.custom_url");
    public final Cache<Object> settings;

    public MySpinSettings(PreferencesProvider2 settingsSource, Context context) {
        this.settings = Preconditions.checkNotNull(settingsSource).getPreferences(Preconditions.checkNotNull(context));
    }

    /**
     * 259200000 ms is 72 hours. The value is fixed and ignores the stored settings.
     */
    public static int getCacheMaxAgeMillis() {
        return 259200000;
    }

    /**
     * Defaults to true when the key has never been stored.
     */
    public final boolean isCacheEnabled() {
        return this.settings.getBoolean(ENABLE_CACHE, true);
    }
}
