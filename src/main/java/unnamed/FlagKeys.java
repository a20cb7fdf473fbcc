/*
 * Flag definitions created once at class load through FlagKey's factories: the boolean ones
 * default to false, the rollout to DISABLED, and the two string ones to "Control". Because FlagKey
 * equality rests only on the identifier, each identifier here must be unique, or two constants
 * would count as the same key in maps and lookups.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag;

/**
 * The feature flags that the app reads, with the type and default value of each. The identifier
 * is the lower-case, dashed form of the constant name. Flags.get(key) reads a value.
 */
public final class FlagKeys {

    private FlagKeys() {
    }

    public static final FlagDefinition<Boolean> NOTIFICATION_CENTER = FlagKey.bool("notification-center");
    /**
     * A string flag with no other value reads as "Control" rather than null.
     */
    public static final FlagDefinition<String> PLAYLIST_PREMIUM_ONLY = FlagKey.string("playlist-premium-only", "Control");
    /**
     * Until another value is known this reads as RolloutFlag.DISABLED.
     */
    public static final FlagDefinition<RolloutFlag> SHARE_ON_PUBLISH = FlagKey.rollout("share-on-publish");
    public static final FlagDefinition<Boolean> SHOWS_ENABLED = FlagKey.bool("shows-enabled");
    public static final FlagDefinition<Boolean> RADIO_THUMBS_ENABLED = FlagKey.bool("radio-thumbs-enabled");
    public static final FlagDefinition<Boolean> RADIO_THUMB_UNDO_ENABLED = FlagKey.bool("radio-thumb-undo-enabled");
    public static final FlagDefinition<Boolean> RADIO_CONTEXT_MENU_ENABLED = FlagKey.bool("radio-context-menu-enabled");
    public static final FlagDefinition<Boolean> SHOWS_EXTRA_ENABLED = FlagKey.bool("shows-extra-enabled");
    public static final FlagDefinition<Boolean> SHOW_TOOLBAR_BELL = FlagKey.bool("show-toolbar-bell");
    public static final FlagDefinition<Boolean> SMART_VIEW = FlagKey.bool("smart-view");
    public static final FlagDefinition<Boolean> CAST = FlagKey.bool("cast");
    /**
     * Shares the "Control" default with PLAYLIST_PREMIUM_ONLY.
     */
    public static final FlagDefinition<String> START_PAGE_DEBUG_MENU = FlagKey.string("start-page-debug-menu", "Control");
    public static final FlagDefinition<Boolean> SWIPE_ONBOARDING_DEMO = FlagKey.bool("swipe-onboarding-demo");
    public static final FlagDefinition<Boolean> FRESHNESS_INDICATOR = FlagKey.bool("freshness-indicator");
}
