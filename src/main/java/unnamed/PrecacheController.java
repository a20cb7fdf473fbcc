package unnamed;

import android.content.Context;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;

import java.util.List;

import rx.functions.Action1;

/**
 * Asks the core to precache the featured playlists (sp://nft/v1/offline/resources/sync), which it
 * does while the device is on wifi or ethernet, and remembers which playlists it last saw.
 */
public final class PrecacheController {
    final Context context;
    private List<CachedPlaylist> lastSeen;

    public PrecacheController(Context context) {
        this.context = Preconditions2.checkNotNull(context);
    }

    /** Starts the core's precache sync of the featured playlists. */
    public void startSync(Context context) {
        Request request = new Request("POST", "sp://nft/v1/offline/resources/sync");
        ServiceLocator.get(RxResolver.class).resolve(request).subscribe(new Action1<Response>() {
            @Override
            public void call(Response response) {
                Logger.debug("Precache sync answered %d", response.getStatus());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.warn(error, "Precache sync failed", new Object[0]);
            }
        });
    }

    /** The playlists the core reported after a reset. */
    public void setPlaylists(List<CachedPlaylist> playlists) {
        lastSeen = playlists;
        Logger.debug("Precache state reset, %d playlist(s) seen", playlists == null ? 0 : playlists.size());
    }

    public List<CachedPlaylist> getPlaylists() {
        return lastSeen;
    }
}
