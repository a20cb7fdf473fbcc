/*
 * Schedules and runs a one-time swipe-to-dismiss demo on a feed shown in a RecyclerView, and
 * records in preferences how often it was tried and when it counts as shown. All timing goes
 * through demoHandler on the main looper, which dispatches to startSwipeDemo and
 * markSwipeDemoShown. startSwipeDemo looks near the middle of the screen for a fully visible feed
 * item that allows swipe dismissal. If the demo starts, the shown mark follows 1500 ms later.
 * Otherwise watchingScroll is set, and scrollListener schedules a new try whenever scrolling
 * settles. Subclasses supply the RecyclerView and the adapter, and getPreferences depends on the
 * RecyclerView.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.porcelain.PorcelainAdapter;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.FeedItem;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.FeedItem.FeedHolder;

public abstract class SwipeOnboardingController {
    private static final long DEMO_DELAY_MILLIS = 2250L;
    private static final long DEMO_TIMEOUT_MILLIS = 3000L;

    /**
     * Preference keys: the boolean is set to true once the demo counts as shown, and the integer
     * counts started demos.
     */
    public static final CacheKey<Object, Boolean> swipeOnboardingFlag = CacheKey.of("experimental-zi-feed-swipe-onboarding");
    public static final CacheKey<Object, Integer> swipeOnboardingAttemptsFlag = CacheKey.of("experimental-zi-feed-swipe-onboarding-attempts");

    /**
     * While the list moves, a pending start is pushed back by the full delay and a pending shown
     * mark is dropped, so a demo interrupted by scrolling is not recorded as seen. When scrolling
     * goes idle after a search that found nothing, a new start is scheduled.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                if (demoHandler.hasMessages(0)) {
                    demoHandler.removeCallbacksAndMessages(null);
                    demoHandler.sendEmptyMessageDelayed(0, demoDelayMillis);
                }
                if (demoHandler.hasMessages(1)) {
                    Logger.debug("Cancelling demo mark due to scroll activity");
                    demoHandler.removeMessages(1);
                }
            } else if (watchingScroll) {
                Logger.debug("Scroll idle, trigger swipe demo in %dms", demoDelayMillis);
                demoHandler.removeCallbacksAndMessages(null);
                demoHandler.sendEmptyMessageDelayed(0, demoDelayMillis);
            }
        }
    };

    public final Handler demoHandler;
    public final long demoDelayMillis;
    /**
     * Set when no suitable item was found, so that idle scroll states schedule another attempt. It
     * is cleared when a demo starts or is marked shown.
     */
    public boolean watchingScroll;

    protected SwipeOnboardingController() {
        // Both timing constants are checked to be non-negative before use.
        Preconditions2.checkArgument(DEMO_DELAY_MILLIS > -1L);
        Preconditions2.checkArgument(DEMO_TIMEOUT_MILLIS > -1L);
        this.demoDelayMillis = DEMO_DELAY_MILLIS;
        // Message 0 starts the demo, message 1 marks it as shown
        demoHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message message) {
                // Both message kinds return true, so each message is treated as handled.
                if (message.what == 0) {
                    Logger.debug("starting demo, arg1=%d", message.arg1);
                    startSwipeDemo();
                } else if (message.what == 1) {
                    markSwipeDemoShown();
                    return true;
                }
                return true;
            }
        });
    }

    private void startSwipeDemo() {
        // Must run on the main thread, where demoHandler delivers its messages, because it reads
        // layout state and changes the shared flags.
        Assertions.assertMainLooper("Not called on main looper");
        watchingScroll = false;
        // Clears any pending start or mark, so only the messages this attempt schedules remain.
        demoHandler.removeCallbacksAndMessages(null);

        FeedItem demoItem = null;
        // The layout manager must be a LinearLayoutManager or this cast fails.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        final int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        final int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
        // Either position is NO_POSITION when no item is fully visible, and then no search
        // happens.
        if (firstVisible != RecyclerView.NO_POSITION && lastVisible != RecyclerView.NO_POSITION) {
            // Search for swipe demo items from the middle outside by one item
            final int range = lastVisible - firstVisible;
            final int center = lastVisible - range / 2;
            final int count = getAdapter().getItemCount();
            int index, offset = 0;
            // Offsets run 0, +1, -1, +2, -2, so probes alternate outward from the centre. For
            // first 3 and last 7, range is 4 and center is 5, so indices 5, 6, 4, 7 and 3 are
            // checked. Indices outside the adapter are skipped.
            for (int i = 0; i <= range; ++i) {
                offset = i % 2 == 0 ? offset - i : offset + i;
                index = center + offset;
                if (index < 0 || index >= count) {
                    continue;
                }
                final Card2 item = getAdapter().getItem(index);
                if (item instanceof FeedItem) {
                    if (((FeedItem) item).isSwipeDismissEnabled()) {
                        Logger.debug("Found a suitable item for a swipe demo at position %d", index);
                        demoItem = (FeedItem) item;
                        break;
                    }
                }
            }
        }
        if (demoItem == null) {
            Logger.debug("No fully visible feed item found between %d and %d", firstVisible, lastVisible);
        }
        // The demo counts as started only if FeedHolder.showSwipeDemo returns true for the chosen
        // item. The attempt counter is then increased by one and the shown mark is scheduled.
        if (demoItem != null && FeedHolder.showSwipeDemo(demoItem, DEMO_TIMEOUT_MILLIS, getAdapter())) {
            Logger.debug("Starting demo on feed, id=%s", demoItem.getId());
            final Cache<Object> prefs = getPreferences();
            int attempts = getPreferences().getInt(swipeOnboardingAttemptsFlag, 0);
            prefs.edit().putInt(swipeOnboardingAttemptsFlag, attempts + 1).apply();
            demoHandler.sendEmptyMessageDelayed(1, 1500L);
        } else {
            Logger.debug("No suitable item for a swipe demo found, start watching scroll actions");
            watchingScroll = true;
        }
    }

    /**
     * Leaves the controller idle: the flag is saved, pending messages are removed and the scroll
     * listener is detached, so scrolling no longer schedules demos.
     */
    private void markSwipeDemoShown() {
        Assertions.assertMainLooper("Not called on main looper");
        Logger.debug("Marking swipe demo as shown");
        getPreferences().edit().putBoolean(swipeOnboardingFlag, true).apply();
        watchingScroll = false;
        demoHandler.removeCallbacksAndMessages(null);
        getRecyclerView().removeOnScrollListener(scrollListener);
    }

    public abstract RecyclerView getRecyclerView();

    public abstract PorcelainAdapter getAdapter();

    /**
     * Resolves preferences through ServiceLocator using the RecyclerView's context, so
     * getRecyclerView must return a view before any preference is read.
     */
    public final Cache<Object> getPreferences() {
        return ServiceLocator.get(PreferencesProvider2.class).get(getRecyclerView().getContext());
    }
}
