/*
 * Feeds lists of recently played items into a RecentlyPlayedViews and redraws only when something
 * relevant changed. Subscriber results, subscriber errors and the timeout runnable all go through
 * updateItems with the current filterKey; errors and the timeout pass an empty list, which clears
 * the cards. updateItems compares the new list with the previous one by links and by displayed
 * content, keeps the adapter's saved state across presentation changes, and stores a copy for the
 * next comparison. The constructor must run on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.porcelain.PorcelainAdapter;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItems;
import com.spotify.mobile.android.spotlets.startpage.RecentlyPlayedViews;
import com.spotify.mobile.android.util.Assertion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Populates a {@link RecentlyPlayedViews} from {@link RecentlyPlayedListener2} events.
 */
public final class RecentlyPlayedPresenter2
{
    /**
     * Each result is cast to RecentlyPlayedItems, and its item array is wrapped by Arrays.asList
     * as a fixed-size list.
     */
    final RecentlyPlayedListener2<RecentlyPlayedItems> subscriber = new RecentlyPlayedListener2()
    {
        @Override
        public final void onResult(Object obj)
        {
            RecentlyPlayedItems recentlyPlayedItems = (RecentlyPlayedItems) obj;
            updateItems(Arrays.asList(recentlyPlayedItems.getItems()), filterKey);
        }

        @Override
        public final void onError(String errorCode)
        {
            Assertion.fail("Error subscribing to recently-played, error=" + errorCode);
            updateItems(Collections.<RecentlyPlayedItem>emptyList(), filterKey);
        }
    };

    /**
     * When run, treats the subscription as having produced nothing; every updateItems call removes
     * it from the handler first.
     */
    final Runnable timeoutTask = new Runnable()
    {
        @Override
        public final void run()
        {
            Logger.error("Timeout for recently-played subscription reached");
            updateItems(Collections.<RecentlyPlayedItem>emptyList(), filterKey);
        }
    };

    final PorcelainAdapter adapter;
    final Handler handler;
    /**
     * Records whether a presentation was built, and loadedKey records which filter key it used, so
     * a key change forces a rebuild even with identical items.
     */
    private boolean loaded;
    private String loadedKey;
    final RecentlyPlayedLoader source;
    final RecentlyPlayedViews views;

    @Persisted
    ArrayList<RecentlyPlayedItem> recentItems;

    @Persisted
    Parcelable listState;

    @Persisted
    Parcelable headerParcel;

    /**
     * A positive value caps how many items are shown; zero or negative shows all of them.
     */
    @Persisted
    int maxItems;

    /**
     * Passed to setPresentation as the offset, which metricsFor stores one higher.
     */
    @Persisted
    int itemsOffset;

    @Persisted
    String filterKey;

    public RecentlyPlayedPresenter2(RecentlyPlayedLoader recentlyPlayedLoader, RecentlyPlayedViews recentlyPlayedViews, PorcelainAdapter porcelainAdapter)
    {
        // new Handler() binds to the calling thread's looper, so this check keeps the timeout task
        // on the main thread.
        Assertions.checkMainLooper("Not called on main looper");
        handler = new Handler();
        source = Preconditions2.checkNotNull(recentlyPlayedLoader);
        adapter = Preconditions2.checkNotNull(porcelainAdapter);
        views = Preconditions2.checkNotNull(recentlyPlayedViews);
    }

    /** Whether both lists hold items with the same navigation links, in the same order. */
    private static boolean haveSameLinks(List<RecentlyPlayedItem> list, List<RecentlyPlayedItem> other)
    {
        int size = list.size();
        if (size != other.size())
        {
            return false;
        }
        for (int i = 0; i < size; i++)
        {
            // TextUtils.equals treats two null links as equal.
            if (!TextUtils.equals(list.get(i).navigationLink, other.get(i).navigationLink))
            {
                return false;
            }
        }
        return true;
    }

    /** Whether both lists are present and hold items with the same displayed content, in the same order. */
    private static boolean haveSameContent(List<RecentlyPlayedItem> list, List<RecentlyPlayedItem> other)
    {
        // Unlike haveSameLinks, a null previous list counts as different, so the first non-empty
        // update rebuilds.
        if (list == null || other == null)
        {
            return false;
        }
        int size = list.size();
        if (size != other.size())
        {
            return false;
        }
        for (int i = 0; i < size; i++)
        {
            RecentlyPlayedItem item = list.get(i);
            RecentlyPlayedItem otherItem = other.get(i);
            if (!(item.type == otherItem.type
                    && TextUtils.equals(item.navigationLink, otherItem.navigationLink)
                    && TextUtils.equals(item.imageUri, otherItem.imageUri)
                    && TextUtils.equals(item.name, otherItem.name)
                    && TextUtils.equals(item.subtitle, otherItem.subtitle)
                    && TextUtils.equals(item.artistName, otherItem.artistName)
                    && TextUtils.equals(item.ownerName, otherItem.ownerName)
                    && TextUtils.equals(item.publisher, otherItem.publisher)
                    && TextUtils.equals(item.link, otherItem.link)))
            {
                return false;
            }
        }
        return true;
    }

    final void updateItems(List<RecentlyPlayedItem> list, String str)
    {
        // Every update, even an empty one, cancels the pending timeout.
        handler.removeCallbacks(timeoutTask);

        // A null list only re-applies the header card and leaves the items alone; an empty list
        // clears all cards.
        if (list == null || IterableUtil.isEmpty(list))
        {
            if (list == null)
            {
                views.setHeaderCard((Card2) headerParcel);
            }
            else
            {
                views.clearCards();
            }
        }
        else
        {
            // When the links differ from the previous list, the adapter state for the current
            // content card is restored with null.
            if (recentItems != null && !haveSameLinks(list, recentItems))
            {
                adapter.restoreState(views.getHeaderCard(), null);
            }

            views.setHeaderCard((Card2) headerParcel);

            // Rebuilds when the content differs, nothing has been loaded yet, or the filter key
            // changed; for example, an identical list with key "x" after a load with key "y" still
            // rebuilds.
            if (!haveSameContent(list, recentItems) || !loaded || !TextUtils.equals(loadedKey, str))
            {
                // The filter key is parsed as a presentation type, falling back to
                // PresentationType.a when it does not parse.
                RecentlyPlayedViews.PresentationType presentationType = RecentlyPlayedViews.PresentationType.parser().parse(str)
                                .or(RecentlyPlayedViews.PresentationType.a);

                // State is saved before setPresentation and restored onto whatever card
                // getHeaderCard returns afterwards, which is a new card when the presentation type
                // changed.
                Parcelable adapterListState = adapter.saveState(views.getHeaderCard());
                if (maxItems > 0)
                {
                    // For example, maxItems 5 with 8 items shows the first 5, and with 3 items
                    // shows all 3.
                    int numItems = Math.min(maxItems, list.size());
                    views.setPresentation(presentationType,
                            list.subList(0, numItems), itemsOffset);
                }
                else
                {
                    views.setPresentation(presentationType, list, itemsOffset);
                }

                adapter.restoreState(views.getHeaderCard(), adapterListState);
                loaded = true;
                loadedKey = str;
            }
        }


        // A copy is kept so later changes to the caller's list cannot affect the next comparison;
        // a null list keeps the previous items.
        if (list != null)
        {
            recentItems = Lists.newArrayList(list);
        }
    }
}
