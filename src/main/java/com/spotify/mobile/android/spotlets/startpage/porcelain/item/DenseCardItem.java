/*
 * Parses a dense carousel card from JSON and rebuilds it from a Parcel through JsonParcels. Its
 * view type is fixed to the dense-card id.
 */
package com.spotify.mobile.android.spotlets.startpage.porcelain.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonBaseCardItem;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonImage;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonPlayable;

import unnamed.JsonParcels;
import unnamed.R;

/** A small card of a dense carousel: just an image, with a link, a long-press link and a playable. */
public class DenseCardItem extends PorcelainJsonBaseCardItem<DenseCardItem, DenseCardItem> {
    public static final Parcelable.Creator<DenseCardItem> CREATOR = new Parcelable.Creator<DenseCardItem>() {
        @Override
        public DenseCardItem createFromParcel(Parcel in) {
            // Reading a Parcel delegates to JsonParcels.read and returns its result as a
            // DenseCardItem. newArray only allocates the array.
            return JsonParcels.read(in);
        }

        @Override
        public DenseCardItem[] newArray(int size) {
            return new DenseCardItem[size];
        }
    };

    @JsonCreator
    public DenseCardItem(@JsonProperty("id") String id,
                         @JsonProperty("metrics") PorcelainJsonMetricsData metrics,
                         @JsonProperty("image") PorcelainJsonImage image,
                         @JsonProperty("link") PorcelainJsonNavigationLink link,
                         @JsonProperty("longClickLink") PorcelainJsonNavigationLink longClickLink,
                         @JsonProperty("playable") PorcelainJsonPlayable playable) {
        // The view type is always the dense-card id, whatever the JSON says. The two nulls fill
        // the superclass slots between the type and the image, which this card has no values for.
        // Only the image, the links and the playable come from the input.
        super(id, metrics, R.id.porcelain_type_dense_card, null, null, image, link, longClickLink, playable);
    }
}
