// Stand-in for Google Play services' wearable SendMessageResponse (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. Answer to sendMessage: a version, b status code, c request id.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.SendMessageResponseCreator;

public class SendMessageResponse implements Parcelable {
    public static final Parcelable.Creator<SendMessageResponse> CREATOR = new SendMessageResponseCreator();

    public final int a;
    public final int b;
    public final int c;

    public SendMessageResponse(int a, int b, int c) {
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
        SendMessageResponseCreator.writeSendMessageResponseToParcel(this, dest);
    }
}
