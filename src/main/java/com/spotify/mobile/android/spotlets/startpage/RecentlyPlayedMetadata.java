package com.spotify.mobile.android.spotlets.startpage;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonBaseItem;

/**
 * Where and how the start page shows the recently-played row, from the page's extra data
 * ("experimental-zi-recently-played"): the header card above the row, how many items it shows,
 * the row position among the page's items, and the presentation type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class RecentlyPlayedMetadata implements JacksonModel {
    /** The presentation type of the dense featured carousel; any other type shows the plain carousel. */
    public static final String TYPE_DENSE_FEATURED = "dense-featured";

    private final PorcelainJsonBaseItem header;
    private final int numberOfItems;
    private final int position;
    private final String type;

    @JsonCreator
    public RecentlyPlayedMetadata(@JsonProperty("header") PorcelainJsonBaseItem header,
                                  @JsonProperty("numberOfItems") Integer numberOfItems,
                                  @JsonProperty("position") Integer position,
                                  @JsonProperty("type") String type) {
        this.header = header;
        this.numberOfItems = numberOfItems == null ? 0 : Math.max(0, numberOfItems);
        this.position = position == null ? 0 : Math.max(0, position);
        this.type = type;
    }

    public PorcelainJsonBaseItem getHeader() {
        return header;
    }

    public int getNumberOfItems() {
        return numberOfItems;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }
}
