/*
 * An immutable value that create builds and that moves between components as a Parcelable;
 * MoShowcaseActivity passes it as an intent extra. writeToParcel and CREATOR must handle the nine
 * fields in the same order. The secondary intent and the background image always come back null,
 * whatever was passed in.
 */
package com.spotify.music.spotlets.mo.showcase;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.spotify.music.spotlets.FeatureIdentifier;

/**
 * What a showcase (a full-screen dialog or overlay of the precached-playlists feature) shows:
 * title, subtitle, button texts, the intent the primary button starts, the intent sent back with
 * the result, an image, the feature it comes from and whether it is an overlay.
 */
public final class MoShowcase implements Parcelable {
    private final String title;
    private final String subtitle;
    private final String primaryButtonText;
    private final String secondaryButtonText;
    private final Intent primaryIntent;
    private final Intent resultIntent;
    private final Uri imageUri;
    private final FeatureIdentifier source;
    private final boolean overlay;

    private MoShowcase(String title, String subtitle, String primaryButtonText, String secondaryButtonText,
            Intent primaryIntent, Intent resultIntent, Uri imageUri, FeatureIdentifier source, boolean overlay) {
        this.title = title;
        this.subtitle = subtitle;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.primaryIntent = primaryIntent;
        this.resultIntent = resultIntent;
        this.imageUri = imageUri;
        this.source = source;
        this.overlay = overlay;
    }

    /**
     * Forwards to the constructor without checks, so any argument may be null.
     */
    public static MoShowcase create(String title, String subtitle, String primaryButtonText, String secondaryButtonText,
            Intent primaryIntent, Intent resultIntent, Uri imageUri, FeatureIdentifier source, boolean overlay) {
        return new MoShowcase(title, subtitle, primaryButtonText, secondaryButtonText, primaryIntent, resultIntent,
                imageUri, source, overlay);
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPrimaryButtonText() {
        return primaryButtonText;
    }

    public String getSecondaryButtonText() {
        return secondaryButtonText;
    }

    public Intent getPrimaryIntent() {
        return primaryIntent;
    }

    /** The secondary button only dismisses: it starts nothing. */
    public Intent getSecondaryIntent() {
        return null;
    }

    public Intent getResultIntent() {
        return resultIntent;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    /** Overlays show over the page's own background; they carry no background image. */
    public Uri getBackgroundImageUri() {
        return null;
    }

    public FeatureIdentifier getSource() {
        return source;
    }

    public boolean isOverlay() {
        return overlay;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(primaryButtonText);
        dest.writeString(secondaryButtonText);
        dest.writeParcelable(primaryIntent, flags);
        dest.writeParcelable(resultIntent, flags);
        dest.writeParcelable(imageUri, flags);
        dest.writeParcelable(source, flags);
        // The boolean is stored as 1 or 0, and the reader maps only 1 back to true.
        dest.writeInt(overlay ? 1 : 0);
    }

    public static final Parcelable.Creator<MoShowcase> CREATOR = new Parcelable.Creator<MoShowcase>() {
        @Override
        public MoShowcase createFromParcel(Parcel in) {
            // MoShowcase's own class loader is passed so that readParcelable can locate the
            // Intent, Uri and FeatureIdentifier classes.
            ClassLoader loader = MoShowcase.class.getClassLoader();
            // Java evaluates arguments left to right, which makes these reads follow the write
            // order: four strings, two intents, the uri, the source, then the flag.
            return new MoShowcase(in.readString(), in.readString(), in.readString(), in.readString(),
                    (Intent) in.readParcelable(loader), (Intent) in.readParcelable(loader),
                    (Uri) in.readParcelable(loader), (FeatureIdentifier) in.readParcelable(loader), in.readInt() == 1);
        }

        @Override
        public MoShowcase[] newArray(int size) {
            // The Parcelable.Creator contract requires this method for unparceling arrays.
            return new MoShowcase[size];
        }
    };
}
