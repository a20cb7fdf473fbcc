package unnamed;

import android.net.Uri;
import android.support.v4.media.MediaDescriptionCompat;

/**
 * Builds the media description of one play queue entry for the media session.
 */
public final class QueueItemBuilder {
    public String mediaId;
    public CharSequence title;
    public CharSequence subtitle;
    public Uri iconUri;

    public final MediaDescriptionCompat build() {
        return new MediaDescriptionCompat.Builder()
                .setMediaId(this.mediaId)
                .setTitle(this.title)
                .setSubtitle(this.subtitle)
                .setIconUri(this.iconUri)
                .build();
    }
}
