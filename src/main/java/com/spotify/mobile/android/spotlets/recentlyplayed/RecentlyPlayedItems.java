/*
 * Holds one recently-played answer as an immutable list plus a flag. It is read from JSON through
 * the creator or rebuilt from a Parcel. Through PagedItems it is exposed as a single unfiltered,
 * unpaged page whose loading state is the inverse of loaded.
 */
package com.spotify.mobile.android.spotlets.recentlyplayed;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.PagedItems;

/**
 * The core's recently-played list: the items, newest first, and whether the core had finished
 * loading its history when it answered.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class RecentlyPlayedItems implements Parcelable, JacksonModel, PagedItems<RecentlyPlayedItem> {

    public static final Parcelable.Creator<RecentlyPlayedItems> CREATOR = new Parcelable.Creator<RecentlyPlayedItems>() {
        @Override
        public RecentlyPlayedItems createFromParcel(Parcel in) {
            // Reads back in the same order writeToParcel writes: first the typed list, then the
            // loaded flag as an int, where any nonzero value means true.
            List<RecentlyPlayedItem> items = new ArrayList<RecentlyPlayedItem>();
            in.readTypedList(items, RecentlyPlayedItem.CREATOR);
            return new RecentlyPlayedItems(items, in.readInt() != 0);
        }

        @Override
        public RecentlyPlayedItems[] newArray(int size) {
            return new RecentlyPlayedItems[size];
        }
    };

    @JsonProperty("items")
    public final List<RecentlyPlayedItem> items;
    @JsonProperty("loaded")
    public final boolean loaded;

    @JsonCreator
    public RecentlyPlayedItems(@JsonProperty("items") List<RecentlyPlayedItem> items,
                               @JsonProperty("loaded") boolean loaded) {
        // Copies the input so later changes to the caller's list don't show here, then wraps the
        // copy read-only; a missing items key (null) becomes an empty list.
        this.items = items == null ? Collections.<RecentlyPlayedItem>emptyList()
                : Collections.unmodifiableList(new ArrayList<RecentlyPlayedItem>(items));
        this.loaded = loaded;
    }

    @Override
    public RecentlyPlayedItem[] getItems() {
        // Builds a fresh array on each call, so callers may change it without touching items.
        return items.toArray(new RecentlyPlayedItem[items.size()]);
    }

    @Override
    public int getUnfilteredLength() {
        // Both lengths equal the list size because nothing is filtered or ranged here; for
        // example, 12 items give 12 and 12.
        return items.size();
    }

    @Override
    public int getUnrangedLength() {
        return items.size();
    }

    @Override
    public boolean isLoading() {
        return !loaded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
        dest.writeInt(loaded ? 1 : 0);
    }
}
