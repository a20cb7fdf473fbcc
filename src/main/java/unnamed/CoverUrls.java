package unnamed;

import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.playlist.model.Show;

/** Picks the image URL of an episode: its own covers, its large covers, then its show's. */
public final class CoverUrls {
    private CoverUrls() {
    }

    public static String coverUrl(Covers covers, Covers largeCovers, Show show, Covers.Size size) {
        String url = covers == null ? null : covers.getImageUri(size);
        if (url == null || url.isEmpty()) {
            url = largeCovers == null ? null : largeCovers.getImageUri(size);
        }
        if ((url == null || url.isEmpty()) && show != null && show.getCovers() != null) {
            url = show.getCovers().getImageUri(size);
        }
        return url == null ? "" : url;
    }
}
