// Stand-in for Google Play services' CredentialPickerConfig (com.google.android.gms.auth.api.credentials), which no Maven Central package serves.
// How the credential picker shows: add-account button (b), as a card (c), cancel button (d). Field letters follow the parcel's field ids (a is the version, id 1000 or 1).
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CredentialPickerConfigCreator;

public final class CredentialPickerConfig implements Parcelable {

    public static final Parcelable.Creator<CredentialPickerConfig> CREATOR = new CredentialPickerConfigCreator();

    public final int a;
    public final boolean b;
    public final boolean c;
    public final boolean d;

    public CredentialPickerConfig(int a, boolean b, boolean c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CredentialPickerConfigCreator.writeCredentialPickerConfigToParcel(this, parcel);
    }
}
