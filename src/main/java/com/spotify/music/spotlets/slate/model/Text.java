/*
 * A slate text given as either a literal string or a string resource id, kept as data until
 * resolve turns it into display text with a Context. It is Parcelable so slates can travel in
 * intents.
 */
package com.spotify.music.spotlets.slate.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

/** A text of a slate: either a string resource or a literal string, resolved when shown. */
public final class Text implements Parcelable {

    /**
     * 0 means no resource; fromString always sets it so.
     */
    private final int resource;
    private final String string;

    private Text(int resource, String string) {
        this.resource = resource;
        this.string = string;
    }

    public static Text fromResource(int resource) {
        return new Text(resource, null);
    }

    public static Text fromString(String string) {
        return new Text(0, string);
    }

    public CharSequence resolve(Context context) {
        // A literal string wins over a resource. With neither, the result is an empty string
        // rather than null, so callers can set it on a view directly, e.g. fromResource(0)
        // resolves to "".
        return string != null ? string : (resource != 0 ? context.getText(resource) : "");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as int then string, the same order createFromParcel reads them.
        dest.writeInt(resource);
        dest.writeString(string);
    }

    public static final Creator<Text> CREATOR = new Creator<Text>() {
        @Override
        public Text createFromParcel(Parcel in) {
            return new Text(in.readInt(), in.readString());
        }

        @Override
        public Text[] newArray(int size) {
            return new Text[size];
        }
    };
}
