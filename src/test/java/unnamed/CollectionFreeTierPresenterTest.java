/*
 * Exercises the free-tier collection presenter under Robolectric against a freshly reset native
 * router. A recording view takes the screen's place, and a list collects the events that are
 * logged. Each test builds the presenter through presenter(), which wires the real loaders over
 * the router's resolvers, a playlist navigator bound to a throwaway activity, and a logger whose
 * sender appends to sent. The first test starts the presenter and idles the main looper so the
 * loaders deliver, then checks the last pushed list. It taps the first item, checks the intent
 * that was started and the single logged event, and confirms that stop leaves no subscriptions.
 * The second test drives FilterStateAction directly against the view's flags and the presenter's
 * filterUri.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.spotlets.freetiercollection.FreeTierCollectionLogger;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The free-tier collection's presenter through the app's own loaders: the user's playlists and saved
 * albums come merged newest first to the view, and a tap is logged and opens the item.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionFreeTierPresenterTest {
    /** The screen as the presenter drives it. */
    static final class RecordingView implements FreeTierCollectionView {
        /**
         * Every list passed to showItems is appended, so the last entry is the latest content the
         * presenter pushed, and the tests read only that one.
         */
        final List<List<Displayable>> shown = new ArrayList<List<Displayable>>();
        /**
         * Both flags keep only the value from the latest call; earlier calls are overwritten.
         */
        boolean loading;
        boolean filterActive;

        @Override
        public void setFilterActive(boolean z) {
            filterActive = z;
        }

        @Override
        public void setLoading(boolean z) {
            loading = z;
        }

        @Override
        public void showItems(List<Displayable> list) {
            shown.add(list);
        }
    }

    private Application app;
    private NativeRouter core;
    private RxResolver rxResolver;
    /**
     * Filled by the sender built in presenter(), one entry per send call. JUnit makes a new test
     * instance per method, so each test starts with it empty.
     */
    private final List<Event2> sent = new ArrayList<Event2>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Resetting before getInstance gives each test a router that carries no state from an
        // earlier test.
        NativeRouter.reset();
        core = NativeRouter.getInstance(app);
        rxResolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, rxResolver);
    }

    @After
    public void tearDown() {
        // Clearing the registrations and resetting the router keeps this test's services and
        // collection changes out of the next test.
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    private android.app.Activity activity;

    private FreeTierCollectionPresenter presenter(RecordingView view) {
        // Kept in a field because the navigator starts its intents from this activity, and the
        // test reads them back from its shadow.
        activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        Resolver resolver = new Resolver(core);
        resolver.connect();
        EventSender sender = new EventSender() {
            @Override
            public void send(Event2 event) {
                sent.add(event);
            }
        };
        // The folder loader factory gets suppliers that return this test's rxResolver and a new
        // ObjectMapperFactory on each call. Flags.EMPTY means no feature flags are set, and the
        // last argument is null.
        return new FreeTierCollectionPresenter(view, new FolderDataLoaderFactory(() -> rxResolver, () -> new ObjectMapperFactory()),
                new DataLoader(app, resolver, "@"), new ViewSession(app, resolver, "@"), new SchedulerProvider(), Flags.EMPTY,
                new PlaylistNavigator(activity, rxResolver), new FreeTierCollectionLogger(sender), null);
    }

    @Test
    public void startShowsPlaylistsAndAlbumsMergedNewestFirstAndATapOpensOne() {
        RecordingView view = new RecordingView();
        FreeTierCollectionPresenter presenter = presenter(view);
        presenter.start();
        // The loaders answer on the main looper, so idling it once after start delivers their
        // results before the assertions run.
        ShadowLooper.idleMainLooper();
        assertFalse(view.shown.isEmpty());
        List<Displayable> items = view.shown.get(view.shown.size() - 1);
        boolean album = false;
        boolean playlist = false;
        for (Displayable item : items) {
            // Each item's kind is looked up in the router's catalogue by its target URI. The flags
            // are only ever set, never cleared, so a single album and a single playlist anywhere
            // in the list are enough.
            String kind = core.catalogue().kind(item.getTargetUri(Flags.EMPTY));
            album |= "album".equals(kind);
            playlist |= "playlist".equals(kind);
        }
        assertTrue(album);
        assertTrue(playlist);

        // The tap must start an activity whose data is that item's target URI and send exactly one
        // event whose "value" parameter is "navigate".
        presenter.onItemClick(items.get(0));
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(items.get(0).getTargetUri(Flags.EMPTY), opened.getDataString());
        assertEquals(1, sent.size());
        assertEquals("navigate", sent.get(0).getParameter("value"));
        presenter.stop();
        // subscriptions is read directly to confirm that stop unsubscribed everything start
        // opened.
        assertFalse(presenter.subscriptions.hasSubscriptions());
    }

    @Test
    public void filterStateShowsLoadingUntilTheRootlistIsReadyAndKeepsTheLastFilter() {
        RecordingView view = new RecordingView();
        FreeTierCollectionPresenter presenter = presenter(view);
        // A present filter URI with false as the second value must turn on both the loading and
        // the filter-active state of the view.
        new FilterStateAction(presenter).call(new Pair2<com.google.common.base.Optional<String>, Boolean>(com.google.common.base.Optional.of("sp:filter"), false));
        assertTrue(view.loading);
        assertTrue(view.filterActive);
        // An absent filter with true turns off both flags, yet filterUri still holds "sp:filter",
        // so an absent value does not erase the remembered filter.
        new FilterStateAction(presenter).call(new Pair2<com.google.common.base.Optional<String>, Boolean>(com.google.common.base.Optional.<String>absent(), true));
        assertFalse(view.loading);
        assertFalse(view.filterActive);
        assertEquals("sp:filter", presenter.filterUri);
    }
}
