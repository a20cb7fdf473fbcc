package unnamed;

import android.content.Context;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.spotify.android.flags.Flags;

/**
 * Follows the media browser service's life: when it is created, makes the service's media session
 * (handling media buttons and transport controls, active) and gives the browser its token; when it
 * is destroyed, releases the session.
 */
public final class LifecycleObserver {
    static final String SESSION_TAG = "MediaBrowser";

    private final MediaSessionHolder holder;
    private final Context context;
    private final Flags flags;

    public LifecycleObserver(MediaSessionHolder holder, Context context, Flags flags) {
        this.holder = Preconditions2.checkNotNull(holder);
        this.context = Preconditions2.checkNotNull(context);
        this.flags = flags;
    }

    /** Makes the session (once) and hands its token to the service. */
    public MediaSessionCompat onCreate(MediaBrowserServiceCompat service) {
        if (holder.session == null) {
            MediaSessionCompat session = new MediaSessionCompat(context, SESSION_TAG);
            session.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
            session.setActive(true);
            holder.session = session;
        }
        service.setSessionToken(holder.session.getSessionToken());
        return holder.session;
    }

    /** Releases the session. */
    public void onDestroy() {
        if (holder.session != null) {
            holder.session.setActive(false);
            holder.session.release();
            holder.session = null;
        }
    }

    /** The flags the session was made with. */
    public Flags getFlags() {
        return flags;
    }
}
