package com.spotify.music.spotlets.nft.gravity.assistedcuration.model;

import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import unnamed.CurationTrackItem;

/**
 * One suggestion section of the curation page as shown: its type and id, title (text or resource
 * id, 0 for none), subtitle, icon resource, the seed track and name it was built from (may be
 * null), its tracks, and whether it can load more.
 */
public abstract class AssistedCurationSection implements Parcelable, CurationTrackItem {

    /** No section: no tracks, no title. */
    public static final AssistedCurationSection EMPTY =
            create("empty", "empty", null, 0, null, 0, null, null, Collections.<AssistedCurationTrack>emptyList(), false);

    public static AssistedCurationSection create(String type, String sectionId, String title, int titleResId,
            String subtitle, int iconResId, AssistedCurationTrack seedTrack, String seedName,
            List<AssistedCurationTrack> tracks, boolean hasMore) {
        return new AutoValue_AssistedCurationSection(type, sectionId, title, titleResId, subtitle, iconResId, seedTrack,
                seedName, tracks, hasMore);
    }

    public abstract String type();

    public abstract String sectionId();

    public abstract String title();

    public abstract int titleResId();

    public abstract String subtitle();

    public abstract int iconResId();

    public abstract AssistedCurationTrack seedTrack();

    public abstract String seedName();

    public abstract List<AssistedCurationTrack> tracks();

    public abstract boolean hasMore();

    /** The "more" indicator of a section row shows while the section has more tracks to load. */
    public boolean isIndicatorVisible() {
        return hasMore();
    }

    /** The section's id (its sectionId). */
    public String id() {
        return sectionId();
    }

    /** A section is still loading while it has no tracks yet. */
    public boolean isLoading() {
        return tracks() == null || tracks().isEmpty();
    }

    public String getType() {
        return type();
    }

    public String getSectionId() {
        return sectionId();
    }

    public String getTitle() {
        return title();
    }

    public int getTitleResId() {
        return titleResId();
    }

    public String getSubtitle() {
        return subtitle();
    }

    public int getIconResId() {
        return iconResId();
    }

    public AssistedCurationTrack getSeedTrack() {
        return seedTrack();
    }

    public String getSeedName() {
        return seedName();
    }

    public List<AssistedCurationTrack> getTracks() {
        return tracks();
    }

    public int getTrackCount() {
        return tracks().size();
    }

    public boolean isEmpty() {
        return tracks().isEmpty();
    }

    public String getId() {
        return sectionId();
    }

    /** As a list row (the section's header): its description is the section id. */
    @Override
    public String getDescription() {
        return sectionId();
    }

    @Override
    public String getImageUrl() {
        return seedTrack() == null ? null : seedTrack().imageUri();
    }

    @Override
    public String getName() {
        return title();
    }

    @Override
    public String getSubtitleArg() {
        return subtitle() != null ? subtitle() : seedName();
    }

    @Override
    public int getSubtitleResId() {
        return 0;
    }

    @Override
    public AssistedCurationTrack getTrack() {
        return seedTrack();
    }

    @Override
    public String getTitleArg() {
        return title();
    }
}
