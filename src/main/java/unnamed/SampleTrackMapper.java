/*
 * Turns a loaded playlist page into a list of SwipeSampleTrack, one for each item that has a
 * track. Each entry carries the large cover image URI, the preview id, the track URI, the name and
 * a joined artist line.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.Lists;
import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.spotlets.swipedw.SwipeSampleTrack;

import java.util.List;
import rx.functions.Func1;

public final class SampleTrackMapper implements Func1 {
    @Override
    public final Object call(Object obj) {
        PlaylistItemPage playlistItemPage = (PlaylistItemPage) obj;
        // The capacity is the item count. This is an upper bound, because items without a track
        // are skipped.
        List tracks = Lists.newArrayListWithCapacity(playlistItemPage.getItems().length);
        for (int i = 0; i < playlistItemPage.getItems().length; i++) {
            Track2 track = playlistItemPage.getItems()[i].getTrack();
            // Items whose track is null are dropped, so the result can be shorter than the page or
            // even empty.
            if (track != null) {
                Uri imageUri = ImageUris.toUri(track.getImageUri(Covers.Size.LARGE));
                String previewId = track.previewId();
                String uri = track.getUri();
                String name = track.getName();
                List artists = track.getArtists();
                String str = "";
                // Artist names are joined with ", ": artists A and B give "A, B", and a single
                // artist gives just its name. A null or empty artist list leaves the empty string.
                if (!(artists == null || artists.isEmpty())) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(((ArtistEntity) artists.get(0)).getName());
                    for (int i2 = 1; i2 < artists.size(); i2++) {
                        stringBuilder.append(", ").append(((ArtistEntity) artists.get(i2)).getName());
                    }
                    str = stringBuilder.toString();
                }
                tracks.add(SwipeSampleTrack.create(imageUri, previewId, uri, name, str));
            }
        }
        return tracks;
    }
}
