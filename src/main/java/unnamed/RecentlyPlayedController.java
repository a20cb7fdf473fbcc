package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.porcelain.PorcelainAdapter;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItems;
import com.spotify.mobile.android.spotlets.startpage.RecentlyPlayedMetadata;
import com.spotify.mobile.android.spotlets.startpage.RecentlyPlayedViews;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Keeps the start page's recently-played row: loads the recently played items, and binds the
 * header card and the first itemCount items, in the presentation the page's metadata names, into
 * the row's views. The row's settings, the loaded items and the row's scroll state survive
 * recreation through StateSaver.
 */
public final class RecentlyPlayedController {

    /** Loads the items while started; each load result reaches the listener on the main thread. */
    public final class Loading {
        private Subscription subscription;

        public boolean isStarted() {
            return subscription != null && !subscription.isUnsubscribed();
        }

        public void start(final Action1<RecentlyPlayedItems> listener) {
            stop();
            subscription = itemsLoader.loadRecentItems()
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(listener, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable error) {
                            Logger.error(error, "Failed to load recently played items", new Object[0]);
                        }
                    });
        }

        public void stop() {
            if (subscription != null) {
                subscription.unsubscribe();
                subscription = null;
            }
        }
    }

    /** Saves and restores the scroll state of a layout manager; null stands for none. */
    public static final class LayoutStateHelper {
        public Parcelable save(RecyclerView.LayoutManager layoutManager) {
            return layoutManager == null ? null : layoutManager.onSaveInstanceState();
        }

        public void restore(RecyclerView.LayoutManager layoutManager, Parcelable state) {
            if (layoutManager != null && state != null) {
                layoutManager.onRestoreInstanceState(state);
            }
        }
    }

    private final RecentlyPlayedLoader itemsLoader;
    public final Loading loader = new Loading();
    public final RecentlyPlayedViews views;
    public final PorcelainAdapter adapter;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LayoutStateHelper layoutStateHelper = new LayoutStateHelper();

    /** The header card of the row (a page item). */
    @Persisted
    public Parcelable header;
    @Persisted
    public int itemCount;
    @Persisted
    public int position;
    @Persisted
    public String type;
    /** The items last loaded, or null before the first load (and once the view is gone). */
    @Persisted
    public RecentlyPlayedItems target;
    @Persisted
    public Parcelable savedLayoutState;

    /** Takes each load result as the new target and binds it. */
    public final Action1<RecentlyPlayedItems> loaderListener = new Action1<RecentlyPlayedItems>() {
        @Override
        public void call(RecentlyPlayedItems items) {
            target = items;
            bind(items, type);
        }
    };

    /** Loads the items again. */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            loader.start(loaderListener);
        }
    };

    public RecentlyPlayedController(RecentlyPlayedLoader itemsLoader, RecentlyPlayedViews views, PorcelainAdapter adapter) {
        this.itemsLoader = Preconditions2.checkNotNull(itemsLoader);
        this.views = Preconditions2.checkNotNull(views);
        this.adapter = Preconditions2.checkNotNull(adapter);
    }

    /**
     * Shows the first itemCount items in the presentation named by type, under the header. Without
     * a header, or with nothing to show, the row is cleared.
     */
    public void bind(RecentlyPlayedItems items, String type) {
        List<RecentlyPlayedItem> shown = new ArrayList<RecentlyPlayedItem>();
        if (items != null && items.getItems() != null) {
            shown.addAll(Arrays.asList(items.getItems()).subList(0, Math.min(itemCount, items.getItems().length)));
        }
        if (header == null || shown.isEmpty()) {
            views.clearCards();
            return;
        }
        RecentlyPlayedViews.PresentationType presentationType = RecentlyPlayedMetadata.TYPE_DENSE_FEATURED.equals(type)
                ? RecentlyPlayedViews.PresentationType.DENSE_FEATURED
                : RecentlyPlayedViews.PresentationType.CAROUSEL;
        views.setHeaderCard((Card2) header);
        views.setPresentation(presentationType, shown, 0);
    }
}
