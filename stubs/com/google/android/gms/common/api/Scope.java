// Stand-in for Google Play services' Scope (com.google.android.gms.common.api), which no Maven
// Central package serves: an OAuth scope name, equal by name, parcelled as a version and a name.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Scope implements Parcelable {

    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel parcel) {
            int version = parcel.readInt();
            return new Scope(version, parcel.readString());
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };

    final int version;
    private final String scopeUri;

    public Scope(String scopeUri) {
        this(1, scopeUri);
    }

    Scope(int version, String scopeUri) {
        if (scopeUri == null || scopeUri.trim().isEmpty()) {
            throw new IllegalArgumentException("scopeUri must not be null or empty");
        }
        this.version = version;
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Scope && scopeUri.equals(((Scope) other).scopeUri));
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    @Override
    public String toString() {
        return scopeUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes a bare int and then a string, unlike the Play services Scope, which writes them
        // as numbered SafeParcel fields inside an object header.
        parcel.writeInt(version);
        parcel.writeString(scopeUri);
    }
}
