/*
 * Pairs the PlayerConnector with a weak reference to a Context, so PresenterFragment binds and
 * unbinds only while that Context is still reachable; both constructor arguments must be non-null.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class PlaybackHelper {
    final WeakReference<Context> contextRef;
    final PlayerConnector playerConnector;

    public PlaybackHelper(PlayerConnector playerConnector2, Context context) {
        playerConnector = Preconditions.checkNotNull(playerConnector2);
        contextRef = new WeakReference<>(Preconditions.checkNotNull(context));
    }
}
