/*
 * Keeps one mini player page in step with the player. start subscribes to player states on the
 * main thread, and each state either binds its track and requests activation or releases it; stop
 * unsubscribes and detaches the presenter. Visibility goes through show and hide, and the hidden
 * flag keeps show from revealing the page.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.spotlets.miniplayer.MiniPlayerDisplayRule;
import com.spotify.mobile.android.spotlets.miniplayer.view.MiniPlayerPageView;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The mini player of the main screen, in its plainest form: one page (MiniPlayerPageView, bound by
 * its MiniPlayerPagePresenter) with the track that plays. It follows the player while the screen
 * is started; a track requests it (ManualActivationState) as its display rule allows, no track
 * releases it. A click on the page opens the full-screen player through the now playing link.
 */
public final class MiniPlayer implements MiniPlayerView, PageCallbacks, ActivationHandler {
    private final Activity activity;
    private final MiniPlayerPageView page;
    private final MiniPlayerPagePresenter presenter;
    private final LifecycleState state;
    private MiniPlayerDisplayRule displayRule = MiniPlayerDisplayRule.ALWAYS;
    private boolean hidden;
    private Subscription subscription;

    public MiniPlayer(Activity activity) {
        this.activity = activity;
        this.page = new MiniPlayerPageView(activity);
        // The page starts gone and becomes visible only through show.
        this.page.setVisibility(View.GONE);
        this.presenter = new MiniPlayerPagePresenter(this.page, this);
        this.state = new ManualActivationState(this, this);
    }

    /** Follows the player's states until stop(). */
    public void start() {
        this.presenter.onAttach();
        // States are observed on the main thread, so updatePlayerState and the views it reaches
        // run there; an error is only logged and ends the subscription, so no further states
        // arrive until the next start.
        this.subscription = ServiceLocator.get(RxPlayerState.class).getPlayerState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updatePlayerState, error -> Logger.error(error, "Mini player: player state failed"));
    }

    public void stop() {
        // Guarded so a stop without a prior start, or a second stop, leaves the subscription
        // alone; the presenter is detached either way.
        if (this.subscription != null) {
            this.subscription.unsubscribe();
            this.subscription = null;
        }
        this.presenter.onDetach();
    }

    @Override
    public void updatePlayerState(PlayerState playerState) {
        boolean hasTrack = playerState != null && playerState.track() != null;
        // Requests only when there is a track and the display rule allows it; the second argument
        // is true only while playing and not paused. For example, a paused track passes false, and
        // if the rule then refuses it, the mini player is released.
        if (hasTrack && this.displayRule.shows(true, playerState.isPlaying() && !playerState.isPaused())) {
            this.presenter.bindTrack(playerState.track());
            this.state.request();
        } else {
            this.state.release();
        }
    }

    @Override
    public void onPageClicked() {
        LegacyPlayerActions.openNowPlaying(this.activity, null);
    }

    @Override
    public void onActivate() {
        Logger.debug("Mini player: shown");
    }

    @Override
    public void show() {
        // While setHidden(true) is in effect, show leaves the page gone.
        if (!this.hidden) {
            this.page.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hide() {
        this.page.setVisibility(View.GONE);
    }

    @Override
    public void onShow() {
        show();
    }

    @Override
    public void reset() {
        this.presenter.onPlaybackStopped();
    }

    @Override
    public void resetState() {
        // Releases activation as well as resetting the presenter, unlike reset.
        this.state.release();
        reset();
    }

    @Override
    public void bindView() {
        this.presenter.onAttach();
    }

    @Override
    public void setDisplayRule(MiniPlayerDisplayRule miniPlayerDisplayRule) {
        this.displayRule = miniPlayerDisplayRule;
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        // Unhiding shows the page again only if activation is currently active; otherwise it stays
        // gone until the next show.
        if (hidden) {
            hide();
        } else if (this.state.isActive()) {
            show();
        }
    }

    @Override
    public void setDraggable(boolean draggable) {
    }

    @Override
    public void setMinimized(boolean minimized) {
    }

    @Override
    public void setPlaybackControls(boolean enable) {
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
    }

    @Override
    public void setTouchable(boolean touchable) {
        // Only the page's clickability changes.
        this.page.setClickable(touchable);
    }

    @Override
    public View getView() {
        return this.page;
    }
}
