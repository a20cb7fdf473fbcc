/*
 * Turns three optional JSON flags into plain booleans with fixed defaults, for its subclasses to
 * use.
 */
package com.spotify.mobile.android.spotlets.startpage.porcelain.item;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonPlayable;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageBackground;

/**
 * A start-page item the user can dismiss: whether it shows a close control, whether it animates
 * away, and whether acting on it dismisses it too.
 */
public abstract class DismissibleItem extends BaseItemWithBackground {
    private final boolean showingClose;
    private final boolean animated;
    private final boolean autoDismissing;

    protected DismissibleItem(String id, int type, PorcelainJsonNavigationLink link, PorcelainJsonNavigationLink longClickLink,
                              PorcelainJsonPlayable playable, PorcelainJsonMetricsData metricsInfo,
                              StartPageBackground background, Boolean showingClose, Boolean animated, Boolean autoDismissing) {
        super(id, type, link, longClickLink, playable, metricsInfo, background);
        // showClose and animated default to true. Null or true gives true; only an explicit false
        // turns them off.
        this.showingClose = showingClose == null || showingClose;
        this.animated = animated == null || animated;
        // autoDismiss defaults the other way. Only an explicit true turns it on, and null counts
        // as false.
        this.autoDismissing = autoDismissing != null && autoDismissing;
    }

    @JsonProperty("showClose")
    public boolean isShowingClose() {
        return showingClose;
    }

    @JsonProperty("animated")
    public boolean isAnimated() {
        return animated;
    }

    @JsonProperty("autoDismiss")
    public boolean isAutoDismissing() {
        return autoDismissing;
    }
}
