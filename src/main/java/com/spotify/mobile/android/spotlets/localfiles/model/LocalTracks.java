/*
 * Holds one result of the core's tracks list as Jackson reads it, each entry a single track. Only
 * fields are mapped, because getters are hidden from auto-detect, and unknown keys are dropped.
 */
package com.spotify.mobile.android.spotlets.localfiles.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import unnamed.LocalItemList;

/** A page of the core's local-files tracks list (its items and lengths), as JSON. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public final class LocalTracks implements LocalItemList<LocalItem> {
    /**
     * Starts as an empty array, so a response with no items field shows zero rows rather than
     * null.
     */
    @JsonProperty("items")
    public LocalEntry.Track[] items = new LocalEntry.Track[0];
    @JsonProperty("unfilteredLength")
    public int unfilteredLength;
    @JsonProperty("unrangedLength")
    public int unrangedLength;
    /**
     * Read from loadingContents; the import screen sets the store's syncing state from it.
     */
    @JsonProperty("loadingContents")
    public boolean loading;

    @Override
    public LocalItem[] getItems() {
        return items;
    }

    @Override
    public int getUnfilteredLength() {
        return unfilteredLength;
    }

    @Override
    public int getUnrangedLength() {
        return unrangedLength;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }
}
