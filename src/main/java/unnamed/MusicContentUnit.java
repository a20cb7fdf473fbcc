/*
 * Base for a content unit that shows the player's queue as a swipeable carousel and keeps the item
 * of the current track resumed. The presenter is built once in the constructor; onCreateView then
 * wires the carousel, adapter, layout manager, page decoration and CarouselController. Player
 * states reach the presenter, which calls updateTracks; that hands the tracks to the controller
 * and then, on the main thread, resumes the current item and pauses the previous one. Skips go
 * through skipToNext and skipToPrevious, and selectedItemId survives through saveState and
 * restoreState.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;
import com.spotify.mobile.android.util.Assertion;
import com.spotify.paste.widgets.carousel.CarouselLayoutManager;
import com.spotify.paste.widgets.carousel.CarouselView;
import com.spotify.paste.widgets.layouts.TouchFilteringFrameLayout;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * An abstract ContentUnit that shows the tracks in a carousel.
 */
public abstract class MusicContentUnit<T extends PlayerStatePresenter<?>> implements View.OnClickListener, ContentUnit {

    /**
     * Bundle key under which saveState writes selectedItemId and restoreState reads it back.
     */
    private static final String LAST_SELECTED_ID_NOTIFIED = "LAST_SELECTED_ID_NOTIFIED";

    protected final T presenter;
    protected ContentUnitAdapter adapter;
    protected CarouselView carousel;
    /**
     * Shared with the adapter made in createAdapter and cleared in onDestroyView, so the adapter's
     * subscriptions end with the view.
     */
    protected final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Set when a scroll moves between pages and cleared after the next page selection, so that one
     * selection skips the skip-restriction check.
     */
    private boolean ignoreScrollEvents;

    /**
     * Set to the item id that was last notified of being selected.
     */
    long selectedItemId;

    /**
     * Package-visible so PlayerStatePresenter can write its peek flags; in landscape it holds a
     * GridPageDecoration, which the assignment shows is a subtype.
     */
    LinearPageDecoration pagerDecorator;
    /**
     * carouselController and layoutManager also receive restriction flags from
     * PlayerStatePresenter on every player state; all three stay null until onCreateView.
     */
    CarouselController carouselController;
    CarouselLayoutManager layoutManager;
    private View rootView;

    private Flags flags;

    protected MusicContentUnit(
            PlayerActions playerActions,
            Player playerApi,
            PlaybackHandler playbackHandler,
            Observable<Optional<Offer>> offersObservable,
            RestrictionsProvider restrictions) {
        // createPresenter runs inside this constructor, before any subclass constructor body or
        // field initialiser, so an override must not rely on subclass fields; it may keep the this
        // reference it receives.
        presenter = createPresenter(
                playerActions,
                playerApi,
                playbackHandler,
                offersObservable,
                restrictions);
    }

    @Override
    public final Player.PlayerStateObserver getPlayerStateObserver() {
        return presenter;
    }

    public ContentUnitAdapter createAdapter(ContentUnitAdapterSource presenter, Flags flags) {
        return new ContentUnitAdapter(presenter, flags, subscriptions);
    }

    public abstract T createPresenter(
            PlayerActions playerActions,
            Player playerApi,
            PlaybackHandler playbackHandler,
            Observable<Optional<Offer>> offersObservable,
            RestrictionsProvider restrictions);

    @Override
    public void saveState(Bundle outState) {
        Preconditions2.checkNotNull(outState);
        outState.putLong(LAST_SELECTED_ID_NOTIFIED, selectedItemId);
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, final ViewGroup parent) {
        // Inflated without attaching and added explicitly, so onDestroyView can remove exactly
        // this view.
        rootView = layoutInflater.inflate(R.layout.nowplaying_media, parent, false);
        parent.addView(rootView);

        ((TouchFilteringFrameLayout) rootView.findViewById(R.id.touch_filtering)).touchFilter =
                new TouchFilter() {
                     @Override
                     public boolean shouldFilter(MotionEvent event, int index) {
                         // Touches within the edge margin are filtered
                         int width = parent.getResources().
                                 getDimensionPixelSize(R.dimen.videoplayer_edge);
                         return event.getX(index) < width;
                     }
                };

        carousel = (CarouselView) rootView.findViewById(R.id.carousel);
        adapter = createAdapter(presenter, flags);
        // Stable ids let findHolderForItemId locate holders by the ids used in updateTracks and
        // selectedItemId.
        adapter.setHasStableIds(true);
        carousel.setCarouselAdapter(adapter);

        // Resets the selection on each new view, so a restoreState made before onCreateView is
        // overwritten; restore must follow view creation to take effect.
        selectedItemId = -1L;

        layoutManager = new CarouselLayoutManager(CarouselLayoutManager.MeasureMode.SQUARE);

        Resources res = rootView.getContext().getResources();
        // Portrait pages linearly; any other orientation uses the grid decoration and also
        // installs a CarouselScrollHelper on the layout manager.
        if (res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            pagerDecorator = new LinearPageDecoration(rootView.getContext());
            layoutManager.pageDecoration = pagerDecorator;
        } else {
            pagerDecorator = new GridPageDecoration(rootView.getContext());
            layoutManager.pageDecoration = pagerDecorator;
            layoutManager.scrollHelper = new CarouselScrollHelper(layoutManager);
        }
        carousel.setLayoutManager(layoutManager);

        carousel.addCarouselDecoration(new CarouselSpacing());

        // Controller gestures are routed to skipToNext and skipToPrevious, which check the
        // player's skip restrictions before acting.
        carouselController = new CarouselController(carousel, new CarouselCallbacks() {
            @Override
            public void onNext() {
                skipToNext();
            }

            @Override
            public void onPrevious() {
                skipToPrevious();
            }
        });

        CarouselPageListener carouselPageListener = new CarouselPageListener() {

            @Override
            public void onPageSelected(int position) {
                // Checks only a BaseViewHolder page reached without a cross-page scroll; if the
                // last player state lists this reason among skip-next restrictions and trackLoader
                // exists, the loader is told the skip is restricted.
                if (carousel.findViewHolderForAdapterPosition(position) instanceof BaseViewHolder &&
                        !ignoreScrollEvents) {
                    PlayerStatePresenter<?> presenter = MusicContentUnit.this.presenter;
                    PlayerState lastPlayerState = presenter.player.getLastPlayerState();
                    boolean skipRestricted = lastPlayerState != null
                            && lastPlayerState.restrictions().disallowSkippingNextReasons().contains("mft_disallow");
                    if (skipRestricted && presenter.trackLoader != null) {
                        presenter.trackLoader.onSkipRestricted();
                    }
                }
                // Reset on every selection, so one cross-page scroll suppresses exactly one check:
                // scrolling from page 2 to 3 sets the flag and the following onPageSelected(3)
                // clears it unchecked.
                ignoreScrollEvents = false;
            }

            @Override
            public void onPageScrolled(int current, int target, float nextIn) {
                // A scroll across pages suppresses handling of the next selected page
                if (current != target) {
                   ignoreScrollEvents = true;
                }
            }
        };
        carousel.addScrollListener(carouselPageListener);
    }

    @Override
    public void onDestroyView(ViewGroup parent) {
        parent.removeView(rootView);
        subscriptions.clear();
    }

    @Override
    public final void setFlags(Flags flags) {
        this.flags = flags;
        adapter.setFlags(flags);
    }

    @Override
    public final void setInForeground(boolean isInForeground) {
    }

    /**
     * @param reverse queue tracks before current track.
     * @param current The current track. This may be null.
     * @param future  tracks after current track.
     */
    public final void updateTracks(final PlayerTrack[] reverse, final PlayerTrack current, final PlayerTrack[] future) {

        // Main-looper handler; the selection work below is posted after setTracks returns, so it
        // runs behind any messages setTracks posted on it.
        final Handler handler = new Handler(Looper.getMainLooper());

        int itemCount = adapter.getItemCount();
        String currentTrackUri = current != null ? current.uri() : " null";
        // reverse and future must be non-null since their lengths are read; for example 2 past
        // tracks, 3 future ones and a current track give 6.
        int numOfTracks = reverse.length + future.length + (current == null ? 0 : 1);
        Logger.info("%sMusicContentUnit: Call updateAndSwitchToCurrentItem() Adapter.length: %s " +
                "Current TrackUri: %s Num of tracks: %d", "AND-18135::",
                itemCount, currentTrackUri, numOfTracks);
        Logger.info("%sMusicContentUnit: reverse.length: %s future.length: %s", "AND-18135::",
                reverse.length, future.length);
        carouselController.setTracks(reverse, current, future, handler);

        if (current != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The current track sits at adapter index reverse.length, after the past
                    // tracks; two past tracks put it at index 2, which needs at least 3 items.
                    if (reverse.length < adapter.getItemCount()) {
                        Logger.info("%sMusicContentUnit#notifyTrackViewSelected() CurrentPos: %s " +
                                        "Adapter Length: %s Current TrackUri: %s", "AND-18135::", reverse.length,
                                adapter.getItemCount(), current.uri());
                        RecyclerViewHolder vh =
                                carousel.findHolderForItemId(adapter.getItemId(reverse.length));
                        // When no holder is found for that id, or it is already the selected one,
                        // nothing changes, so the same item is not resumed twice.
                        if (vh != null && vh.getItemId() != selectedItemId) {
                            // The old selection is paused only if its holder can still be found;
                            // the new holder is resumed and its id recorded either way.
                            ContentUnitItem item = (ContentUnitItem) carousel.findHolderForItemId(selectedItemId);
                            if (item != null) {
                                PlayerStatePresenter.pauseItem(item);
                            }
                            PlayerStatePresenter.resumeItem((ContentUnitItem) vh);
                            selectedItemId = vh.getItemId();
                        }
                    }
                    else {
                        // Index past the adapter's end: logs the handler and looper and reports
                        // through Assertion.fail instead of touching the carousel.
                        Logger.warn("%sMusicContentUnit# UiHandler.toSt() %s, Looper.toSt(): %s",
                                "AND-18135::", handler.toString(), handler.getLooper().toString());
                        Assertion.fail(String.format("MusicContentUnit#Index out of bounds." +
                                " IndexPos: %s AdapterLength: %s Track Uri: %s",
                                reverse.length, adapter.getItemCount(), current.uri()));
                    }
                }
            });
        }
    }

    @Override
    public final PlayerStateHandler getPlayerStateHandler() {
        return presenter;
    }

    @Override
    public void onDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void restoreState(Bundle state) {
        Preconditions2.checkNotNull(state);
        selectedItemId = state.getLong(LAST_SELECTED_ID_NOTIFIED, -1L);
    }

    @Override
    public final void setSkipEnabled(boolean isEnabled) {
        // Stored on the presenter as autoAdvance, which PlayerStatePresenter.onResume consults.
        presenter.autoAdvance = isEnabled;
    }

    public final void skipToNext() {
        PlayerStatePresenter<?> presenter = this.presenter;

        PlayerState lastPlayerState = presenter.player.getLastPlayerState();
        // Returns early when no player state exists yet or any reason blocks skipping next, so
        // none of the steps below run.
        if (lastPlayerState == null ||
                !lastPlayerState.restrictions().
                        disallowSkippingNextReasons().isEmpty()) {
            // No player state or skipping is currently disallowed
            return;
        }

        // Initiate the skip
        presenter.player.skipToNextTrack();
        presenter.restrictionsHolder.onSkipToNext();

        // Turn off repeating track and turn on repeating context if needed
        presenter.applyRepeatState(lastPlayerState);

        // PlayerStatePresenter turns scrolling off again on the next player state, so this only
        // lasts until that state arrives.
        presenter.contentUnit.setScrollEnabled(true);
    }

    public final void setScrollEnabled(boolean isScrollEnabled) {
        carousel.Q = isScrollEnabled;
    }

    public final void skipToPrevious() {
        PlayerStatePresenter<?> presenter = this.presenter;

        PlayerState lastPlayerState = presenter.player.getLastPlayerState();
        // Same guard as skipToNext for the previous direction; the skip below also asks the player
        // to disable seeking.
        if (lastPlayerState == null ||
                !lastPlayerState.restrictions().disallowSkippingPrevReasons().isEmpty()) {
            // No player state or skipping is currently disallowed
            return;
        }

        // Initiate the skip
        presenter.player.skipToPreviousTrackAndDisableSeeking();
        presenter.restrictionsHolder.onSkipToPrevious();

        // Turn off repeating track and turn on repeating context if needed
        presenter.applyRepeatState(lastPlayerState);

        presenter.contentUnit.setScrollEnabled(true);
    }
}
