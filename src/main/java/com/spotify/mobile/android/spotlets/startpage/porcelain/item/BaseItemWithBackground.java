/*
 * Adds a background to a base item and serves it through ItemBackgroundProvider, the same way
 * AbstractFeaturedCarouselItem does for carousels. Either kind of item can then be drawn over its
 * background.
 */
package com.spotify.mobile.android.spotlets.startpage.porcelain.item;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonPlayable;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageBackground;

import unnamed.ItemBackgroundProvider;

/** A start-page item drawn over a background (colour, gradient or image). */
public abstract class BaseItemWithBackground extends BaseItem implements ItemBackgroundProvider {
    private final StartPageBackground background;

    protected BaseItemWithBackground(String id, int type, PorcelainJsonNavigationLink link,
                                     PorcelainJsonNavigationLink longClickLink, PorcelainJsonPlayable playable,
                                     PorcelainJsonMetricsData metricsInfo, StartPageBackground background) {
        super(id, type, link, longClickLink, playable, metricsInfo);
        this.background = background;
    }

    @Override
    @JsonProperty("background")
    public StartPageBackground getItemBackground() {
        // Stored as given, so null means the item has no background. It is written out under
        // "background".
        return background;
    }
}
