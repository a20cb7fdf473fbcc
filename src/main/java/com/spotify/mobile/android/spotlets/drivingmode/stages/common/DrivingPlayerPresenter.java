/*
 * Subscribes to the player state stream from the home shelves, keeps the latest state and the URI
 * of the track shown, and pushes each state into whichever of two view kinds it was given. Control
 * callbacks from the view go straight to the Player or to CollectionService, and the collection
 * ones act on the last state seen. start and stop bracket the subscription. render, the one place
 * where state reaches the view, also schedules the title to hide on a main-looper handler in modes
 * whose title is shown only for a moment.
 */
package com.spotify.mobile.android.spotlets.drivingmode.stages.common;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerRestrictions;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil;
import com.spotify.mobile.android.spotlets.collection.service.CollectionService;
import com.spotify.music.libs.viewuri.ViewUris;

import java.io.Serializable;

import rx.Subscription;
import rx.functions.Action1;
import unnamed.DrivingPlayerView;
import unnamed.DrivingPresenter;
import unnamed.DrivingView;
import unnamed.HomeShelves;
import unnamed.PlayerControlsListener;
import unnamed.PlayerPresenterMode;
import unnamed.PlayerView;

/**
 * The driving player: follows the player's state and shows it on the driving view (the player
 * view holder or the carousel view), and carries out the view's controls on the player and the
 * user's collection. a/start begins following the state, b/stop ends it, c/destroy shows the last
 * state again, d/saveState gives the track shown.
 */
public final class DrivingPlayerPresenter implements PlayerControlsListener, DrivingPresenter {
    /** How long a changed title stays visible in the modes that show it only for a moment. */
    static final long TITLE_VISIBLE_MS = 3000L;

    private final HomeShelves homeShelves;
    private final Player player;
    private final PlayerPresenterMode mode;
    private final PlayerView view;
    /**
     * Bound to the main looper, so hideTitle always runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only a DrivingPlayerView has a title to hide; with any other view this does nothing.
     */
    private final Runnable hideTitle = new Runnable() {
        @Override
        public void run() {
            if (view instanceof DrivingPlayerView) {
                ((DrivingPlayerView) view).setTitleVisible(false);
            }
        }
    };
    /**
     * Non-null exactly while the state is being followed, between start and stop.
     */
    private Subscription subscription;
    private PlayerState lastState;
    /**
     * Compared with each new track to detect a change; it is null when no track was shown.
     */
    private String shownTrackUri;

    public DrivingPlayerPresenter(HomeShelves homeShelves, Player player, PlayerPresenterMode mode, PlayerView view) {
        this.homeShelves = homeShelves;
        this.player = player;
        this.mode = mode;
        this.view = view;
    }

    /** Starts following the player's state (from the most recent one). */
    public void start() {
        // A second start is ignored, so it never opens two subscriptions.
        if (subscription != null) {
            return;
        }
        subscription = homeShelves.getPlayerState().getPlayerStateStartingWithTheMostRecent().subscribe(new Action1<PlayerState>() {
            @Override
            public void call(PlayerState state) {
                render(state);
            }
        });
    }

    /** Stops following the player's state. */
    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        // Also drops a pending title hide so that it cannot run after the presenter has stopped.
        handler.removeCallbacks(hideTitle);
    }

    /** Shows the last state again (the view may have been re-created or reset meanwhile). */
    public void destroy() {
        if (lastState != null) {
            // Clearing the shown URI makes render treat the track as new, so the title is shown
            // again and its hide is rescheduled.
            shownTrackUri = null;
            render(lastState);
        }
    }

    /** The URI of the track shown, or null. */
    public Serializable saveState() {
        return shownTrackUri;
    }

    /** The state last shown, or null. */
    public PlayerState getLastState() {
        return lastState;
    }

    void render(PlayerState state) {
        // The state is stored first, even when the view is neither kind, so the collection actions
        // below act on it.
        lastState = state;
        PlayerTrack track = state.track();
        // Example: a shown "uri:a" followed by a state with no track gives true, and so does a
        // null shown URI followed by "uri:a". "uri:a" followed by "uri:a" gives false, and two
        // trackless states in a row also give false.
        boolean trackChanged = track == null ? shownTrackUri != null : !track.uri().equals(shownTrackUri);
        shownTrackUri = track == null ? null : track.uri();
        boolean paused = !state.isPlaying() || state.isPaused();
        // The collection flag arrives as the string "true" in track metadata; any other value, or
        // a missing key, means the track is not in the collection.
        boolean inCollection = track != null && "true".equals(track.metadata().get("collection.in_collection"));
        boolean canSave = track != null && !PlayerTrackUtil.isAd(track);
        // Missing restrictions or track lists become empty ones, so the calls below never see
        // null.
        PlayerRestrictions restrictions = state.restrictions() == null ? PlayerRestrictions.EMPTY : state.restrictions();
        PlayerTrack[] previous = state.reverse() == null ? new PlayerTrack[0] : state.reverse();
        PlayerTrack[] next = state.future() == null ? new PlayerTrack[0] : state.future();
        if (view instanceof DrivingPlayerView) {
            DrivingPlayerView playerView = (DrivingPlayerView) view;
            // With no track the view is reset, and the return skips all the other setters,
            // including the title timer.
            if (track == null) {
                playerView.reset();
                playerView.setCollectionEnabled(false);
                return;
            }
            playerView.onTracksChanged(previous, track, next);
            playerView.setPaused(paused);
            playerView.setCollectionEnabled(canSave);
            playerView.setCollectionChecked(inCollection);
            playerView.setContextTitle(state.contextMetadata() == null ? null : state.contextMetadata().get("context_description"));
            playerView.setSkipNextDisallowed(!restrictions.disallowSkippingNextReasons().isEmpty());
            playerView.setSkipPreviousDisallowed(!restrictions.disallowSkippingPrevReasons().isEmpty());
            // Peek restrictions are applied only in mode c; other modes leave them as they were.
            if (mode == PlayerPresenterMode.c) {
                playerView.setPeekNextDisallowed(!restrictions.disallowPeekingNextReasons().isEmpty());
                playerView.setPeekPreviousDisallowed(!restrictions.disallowPeekingPrevReasons().isEmpty());
            }
            // A changed track shows the title and cancels any earlier hide. In modes where
            // transientTitle is true, the title is hidden again after TITLE_VISIBLE_MS, so a quick
            // run of skips keeps it visible for three seconds after the last one.
            if (trackChanged) {
                playerView.setTitleVisible(true);
                handler.removeCallbacks(hideTitle);
                if (mode.transientTitle()) {
                    handler.postDelayed(hideTitle, TITLE_VISIBLE_MS);
                }
            }
        } else if (view instanceof DrivingView) {
            DrivingView drivingView = (DrivingView) view;
            // This view gets the whole state before the track check, so it also sees trackless
            // states.
            drivingView.onPlayerStateChanged(state);
            if (track == null) {
                drivingView.setCollectionEnabled(false);
                return;
            }
            drivingView.setTracks(previous, track, next);
            drivingView.setTitle(track.metadata().get("title"));
            // Ads show the advertiser in the subtitle; other tracks show their artists.
            drivingView.setSubtitle(PlayerTrackUtil.isAd(track) ? track.metadata().get("advertiser") : PlayerTrackUtil.getArtists(track));
            drivingView.setPlaying(!paused);
            drivingView.setCollectionEnabled(canSave);
            drivingView.setInCollection(inCollection);
            drivingView.setHasPrevious(previous.length > 0);
            drivingView.setHasNext(next.length > 0);
            // Scrolling backward or forward follows the skip restrictions, while the has-previous
            // and has-next flags only count the queued tracks.
            drivingView.setCanScrollBackward(restrictions.disallowSkippingPrevReasons().isEmpty());
            drivingView.setCanScrollForward(restrictions.disallowSkippingNextReasons().isEmpty());
            String image = track.metadata().get("image_url");
            // Without an image URL, the cover is left as it was.
            if (image != null) {
                drivingView.setCoverUri(Uri.parse(image));
            }
        }
    }

    @Override
    public void skipToNext() {
        player.skipToNextTrack();
    }

    @Override
    public void skipToPrevious() {
        player.skipToPreviousTrack();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void resume() {
        player.resume();
    }

    @Override
    public void addToCollection() {
        // Reads lastState once into a local, so both checks and the call use the same state.
        PlayerState state = lastState;
        if (state != null && state.track() != null) {
            // Adding passes the state's entity URI along with the track, while removing below
            // passes only the track.
            CollectionService.add(context(), state.track().uri(), ViewUris.C.toString(), state.entityUri(), null, CollectionService.Messaging.c);
        }
    }

    @Override
    public void removeFromCollection() {
        PlayerState state = lastState;
        if (state != null && state.track() != null) {
            CollectionService.remove(context(), state.track().uri(), ViewUris.C.toString(), null, CollectionService.Messaging.c);
        }
    }

    private Context context() {
        return homeShelves.getContext();
    }
}
