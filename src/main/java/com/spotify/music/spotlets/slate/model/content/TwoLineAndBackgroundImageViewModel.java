/*
 * Slate content: a required title, plus an optional image and two optional lines. Callers outside
 * the package build it through Builder, which rejects a missing title. It is Parcelable so it can
 * be nested in SlateModalViewModel. Each field is itself a Parcelable, written and read in one
 * fixed order.
 */
package com.spotify.music.spotlets.slate.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.spotify.music.spotlets.slate.model.PicassoImage;
import com.spotify.music.spotlets.slate.model.Text;

/** Slate content: a title, an image, and two lines of text under it. */
public final class TwoLineAndBackgroundImageViewModel implements Parcelable {

    public final Text title;
    public final PicassoImage image;
    public final Text firstLine;
    public final Text secondLine;

    /**
     * Package-private, so outside code must go through the builder's title check; CREATOR also
     * calls it directly and does not repeat that check.
     */
    TwoLineAndBackgroundImageViewModel(Text title, PicassoImage image, Text firstLine, Text secondLine) {
        this.title = title;
        this.image = image;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter replaces the previous value and returns the builder for chaining; a builder can
     * be reused, and each build makes a new instance from its current values.
     */
    public static final class Builder {
        private Text title;
        private PicassoImage image;
        private Text firstLine;
        private Text secondLine;

        public Builder title(Text title) {
            this.title = title;
            return this;
        }

        public Builder image(PicassoImage image) {
            this.image = image;
            return this;
        }

        public Builder firstLine(Text firstLine) {
            this.firstLine = firstLine;
            return this;
        }

        public Builder secondLine(Text secondLine) {
            this.secondLine = secondLine;
            return this;
        }

        public TwoLineAndBackgroundImageViewModel build() {
            // Only the title is checked: image, firstLine and secondLine may stay null and are
            // parcelled as nulls.
            if (title == null) {
                throw new IllegalStateException("Missing required properties: title");
            }
            return new TwoLineAndBackgroundImageViewModel(title, image, firstLine, secondLine);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order title, image, firstLine, secondLine must match the read order in
        // createFromParcel, since the fields are not tagged.
        dest.writeParcelable(title, flags);
        dest.writeParcelable(image, flags);
        dest.writeParcelable(firstLine, flags);
        dest.writeParcelable(secondLine, flags);
    }

    public static final Creator<TwoLineAndBackgroundImageViewModel> CREATOR = new Creator<TwoLineAndBackgroundImageViewModel>() {
        @Override
        public TwoLineAndBackgroundImageViewModel createFromParcel(Parcel in) {
            // This class's loader lets readParcelable find the CREATORs of Text and PicassoImage.
            ClassLoader loader = TwoLineAndBackgroundImageViewModel.class.getClassLoader();
            return new TwoLineAndBackgroundImageViewModel((Text) in.readParcelable(loader),
                    (PicassoImage) in.readParcelable(loader), (Text) in.readParcelable(loader),
                    (Text) in.readParcelable(loader));
        }

        @Override
        public TwoLineAndBackgroundImageViewModel[] newArray(int size) {
            return new TwoLineAndBackgroundImageViewModel[size];
        }
    };
}
