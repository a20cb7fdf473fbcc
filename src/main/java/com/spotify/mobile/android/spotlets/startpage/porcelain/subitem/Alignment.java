package com.spotify.mobile.android.spotlets.startpage.porcelain.subitem;

import android.view.Gravity;

import java.util.Set;

/** Where a start-page text line sits in its view; a line may combine one horizontal and one vertical alignment. */
public enum Alignment {
    LEFT(Gravity.START), CENTER_HORIZONTAL(Gravity.CENTER_HORIZONTAL), RIGHT(Gravity.END),
    TOP(Gravity.TOP), CENTER_VERTICAL(Gravity.CENTER_VERTICAL), BOTTOM(Gravity.BOTTOM);

    private final int gravity;

    Alignment(int gravity) {
        this.gravity = gravity;
    }

    /** The view gravity of a set of alignments (0, no gravity, for an empty set). */
    @SuppressWarnings("rawtypes")
    public static int toGravity(Set alignments) {
        int gravity = 0;
        for (Object alignment : alignments) {
            gravity |= ((Alignment) alignment).gravity;
        }
        return gravity;
    }
}
