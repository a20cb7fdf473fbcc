/*
 * Concrete value class behind AssistedCurationSection. It stores the ten fields, enforces the
 * non-null ones, gives field-wise equality and hashing, and parcels itself. CREATOR rebuilds an
 * instance through the same constructor, so a parcelled section passes the same null checks again
 * when it is read. writeToParcel and createFromParcel must list the fields in the same order and
 * with the same types.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** The value class of AssistedCurationSection, with its Parcelable creator. */
public final class AutoValue_AssistedCurationSection extends AssistedCurationSection {

    private final String type;
    private final String sectionId;
    private final String title;
    private final int titleResId;
    private final String subtitle;
    private final int iconResId;
    private final AssistedCurationTrack seedTrack;
    private final String seedName;
    private final List<AssistedCurationTrack> tracks;
    private final boolean hasMore;

    AutoValue_AssistedCurationSection(String type, String sectionId, String title, int titleResId, String subtitle,
            int iconResId, AssistedCurationTrack seedTrack, String seedName, List<AssistedCurationTrack> tracks,
            boolean hasMore) {
        // Only type, sectionId and tracks are required. title, subtitle, seedTrack and seedName
        // may be null, and the resource ids use 0 for none.
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        if (sectionId == null) {
            throw new NullPointerException("Null sectionId");
        }
        if (tracks == null) {
            throw new NullPointerException("Null tracks");
        }
        this.type = type;
        this.sectionId = sectionId;
        this.title = title;
        this.titleResId = titleResId;
        this.subtitle = subtitle;
        this.iconResId = iconResId;
        this.seedTrack = seedTrack;
        this.seedName = seedName;
        // The list reference is kept as given, so the section shares the caller's list rather than
        // holding its own copy.
        this.tracks = tracks;
        this.hasMore = hasMore;
    }

    @Override public String type() { return type; }
    @Override public String sectionId() { return sectionId; }
    @Override public String title() { return title; }
    @Override public int titleResId() { return titleResId; }
    @Override public String subtitle() { return subtitle; }
    @Override public int iconResId() { return iconResId; }
    @Override public AssistedCurationTrack seedTrack() { return seedTrack; }
    @Override public String seedName() { return seedName; }
    @Override public List<AssistedCurationTrack> tracks() { return tracks; }
    @Override public boolean hasMore() { return hasMore; }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AssistedCurationSection)) {
            return false;
        }
        AssistedCurationSection that = (AssistedCurationSection) o;
        // The other section's values are read through its accessors, so this equals works against
        // any AssistedCurationSection. The nullable fields are compared null-safely, and the
        // tracks are compared with List.equals, which checks element by element in order.
        return type.equals(that.type()) && sectionId.equals(that.sectionId())
                && (title == null ? that.title() == null : title.equals(that.title()))
                && titleResId == that.titleResId()
                && (subtitle == null ? that.subtitle() == null : subtitle.equals(that.subtitle()))
                && iconResId == that.iconResId()
                && (seedTrack == null ? that.seedTrack() == null : seedTrack.equals(that.seedTrack()))
                && (seedName == null ? that.seedName() == null : seedName.equals(that.seedName()))
                && tracks.equals(that.tracks()) && hasMore == that.hasMore();
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 1000003 and XORs in the next field. A null
        // field counts as 0. The fields are taken in the same order equals compares them.
        int h = type.hashCode();
        h = h * 1000003 ^ sectionId.hashCode();
        h = h * 1000003 ^ (title == null ? 0 : title.hashCode());
        h = h * 1000003 ^ titleResId;
        h = h * 1000003 ^ (subtitle == null ? 0 : subtitle.hashCode());
        h = h * 1000003 ^ iconResId;
        h = h * 1000003 ^ (seedTrack == null ? 0 : seedTrack.hashCode());
        h = h * 1000003 ^ (seedName == null ? 0 : seedName.hashCode());
        h = h * 1000003 ^ tracks.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return h * 1000003 ^ (hasMore ? 1231 : 1237);
    }

    @Override
    public String toString() {
        // Gives only the number of tracks rather than the tracks themselves, which keeps the log
        // line short.
        return "AssistedCurationSection{type=" + type + ", sectionId=" + sectionId + ", title=" + title + ", tracks="
                + tracks.size() + ", hasMore=" + hasMore + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract with createFromParcel below: strings, ints, the
        // seed track, the track list and the flag, field by field in constructor order.
        dest.writeString(type);
        dest.writeString(sectionId);
        dest.writeString(title);
        dest.writeInt(titleResId);
        dest.writeString(subtitle);
        dest.writeInt(iconResId);
        // The seed track is written as a nested Parcelable, and readParcelable restores it with
        // AssistedCurationTrack's class loader.
        dest.writeParcelable(seedTrack, flags);
        dest.writeString(seedName);
        // writeList tags each element with its type. readList at the matching step needs a class
        // loader that can find AssistedCurationTrack to rebuild the elements.
        dest.writeList(tracks);
        // The boolean is sent as an int, 1 for true and 0 for false, and is read back as "== 1".
        dest.writeInt(hasMore ? 1 : 0);
    }

    public static final Parcelable.Creator<AutoValue_AssistedCurationSection> CREATOR =
            new Parcelable.Creator<AutoValue_AssistedCurationSection>() {
                @Override
                public AutoValue_AssistedCurationSection createFromParcel(Parcel in) {
                    String type = in.readString();
                    String sectionId = in.readString();
                    String title = in.readString();
                    int titleResId = in.readInt();
                    String subtitle = in.readString();
                    int iconResId = in.readInt();
                    AssistedCurationTrack seedTrack = in.readParcelable(AssistedCurationTrack.class.getClassLoader());
                    String seedName = in.readString();
                    // The tracks are read into a fresh ArrayList, so the restored section owns its
                    // list.
                    List<AssistedCurationTrack> tracks = new ArrayList<>();
                    in.readList(tracks, AssistedCurationTrack.class.getClassLoader());
                    // The last argument calls in.readInt() inline. Java evaluates arguments left
                    // to right, so this read happens after the list, which matches the write
                    // order.
                    return new AutoValue_AssistedCurationSection(type, sectionId, title, titleResId, subtitle, iconResId,
                            seedTrack, seedName, tracks, in.readInt() == 1);
                }

                @Override
                public AutoValue_AssistedCurationSection[] newArray(int size) {
                    return new AutoValue_AssistedCurationSection[size];
                }
            };
}
