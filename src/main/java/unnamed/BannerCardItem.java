/*
 * Holds one billboard item of a page, built from JSON by Jackson through the annotated constructor
 * and written back under the same keys by the annotated getters. The Parcelable creator rebuilds
 * it from a parcel through JsonParcels. getType reports view type 11. toHubsEquivalent turns the
 * item into a hubs component through BannerComponentFactory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonBaseItem;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonImage;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonPlayable;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonText;

/**
 * A billboard item of a page: a title, a description, a main image over an optional background
 * image, a link, a long-press link and a playable. Shown by the billboard holder (view type 11).
 */
public class BannerCardItem extends PorcelainJsonBaseItem {
    /**
     * getType returns this value, and it must match the billboard holder's view type, 11.
     */
    public static final int TYPE_BILLBOARD = 11;

    public static final Parcelable.Creator<BannerCardItem> CREATOR = new Parcelable.Creator<BannerCardItem>() {
        @Override
        public BannerCardItem createFromParcel(Parcel in) {
            // The whole item is read back through JsonParcels rather than one field at a time, so
            // a parcel only round-trips if every field survives the JSON annotations.
            return JsonParcels.read(in);
        }

        @Override
        public BannerCardItem[] newArray(int size) {
            return new BannerCardItem[size];
        }
    };

    private final String title;
    private final PorcelainJsonText description;
    private final PorcelainJsonImage image;
    private final PorcelainJsonImage backgroundImage;
    private final PorcelainJsonNavigationLink link;
    private final PorcelainJsonNavigationLink longClickLink;
    private final PorcelainJsonPlayable playable;

    /**
     * Jackson calls this constructor with each JSON key mapped to its parameter; any missing key
     * arrives as null.
     */
    @JsonCreator
    public BannerCardItem(@JsonProperty("id") String id,
                          @JsonProperty("metrics") PorcelainJsonMetricsData metrics,
                          @JsonProperty("title") String title,
                          @JsonProperty("description") PorcelainJsonText description,
                          @JsonProperty("image") PorcelainJsonImage image,
                          @JsonProperty("backgroundImage") PorcelainJsonImage backgroundImage,
                          @JsonProperty("link") PorcelainJsonNavigationLink link,
                          @JsonProperty("longClickLink") PorcelainJsonNavigationLink longClickLink,
                          @JsonProperty("playable") PorcelainJsonPlayable playable) {
        super(id, metrics);
        // A missing title becomes an empty string, so getTitle never returns null. Every other
        // field is kept as given and may be null.
        this.title = title == null ? "" : title;
        this.description = description;
        this.image = image;
        this.backgroundImage = backgroundImage;
        this.link = link;
        this.longClickLink = longClickLink;
        this.playable = playable;
    }

    @Override
    public int getType() {
        return TYPE_BILLBOARD;
    }

    @Override
    public HubsComponentModel toHubsEquivalent() {
        // The conversion is handed to BannerComponentFactory, which gets this item, and its result
        // is cast to HubsComponentModel.
        return (HubsComponentModel) new BannerComponentFactory(this).create();
    }

    /**
     * The getters carry the same JSON names as the constructor parameters, so an item serialized
     * by the mapper reads back into an equal set of fields.
     */
    @JsonProperty("title")
    public CharSequence getTitle() {
        return title;
    }

    @JsonProperty("description")
    public PorcelainJsonText getDescription() {
        return description;
    }

    @JsonProperty("image")
    public PorcelainJsonImage getImage() {
        return image;
    }

    @JsonProperty("backgroundImage")
    public PorcelainJsonImage getBackgroundImage() {
        return backgroundImage;
    }

    @JsonProperty("link")
    public PorcelainJsonNavigationLink getLink() {
        return link;
    }

    @JsonProperty("longClickLink")
    public PorcelainJsonNavigationLink getLongClickLink() {
        return longClickLink;
    }

    @Override
    @JsonProperty("playable")
    public PorcelainJsonPlayable getPlayable() {
        return playable;
    }
}
