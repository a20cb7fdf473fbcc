/*
 * Models a start-page notification that Jackson builds from JSON and that travels in Parcels. The
 * @JsonCreator constructor takes the shared dismissible fields plus image, title, body and button,
 * hands the shared ones to the parent together with the notification type id, and keeps the rest.
 * Each getter carries the same @JsonProperty key the constructor reads, so writing the object back
 * to JSON yields the keys it was built from.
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
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageButton;

import unnamed.JsonParcels;
import unnamed.R;

/** A dismissible start-page notification: artwork, a title, a body and an optional button. */
public class NotificationItem extends DismissibleItem {
    /**
     * Unparcelling is delegated entirely to JsonParcels.read; no field is read here, so this class
     * has no field order of its own to keep in step.
     */
    public static final Parcelable.Creator<NotificationItem> CREATOR = new Parcelable.Creator<NotificationItem>() {
        @Override
        public NotificationItem createFromParcel(Parcel in) {
            return JsonParcels.read(in);
        }

        @Override
        public NotificationItem[] newArray(int size) {
            return new NotificationItem[size];
        }
    };

    private final PorcelainJsonImage image;
    private final String title;
    private final String body;
    private final StartPageButton button;

    /**
     * Boolean wrappers, not primitives, let showClose, animated and autoDismiss arrive as null
     * when they are absent from the JSON; every argument is passed on or stored exactly as
     * received.
     */
    @JsonCreator
    public NotificationItem(@JsonProperty("id") String id,
                            @JsonProperty("link") PorcelainJsonNavigationLink link,
                            @JsonProperty("longClickLink") PorcelainJsonNavigationLink longClickLink,
                            @JsonProperty("playable") PorcelainJsonPlayable playable,
                            @JsonProperty("metrics") PorcelainJsonMetricsData metricsInfo,
                            @JsonProperty("background") StartPageBackground background,
                            @JsonProperty("showClose") Boolean showingClose,
                            @JsonProperty("animated") Boolean animated,
                            @JsonProperty("autoDismiss") Boolean autoDismissing,
                            @JsonProperty("image") PorcelainJsonImage image,
                            @JsonProperty("title") String title,
                            @JsonProperty("body") String body,
                            @JsonProperty("button") StartPageButton button) {
        // R.id.porcelain_type_notification is the type id this item hands to the parent; the
        // remaining parent arguments keep the order of this constructor's parameters.
        super(id, R.id.porcelain_type_notification, link, longClickLink, playable, metricsInfo, background, showingClose,
                animated, autoDismissing);
        this.image = image;
        this.title = title;
        this.body = body;
        this.button = button;
    }

    @JsonProperty("image")
    public PorcelainJsonImage getImage() {
        return image;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("body")
    public String getBody() {
        return body;
    }

    @JsonProperty("button")
    public StartPageButton getButton() {
        return button;
    }
}
