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

    /** The seed of a station URI ("x:station:artist:abc" -> "x:artist:abc"); other URIs stay as they are. */
    public static String canonicalUri(String stationUri) {
        if (stationUri == null) {
            return null;
        }
        int at = stationUri.indexOf(":station:");
        return at < 0 ? stationUri : stationUri.substring(0, at + 1) + stationUri.substring(at + ":station:".length());
    }

    /** A radio URI in its station form ("x:radio:artist:abc" -> "x:station:artist:abc"); null stays null. */
    public static String normalizeUri(String uri) {
        if (uri == null) {
            return null;
        }
        int at = uri.indexOf(":radio:");
        return at < 0 ? uri : uri.substring(0, at) + ":station:" + uri.substring(at + ":radio:".length());
    }

    /** What a station plays, named after the kind of its seed link (an artist, album, playlist or track radio). */
    public static String describe(android.content.Context context, LinkUri seed) {
        switch (seed.linkType) {
            case ARTIST:
                return "Artist radio";
            case ALBUM:
                return "Album radio";
            case PLAYLIST:
                return "Playlist radio";
            case TRACK:
                return "Track radio";
            default:
                return "Radio";
        }
    }

    /** Same as normalize. */
    public static String normalizeLink(String link) {
        return normalize(link);
    }

    public static boolean isEnabled(Flags flags) {
        return isEnabledForShows(flags);
    }

    public static boolean isEnabledForShows(Flags flags) {
        return flags.get(FlagKeys.SHOWS_ENABLED).booleanValue();
    }

    /**
     * The extra flag counts only when the shows flag is also on.
     */
    public static boolean isShowsEnabled(Flags flags) {
        return isEnabledForShows(flags);
    }

    /** The shows variant with the extra flag on too (see isEnabledWithExtra). */
    public static boolean isVariantEnabled(Flags flags) {
        return isEnabledWithExtra(flags);
    }

    public static boolean isEpisodesEnabled(Flags flags) {
        return isEnabledWithExtra(flags);
    }

    public static boolean isEnabledWithExtra(Flags flags) {
        return isEnabledForShows(flags) && flags.get(FlagKeys.SHOWS_EXTRA_ENABLED).booleanValue();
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
        return isShowsEnabled(flags) && flags.get(FeatureFlagKeys.VIDEO_ENABLED).booleanValue();
    }

    /** Whether recently-played rows list shows (episodes) too; they follow the shows flag. */
    public static boolean isShowsRecentlyPlayedEnabled(Flags flags) {
        return isShowsEnabled(flags);
    }
}
