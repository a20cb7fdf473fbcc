/*
 * Parses the closing item of the feed from JSON. The shared fields go up through
 * BaseItemWithBackground with the feed-end view type. This class keeps a title, a description and
 * a button, each stored as given and so possibly null. The getters write them back under the same
 * JSON keys, and Parcels are rebuilt through JsonParcels.
 */
package com.spotify.mobile.android.spotlets.startpage.porcelain.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonPlayable;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageBackground;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageButton;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageLine;

import unnamed.JsonParcels;
import unnamed.R;

/** The last item of the start-page feed: a title, a description and an optional button. */
public class FeedEndItem extends BaseItemWithBackground {
    public static final Parcelable.Creator<FeedEndItem> CREATOR = new Parcelable.Creator<FeedEndItem>() {
        @Override
        public FeedEndItem createFromParcel(Parcel in) {
            // Delegates to JsonParcels.read and returns its result as a FeedEndItem.
            return JsonParcels.read(in);
        }

        @Override
        public FeedEndItem[] newArray(int size) {
            return new FeedEndItem[size];
        }
    };

    private final StartPageLine title;
    private final StartPageLine description;
    private final StartPageButton button;

    @JsonCreator
    public FeedEndItem(@JsonProperty("id") String id,
                       @JsonProperty("link") PorcelainJsonNavigationLink link,
                       @JsonProperty("longClickLink") PorcelainJsonNavigationLink longClickLink,
                       @JsonProperty("playable") PorcelainJsonPlayable playable,
                       @JsonProperty("metrics") PorcelainJsonMetricsData metricsInfo,
                       @JsonProperty("background") StartPageBackground background,
                       @JsonProperty("title") StartPageLine title,
                       @JsonProperty("description") StartPageLine description,
                       @JsonProperty("button") StartPageButton button) {
        // The view type is always the feed-end id; only the content fields come from the input.
        super(id, R.id.porcelain_type_feed_end_item, link, longClickLink, playable, metricsInfo, background);
        this.title = title;
        this.description = description;
        this.button = button;
    }

    @JsonProperty("title")
    public StartPageLine getTitle() {
        return title;
    }

    @JsonProperty("description")
    public StartPageLine getDescription() {
        return description;
    }

    @JsonProperty("button")
    public StartPageButton getButton() {
        // Null when the JSON has no "button", so callers must handle the case where the button is
        // absent.
        return button;
    }
}
