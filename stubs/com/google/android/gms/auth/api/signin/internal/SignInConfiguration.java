// Stand-in for Google Play services' SignInConfiguration (com.google.android.gms.auth.api.signin
// .internal), which no Maven Central package serves: the calling package (b) and the sign-in
// options (c) handed to the sign-in activity; a is the version.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import unnamed.SignInConfigurationCreator;

public final class SignInConfiguration implements Parcelable {

    public static final Parcelable.Creator<SignInConfiguration> CREATOR = new SignInConfigurationCreator();

    public final int a;
    public final String b;
    public final GoogleSignInOptions c;

    public SignInConfiguration(int version, String packageName, GoogleSignInOptions options) {
        if (packageName == null || packageName.isEmpty()) {
            throw new IllegalArgumentException("package name must not be empty");
        }
        this.a = version;
        this.b = packageName;
        this.c = options;
    }

    public SignInConfiguration(String packageName, GoogleSignInOptions options) {
        this(3, packageName, options);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SignInConfigurationCreator.writeToParcel(this, parcel, flags);
    }
}
