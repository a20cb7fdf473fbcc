package com.spotify.mobile.android.spotlets.swipedw;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import unnamed.ErrorActions;
import unnamed.PlaylistTrackAppender;
import unnamed.SchedulerProvider;
import unnamed.Schedulers;
import unnamed.SwipeActionListener;
import unnamed.SwipeDiscoverWeeklyView;
import unnamed.SwipeLogger;
import unnamed.SwipePreviewPlayer;
import unnamed.SwipeSampleResult;

/**
 * Runs the swipe card stack: the sample tracks (loaded once, then the ones not yet swiped), the
 * buttons (like swipes right, dislike left, skip closes, retry loads again), and each swipe: a
 * right swipe adds the track to the favorites playlist; every swipe is logged and the next card's
 * preview plays.
 */
public class SwipeDiscoverWeeklyPresenter implements SwipeActionListener {

    public SwipeDiscoverWeeklyView view;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    /** The tracks not yet swiped, top card first; null until loaded. */
    public List<SwipeSampleTrack> tracks;
    public final Observable<List<SwipeSampleTrack>> sampleTracks;
    public final SchedulerProvider schedulers;
    public final SwipePreviewPlayer previewPlayer;
    final SwipeLogger logger;
    final Observable<String> previewUrl;
    final String favoritesUri;
    final String discoverWeeklyUri;
    final PlaylistTrackAppender appender;

    public SwipeDiscoverWeeklyPresenter(SwipePreviewPlayer previewPlayer, Observable<List<SwipeSampleTrack>> sampleTracks,
            SwipeLogger logger, Observable<String> previewUrl, String favoritesUri, String discoverWeeklyUri,
            Schedulers schedulers, PlaylistTrackAppender appender) {
        this.previewPlayer = previewPlayer;
        this.sampleTracks = sampleTracks;
        this.logger = logger;
        this.previewUrl = previewUrl;
        this.favoritesUri = favoritesUri;
        this.discoverWeeklyUri = discoverWeeklyUri;
        this.schedulers = schedulers instanceof SchedulerProvider ? (SchedulerProvider) schedulers : new SchedulerProvider();
        this.appender = appender;
    }

    /** A card was swiped away: save a liked track, log it, and play the next card's preview. */
    public void onSwiped(SwipeSampleResult result) {
        SwipeSampleTrack track = result.track;
        logger.logSwipe(track.uri(), result.action.right, result.action.byUser);
        if (result.action.right && appender != null && favoritesUri != null) {
            subscriptions.add(appender.appendTrack(track.uri(), favoritesUri)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean added) {
                        }
                    }, ErrorActions.debugLogAction("Failed to save liked track")));
        }
        if (tracks != null && !tracks.isEmpty()) {
            showTopTrack();
            previewPlayer.play(tracks.get(0).previewId());
        } else {
            previewPlayer.stop();
        }
    }

    /** Shows the top card's title and artist. */
    public void showTopTrack() {
        if (view != null && tracks != null && !tracks.isEmpty()) {
            view.setTitle(tracks.get(0).getName());
            view.setSubtitle(tracks.get(0).artists());
        }
    }

    @Override
    public void onLikeClicked() {
        if (view != null) {
            view.swipeRight();
        }
    }

    @Override
    public void onDislikeClicked() {
        if (view != null) {
            view.swipeLeft();
        }
    }

    @Override
    public void onSkipClicked() {
        previewPlayer.stop();
        if (view != null) {
            view.closeScreen();
        }
    }

    /** Loads the sample tracks again (after a failed load). */
    @Override
    public void onRetryClicked() {
        tracks = null;
        subscriptions.add(sampleTracks.observeOn(SchedulerProvider.mainThread()).subscribe(new Action1<List<SwipeSampleTrack>>() {
            @Override
            public void call(List<SwipeSampleTrack> loaded) {
                tracks = new java.util.ArrayList<>(loaded);
                if (view != null) {
                    view.setTracks(tracks);
                    if (!tracks.isEmpty()) {
                        view.showNextCard();
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                if (view != null) {
                    view.showRetryState();
                }
            }
        }));
    }
}
