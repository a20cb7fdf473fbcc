/*
 * Robolectric tests for the recently played list's presenter and for the home shelf's item lookup.
 * The first test restores a presenter from a saved Bundle of two items and posts a play for the
 * album. It then subscribes and idles the main looper until the adapter has items and a playing
 * entity. After that it binds and clicks rows, checking the started activity and the toast. Each
 * test runs against a freshly reset NativeRouter whose resolver is registered through TestSupport;
 * tearDown clears the locator and resets the core. The second test calls HomeShelves.indexOfItem
 * directly on item models.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Cosmos;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItems;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/**
 * The recently played list's presenter: the items it was left with come back into its list, the
 * item whose context plays is marked, a tap on an available item opens its page (the collection's
 * page of a saved album), and a tap on an unavailable one only tells why, by the item's kind.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBrowseRecentlyPlayedListTest {
    private NativeRouter core;
    private RxResolver resolver;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        resolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, resolver);
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    private static RecentlyPlayedItem item(RecentlyPlayedItem.Type type, String link, String collectionLink,
            boolean inCollection, boolean available) {
        // Both link arguments get the same link, and the title is "name of " + link, which the row
        // text assertion relies on. The count after the fixed 3 is 3 when inCollection is true and
        // 0 otherwise.
        return new RecentlyPlayedItem(type, link, link, null, collectionLink, "name of " + link, null, null, null,
                null, null, false, 3, inCollection ? 3 : 0, inCollection, available, 0, null);
    }

    @Test
    public void theListShowsItsItemsMarksThePlayingOneAndOpensOrExplainsOnTap() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The toast presenter is registered so the test can read the last message after tapping
        // the unavailable playlist.
        final ToastPresenter toasts = new ToastPresenter(activity);
        TestSupport.register(ToastPresenter.class, toasts);
        String album = core.catalogue().uris("album").get(0);
        // The collection link is the album uri with ":collection" appended; it is the data the
        // opened intent must carry.
        String collectionAlbum = album + ":collection";
        String playlist = core.catalogue().uris("playlist").get(0);
        // A one-element array lets the anonymous callback count calls through an effectively final
        // local.
        final int[] updates = {0};
        RecentlyPlayedLoader loader = new RecentlyPlayedLoader(activity, Cosmos.getResolver(activity), 10, true, true, true, true);
        RecentlyPlayedPresenter presenter = new RecentlyPlayedPresenter(activity, Flags.EMPTY, loader, new RecentlyPlayedCallback() {
            @Override
            public void onItemsUpdated() {
                updates[0]++;
            }
        });

        // The items the list was left with (its saved state).
        Bundle saved = new Bundle();
        // The saved items are the album, saved in the collection and available, followed by the
        // playlist, not saved and unavailable.
        saved.putParcelable("recently_played_items", new RecentlyPlayedItems(Arrays.asList(
                item(RecentlyPlayedItem.Type.ALBUM, album, collectionAlbum, true, true),
                item(RecentlyPlayedItem.Type.PLAYLIST, playlist, null, false, false)), true));
        presenter.restoreInstanceState(saved);
        presenter.createView(new FrameLayout(activity));
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        // The play is posted after the view exists but before subscribe, so the presenter picks up
        // the playing context when it subscribes.
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        presenter.subscribe();
        RecentlyPlayedListAdapter adapter = (RecentlyPlayedListAdapter) presenter.getAdapter();
        // Both the items and the playing entity arrive asynchronously. The loop idles for up to
        // 100 rounds until both are set.
        for (int i = 0; i < 100 && (adapter.getItemCount() == 0 || adapter.entityUri == null); i++) {
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, adapter.getItemCount());
        // The callback must fire exactly once for the restored and loaded items.
        assertEquals(1, updates[0]);
        // The entity uri equals the played album, which is what marks that row as playing.
        assertEquals(album, adapter.entityUri);

        // Rows: the playing album is marked; a tap on the saved album opens the collection's page.
        RecyclerView list = new RecyclerView(activity);
        // Creates a holder of view type 0 and binds position 0, the album.
        RecentlyPlayedListAdapter.RowHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("name of " + album, row.row.getTextView().getText().toString());
        clickAt(adapter, list, 0);
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        // The opened page is the collection link rather than the album link, because the album
        // item is in the collection.
        assertEquals(collectionAlbum, opened.getData().toString());

        // The unavailable playlist: no page, the playlist's toast.
        clickAt(adapter, list, 1);
        // The unavailable playlist starts no activity.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        // The message must be the playlist-specific string, chosen by the item's kind.
        assertEquals(activity.getString(R.string.toast_fail_no_track_for_playlist), String.valueOf(toasts.getLastMessage()));
        presenter.unsubscribe();
    }

    @Test
    public void theRecentlyPlayedShelfFindsThePlayingContextAfterACollectionLink() {
        String album = core.catalogue().uris("album").get(0);
        // A collection link sits at position 0, ahead of the played album.
        RecentlyPlayedItemModel collection = new RecentlyPlayedItemModel("", "", "spotify:user:listener:collection", "", "");
        RecentlyPlayedItemModel played = new RecentlyPlayedItemModel("", "", album, "", "");
        // The played item is found at index 1 after the collection entry, and the lookup gives -1
        // when the item is absent.
        assertEquals(1, HomeShelves.indexOfItem(Arrays.asList(collection, played), played));
        assertEquals(-1, HomeShelves.indexOfItem(Arrays.asList(collection), played));
    }

    /** A tap on the row at the position, as the list would bind it there. */
    private static void clickAt(RecentlyPlayedListAdapter adapter, RecyclerView list, int position) {
        // Without a layout manager and a measure and layout pass, findViewHolderForAdapterPosition
        // would find no holder for the position.
        RecyclerView.LayoutManager layout = new android.support.v7.widget.LinearLayoutManager(list.getContext());
        list.setLayoutManager(layout);
        list.setAdapter(adapter);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
