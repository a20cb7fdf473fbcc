package com.spotify.mobile.android.hubframework.defaults.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The saved state of a glue hubs page: of its main list ({@code a}), overlay list ({@code b}) and
 * header layout ({@code c}, null without header), and whether the main list was scrolled ({@code d}).
 */
public final class HubsGlueLayoutSavedState implements Parcelable {
    public static final Parcelable.Creator<HubsGlueLayoutSavedState> CREATOR = new Parcelable.Creator<HubsGlueLayoutSavedState>() {
        @Override
        public HubsGlueLayoutSavedState createFromParcel(Parcel in) {
            ClassLoader loader = HubsGlueLayoutSavedState.class.getClassLoader();
            Parcelable main = in.readParcelable(loader);
            Parcelable overlay = in.readParcelable(loader);
            Parcelable header = in.readParcelable(loader);
            return new HubsGlueLayoutSavedState(main, overlay, header, in.readInt() != 0);
        }

        @Override
        public HubsGlueLayoutSavedState[] newArray(int size) {
            return new HubsGlueLayoutSavedState[size];
        }
    };

    public final Parcelable mainState;
    public final Parcelable overlayState;
    public final Parcelable headerState;
    public final boolean scrolled;

    public HubsGlueLayoutSavedState(Parcelable mainState, Parcelable overlayState, Parcelable headerState, boolean scrolled) {
        this.mainState = mainState;
        this.overlayState = overlayState;
        this.headerState = headerState;
        this.scrolled = scrolled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mainState, flags);
        dest.writeParcelable(overlayState, flags);
        dest.writeParcelable(headerState, flags);
        dest.writeInt(scrolled ? 1 : 0);
    }
}
