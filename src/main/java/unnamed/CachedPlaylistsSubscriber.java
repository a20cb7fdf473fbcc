/*
 * Subscribes to the core's report of cached playlists and passes each emitted list to the precache
 * controller's setPlaylists. A failed read is only logged as a warning, so this subscriber makes
 * no call on the controller in that case.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylists;

import rx.Subscriber;

/** Hands the playlists the core reports to the precache controller after a reset. */
final class CachedPlaylistsSubscriber extends Subscriber<CachedPlaylists> {
    private final PrecacheController controller;

    CachedPlaylistsSubscriber(PrecacheController controller) {
        this.controller = controller;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        Logger.warn(error, "Could not read the precached playlists", new Object[0]);
    }

    @Override
    public void onNext(CachedPlaylists playlists) {
        controller.setPlaylists(playlists.playlists());
    }
}
