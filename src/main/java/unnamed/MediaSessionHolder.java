package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

/** The media session of one media browser service, while the service runs. */
public final class MediaSessionHolder {
    MediaSessionCompat session;

    /** The session, or null before the service was created and after it was destroyed. */
    public MediaSessionCompat get() {
        return session;
    }
}
