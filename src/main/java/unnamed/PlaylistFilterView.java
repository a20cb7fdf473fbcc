package unnamed;

import com.spotify.mobile.android.spotlets.artist.model.ArtistModel;

import java.util.List;

/** The artist's playlists page: loads the artist page and shows its playlists, filtered and sorted. */
public interface PlaylistFilterView extends SessionLoadListener<ArtistModel> {
    void showPlaylists(List<ArtistModel.Playlist> playlists);
}
