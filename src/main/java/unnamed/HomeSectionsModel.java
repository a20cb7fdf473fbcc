/*
 * Holds one snapshot of the home feed sections. getLatestAddTime merges the items of five
 * sections, all except extras, sorts them once with AddTimeComparator, caches the result and
 * returns the first item's add time. The length getters forward to each section's unfiltered
 * length.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.spotify.mobile.android.playlist.model.Show;

import java.util.Arrays;

public final class HomeSectionsModel {
    public final RootlistStatus artists;
    public final PagedItems<PlaylistEntity> playlists;
    public final PagedItems<ArtistEntity> albums;
    public final ShowList shows;
    public final PagedItems<StationEntry> stations;
    /**
     * Left out of the merge in getLatestAddTime; only getExtrasUnfilteredLength reads it.
     */
    private final PagedItems<Playlist2> extras;

    /**
     * Built on the first getLatestAddTime call and reused on every later call.
     */
    private Displayable[] sortedItems;

    public HomeSectionsModel(RootlistStatus artists,
                             PagedItems<PlaylistEntity> playlists,
                             PagedItems<ArtistEntity> albums,
                             ShowList shows,
                             PagedItems<Playlist2> extras,
                             PagedItems<StationEntry> stations) {
        this.artists = artists;
        this.playlists = playlists;
        this.albums = albums;
        this.shows = shows;
        this.extras = extras;
        this.stations = stations;
    }

    /**
     * Reads the add time from the four item kinds that carry one; any other item, such as a radio
     * station entry, counts as 0, and so does null.
     */
    static int addTimeOf(Displayable item) {
        if (item instanceof Track2) {
            Track2 track2 = (Track2) item;
            return track2.getAddTime();
        } else if (item instanceof PlaylistEntity) {
            PlaylistEntity playlistEntity = (PlaylistEntity) item;
            return playlistEntity.getAddTime();
        } else if (item instanceof ArtistEntity) {
            ArtistEntity artistEntity = (ArtistEntity) item;
            return artistEntity.getAddTime();
        } else if (item instanceof Show) {
            return ((Show) item).getAddTime();
        } else {
            return 0;
        }
    }

    /**
     * Example: items with add times 5, 12 and 3 sort to 12, 5, 3, so 12 is returned; with no items
     * at all it returns 0.
     */
    public final int getLatestAddTime() {
        int latest = 0;
        if (sortedItems == null) {
            Displayable[] artists = this.artists.getItems();
            Displayable[] playlists = this.playlists.getItems();
            Displayable[] albums = this.albums.getItems();
            Displayable[] shows = this.shows.getItems();
            Displayable[] stations = this.stations.getItems();
            Displayable[] allItems =
                    new Displayable[artists.length + playlists.length + albums.length +
                            shows.length + stations.length];
            // Copy into allItems with correct offsets
            int offset = 0;
            // Groups are copied back to back in this fixed order, each starting where the previous
            // one ended; e.g. lengths 2 and 3 fill slots 0–1 and then 2–4.
            for (Displayable[] group: ImmutableList.of(artists, playlists, albums, shows, stations)) {
                System.arraycopy(group, 0, allItems, offset, group.length);
                offset += group.length;
            }
            // Sorted by add time in descending order, so index 0 holds the newest item, and items
            // counted as 0 come after any item with a positive time.
            Arrays.sort(allItems, new AddTimeComparator());
            sortedItems = allItems;
        }

        Displayable[] sorted = sortedItems;
        if (sorted.length > 0) {
            latest = addTimeOf(sorted[0]);
        }
        return latest;
    }

    public final int getArtistsUnfilteredLength() {
        return artists.getUnfilteredLength();
    }

    public final int getPlaylistsUnfilteredLength() {
        return playlists.getUnfilteredLength();
    }

    public final int getAlbumsUnfilteredLength() {
        return albums.getUnfilteredLength();
    }

    public final int getShowsUnfilteredLength() {
        return shows.getUnfilteredLength();
    }

    public final int getStationsUnfilteredLength() {
        return stations.getUnfilteredLength();
    }

    public final int getExtrasUnfilteredLength() {
        return extras.getUnfilteredLength();
    }
}
