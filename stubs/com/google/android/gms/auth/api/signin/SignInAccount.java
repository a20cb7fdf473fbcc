// Stand-in for Google Play services' SignInAccount (com.google.android.gms.auth.api.signin), which
// no Maven Central package serves: a version (a), an email (b), the Google account (c) and a user
// id (d).
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SignInAccountCreator;

public final class SignInAccount implements Parcelable {

    public static final Parcelable.Creator<SignInAccount> CREATOR = new SignInAccountCreator();

    public final int a;
    public final String b;
    public final GoogleSignInAccount c;
    public final String d;

    public SignInAccount(int version, String email, GoogleSignInAccount account, String userId) {
        this.a = version;
        this.b = email;
        this.c = account;
        this.d = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SignInAccountCreator.writeToParcel(this, parcel, flags);
    }
}
