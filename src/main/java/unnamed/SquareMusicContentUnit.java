/*
 * Concrete carousel content unit that pairs itself with a plain PlayerStatePresenter and adds no
 * behaviour of its own.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;
import rx.Observable;

public final class SquareMusicContentUnit extends MusicContentUnit<PlayerStatePresenter<SquareMusicContentUnit>> {
    /**
     * Creates a new SquareMusicContentUnit.
     *
     * @param playerApi     API for controlling playback and retrieving the latest player state
     */
    public SquareMusicContentUnit(PlayerActions playerActions,
                                  Player playerApi,
                                  PlaybackHandler playbackHandler,
                                  Observable<Optional<Offer>> offersObservable,
                                  RestrictionsProvider restrictions) {
        super(playerActions, playerApi, playbackHandler, offersObservable, restrictions);
    }

    @Override
    public final PlayerStatePresenter<SquareMusicContentUnit> createPresenter(
            PlayerActions playerActions,
            Player playerApi,
            PlaybackHandler playbackHandler,
            Observable<Optional<Offer>> offersObservable,
            RestrictionsProvider restrictions) {
        // Called from the superclass constructor, so this is handed over while still under
        // construction; the presenter's constructor only checks and stores it.
        return new PlayerStatePresenter<>(this, playerActions, playerApi, playbackHandler,
                restrictions);
    }
}
