/*
 * Static helpers darken a color by scaling its HSV value component. darken uses 0.35, darkenMost
 * uses 0.15 and darkenHalf uses 0.5. Each instance keeps listener-and-query pairs and a 50-entry
 * LRU cache. dispatchToListeners calls every listener whose query filter is null or equals the
 * given query.
 */
package unnamed;

import android.graphics.Color;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.List;

public final class ColorShades {
    /**
     * A null second element means the listener receives every query.
     */
    public final List<Pair2<QueryListener, String>> listeners = new ArrayList();
    public final LruCache<String, Integer> cache = new LruCache(50);
    /**
     * Every call shares this one static buffer; index 2 holds the value component.
     */
    private static float[] hsvScratch = new float[3];

    public static int darken(final int color) {
        return scaleBrightness(color, 0.35f);
    }

    /**
     * Trace: a color with value 0.8 scaled by 0.35 gets value 0.28, while hue and saturation stay
     * unchanged.
     */
    private static int scaleBrightness(final int color, final float n) {
        Color.colorToHSV(color, ColorShades.hsvScratch);
        final float[] hsvScratch = ColorShades.hsvScratch;
        final int n2 = 2;
        hsvScratch[n2] *= n;
        return Color.HSVToColor(ColorShades.hsvScratch);
    }

    public static int darkenMost(final int color) {
        return scaleBrightness(color, 0.15f);
    }

    public static int darkenHalf(final int color) {
        return scaleBrightness(color, 0.5f);
    }

    public final void dispatchToListeners(final String query, final Integer color) {
        for (final Pair2<QueryListener,String> listener: this.listeners) {
            if ((listener.second != null) && (!listener.second.equals(query))) {
                continue;
            }
            final QueryListener target = listener.first;
            // The color is unboxed here, so a null color throws before the listener is called.
            color.intValue();
            target.onQueryChanged(query);
        }
    }
}
