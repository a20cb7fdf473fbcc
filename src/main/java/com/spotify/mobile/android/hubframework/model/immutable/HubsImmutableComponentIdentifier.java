/*
 * Holds a non-null id and category as a value that can be compared, hashed and sent through an
 * Android Parcel. Instances come from create, which rejects nulls, from unknown, which hands out
 * one shared instance, from immutable, which copies any other ComponentIdentifier, or from
 * CREATOR, which reads the two strings back in the order writeToParcel wrote them.
 */
package com.spotify.mobile.android.hubframework.model.immutable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import unnamed.ComponentIdentifier;

/**
 * Immutable pair of a component id and its category. The unknown identifier has an empty id and the
 * empty category.
 */
public final class HubsImmutableComponentIdentifier implements ComponentIdentifier, Parcelable {
    /**
     * Built with the private constructor, so it skips the null check; both strings are empty
     * rather than null, so equals and hashCode work on it as on any other instance.
     */
    private static final HubsImmutableComponentIdentifier UNKNOWN = new HubsImmutableComponentIdentifier("", "");

    public static final Parcelable.Creator<HubsImmutableComponentIdentifier> CREATOR = new Parcelable.Creator<HubsImmutableComponentIdentifier>() {
        @Override
        public HubsImmutableComponentIdentifier createFromParcel(Parcel in) {
            // Reads id then category, the order writeToParcel uses; strings written by this class
            // are never null, so create's null check passes.
            return create(in.readString(), in.readString());
        }

        @Override
        public HubsImmutableComponentIdentifier[] newArray(int size) {
            return new HubsImmutableComponentIdentifier[size];
        }
    };

    private final String mId;
    private final String mCategory;

    private HubsImmutableComponentIdentifier(String id, String category) {
        this.mId = id;
        this.mCategory = category;
    }

    public static HubsImmutableComponentIdentifier create(String id, String category) {
        // equals dereferences both fields, so this check keeps every instance made through create
        // safe to compare.
        if (id == null || category == null) {
            throw new NullPointerException("id and category must not be null");
        }
        return new HubsImmutableComponentIdentifier(id, category);
    }

    public static HubsImmutableComponentIdentifier unknown() {
        return UNKNOWN;
    }

    /** The same identifier as an instance of this class; null stays null. */
    public static HubsImmutableComponentIdentifier immutable(ComponentIdentifier identifier) {
        if (identifier == null || identifier instanceof HubsImmutableComponentIdentifier) {
            return (HubsImmutableComponentIdentifier) identifier;
        }
        // Copies only id and category into a new instance of this class.
        return create(identifier.id(), identifier.category());
    }

    @Override
    public String id() {
        return mId;
    }

    @Override
    public String category() {
        return mCategory;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HubsImmutableComponentIdentifier)) {
            return false;
        }
        HubsImmutableComponentIdentifier other = (HubsImmutableComponentIdentifier) o;
        // Only instances of this class can be equal, so another ComponentIdentifier with the same
        // two strings is not equal to this one.
        return mId.equals(other.mId) && mCategory.equals(other.mCategory);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{mId, mCategory});
    }

    @Override
    public String toString() {
        // For id "row" and category "header" this gives "row:header".
        return mId + ":" + mCategory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mCategory);
    }
}
