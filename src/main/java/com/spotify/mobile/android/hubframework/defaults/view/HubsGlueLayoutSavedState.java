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

    public final Parcelable a;
    public final Parcelable b;
    public final Parcelable c;
    public final boolean d;

    public HubsGlueLayoutSavedState(Parcelable mainState, Parcelable overlayState, Parcelable headerState, boolean scrolled) {
        this.a = mainState;
        this.b = overlayState;
        this.c = headerState;
        this.d = scrolled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(a, flags);
        dest.writeParcelable(b, flags);
        dest.writeParcelable(c, flags);
        dest.writeInt(d ? 1 : 0);
    }
}
