package unnamed;

import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import rx.functions.Func1;

/**
 * Maps loaded tracks, keyed by uri, back to a list. It holds the requested order and one metadata
 * string shared by all tracks.
 */
final class TrackListMapper implements Func1<Map<String, Track2>, List<AssistedCurationTrack>> {
    private List uris;
    private String metadata;

    TrackListMapper(List urisOrder, String metadata) {
        this.uris = urisOrder;
        this.metadata = metadata;
    }

    // Keeps the requested uri order and skips tracks that failed to load.
    @Override
    public final List<AssistedCurationTrack> call(Map<String, Track2> map) {
        ArrayList arrayList = new ArrayList();
        // A uri listed twice yields two entries.
        for (String str : (List<String>) this.uris) {
            Track2 track2 = map.get(str);
            if (track2 != null) {
                // The track is identified by the loaded track's own uri, not the key it was looked
                // up by.
                String id = track2.getUri();
                String str2 = this.metadata;
                String name = track2.getName();
                List artists = track2.getArtists();
                // Only the first artist's name is kept. A null or empty artist list gives "".
                arrayList.add(AssistedCurationTrack.create(id, str2, name, (artists == null || artists.isEmpty()) ? "" : ((ArtistEntity) artists.get(0)).getName(), track2.getImageUri(Covers.Size.NORMAL)));
            }
        }
        return arrayList;
    }
}
