/*
 * Immutable, parcelable event that keeps its name and data in one held value, which also serves as
 * its builder. The factories turn null data into the shared empty bundle and any other bundle into
 * an immutable one, so data() is not null for events made here. A parcel carries the name and then
 * the data, and is read back through create.
 */
package com.spotify.mobile.android.hubframework.model.immutable;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HubsBundle;
import unnamed.HubsEvent;
import unnamed.HubsEventBuilder;
import unnamed.ImmutableCommand;

/** Immutable event (command) of a hubs component: a name and its data. */
public final class HubsImmutableCommandModel implements HubsEvent, Parcelable {
    public static final Parcelable.Creator<HubsImmutableCommandModel> CREATOR = new Parcelable.Creator<HubsImmutableCommandModel>() {
        @Override
        public HubsImmutableCommandModel createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes, name first and then the data bundle; create
            // turns a null bundle into the empty one.
            String name = in.readString();
            HubsImmutableComponentBundle data = in.readParcelable(HubsImmutableComponentBundle.class.getClassLoader());
            return create(name, data);
        }

        @Override
        public HubsImmutableCommandModel[] newArray(int size) {
            return new HubsImmutableCommandModel[size];
        }
    };

    private final ImmutableCommand mValue;

    private HubsImmutableCommandModel(String name, HubsImmutableComponentBundle data) {
        this.mValue = new ImmutableCommand(this, name, data);
    }

    /** The name must not be null; null data is taken as an empty bundle. */
    public static HubsImmutableCommandModel create(String name, HubsBundle data) {
        return new HubsImmutableCommandModel(name, data == null ? HubsImmutableComponentBundle.create() : HubsImmutableComponentBundle.fromNullable(data));
    }

    /** A builder whose name must be set before building. */
    public static HubsEventBuilder builder(String name) {
        return create(name, null).toBuilder();
    }

    public static HubsEventBuilder builder() {
        return builder("");
    }

    /** The same event as an instance of this class; null stays null. */
    public static HubsImmutableCommandModel immutable(HubsEvent event) {
        // An event already of this class comes back as is, with no copy; any other implementation
        // is rebuilt from its name and data.
        if (event == null || event instanceof HubsImmutableCommandModel) {
            return (HubsImmutableCommandModel) event;
        }
        return create(event.name(), event.data());
    }

    @Override
    public String name() {
        return mValue.name;
    }

    @Override
    public HubsBundle data() {
        return mValue.data;
    }

    public HubsEventBuilder toBuilder() {
        // The held value is itself the builder, so each call returns that same object.
        return mValue;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and the hash both defer to the held value, which keeps them consistent with
        // each other.
        return this == o || (o instanceof HubsImmutableCommandModel && mValue.equals(((HubsImmutableCommandModel) o).mValue));
    }

    @Override
    public int hashCode() {
        return mValue.hashCode();
    }

    @Override
    public String toString() {
        return "HubsEvent{name=" + name() + ", data=" + data() + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
        dest.writeParcelable(mValue.data, flags);
    }
}
