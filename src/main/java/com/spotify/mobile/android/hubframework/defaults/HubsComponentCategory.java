package com.spotify.mobile.android.hubframework.defaults;

/** Categories of hubs components; {@link #mId} is the category string of component identifiers. */
public enum HubsComponentCategory {
    ROW("row"),
    CARD("card"),
    HEADER("header"),
    SECTION_HEADER("sectionHeader"),
    LOADING("loading"),
    CAROUSEL("carousel"),
    b("smallHeader");

    public final String mId;

    HubsComponentCategory(String id) {
        this.mId = id;
    }

    /** The category with the given id, or null. */
    public static HubsComponentCategory fromId(String id) {
        for (HubsComponentCategory category : values()) {
            if (category.mId.equals(id)) {
                return category;
            }
        }
        return null;
    }
}
