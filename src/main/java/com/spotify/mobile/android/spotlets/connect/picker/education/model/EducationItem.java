/*
 * Holds one education item and flattens it into a Parcel and back. writeToParcel writes the type
 * as its ordinal and then the four strings in a fixed order, and the Parcel constructor reads them
 * back in that same order.
 */
package com.spotify.mobile.android.spotlets.connect.picker.education.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One education item of the device picker: its type, title, description and a link (text and
 * URL) to read more. Handed to the education screen in its fragment arguments.
 */
public final class EducationItem implements Parcelable {
    public final EducationType type;
    public final String title;
    public final String description;
    /**
     * These are not final and the public constructor does not set them, so they stay null until
     * assigned; null strings pass through the parcel as null.
     */
    public String linkText;
    public String linkUrl;

    public EducationItem(EducationType type, String title, String description) {
        this.type = type;
        this.title = title;
        this.description = description;
    }

    EducationItem(Parcel in) {
        // The type is rebuilt from its ordinal, so reordering the EducationType constants would
        // turn a parcelled item into another type.
        this.type = EducationType.values()[in.readInt()];
        this.title = in.readString();
        this.description = in.readString();
        this.linkText = in.readString();
        this.linkUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(type.ordinal());
        out.writeString(title);
        out.writeString(description);
        out.writeString(linkText);
        out.writeString(linkUrl);
    }

    public static final Creator<EducationItem> CREATOR = new Creator<EducationItem>() {
        @Override
        public EducationItem createFromParcel(Parcel in) {
            return new EducationItem(in);
        }

        @Override
        public EducationItem[] newArray(int size) {
            return new EducationItem[size];
        }
    };
}
