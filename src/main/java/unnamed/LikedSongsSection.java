/*
 * Paged section of liked tracks. It fixes the section type and id strings, a title resource and no
 * icon, uses the "like" taste type, and reads from the taste URI that GravityUris returns after
 * the service locator loads it.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;

public final class LikedSongsSection extends PagedCurationSection {
    public LikedSongsSection(RxResolver rxResolver, AssistedCurationTrackLoader assistedCurationTrackLoader) {
        super(rxResolver, assistedCurationTrackLoader);
    }

    @Override
    public final String getType() {
        return "liked-songs-section";
    }

    @Override
    public final String getSectionId() {
        return "liked-songs-section";
    }

    @Override
    protected final int getTitleResId() {
        return 2131362097;
    }

    @Override
    protected final int getIconResId() {
        return 0;
    }

    @Override
    protected final String getTasteType() {
        return "like";
    }

    @Override
    protected final String getTasteUrl() {
        ServiceLocator.ensureLoaded(GravityUris.class);
        return GravityUris.getTasteUri();
    }
}
