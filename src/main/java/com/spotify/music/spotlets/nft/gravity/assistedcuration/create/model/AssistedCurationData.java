/*
 * Holds the curation page's state as an immutable value. create copies both lists into
 * ImmutableList and turns a null name into "", and every other path goes through create, the
 * Parcel creator included. The non-empty-section methods skip sections whose isEmpty() is true, so
 * an adapter can index only the sections worth showing. equals compares all four fields, while
 * hasSameTracksAndName compares only tracks and name.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.create.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * What the curation page shows: the tracks added to the mix, the suggestion sections, and the
 * mix's name with whether that name is only suggested.
 */
public final class AssistedCurationData implements Parcelable {

    /**
     * Shared start value: no tracks, no sections, an empty name, flagged as suggested.
     */
    public static final AssistedCurationData EMPTY =
            create(ImmutableList.<AssistedCurationTrack>of(), ImmutableList.<AssistedCurationSection>of(), "", true);

    private final List<AssistedCurationTrack> addedTracks;
    private final List<AssistedCurationSection> sections;
    private final String name;
    private final boolean suggestedName;

    /**
     * Private, so the copying and the name rule in create cannot be bypassed.
     */
    private AssistedCurationData(List<AssistedCurationTrack> addedTracks, List<AssistedCurationSection> sections,
            String name, boolean suggestedName) {
        this.addedTracks = addedTracks;
        this.sections = sections;
        this.name = name;
        this.suggestedName = suggestedName;
    }

    public static AssistedCurationData create(List<AssistedCurationTrack> addedTracks,
            List<AssistedCurationSection> sections, String name, boolean suggestedName) {
        // ImmutableList.copyOf throws NullPointerException on a null list or a null element, so
        // neither list may hold nulls.
        return new AssistedCurationData(ImmutableList.copyOf(addedTracks), ImmutableList.copyOf(sections),
                name == null ? "" : name, suggestedName);
    }

    public List<AssistedCurationTrack> addedTracks() {
        return addedTracks;
    }

    public List<AssistedCurationSection> sections() {
        return sections;
    }

    public String name() {
        return name;
    }

    public boolean isSuggestedName() {
        return suggestedName;
    }

    /** Same added tracks and same name as other (sections aside); false for null. */
    public boolean hasSameTracksAndName(AssistedCurationData other) {
        // suggestedName is not compared, so a suggested name and a typed name with the same text
        // match.
        return other != null && addedTracks.equals(other.addedTracks) && name.equals(other.name);
    }

    /** The sections that have tracks, in order. */
    public int getNonEmptySectionCount() {
        // Counts the sections whose isEmpty() is false; for example, [empty, A, empty, B] gives 2.
        int count = 0;
        for (AssistedCurationSection section : sections) {
            if (!section.isEmpty()) {
                count++;
            }
        }
        return count;
    }

    /** The position-th section that has tracks. */
    public AssistedCurationSection getNonEmptySectionAt(int position) {
        // index counts only non-empty sections: for [empty, A, empty, B], position 1 returns B.
        int index = 0;
        for (AssistedCurationSection section : sections) {
            if (!section.isEmpty()) {
                if (index == position) {
                    return section;
                }
                index++;
            }
        }
        // Reached when position is negative or not below getNonEmptySectionCount(); for the list
        // above, that is position 2.
        throw new IndexOutOfBoundsException("no non-empty section " + position);
    }

    /** No track added and no section to show. */
    public boolean isEmpty() {
        return addedTracks.isEmpty() && getNonEmptySectionCount() == 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AssistedCurationData)) {
            return false;
        }
        AssistedCurationData other = (AssistedCurationData) o;
        // Also false for null, since instanceof fails on null.
        return addedTracks.equals(other.addedTracks) && sections.equals(other.sections) && name.equals(other.name)
                && suggestedName == other.suggestedName;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals using the factor 31, so equal values hash alike.
        return ((addedTracks.hashCode() * 31 + sections.hashCode()) * 31 + name.hashCode()) * 31 + (suggestedName ? 1 : 0);
    }

    @Override
    public String toString() {
        // Shows the list sizes, not their contents.
        return "AssistedCurationData{added=" + addedTracks.size() + ", sections=" + sections.size() + ", name=" + name
                + (suggestedName ? " (suggested)" : "") + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (tracks, sections, name, flag) must match the read order in CREATOR.
        dest.writeList(addedTracks);
        dest.writeList(sections);
        dest.writeString(name);
        dest.writeInt(suggestedName ? 1 : 0);
    }

    public static final Parcelable.Creator<AssistedCurationData> CREATOR = new Parcelable.Creator<AssistedCurationData>() {
        @Override
        public AssistedCurationData createFromParcel(Parcel in) {
            List<AssistedCurationTrack> tracks = new ArrayList<>();
            in.readList(tracks, AssistedCurationTrack.class.getClassLoader());
            List<AssistedCurationSection> sections = new ArrayList<>();
            in.readList(sections, AssistedCurationSection.class.getClassLoader());
            String name = in.readString();
            // name is read before the flag, so the order holds. Passing through create makes the
            // lists immutable again and turns a null name into "".
            return create(tracks, sections, name, in.readInt() == 1);
        }

        @Override
        public AssistedCurationData[] newArray(int size) {
            return new AssistedCurationData[size];
        }
    };
}
