package com.spotify.music.spotlets;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The name of an app feature (the part of the app a page or an action belongs to), logged with
 * playback origins and interactions. The constants are in FeatureIdentifiers.
 */
public class FeatureIdentifier implements Parcelable {

    private final String name;

    public FeatureIdentifier(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FeatureIdentifier && name.equals(((FeatureIdentifier) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public static final Parcelable.Creator<FeatureIdentifier> CREATOR = new Parcelable.Creator<FeatureIdentifier>() {
        @Override
        public FeatureIdentifier createFromParcel(Parcel source) {
            return new FeatureIdentifier(source.readString());
        }

        @Override
        public FeatureIdentifier[] newArray(int size) {
            return new FeatureIdentifier[size];
        }
    };
}
