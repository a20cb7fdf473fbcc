/*
 * Holds the parsed data of a featured carousel. The superclass keeps the id, metrics, view type,
 * size and cards. This class adds the background, title line, subtitle line and header size that
 * subclasses pass in from their JSON creators. Each getter carries its JSON name, so Jackson
 * writes these fields out under the same keys they are read from.
 */
package com.spotify.mobile.android.spotlets.startpage.porcelain.item;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.porcelain.json.collection.PorcelainJsonCarouselCollection;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonItem;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageBackground;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageLine;

import java.util.List;

import unnamed.ItemBackgroundProvider;

/**
 * A featured carousel of the start page: a carousel drawn over a background, with a title, a
 * subtitle and a header of one of three sizes above the cards.
 */
public abstract class AbstractFeaturedCarouselItem extends PorcelainJsonCarouselCollection implements ItemBackgroundProvider {

    /** The height of the header above the cards. */
    public enum HeaderSize {
        LARGE,
        MEDIUM,
        SMALL
    }

    private final StartPageBackground background;
    private final StartPageLine text;
    private final StartPageLine subtitle;
    private final HeaderSize headerSize;

    protected AbstractFeaturedCarouselItem(String id, PorcelainJsonMetricsData metrics, int type, Size size,
                                           List<? extends PorcelainJsonItem> items, StartPageBackground background,
                                           StartPageLine text, StartPageLine subtitle, HeaderSize headerSize) {
        // The last three superclass arguments are always null here; the header data that a
        // featured carousel needs is held in this class instead.
        super(id, metrics, type, size, items, null, null, null);
        this.background = background;
        this.text = text;
        this.subtitle = subtitle;
        // A missing header size falls back to MEDIUM, so getHeaderSize never returns null. For
        // example, JSON without a "headerSize" key yields MEDIUM.
        this.headerSize = headerSize == null ? HeaderSize.MEDIUM : headerSize;
    }

    /**
     * One getter serves both as the ItemBackgroundProvider background and as the JSON "background"
     * field. It returns whatever was passed in, null included.
     */
    @Override
    @JsonProperty("background")
    public StartPageBackground getItemBackground() {
        return background;
    }

    @JsonProperty("text")
    public StartPageLine getText() {
        return text;
    }

    @JsonProperty("subtitle")
    public StartPageLine getSubtitle() {
        return subtitle;
    }

    @JsonProperty("headerSize")
    public HeaderSize getHeaderSize() {
        return headerSize;
    }
}
