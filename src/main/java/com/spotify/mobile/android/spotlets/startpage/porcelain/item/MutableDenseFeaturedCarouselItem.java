/*
 * Builds the carousel's header, background, size and card count up front and leaves the cards to
 * be filled afterwards: callers empty the inherited list with clear and append cards one at a time
 * with addItem.
 */
package com.spotify.mobile.android.spotlets.startpage.porcelain.item;

import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonItem;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageBackground;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageLine;

/** A dense featured carousel whose cards are filled in place (cleared and added again). */
public class MutableDenseFeaturedCarouselItem extends DenseFeaturedCarouselItem {

    public MutableDenseFeaturedCarouselItem(String id, PorcelainJsonMetricsData metrics, Size size,
                                            StartPageBackground background, StartPageLine text, StartPageLine subtitle,
                                            HeaderSize headerSize, float numberOfCards) {
        // Passes null as the parent's fourth argument and boxes the float card count with
        // Float.valueOf before handing it on.
        super(id, metrics, size, null, background, text, subtitle, headerSize, Float.valueOf(numberOfCards));
    }

    /**
     * Null cards are skipped, so this method never adds a null to the list.
     */
    public void addItem(PorcelainJsonItem item) {
        if (item != null) {
            items.add(item);
        }
    }

    public void clear() {
        items.clear();
    }
}
