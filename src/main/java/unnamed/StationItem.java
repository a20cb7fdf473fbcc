/*
 * Holds the title, subtitle, target URI and image URI of one saved radio station, as built by
 * RadioStateForwarder. Every getter returns its stored string and ignores its arguments, so both
 * image getters give the same URI for any cover size.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.Covers;

final class StationItem implements StationEntry {
    private String imageUri;
    private String subtitle;
    private String targetUri;
    private String title;

    StationItem(String title, String subtitle, String targetUri, String imageUri) {
        this.title = title;
        this.subtitle = subtitle;
        this.targetUri = targetUri;
        this.imageUri = imageUri;
    }

    @Override
    public final String getImageUri() {
        return imageUri;
    }

    @Override
    public final String getImageUri(Covers.Size size) {
        return imageUri;
    }

    @Override
    public final String getSubtitle(Flags context, Context resolver) {
        return subtitle;
    }

    @Override
    public final String getTargetUri(Flags f) {
        return targetUri;
    }

    @Override
    public final String getTitle(Context resources) {
        return title;
    }
}
