/*
 * Holds the fields that every start-page item shares and exposes them under their JSON names.
 * Subclasses pass a fixed view type from their JSON creators and add their own content. The id and
 * metrics go to PorcelainJsonBaseItem; the rest is stored here as given, nulls included.
 */
package com.spotify.mobile.android.spotlets.startpage.porcelain.item;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonBaseItem;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonPlayable;

/**
 * A start-page item: a view type, a link to follow, a long-press link, something to play and the
 * metrics info its impressions and interactions are logged with.
 */
public abstract class BaseItem extends PorcelainJsonBaseItem {
    private final int type;
    private final PorcelainJsonNavigationLink link;
    private final PorcelainJsonNavigationLink longClickLink;
    private final PorcelainJsonPlayable playable;

    protected BaseItem(String id, int type, PorcelainJsonNavigationLink link, PorcelainJsonNavigationLink longClickLink,
                       PorcelainJsonPlayable playable, PorcelainJsonMetricsData metricsInfo) {
        super(id, metricsInfo);
        this.type = type;
        this.link = link;
        this.longClickLink = longClickLink;
        this.playable = playable;
    }

    @Override
    @JsonProperty("type")
    public int getType() {
        // The type comes from the subclass constructor, not from the JSON input. The subclasses
        // shown pass a resource id constant, yet the value is still written out under "type".
        return type;
    }

    @JsonProperty("link")
    public PorcelainJsonNavigationLink getLink() {
        return link;
    }

    @JsonProperty("longClickLink")
    public PorcelainJsonNavigationLink getLongClickLink() {
        // May be null. FeedHolder turns on long press only when this link is set.
        return longClickLink;
    }

    @Override
    @JsonProperty("playable")
    public PorcelainJsonPlayable getPlayable() {
        // May be null. FeedHolder treats an item as tappable when either this or the link is
        // actionable.
        return playable;
    }
}
