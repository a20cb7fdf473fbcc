/*
 * Reads and writes the show-lyrics flag through the PreferencesProvider2 service for a given
 * context. An unset flag reads as true, so lyrics show until setShowLyrics(context, false) is
 * stored.
 */
package unnamed;

import android.content.Context;

public final class LyricsPreferences {
    private static final CacheKey<Object, Boolean> showLyricsPreference = CacheKey.create("onboarding.player.lyrics.show");

    public static void setShowLyrics(Context context, boolean shouldShow) {
        ServiceLocator.getService(PreferencesProvider2.class)
                .forContext(context).edit().putBoolean(showLyricsPreference, shouldShow).commit();
    }

    public static boolean isShowLyrics(Context context) {
        return ServiceLocator.getService(PreferencesProvider2.class).forContext(context).getBoolean(showLyricsPreference, true);
    }
}
