package com.spotify.mobile.android.playlist.model;

/**
 * The layouts a playlist page can take, each with its format name (mType) and the view-URI prefix
 * its pages are opened under (mViewUri; empty for the plain layout). Plain playlists and unknown
 * formats use DEFAULT.
 */
public enum FormatListTypeHelper {
    DEFAULT(FormatListType.DEFAULT, ""),
    CHART(FormatListType.CHART, "format_list_chart"),
    DISCOVER_WEEKLY(FormatListType.DISCOVER_WEEKLY, "format_list_discover_weekly"),
    SHOW(FormatListType.SHOW, "format_list_show"),
    SHUFFLE_SHOW(FormatListType.SHUFFLE_SHOW, "format_list_show_shuffle"),
    NFT_MIX(FormatListType.NFT_MIX, "format_list_nft_mix");


    public final FormatListType formatListType;
    public final String mType;
    public final String mViewUri;

    /**
     * A format's pages are opened under the app's internal link of that format followed by the
     * playlist's URI (see LinkRegistry's format_list_* links); removing this prefix and a colon from
     * the page's view URI gives the playlist's URI (see ViewUriStringFactory).
     */
    FormatListTypeHelper(FormatListType formatListType, String format) {
        this.formatListType = formatListType;
        this.mType = formatListType.mType;
        this.mViewUri = format.isEmpty() ? "" : com.spotify.music.libs.viewuri.ViewUri.SCHEME + "internal:" + format;
    }

    /** The layout of a format list type; DEFAULT for NONE and null. */
    public static FormatListTypeHelper forType(FormatListType type) {
        if (type != null) {
            for (FormatListTypeHelper helper : values()) {
                if (helper.formatListType == type) {
                    return helper;
                }
            }
        }
        return DEFAULT;
    }

    public static FormatListTypeHelper typeOf(FormatListType type) {
        return forType(type);
    }

    /** The layout with this format name; DEFAULT for null, empty or unknown names. */
    public static FormatListTypeHelper from(String type) {
        return forType(FormatListType.fromString(type));
    }

    public static FormatListTypeHelper from(FormatListType type) {
        return forType(type);
    }

    /** The format list type of a format name. */
    public static FormatListType parse(String type) {
        return FormatListType.fromString(type);
    }
}
