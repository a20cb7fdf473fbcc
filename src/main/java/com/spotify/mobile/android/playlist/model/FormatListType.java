package com.spotify.mobile.android.playlist.model;

/** How a playlist is laid out, from its format attribute ("chart", "show", …); NONE for plain lists. */
public enum FormatListType {
    NONE(""),
    CHART("chart"),
    DISCOVER_WEEKLY("discover_weekly"),
    SHOW("show"),
    SHUFFLE_SHOW("show_shuffle"),
    NFT_MIX("nft_mix"),
    DEFAULT("default");


    public final String mType;

    FormatListType(String type) {
        this.mType = type;
    }

    /** The type with this format name; NONE for null, empty or unknown names. */
    public static FormatListType fromString(String type) {
        if (type != null) {
            for (FormatListType t : values()) {
                if (t.mType.equals(type)) {
                    return t;
                }
            }
        }
        return NONE;
    }
}
