/*
 * Pairs an optional uri with a list of action strings held in a TargetValue, which also serves as
 * the builder. Both create methods end in the list form, which copies the actions into an
 * ImmutableList; immutable, builder and CREATOR go through it too. Unlike the other immutable
 * types here, there is no shared empty instance.
 */
package com.spotify.mobile.android.hubframework.model.immutable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

import unnamed.HubsTarget;
import unnamed.HubsTargetBuilder;
import unnamed.TargetValue;

/** Immutable target of a hubs component: the uri it opens and the actions that apply to it. */
public final class HubsImmutableTarget implements HubsTarget, Parcelable {
    public static final Parcelable.Creator<HubsImmutableTarget> CREATOR = new Parcelable.Creator<HubsImmutableTarget>() {
        @Override
        public HubsImmutableTarget createFromParcel(Parcel in) {
            String uri = in.readString();
            // The actions were written with writeStringList after the uri, so
            // createStringArrayList reads them back here as a list.
            List<String> actions = in.createStringArrayList();
            return create(uri, actions);
        }

        @Override
        public HubsImmutableTarget[] newArray(int size) {
            return new HubsImmutableTarget[size];
        }
    };

    private final TargetValue mValue;

    private HubsImmutableTarget(String uri, ImmutableList<String> actions) {
        this.mValue = new TargetValue(this, uri, actions, (byte) 0);
    }

    public static HubsImmutableTarget create(String uri, String... actions) {
        // A null varargs array becomes a null list, which the list form treats as empty.
        return create(uri, actions == null ? null : Arrays.asList(actions));
    }

    /** A null action list is taken as an empty one. */
    public static HubsImmutableTarget create(String uri, List<String> actions) {
        // ImmutableList.copyOf throws NullPointerException if any action is null, and the copy
        // means later changes to the caller's list do not reach this target.
        return new HubsImmutableTarget(uri, actions == null ? ImmutableList.<String>of() : ImmutableList.copyOf(actions));
    }

    public static HubsTargetBuilder builder() {
        // Makes a fresh target with a null uri and no actions on every call.
        return create(null, ImmutableList.<String>of()).toBuilder();
    }

    /** The same target as an instance of this class; null stays null. */
    public static HubsImmutableTarget immutable(HubsTarget target) {
        if (target == null || target instanceof HubsImmutableTarget) {
            return (HubsImmutableTarget) target;
        }
        // Copies the uri and actions through create, so the actions land in an ImmutableList.
        return create(target.uri(), target.actions());
    }

    @Override
    public String uri() {
        return mValue.uri;
    }

    @Override
    public List<String> actions() {
        return mValue.uris;
    }

    @Override
    public HubsTargetBuilder toBuilder() {
        return mValue;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode both delegate to mValue, so targets with the same uri and actions
        // compare equal.
        return this == o || (o instanceof HubsImmutableTarget && mValue.equals(((HubsImmutableTarget) o).mValue));
    }

    @Override
    public int hashCode() {
        return mValue.hashCode();
    }

    @Override
    public String toString() {
        return "HubsTarget{uri=" + uri() + ", actions=" + actions() + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri());
        // Written after the uri, matching the order CREATOR reads.
        dest.writeStringList(actions());
    }
}
