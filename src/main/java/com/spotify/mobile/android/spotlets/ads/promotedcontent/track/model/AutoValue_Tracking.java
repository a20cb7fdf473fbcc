/*
 * The concrete Tracking stores four strings exactly as given, and any of them may be null. They
 * are the line id, the creative id, and the impression and click tracking URIs, and it passes them
 * through a Parcel as four plain strings.
 */
package com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Tracking extends Tracking {
    private final String lineId;
    private final String creativeId;
    private final String impressionTrackingUri;
    private final String clickTrackingUri;

    AutoValue_Tracking(String lineId, String creativeId, String impressionTrackingUri, String clickTrackingUri) {
        this.lineId = lineId;
        this.creativeId = creativeId;
        this.impressionTrackingUri = impressionTrackingUri;
        this.clickTrackingUri = clickTrackingUri;
    }

    @Override
    public String lineId() {
        return lineId;
    }

    @Override
    public String creativeId() {
        return creativeId;
    }

    @Override
    public String impressionTrackingUri() {
        return impressionTrackingUri;
    }

    @Override
    public String clickTrackingUri() {
        return clickTrackingUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in createFromParcel: line id, creative id,
        // impression URI, click URI. All four are plain strings and nothing checks them, so
        // changing one side alone would silently swap values when unparcelling.
        dest.writeString(lineId);
        dest.writeString(creativeId);
        dest.writeString(impressionTrackingUri);
        dest.writeString(clickTrackingUri);
    }

    public static final Parcelable.Creator<Tracking> CREATOR = new Parcelable.Creator<Tracking>() {
        @Override
        public Tracking createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the four readString calls fill the
            // constructor's parameters in the order the values were written.
            return new AutoValue_Tracking(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public Tracking[] newArray(int size) {
            return new Tracking[size];
        }
    };
}
