/*
 * Replaces the tracks of the player's current context with tracks fetched from a remote
 * play-context endpoint. updateContext builds a GET request for the given id and resolves the
 * response as a PlayerContext. On the main scheduler it then swaps in the tracks of the response's
 * first page, while keeping the player's current context URI and metadata. Nothing is fetched
 * while music-lite playback is active.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContextPage;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.ui.page.DebugFlag;
import rx.Subscriber;

public final class PlayContextUpdater {
    final Player player;

    public PlayContextUpdater(final Player player) {
        this.player = player;
    }

    public final void updateContext(final String s) {
        if (NftPlayer.isMusicLite(this.player.getLastPlayerState())) {
            return;
        }
        ServiceLocator.get(GravityUris.class);
        final StringBuilder sb = new StringBuilder();
        final DebugFlag flag = DebugFlag.D;
        // s is substituted as a format argument into the request path.
        final Request request = new Request("GET", String.format(sb.append("hm://nft-experiments.example/v1/play-context/%s").toString(), s));
        new RxTypedResolver<>(PlayerContext.class, ServiceLocator.get(RxResolver.class)).resolve(request).observeOn(ServiceLocator.get(Schedulers.class).getMainScheduler()).subscribe(new Subscriber<PlayerContext>() {
            public final void onCompleted() {
            }

            public final void onError(final Throwable t) {
                // Failures are only logged, and the current context stays as it was.
                Logger.error("error: updating context - msg = %s", t.getMessage());
            }

            @Override
            public final void onNext(final PlayerContext playerContext) {
                Logger.info("updating context - %s", playerContext.uri());
                final PlayContextUpdater playContextUpdater = PlayContextUpdater.this;
                final PlayerContextPage[] pages = playerContext.pages();
                final PlayerState lastPlayerState = playContextUpdater.player.getLastPlayerState();
                // Without a last state there is no context URI or metadata to keep, so nothing is
                // updated.
                if (lastPlayerState == null || ArrayHelper.isEmpty(pages)) {
                    Logger.error("Couldn't update the player context because either the the new context is empty or the player doesn't have a last state.", new Object[0]);
                    return;
                }
                // Only the first page is used; any further pages are dropped.
                final PlayerTrack[] tracks = pages[0].tracks();
                if (tracks == null) {
                    return;
                }
                // The fetched context's own URI and metadata are not applied, only its tracks.
                final PlayerContext create = PlayerContext.create(lastPlayerState.contextUri(), tracks, lastPlayerState.contextMetadata());
                playContextUpdater.player.updateWithContext(create);
            }
        });
    }
}
