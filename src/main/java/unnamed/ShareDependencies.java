/*
 * Holds what the share menu needs. The host, view uri, flags and event logger are required and
 * checked non-null; the event listener is set later. eventLogged is package-visible state shared
 * by the two menu listeners: ShareMenuListener sets it, and ShareMenuCloseListener reads it to
 * decide whether to log a dismissal.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger;
import com.spotify.music.libs.viewuri.ViewUri;

public final class ShareDependencies {
    public final HostActivity host;
    public final Flags flags;
    public ClientEventListener eventListener;
    public final ViewUri viewUri;

    boolean eventLogged;

    public final ShareEventLogger eventLogger;

    public ShareDependencies(HostActivity host, ViewUri viewUri, Flags flags, ShareEventLogger eventLogger) {
        this.host = Checks.checkNotNull(host);
        this.viewUri = Checks.checkNotNull(viewUri);
        this.flags = Checks.checkNotNull(flags);
        this.eventLogger = Checks.checkNotNull(eventLogger);
    }
}
