package unnamed;

import com.spotify.mobile.android.spotlets.artist.model.PreferRenderType;
import com.spotify.mobile.android.spotlets.artist.model.ReleaseType;

/**
 * The tag of a release's view: which release (its link and its position in the shown list), of
 * which kind, shown how. Clicks read it to open the release. One tag per release is kept and its
 * position refreshed on every bind.
 */
public final class ReleaseTag {
    public int position;
    public final String uri;
    public final ReleaseType releaseType;
    public final PreferRenderType renderType;

    public ReleaseTag(int position, String uri, ReleaseType releaseType, PreferRenderType renderType) {
        this.position = position;
        this.uri = uri;
        this.releaseType = releaseType;
        this.renderType = renderType;
    }

    /** Sets the release's position in the shown (sorted, filtered) list. */
    public void setType(int position) {
        this.position = position;
    }
}
