package com.spotify.mobile.android.porcelain.subitem;

/**
 * Where a porcelain item leads: a uri (also in normalized form), with the title and item id of the
 * target, and what following it does.
 */
public interface PorcelainNavigationLink {

    /**
     * What following the link does: open the uri ({@code NAVIGATE}), play it ({@code b}), open a
     * context ({@code d}), or search for the uri's text ({@code SEARCH}: the uri is a query).
     */
    enum Type {
        NAVIGATE,
        b,
        d,
        SEARCH;

        /** The type with the name, NAVIGATE for an unknown or null name. */
        public static Type fromName(String name) {
            if (name != null) {
                for (Type type : values()) {
                    if (type.name().equalsIgnoreCase(name)) {
                        return type;
                    }
                }
            }
            return NAVIGATE;
        }
    }

    String getUri();

    /** The uri in the form used to compare links (no trailing slash, lower-case scheme). */
    String getNormalizedUri();

    String getTargetTitle();

    String getTargetItemId();

    Type getType();
}
