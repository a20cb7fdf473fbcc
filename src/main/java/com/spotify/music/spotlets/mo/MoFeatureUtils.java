/*
 * Answers feature-flag questions for the precached-playlists experience and keeps its per-device
 * state. Most flag checks go through isMoEnabled, which treats null flags as off, so those
 * narrower flags count only when the main flag is on; canShowSnackbar and
 * isCustomPlaylistUiEnabled read their flags on their own. The precaching switch, showcase-dialog
 * mark, counters, timestamps and featured playlist list live in the private "mo_precache" shared
 * preferences. Each setter writes with apply, so later reads see the value at once while the disk
 * write happens in the background.
 */
package com.spotify.music.spotlets.mo;

import android.content.Context;
import android.content.SharedPreferences;

import com.spotify.android.flags.Flags;

import java.util.ArrayList;
import java.util.List;

import unnamed.FlagDefinition;
import unnamed.FlagKey;

/** Whether the precached-playlists experience ("mo") and its home screen are on. */
public final class MoFeatureUtils {
    static final FlagDefinition<Boolean> MO_ENABLED = FlagKey.bool("mo-enabled");
    static final FlagDefinition<Boolean> MO_HOME = FlagKey.bool("mo-home");

    private MoFeatureUtils() {
    }

    public static boolean isMoEnabled(Flags flags) {
        // Null flags count as off instead of failing.
        return flags != null && flags.get(MO_ENABLED);
    }

    public static boolean isMoHomeEnabled(Flags flags) {
        // Home needs both flags, and isMoEnabled has already ruled out null flags before flags.get
        // is reached.
        return isMoEnabled(flags) && flags.get(MO_HOME);
    }
    // ---- precached playlists: flags and the per-device counters of the snackbar, dialog,
    // overlay and playback popup (kept in the "mo_precache" preferences) ----
    static final FlagDefinition<Boolean> MO_PRECACHE = FlagKey.bool("mo-precache");
    static final FlagDefinition<Boolean> MO_CUSTOM_PLAYLIST_UI = FlagKey.bool("mo-custom-playlist-ui");
    static final FlagDefinition<Boolean> MO_SNACKBAR = FlagKey.bool("mo-precache-snackbar");
    static final FlagDefinition<Boolean> MO_PLAYBACK_POPUP = FlagKey.bool("mo-playback-popup");

    /**
     * Called afresh each time, but the framework returns the same preferences store for the same
     * name, so every method here shares one store.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("mo_precache", Context.MODE_PRIVATE);
    }

    /** Whether the user may get precached playlists: the feature is on for them. */
    public static boolean isUserEligible(Context context, Flags flags) {
        // Both mo-enabled and mo-precache must be on, and null flags give false.
        return isMoEnabled(flags) && flags.get(MO_PRECACHE);
    }

    /** Whether precaching is switched on on this device (on unless set off). */
    public static boolean isPrecachingEnabled(Context context) {
        // Defaults to true, so a device on which setPrecachingEnabled was never called precaches.
        return prefs(context).getBoolean("precaching_enabled", true);
    }

    public static void setPrecachingEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("precaching_enabled", enabled).apply();
    }

    public static boolean canShowSnackbar(Flags flags) {
        return flags != null && flags.get(MO_SNACKBAR);
    }

    public static boolean isCustomPlaylistUiEnabled(Flags flags) {
        return flags != null && flags.get(MO_CUSTOM_PLAYLIST_UI);
    }

    public static boolean isPlaybackPopupEnabled(Flags flags) {
        return flags != null && isMoEnabled(flags) && flags.get(MO_PLAYBACK_POPUP);
    }

    public static boolean isShowcaseDialogShown(Context context) {
        // Stays false until setShowcaseDialogShown runs, and nothing here sets it back.
        return prefs(context).getBoolean("showcase_dialog_shown", false);
    }

    public static void setShowcaseDialogShown(Context context) {
        prefs(context).edit().putBoolean("showcase_dialog_shown", true).apply();
    }

    public static int getOverlayCount(Context context) {
        return prefs(context).getInt("overlay_count", 0);
    }

    public static void setOverlayCount(Context context, int count) {
        // Callers count by reading getOverlayCount and writing back the new value, because nothing
        // here increments the count.
        prefs(context).edit().putInt("overlay_count", count).apply();
    }

    public static long getOverlayTimestamp(Context context) {
        // -1 means no timestamp has been stored yet.
        return prefs(context).getLong("overlay_timestamp", -1L);
    }

    public static void setOverlayTimestamp(Context context, long timestamp) {
        prefs(context).edit().putLong("overlay_timestamp", timestamp).apply();
    }

    public static long getPlaybackPopupCount(Context context) {
        // Stored as a long, unlike the overlay count, and starts at 0.
        return prefs(context).getLong("playback_popup_count", 0L);
    }

    public static void setPlaybackPopupCount(Context context, long count) {
        prefs(context).edit().putLong("playback_popup_count", count).apply();
    }

    public static long getPlaybackPopupTimestamp(Context context) {
        return prefs(context).getLong("playback_popup_timestamp", -1L);
    }

    public static void setPlaybackPopupTimestamp(Context context, long timestamp) {
        prefs(context).edit().putLong("playback_popup_timestamp", timestamp).apply();
    }

    /** The featured playlist URIs, in order (the "featured_playlists" preference, comma-separated). */
    public static List<String> getPlaylistUris(Context context) {
        List<String> uris = new ArrayList<String>();
        // Splitting on commas, trimming and dropping blanks turns an unset preference (the empty
        // default) into an empty list, and turns "spotify:a, ,spotify:b" into [spotify:a,
        // spotify:b].
        for (String uri : prefs(context).getString("featured_playlists", "").split(",")) {
            if (!uri.trim().isEmpty()) {
                uris.add(uri.trim());
            }
        }
        return uris;
    }

    public static void setPlaylistUris(Context context, List<String> uris) {
        StringBuilder joined = new StringBuilder();
        for (String uri : uris) {
            // A comma goes before every URI but the first, so [a, b, c] becomes "a,b,c". An empty
            // list stores an empty string, which getPlaylistUris reads back as an empty list.
            joined.append(joined.length() > 0 ? "," : "").append(uri);
        }
        prefs(context).edit().putString("featured_playlists", joined.toString()).apply();
    }
}
