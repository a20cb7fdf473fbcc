// Stand-in for Google Play services' wearable OpenChannelResponse (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. Answer to opening a channel: a version, b status code, c the channel.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.OpenChannelResponseCreator;

public class OpenChannelResponse implements Parcelable {
    public static final Parcelable.Creator<OpenChannelResponse> CREATOR = new OpenChannelResponseCreator();

    public final int a;
    public final int b;
    public final ChannelImpl c;

    public OpenChannelResponse(int a, int b, ChannelImpl c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OpenChannelResponseCreator.writeOpenChannelResponseToParcel(this, dest, flags);
    }
}
