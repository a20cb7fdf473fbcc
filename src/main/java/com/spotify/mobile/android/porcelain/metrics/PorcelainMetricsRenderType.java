/*
 * Lists the ways an item can be drawn, each paired with the string the page JSON uses for it.
 */
package com.spotify.mobile.android.porcelain.metrics;

/** How an item was drawn when its impression is logged. */
public enum PorcelainMetricsRenderType {
    CARD("card"), CAROUSEL("carousel"), ROW("row"), BANNER("banner"), HEADER("header");

    private final String value;

    PorcelainMetricsRenderType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    public static PorcelainMetricsRenderType fromValue(String value) {
        for (PorcelainMetricsRenderType type : values()) {
            // Matching is exact and case-sensitive. Null, "Card" or "grid" falls through to CARD,
            // so the result is never null.
            if (type.value.equals(value)) {
                return type;
            }
        }
        return CARD;
    }
}
