/*
 * Drives the local-files import screen under Robolectric against a content provider registered at
 * the media store's authority, which setUp fills with four audio rows: three under the external
 * storage root and one outside it. Most tests open the import activity on one page through open,
 * read its adapter's items through titles, and bind single rows through bind to check their text
 * and click state. They then read the collection back from the core through get. The other tests
 * call the core's local-files endpoint, a collection store or the content query helper directly.
 * setUp registers the router, resolver and image provider before each test, and tearDown clears
 * them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.FrameLayout;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.spotlets.collection.util.UriBuilder;
import com.spotify.mobile.android.spotlets.localfiles.activity.LocalFilesImportActivity;
import com.spotify.mobile.android.spotlets.localfiles.adapter.ItemsFragmentAdapter$Page;
import com.spotify.mobile.android.spotlets.localfiles.model.LocalItem;
import com.spotify.mobile.android.spotlets.localfiles.view.LocalFileRow;
import com.spotify.mobile.android.util.ClientEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The local-files screen through the app's own code: the import activity's pages read the device's
 * music (rows the test inserts into the media store) through the core's local-files lists, and a
 * tap adds a row's tracks to the collection, after which it leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionLocalFilesTest {
    /** The media store's audio table as the test fills it. */
    public static final class FakeMediaProvider extends ContentProvider {
        /**
         * Rows are kept in insertion order. query returns them in that order, and insert's
         * returned uri ends in the new count, so the first insert yields a uri ending in /1.
         */
        final List<ContentValues> rows = new ArrayList<ContentValues>();

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Builds one cursor row for each stored row, with the columns in projection order; a
         * column that a row lacks comes back as null. Selection, its arguments and sort order are
         * ignored, so every query returns all rows. The projection must be non-null, since its
         * length sizes each row.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "vnd.android.cursor.dir/audio";
        }

        /**
         * Appends the values as they are, with no check for duplicates, so inserting the same song
         * twice yields two rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        /**
         * Nothing is ever removed or changed: delete and update both report zero rows affected.
         */
        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Application app;
    private NativeRouter core;
    private RxResolver resolver;
    private String root;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The reset comes before getInstance, so the instance taken here is the one obtained after
        // the reset; tearDown resets again.
        NativeRouter.reset();
        core = NativeRouter.getInstance(app);
        resolver = new RxResolver(core);
        // The same resolver is registered for the app's code and used by get, so the screen and
        // the test's own requests reach one core.
        TestSupport.register(RxResolver.class, resolver);
        ServiceLocator.register(PicassoProvider.class, new ServiceModule2$23(app));
        // Routes the content resolver's inserts and queries for the media store authority to a
        // FakeMediaProvider instance.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Two album folders under root/Music hold three songs: Low Water has two by The Quiet
        // Tides, and Small Hours has one by Ada Fenn. The voice memo has an empty artist and album
        // and lies under /data, outside the storage root, which the folders test relies on.
        insert("Harbour Lights", "The Quiet Tides", "Low Water", 185000, root + "/Music/Low Water/01.mp3");
        insert("Second Wind", "The Quiet Tides", "Low Water", 201000, root + "/Music/Low Water/02.mp3");
        insert("Paper Moon", "Ada Fenn", "Small Hours", 240000, root + "/Music/Small Hours/01.mp3");
        insert("Voice Memo", "", "", 30000, "/data/recordings/memo.m4a");
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    /**
     * Writes one audio row through the app's content resolver with title, artist, album, duration
     * and file path. The duration is in milliseconds, so 185000 is 3:05.
     */
    private void insert(String title, String artist, String album, long ms, String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.ARTIST, artist);
        values.put(MediaStore.Audio.Media.ALBUM, album);
        values.put(MediaStore.Audio.Media.DURATION, ms);
        values.put(MediaStore.Audio.Media.DATA, path);
        app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Builds the import activity from the intent for the given page and runs it through setup. It
     * then idles the main looper so that work posted to the main thread runs before the caller
     * reads the adapter.
     */
    private LocalFilesImportActivity open(ItemsFragmentAdapter$Page page) {
        ActivityController<LocalFilesImportActivity> controller = Robolectric.buildActivity(LocalFilesImportActivity.class,
                LocalFilesImportActivity.createIntent(app, Flags.EMPTY, page));
        LocalFilesImportActivity activity = controller.setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Creates and binds one row through the adapter's own create and bind calls, with view type 0
     * and a throwaway parent, so the row at position can be checked without laying out the list.
     */
    private LocalFileRow bind(LocalFilesImportActivity activity, int position) {
        LocalFilesAdapter adapter = activity.getAdapter();
        FrameLayout parent = new FrameLayout(activity);
        LocalFileRow row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, position);
        return row;
    }

    /**
     * Resolves a GET synchronously through the shared resolver and takes the first response. It
     * fails the test unless the status is 200, then parses the body as JSON.
     */
    private JsonNode get(String uri) throws Exception {
        Response response = resolver.resolve(new Request(Request.GET, uri)).toBlocking().first();
        assertEquals(200, response.getStatus());
        return JsonParcels.mapper().readTree(response.getBody());
    }

    /**
     * Collects the titles of the adapter's current items in adapter order; indexOf on this list
     * gives a position for bind.
     */
    private List<String> titles(LocalFilesImportActivity activity) {
        List<String> out = new ArrayList<String>();
        for (LocalItem item : activity.getAdapter().items) {
            out.add(item.getTitle(activity));
        }
        return out;
    }

    @Test
    public void importScreenListsTheDevicesSongsAndATapAddsOneToTheCollection() throws Exception {
        LocalFilesImportActivity activity = open(ItemsFragmentAdapter$Page.a);
        assertEquals(ItemsFragmentAdapter$Page.a, activity.getPage());
        // All four media rows show on the tracks page, including the voice memo that lies outside
        // the storage root.
        assertEquals(4, activity.getAdapter().getItemCount());
        assertEquals("Harbour Lights", titles(activity).get(0));

        LocalFileRow row = bind(activity, 0);
        assertEquals("Harbour Lights", row.title.getText().toString());
        // The subtitle joins artist and album with a bullet, here "The Quiet Tides • Low Water".
        assertEquals("The Quiet Tides \u2022 Low Water", row.subtitle.getText().toString());
        assertEquals(LocalFileRow.Activated.OFF, row.getActivated());
        // A tap on the whole row adds its track. The row goes from OFF to ON only after the looper
        // is idled.
        row.itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LocalFileRow.Activated.ON, row.getActivated());

        JsonNode saved = get("sp://core-collection/unstable/@/list/tracks/all");
        assertEquals("Harbour Lights", saved.path("items").get(0).path("name").asText());
        // A local track's link in the collection contains ":local:", which tells it apart from
        // catalogue tracks.
        assertTrue(saved.path("items").get(0).path("link").asText().contains(":local:"));
        // The tracks page asks for the songs not in the collection: the added one has left it.
        assertEquals(3, activity.getAdapter().getItemCount());
        assertFalse(titles(activity).contains("Harbour Lights"));
    }

    @Test
    public void openingTheScreenLogsALocalFilesEvent() {
        TestSupport.clearEventLog();
        // Taking the size before opening means only events logged from then on are scanned. Any
        // one LOCAL_FILES client event among them passes the test.
        int before = EventLogger3.recentEvents().size();
        open(ItemsFragmentAdapter$Page.a);
        boolean logged = false;
        for (Event2 event : EventLogger3.recentEvents().subList(before, EventLogger3.recentEvents().size())) {
            logged |= event instanceof ClientEvent && ((ClientEvent) event).getEvent() == ClientEvent.Event.LOCAL_FILES;
        }
        assertTrue(logged);
    }

    @Test
    public void albumsAndArtistsGroupTheSongsAndAddAllTheirTracks() throws Exception {
        LocalFilesImportActivity activity = open(ItemsFragmentAdapter$Page.b);
        assertEquals(ItemsFragmentAdapter$Page.b, activity.getPage());
        List<String> albums = titles(activity);
        assertTrue(albums.contains("Low Water"));
        assertTrue(albums.contains("Small Hours"));
        int lowWater = albums.indexOf("Low Water");
        // lowWater is the album's position in adapter order, so bind gets the Low Water row
        // whatever order the page uses.
        LocalFileRow row = bind(activity, lowWater);
        String subtitle = row.subtitle.getText().toString();
        // The subtitle must start with the artist and a bullet and contain 2, the number of Low
        // Water's tracks.
        assertTrue(subtitle, subtitle.startsWith("The Quiet Tides \u2022 ") && subtitle.contains("2"));
        // The row's button, not the row itself, adds all of the album's tracks. Counting local
        // links in the collection afterwards expects both Low Water songs.
        row.button.performClick();
        ShadowLooper.idleMainLooper();
        int local = 0;
        for (JsonNode track : get("sp://core-collection/unstable/@/list/tracks/all").path("items")) {
            local += track.path("link").asText().contains(":local:") ? 1 : 0;
        }
        assertEquals(2, local);
        assertFalse(titles(activity).contains("Low Water"));

        // Switching to the artists page reuses the same activity and adapter, so titles now reads
        // artist rows.
        activity.showPage(ItemsFragmentAdapter$Page.c);
        ShadowLooper.idleMainLooper();
        // The Quiet Tides' songs are all in the collection now, so only the other artists are left.
        List<String> artists = titles(activity);
        assertFalse(artists.contains("The Quiet Tides"));
        assertTrue(artists.contains("Ada Fenn"));
        assertEquals(LocalItem.ImageType.TRANSFORMED, activity.getAdapter().items.get(0).getImageType());
    }

    @Test
    public void foldersPageShowsOnlyFoldersUnderTheStorageRoot() {
        LocalFilesImportActivity activity = open(ItemsFragmentAdapter$Page.d);
        List<String> folders = titles(activity);
        assertEquals(2, folders.size());
        assertTrue(folders.contains("Low Water"));
        assertTrue(folders.contains("Small Hours"));
        assertFalse(folders.contains("recordings"));
    }

    @Test
    public void coreFiltersLocalTracksByTextAndSortsThem() throws Exception {
        UriBuilder builder = new UriBuilder("sp://local-files/v2/tracks");
        // The filter "tides" matches the two songs by The Quiet Tides, and "name DESC" puts Second
        // Wind before Harbour Lights. unfilteredLength counts all four tracks, and unrangedLength
        // counts the two left after filtering.
        builder.textFilter = "tides";
        builder.sortOrder = "name DESC";
        JsonNode page = get(builder.build());
        assertEquals(2, page.path("items").size());
        assertEquals("Second Wind", page.path("items").get(0).path("name").asText());
        assertEquals(4, page.path("unfilteredLength").asInt());
        assertEquals(2, page.path("unrangedLength").asInt());
    }

    @Test
    public void storeShowsARequestedChangeBeforeTheCoreAnswersAndSparesTheListenerThatMadeIt() {
        LocalFilesImportActivity activity = open(ItemsFragmentAdapter$Page.a);
        LocalItem item = activity.getAdapter().items.get(0);
        // A second store over the view uri, separate from the one the activity uses, so its
        // listeners hear only what this test does.
        LocalFilesStore store = new LocalFilesStore(activity, Flags.EMPTY, LocalFilesImportActivity.VIEW_URI);
        final int[] heard = new int[2];
        DataChangeListener maker = new DataChangeListener() {
            @Override
            public void onChanged() {
                heard[0]++;
            }
        };
        DataChangeListener other = new DataChangeListener() {
            @Override
            public void onChanged() {
                heard[1]++;
            }
        };
        store.addListener(maker);
        store.addListener(other);
        assertFalse(store.isInCollection(item));
        // Passing maker as the source, the store reports the item as in the collection at once,
        // before any answer from the core. Only other is notified, so heard becomes {0, 1}.
        store.setInCollection(item, true, maker);
        assertTrue(store.isInCollection(item));
        assertEquals(0, heard[0]);
        assertEquals(1, heard[1]);
        // Setting the playing uri to the item's first track uri makes isPlaying true for the item.
        store.setPlayingUri(item.getTrackUris().get(0));
        assertTrue(store.isPlaying(item));
    }

    @Test
    public void anEmptyMediaStoreShowsTheEmptyText() {
        // Resetting and registering the provider again after setUp gives the activity a new
        // provider instance with no rows, so the adapter shows zero items.
        NativeRouter.reset();
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        LocalFilesImportActivity activity = open(ItemsFragmentAdapter$Page.a);
        assertEquals(0, activity.getAdapter().getItemCount());
    }

    @Test
    public void aQueryOfTheSongsRunsAgainOnItsSchedulerWhenTheyChange() throws Exception {
        final LinkedBlockingQueue<String> results = new LinkedBlockingQueue<String>();
        // The query runs on a new-thread scheduler. Each result records its row count and the name
        // of the thread that delivered it, so the test can check both.
        Subscription query = ContentQueryHelper.wrap(app.getContentResolver(), Schedulers.newThread())
                .query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[] {MediaStore.Audio.Media.TITLE}, null)
                .subscribe(new Action1<QueryResult>() {
                    @Override
                    public void call(QueryResult result) {
                        results.add(result.getCursor().getCount() + " on " + Thread.currentThread().getName());
                    }
                });
        // The first result must arrive within 5 seconds and count setUp's four rows on a scheduler
        // thread.
        String first = results.poll(5, TimeUnit.SECONDS);
        assertTrue(first, first != null && first.startsWith("4 on RxNewThreadScheduler"));

        // Inserting a fifth row and notifying the audio uri must make the query run again, this
        // time counting 5.
        insert("Late Song", "Ada Fenn", "Small Hours", 200000, root + "/Music/Small Hours/02.mp3");
        app.getContentResolver().notifyChange(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null);
        ShadowLooper.idleMainLooper();
        String again = results.poll(5, TimeUnit.SECONDS);
        // Unsubscribing comes before the assertion, so the query stops observing even when the
        // assertion fails.
        query.unsubscribe();
        assertTrue(again, again != null && again.startsWith("5 on RxNewThreadScheduler"));
    }
}
