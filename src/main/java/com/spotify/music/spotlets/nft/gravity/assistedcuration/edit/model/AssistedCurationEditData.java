/*
 * Holds an immutable snapshot of what the mix editor shows. create is the way in: it copies both
 * track lists into ImmutableLists and turns a null name into "", so the accessors never return
 * null and later changes to the caller's lists do not reach the snapshot. equals and hashCode
 * compare all three parts, so two snapshots with the same tracks and name are interchangeable,
 * while toString prints only the list sizes.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.edit.model;

import com.google.common.collect.ImmutableList;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.List;

/** What the mix editor shows: the tracks in the mix, the recommended tracks, and the mix's name. */
public final class AssistedCurationEditData {

    public static final AssistedCurationEditData EMPTY = create(ImmutableList.<AssistedCurationTrack>of(),
            ImmutableList.<AssistedCurationTrack>of(), "");

    private final List<AssistedCurationTrack> addedTracks;
    private final List<AssistedCurationTrack> recommendedTracks;
    private final String name;

    private AssistedCurationEditData(List<AssistedCurationTrack> addedTracks,
            List<AssistedCurationTrack> recommendedTracks, String name) {
        this.addedTracks = addedTracks;
        this.recommendedTracks = recommendedTracks;
        this.name = name;
    }

    public static AssistedCurationEditData create(List<AssistedCurationTrack> addedTracks,
            List<AssistedCurationTrack> recommendedTracks, String name) {
        // ImmutableList.copyOf throws on a null list or a null track element, so such input fails
        // here rather than later.
        return new AssistedCurationEditData(ImmutableList.copyOf(addedTracks), ImmutableList.copyOf(recommendedTracks),
                name == null ? "" : name);
    }

    public List<AssistedCurationTrack> addedTracks() {
        return addedTracks;
    }

    public List<AssistedCurationTrack> recommendedTracks() {
        return recommendedTracks;
    }

    public String name() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AssistedCurationEditData)) {
            return false;
        }
        AssistedCurationEditData other = (AssistedCurationEditData) o;
        return addedTracks.equals(other.addedTracks) && recommendedTracks.equals(other.recommendedTracks)
                && name.equals(other.name);
    }

    @Override
    public int hashCode() {
        // Combines the three parts with the usual 31 multiplier; it uses the same fields as
        // equals, so equal snapshots hash alike.
        return (addedTracks.hashCode() * 31 + recommendedTracks.hashCode()) * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return "AssistedCurationEditData{added=" + addedTracks.size() + ", recommended=" + recommendedTracks.size()
                + ", name=" + name + "}";
    }
}
