package unnamed;

import com.spotify.android.flags.Flags;

public final class FeatureFlags2 {

    /**
     * This is the same check as isEnabledForShows.
     */
    /** The id part (last segment) of an entity uri such as scheme:artist:ID; null when it has none. */
    public static String extractId(String uri) {
        if (uri == null) {
            return null;
        }
        String[] parts = uri.split(":");
        return parts.length >= 3 && !parts[parts.length - 1].isEmpty() ? parts[parts.length - 1] : null;
    }

    /** The link in its normalized form (see LinkUri.getNormalizedUri); null stays null. */
    public static String normalize(String link) {
        return link == null ? null : LinkUri.parse(link).getNormalizedUri();
    }

    /** Same as normalize. */
    public static String normalizeLink(String link) {
        return normalize(link);
    }

    public static boolean isEnabled(Flags flags) {
        return isEnabledForShows(flags);
    }

    public static boolean isEnabledForShows(Flags flags) {
        return ((Boolean) flags.get(FlagKeys.SHOWS_ENABLED)).booleanValue();
    }

    /**
     * The extra flag counts only when the shows flag is also on.
     */
    public static boolean isShowsEnabled(Flags flags) {
        return isEnabledForShows(flags);
    }

    public static boolean isEpisodesEnabled(Flags flags) {
        return isEnabledWithExtra(flags);
    }

    public static boolean isEnabledWithExtra(Flags flags) {
        return isEnabledForShows(flags) && ((Boolean) flags.get(FlagKeys.SHOWS_EXTRA_ENABLED)).booleanValue();
    }

    /** Radio: whether the thumbs replace shuffle in the player's media actions (on unless set off). */
    public static boolean isThumbsEnabled(Flags flags) {
        return flags == null || flags.getValue(FlagKeys.RADIO_THUMBS_ENABLED.identifier) == null || Boolean.TRUE.equals(flags.get(FlagKeys.RADIO_THUMBS_ENABLED));
    }

    /** Radio: whether tapping a thumb that is already given takes it back (on unless set off). */
    public static boolean isThumbUpActiveClickable(Flags flags) {
        return flags == null || flags.getValue(FlagKeys.RADIO_THUMB_UNDO_ENABLED.identifier) == null || Boolean.TRUE.equals(flags.get(FlagKeys.RADIO_THUMB_UNDO_ENABLED));
    }

    /** Whether the track context menu is offered from the radio controls (on unless set off). */
    public static boolean isContextMenuEnabled(Flags flags) {
        return flags == null || flags.getValue(FlagKeys.RADIO_CONTEXT_MENU_ENABLED.identifier) == null || Boolean.TRUE.equals(flags.get(FlagKeys.RADIO_CONTEXT_MENU_ENABLED));
    }

    /** Whether the URI names a radio station. */
    public static boolean isRadioUri(String uri) {
        return uri != null && uri.contains(":station:");
    }

    /** Video shows count only when shows are on too. */
    public static boolean isVideoShowsEnabled(Flags flags) {
        return isShowsEnabled(flags) && ((Boolean) flags.get(FeatureFlagKeys.VIDEO_ENABLED)).booleanValue();
    }

    /** Whether recently-played rows list shows (episodes) too; they follow the shows flag. */
    public static boolean isShowsRecentlyPlayedEnabled(Flags flags) {
        return isShowsEnabled(flags);
    }
}
