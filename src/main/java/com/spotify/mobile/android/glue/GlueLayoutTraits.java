package com.spotify.mobile.android.glue;

import java.util.EnumSet;
import java.util.Set;

/**
 * Layout traits of glue components: what a component is (row, card, header …) and how it is laid
 * out among its neighbours (stacked, spaced, spanning one to three columns of a grid).
 */
public final class GlueLayoutTraits {
    private GlueLayoutTraits() {
    }

    public enum Trait {
        STANDARD,
        STACKABLE,
        STACKED,
        SPACED,
        SPACED_ABOVE,
        DIVIDER,
        LIST_ITEM,
        ROW,
        CARD,
        GRID,
        SECTION,
        FULL_SCREEN,
        SPAN_ONE,
        SPAN_TWO,
        SPAN_THREE,
        a,
        b,
        c,
        d,
        e,
        f
    }

    /** Number of grid columns a component with these traits spans (1 when no span trait is set). */
    public static int spanOf(Set<Trait> traits) {
        if (traits.contains(Trait.SPAN_THREE) || traits.contains(Trait.FULL_SCREEN)) {
            return 3;
        }
        if (traits.contains(Trait.SPAN_TWO)) {
            return 2;
        }
        return 1;
    }

    public static EnumSet<Trait> of(Trait first, Trait... rest) {
        return EnumSet.of(first, rest);
    }
}
