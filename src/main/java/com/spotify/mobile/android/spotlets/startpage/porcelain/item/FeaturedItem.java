/*
 * Parses a featured card from JSON. The links, playable, metrics and background go up through
 * BaseItemWithBackground with the featured view type. This class keeps the image, six text lines
 * and the large flag. Every field is stored as given except large, which gets a default. The
 * getters write each field back under the key it is read from. Parcels are rebuilt through
 * JsonParcels.
 */
package com.spotify.mobile.android.spotlets.startpage.porcelain.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonImage;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonPlayable;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageBackground;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageLine;

import unnamed.JsonParcels;
import unnamed.R;

/** A featured start-page card: a large image with a title, a subtitle and the content's texts. */
public class FeaturedItem extends BaseItemWithBackground {
    public static final Parcelable.Creator<FeaturedItem> CREATOR = new Parcelable.Creator<FeaturedItem>() {
        @Override
        public FeaturedItem createFromParcel(Parcel in) {
            // Reading a Parcel delegates to JsonParcels.read and returns its result as a
            // FeaturedItem.
            return JsonParcels.read(in);
        }

        @Override
        public FeaturedItem[] newArray(int size) {
            return new FeaturedItem[size];
        }
    };

    /**
     * The image and each of the six text lines may be null; nothing in this class fills them in.
     */
    private final PorcelainJsonImage image;
    private final StartPageLine title;
    private final StartPageLine subtitle;
    private final StartPageLine contentTitle;
    private final StartPageLine contentSubtitle;
    private final StartPageLine contentDescription;
    private final StartPageLine contentMetadataText;
    private final boolean large;

    @JsonCreator
    public FeaturedItem(@JsonProperty("id") String id,
                        @JsonProperty("link") PorcelainJsonNavigationLink link,
                        @JsonProperty("longClickLink") PorcelainJsonNavigationLink longClickLink,
                        @JsonProperty("playable") PorcelainJsonPlayable playable,
                        @JsonProperty("metrics") PorcelainJsonMetricsData metricsInfo,
                        @JsonProperty("background") StartPageBackground background,
                        @JsonProperty("image") PorcelainJsonImage image,
                        @JsonProperty("title") StartPageLine title,
                        @JsonProperty("subtitle") StartPageLine subtitle,
                        @JsonProperty("contentTitle") StartPageLine contentTitle,
                        @JsonProperty("contentSubtitle") StartPageLine contentSubtitle,
                        @JsonProperty("contentDescription") StartPageLine contentDescription,
                        @JsonProperty("contentMetadata") StartPageLine contentMetadataText,
                        @JsonProperty("large") Boolean large) {
        // The view type is always the featured id, whatever the input says.
        super(id, R.id.porcelain_type_featured, link, longClickLink, playable, metricsInfo, background);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.contentTitle = contentTitle;
        this.contentSubtitle = contentSubtitle;
        this.contentDescription = contentDescription;
        this.contentMetadataText = contentMetadataText;
        // Null means not large: only an explicit true selects the large variant.
        this.large = large != null && large;
    }

    @JsonProperty("image")
    public PorcelainJsonImage getImage() {
        return image;
    }

    @JsonProperty("title")
    public StartPageLine getTitle() {
        return title;
    }

    @JsonProperty("subtitle")
    public StartPageLine getSubtitle() {
        return subtitle;
    }

    @JsonProperty("contentTitle")
    public StartPageLine getContentTitle() {
        return contentTitle;
    }

    @JsonProperty("contentSubtitle")
    public StartPageLine getContentSubtitle() {
        return contentSubtitle;
    }

    @JsonProperty("contentDescription")
    public StartPageLine getContentDescription() {
        return contentDescription;
    }

    /**
     * The JSON key is "contentMetadata" while the Java name ends in Text. The key here must match
     * the creator parameter's key so that reading and writing agree.
     */
    @JsonProperty("contentMetadata")
    public StartPageLine getContentMetadataText() {
        return contentMetadataText;
    }

    @JsonProperty("large")
    public boolean isLarge() {
        return large;
    }
}
