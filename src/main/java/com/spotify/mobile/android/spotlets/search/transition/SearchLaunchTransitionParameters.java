package com.spotify.mobile.android.spotlets.search.transition;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

/** Where the search field was on screen when search was opened, for the opening animation. */
public final class SearchLaunchTransitionParameters implements Parcelable {
    public static final Creator<SearchLaunchTransitionParameters> CREATOR = new Creator<SearchLaunchTransitionParameters>() {
        @Override
        public SearchLaunchTransitionParameters createFromParcel(Parcel source) {
            return new SearchLaunchTransitionParameters((Rect) source.readParcelable(Rect.class.getClassLoader()));
        }

        @Override
        public SearchLaunchTransitionParameters[] newArray(int size) {
            return new SearchLaunchTransitionParameters[size];
        }
    };

    public final Rect searchFieldBounds;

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
    }
}
