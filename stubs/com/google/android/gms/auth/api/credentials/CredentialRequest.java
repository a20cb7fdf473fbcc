// Stand-in for Google Play services' CredentialRequest (com.google.android.gms.auth.api.credentials), which no Maven Central package serves.
// A request for saved credentials: password-login supported (b), account types (c), picker configs (d, e). Field letters follow the parcel's field ids (a is the version, id 1000 or 1).
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CredentialRequestCreator;

public final class CredentialRequest implements Parcelable {

    public static final Parcelable.Creator<CredentialRequest> CREATOR = new CredentialRequestCreator();

    public final int a;
    public final boolean b;
    public final String[] c;
    public final CredentialPickerConfig d;
    public final CredentialPickerConfig e;

    public CredentialRequest(int a, boolean b, String[] c, CredentialPickerConfig d, CredentialPickerConfig e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CredentialRequestCreator.writeCredentialRequestToParcel(this, parcel, flags);
    }
}
