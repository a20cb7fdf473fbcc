package unnamed;

import android.net.Uri;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;

/**
 * What to share when a whole context (a playlist, say) is shared: its uri, name, owner and image,
 * the page it was shared from and the flags. ShareLauncher.share(request, ...) shares the context
 * itself, so the entity and the context uri are the same.
 */
public abstract class ShareRequest {
    public abstract ViewUri referrer();

    public abstract String contextName();

    public abstract String contextOwner();

    public abstract String contextUri();

    public abstract Uri contextImage();

    public abstract Flags flags();

    public String getEntityUri() {
        return contextUri();
    }

    public Uri getImageUri() {
        return contextImage();
    }

    public String getContextUri() {
        return contextUri();
    }

    public String getTitle() {
        return contextName();
    }
}
