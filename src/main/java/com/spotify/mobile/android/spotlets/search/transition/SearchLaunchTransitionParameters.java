package com.spotify.mobile.android.spotlets.search.transition;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

/** Where the search field was on screen when search was opened, for the opening animation. */
public final class SearchLaunchTransitionParameters implements Parcelable {
    public static final Creator<SearchLaunchTransitionParameters> CREATOR = new Creator<SearchLaunchTransitionParameters>() {
        @Override
        public SearchLaunchTransitionParameters createFromParcel(Parcel source) {
            SearchLaunchTransitionParameters params = new SearchLaunchTransitionParameters((Rect) source.readParcelable(Rect.class.getClassLoader()));
            if (source.readInt() == 1) {
                params.animatedView = new AnimatedViewInfo((Rect) source.readParcelable(Rect.class.getClassLoader()), source.readString(), source.readFloat(), source.readFloat(), source.readFloat());
            }
            return params;
        }

        @Override
        public SearchLaunchTransitionParameters[] newArray(int size) {
            return new SearchLaunchTransitionParameters[size];
        }
    };

    /** A view (the header's text) that animates into the search field: where it is and how it looks. */
    public static final class AnimatedViewInfo {
        public final Rect bounds;
        public final String text;
        public final float alpha;
        public final float scaleX;
        public final float scaleY;

        public AnimatedViewInfo(Rect bounds, String text, float alpha, float scaleX, float scaleY) {
            this.bounds = bounds;
            this.text = text;
            this.alpha = alpha;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }
    }

    public final Rect searchFieldBounds;
    /** The view that animates into the search field, or null (only the field's bounds animate). */
    public AnimatedViewInfo animatedView;

    public SearchLaunchTransitionParameters(Rect searchFieldBounds) {
        this.searchFieldBounds = searchFieldBounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(searchFieldBounds, flags);
        dest.writeInt(animatedView == null ? 0 : 1);
        if (animatedView != null) {
            dest.writeParcelable(animatedView.bounds, flags);
            dest.writeString(animatedView.text);
            dest.writeFloat(animatedView.alpha);
            dest.writeFloat(animatedView.scaleX);
            dest.writeFloat(animatedView.scaleY);
        }
    }
}
