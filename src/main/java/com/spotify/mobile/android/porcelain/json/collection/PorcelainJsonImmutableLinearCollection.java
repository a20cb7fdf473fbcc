/*
 * Holds a tab's rows as Jackson reads them under "id" and "items". The constructor drops null
 * entries and copies the rest into an ImmutableList, so the rows are fixed once built and getItems
 * returns a list that cannot be modified. The shared EMPTY instance stands for a tab without
 * views.
 */
package com.spotify.mobile.android.porcelain.json.collection;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.porcelain.collection.PorcelainLinearCollection;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.RequestInfo;

/** The items of a page tab, one row each, as the page's JSON gives them ("views"). */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class PorcelainJsonImmutableLinearCollection implements PorcelainLinearCollection<PorcelainJsonImmutableLinearCollection>, JacksonModel {
    /**
     * No id and no items; one instance can be shared because it can never change.
     */
    public static final PorcelainJsonImmutableLinearCollection EMPTY = new PorcelainJsonImmutableLinearCollection(null, null);

    private final String id;
    private final ImmutableList<PorcelainJsonItem> items;

    @JsonCreator
    public PorcelainJsonImmutableLinearCollection(@JsonProperty("id") String id, @JsonProperty("items") List<PorcelainJsonItem> items) {
        this.id = id;
        // Nulls are filtered first because Guava's ImmutableList.copyOf throws
        // NullPointerException on a null element; e.g. [a, null] gives one item.
        List<PorcelainJsonItem> present = new ArrayList<PorcelainJsonItem>();
        if (items != null) {
            for (PorcelainJsonItem item : items) {
                if (item != null) {
                    present.add(item);
                }
            }
        }
        this.items = ImmutableList.copyOf(present);
    }

    @Override
    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("items")
    public List<PorcelainJsonItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PorcelainJsonItem getItem(int index) {
        return items.get(index);
    }

    @Override
    public Iterable<RequestInfo> getPlayables() {
        // Flattens each item's playables in row order into a new list on each call.
        List<RequestInfo> playables = new ArrayList<RequestInfo>();
        for (PorcelainJsonItem item : items) {
            for (RequestInfo playable : item.getPlayables()) {
                playables.add(playable);
            }
        }
        return playables;
    }

    @Override
    public int getType() {
        // The same fixed -1 for every linear collection, whatever its items.
        return -1;
    }
}
