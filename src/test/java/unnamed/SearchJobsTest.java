/*
 * Starts the main activity from links under Robolectric and checks which fragment each link puts
 * into the content container, what it shows and what its taps start. Parts of the search graph are
 * also built directly: the station-seed rule, the results cache, the content-view factory and the
 * mix builder's search field. setUp gives each test a new core and registers an RxResolver bound
 * to it through TestSupport, so app code and tests read the same catalogue. Screens fill in
 * asynchronously, so the tests poll: each round idles the main looper, sleeps 50 ms and checks
 * again, up to a bounded number of rounds.
 */
package unnamed;

import static unnamed.TestSupport.titles;
import static unnamed.TestSupport.provider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.music.libs.viewuri.ViewUri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The Find tab as the program reaches it: its link through MainActivity and LinkFragmentResolver
 * opens FindFragment, which shows its page and subscribes to the session's Find content. The
 * search link opens SearchFragment, which the main activity's fragment injector fills through the
 * search page graph (SearchComponent): its content view, results and history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    /**
     * Catalogue source for every expected name and URI, so the assertions follow whatever data the
     * core holds.
     */
    private NativeRouter core;

    @Before
    public void setUp() {
        // Reset before getInstance, so the router built here is new for this test and carries no
        // state from the previous one.
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        final RxResolver resolver = new RxResolver(core);
        // App code that looks up an RxResolver through TestSupport's registration gets this one,
        // which talks to this test's core.
        TestSupport.register(RxResolver.class, resolver);
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h731dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theFindLinkOpensTheFindTabFromTheMainActivity() throws Exception {
        // Called before the activity is built, as in every test here that starts the main
        // activity.
        AppHost.bindAppServices();
        Class<? extends Activity> main = com.spotify.music.MainActivity.class;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ViewUri.SCHEME + "find"));
        intent.setClass(RuntimeEnvironment.getApplication(), main);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(main, intent).setup().get();
        Fragment shown = null;
        // Up to 40 rounds of 50 ms, about two seconds, stopping as soon as the container holds a
        // FindFragment; idling the looper lets posted fragment transactions run.
        for (int i = 0; i < 40 && !(shown instanceof FindFragment); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
        assertTrue("shown: " + shown, shown instanceof FindFragment);
        FindFragment find = (FindFragment) shown;
        assertNotNull(find.getView());
        // A subscription that exists and is not unsubscribed means the content stream is live
        // while the tab is shown.
        assertNotNull("the Find content stream runs while the tab is shown", find.resultsSubscriber.subscription);
        assertTrue(!find.resultsSubscriber.subscription.isUnsubscribed());
        // The request keyed by the user opens no screen: the Find tab stays.
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
        // The genre cards show their titles, and a tap on one opens its genre.
        String genre = core.catalogue().get(core.catalogue().uris("artist").get(0)).path("genre").asText();
        // Card titles are the genre with its first letter in upper case, so "rock" is looked for
        // as "Rock".
        String title = Character.toUpperCase(genre.charAt(0)) + genre.substring(1);
        // Waits until that text is drawn before searching the view tree for it.
        TestSupport.waitForText((com.spotify.music.MainActivity) activity, title);
        android.view.View card = TestSupport.find(find.getView(), title);
        assertNotNull(title, card);
        // The matched view is the title text, which need not be clickable itself, so this climbs
        // to the nearest ancestor with a click listener.
        while (!card.hasOnClickListeners() && card.getParent() instanceof android.view.View) {
            card = (android.view.View) card.getParent();
        }
        assertTrue(card.performClick());
        // A genre card opens the drill-down link scheme + "find:genre-" + the genre in its raw
        // form.
        assertEquals(ViewUri.SCHEME + "find:genre-" + genre, TestSupport.firstStarted(activity).getDataString());
        // The header's search field is on screen, and a tap on it opens search.
        android.view.View field = find.getView().findViewById(R.id.find_hubs_view_open_search);
        // isShown and a positive height together mean the field is laid out and visible, not
        // merely present in the tree.
        assertTrue("search field shown", field != null && field.isShown() && field.getHeight() > 0);
        // The header's title shows in full (nothing of it clipped), above the field.
        android.view.View headerTitle = TestSupport.find(find.getView(), "Search");
        android.graphics.Rect titleShown = new android.graphics.Rect(), fieldShown = new android.graphics.Rect();
        // A visible rectangle as tall as the view means no part of the title is clipped
        // vertically.
        assertTrue("title shown in full", headerTitle.getGlobalVisibleRect(titleShown) && titleShown.height() == headerTitle.getHeight());
        // Screen coordinates grow downwards, so a title bottom at or above the field's top puts
        // the title above the field.
        assertTrue("title above the field", field.getGlobalVisibleRect(fieldShown) && titleShown.bottom <= fieldShown.top);
        assertTrue(field.performClick());
        // Tapping the field starts the plain search link, with no query.
        assertEquals(ViewUri.SCHEME + "search", TestSupport.firstStarted(activity).getDataString());
    }

    private Class<? extends Activity> mainActivity() {
        Class<? extends Activity> main = com.spotify.music.MainActivity.class;
        return main;
    }

    /** Opens link through the main activity and waits until its search screen shows a page with rows. */
    private SearchFragment openSearch(Intent intent) throws Exception {
        // Polls up to 60 rounds, about three seconds. It returns only a SearchFragment whose shown
        // page exists and has body rows; otherwise it fails, naming whatever fragment was in the
        // container.
        Class<? extends Activity> main = mainActivity();
        AppHost.bindAppServices();
        intent.setClass(RuntimeEnvironment.getApplication(), main);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(main, intent).setup().get();
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            // A null page and an empty body both mean that results have not arrived yet.
            if (shown instanceof SearchFragment && ((SearchFragment) shown).getShownPage() != null
                    && !((SearchFragment) shown).getShownPage().body().isEmpty()) {
                return (SearchFragment) shown;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no search results shown: " + activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    @Test
    public void theSearchLinkRunsTheSearchPageGraphFromTheMainActivity() throws Exception {
        // The artist name goes into the link through Uri.encode, so spaces and other reserved
        // characters survive as one path segment.
        String artist = core.catalogue().name(core.catalogue().uris("artist").get(0));
        SearchFragment screen = openSearch(new Intent(Intent.ACTION_VIEW, Uri.parse(ViewUri.SCHEME + "search:" + Uri.encode(artist))));
        // Without the radio extra the graph picks DefaultContentView, and assertSame shows that
        // the view and the fragment hold the same provider and history instances.
        assertTrue("content view: " + screen.contentView, screen.contentView instanceof DefaultContentView);
        assertSame(screen.contentView.resultsProvider, screen.resultsProvider);
        assertSame(screen.contentView.historySource, screen.historySource);
        assertTrue(titles(screen.getShownPage()).contains(artist));
    }

    @Test
    public void aRadioSearchShowsOnlyWhatAStationCanStartFrom() throws Exception {
        String artist = core.catalogue().name(core.catalogue().uris("artist").get(0));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ViewUri.SCHEME + "search:" + Uri.encode(artist)));
        // The search_radio extra is what makes the graph choose ToggledContentView.
        intent.putExtra("search_radio", true);
        SearchFragment screen = openSearch(intent);
        assertTrue("content view: " + screen.contentView, screen.contentView instanceof ToggledContentView);
        assertTrue(titles(screen.getShownPage()).contains(artist));
        for (HubsComponentModel row : screen.getShownPage().body()) {
            // Header rows are exempt; every other row must target something a station can start
            // from.
            boolean header = row.componentId() != null && "header".equals(row.componentId().category());
            assertTrue("not a station seed: " + row.target(), header || SearchHistoryResultsMapper.isStationSeed(row.target().uri()));
        }
        // Picking the artist starts its station and opens the station's page.
        String artistUri = core.catalogue().uris("artist").get(0);
        // If several rows target the artist, the last one is kept.
        HubsComponentModel artistRow = null;
        for (HubsComponentModel row : screen.getShownPage().body()) {
            if (row.target() != null && artistUri.equals(row.target().uri())) {
                artistRow = row;
            }
        }
        assertNotNull(artistRow);
        // The row is found on screen by its title and clicked as a user would.
        assertTrue(SearchScreenTest.rowTitled(screen, artistRow.text().title()).performClick());
        Intent opened = org.robolectric.Shadows.shadowOf(screen.getActivity()).getNextStartedActivity();
        assertNotNull(opened);
        // The click opens the station URI made from the artist's URI, not the artist page.
        assertEquals(StationUris.toStationUri(artistUri), opened.getDataString());
        // Started from the search hub, the station page is tagged so that back leads to the hub.
        assertEquals("SearchHubFragment", opened.getStringExtra("extra_fragment_tag"));
    }

    @Test
    public void stationSeedsAreArtistsAlbumsTracksAndPlaylists() {
        // Artist, album, track and playlist URIs are seeds; a bare user URI and a show URI are
        // not; null gives false instead of throwing.
        String scheme = ViewUri.SCHEME;
        assertTrue(SearchHistoryResultsMapper.isStationSeed(scheme + "artist:1"));
        assertTrue(SearchHistoryResultsMapper.isStationSeed(scheme + "album:1"));
        assertTrue(SearchHistoryResultsMapper.isStationSeed(scheme + "track:1"));
        assertTrue(SearchHistoryResultsMapper.isStationSeed(scheme + "user:someone:playlist:1"));
        assertFalse(SearchHistoryResultsMapper.isStationSeed(scheme + "user:someone"));
        assertFalse(SearchHistoryResultsMapper.isStationSeed(scheme + "show:1"));
        assertFalse(SearchHistoryResultsMapper.isStationSeed(null));
    }

    @Test
    public void aQuerySearchedAgainShowsItsLastPageFirst() {
        AppHost.bindAppServices();
        // The cache is built directly, without any screen.
        SearchResultsCache cache = new SearchResultsCache(new SearchViewFactory(RuntimeEnvironment.getApplication()));
        // Takes the first session state the navigation holder emits, blocking until one arrives.
        com.spotify.mobile.android.service.session.SessionState online =
                ServiceLocator.get(NavigationObservableHolder.class).sessionState.toBlocking().first();
        String artist = core.catalogue().name(core.catalogue().uris("artist").get(0));
        SessionQuery query = new SessionQuery("", artist, online);
        // Nothing is cached before the first call for the query.
        assertNull(cache.cached(query));
        // The cache keeps the last page the search stream emitted.
        HubsViewModel last = cache.call(query).toBlocking().last();
        assertSame(last, cache.cached(query));
        // Calling again with the same query emits the cached page first, so a repeat search shows
        // it before any new results.
        assertSame(last, cache.call(query).toBlocking().first());
        // The cache key includes the first argument: the same text with "artists" is a different,
        // uncached query.
        assertNull(cache.cached(new SessionQuery("artists", artist, online)));
    }

    @Test
    public void theRadioSearchWinsOverClosingOnClickAndTheDefaultComesLast() {
        // A session stream that never emits keeps the provider from loading anything; only the
        // factory's choice is tested here.
        SearchResultsProvider results = new SearchResultsProvider(Observable.<com.spotify.mobile.android.service.session.SessionState>never(), new SearchResultsLoader(RuntimeEnvironment.getApplication()));
        SearchHistorySource history = new SearchHistorySource() {
            @Override
            public Observable<HubsViewModel> load() {
                return Observable.never();
            }
        };
        SearchContentView standard = new DefaultContentView(results, history, new RemoveRecentSearchHandler(), new ClearRecentsHandler());
        SearchContentView forced = new ForcedContentView(results, history, new RemoveRecentSearchHandler(), new ClearRecentsHandler());
        SearchContentView radio = new ToggledContentView(results, history, new RemoveRecentSearchHandler(), new ClearRecentsHandler(), new StationStarter() {
            @Override
            public void startStation(String uri, String title) {
            }
        });
        com.spotify.android.flags.Flags flags = com.spotify.android.flags.Flags.EMPTY;
        // With the first boolean true, the eighth provider (radio) is returned even though the
        // other two booleans are true as well.
        assertSame(radio, SearchContentViewFactory.create(provider(flags), provider(true), provider(true), provider(true), provider(standard), provider(forced), provider(standard), provider(radio), provider(standard)).get());
        // First boolean false and second true: the sixth provider (forced) is returned.
        assertSame(forced, SearchContentViewFactory.create(provider(flags), provider(false), provider(true), provider(true), provider(standard), provider(forced), provider(radio), provider(radio), provider(radio)).get());
        // First two booleans false: the fifth provider (standard) is returned, although the
        // remaining slots hold radio.
        assertSame(standard, SearchContentViewFactory.create(provider(flags), provider(false), provider(false), provider(true), provider(standard), provider(forced), provider(radio), provider(radio), provider(radio)).get());
    }

    @Test
    public void aFindDrilldownLinkShowsTheGenrePageThatFindDrilldownOperationResolves() throws Exception {
        Class<? extends Activity> main = mainActivity();
        AppHost.bindAppServices();
        String artistUri = core.catalogue().uris("artist").get(0);
        String genre = core.catalogue().get(artistUri).path("genre").asText();
        // The same drill-down link a genre card opens, built from the first artist's genre.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ViewUri.SCHEME + "find:genre-" + genre));
        intent.setClass(RuntimeEnvironment.getApplication(), main);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(main, intent).setup().get();
        HubsViewModel page = null;
        Fragment shown = null;
        // Polls until the shown fragment's presenter has a view model with body rows, giving up
        // after 60 rounds.
        for (int i = 0; i < 60 && page == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            if (shown instanceof NftGravityFragment && ((NftGravityFragment) shown).getHubsPresenter() != null) {
                HubsViewModel model = ((NftGravityFragment) shown).getHubsPresenter().getViewModel();
                // An empty model counts as not loaded, so page stays null and the loop goes on.
                page = model != null && !model.body().isEmpty() ? model : null;
            }
        }
        assertTrue("shown: " + shown, shown instanceof NftGravityFragment);
        assertNotNull("the drill-down page is shown", page);
        List<String> targets = new ArrayList<String>();
        for (HubsComponentModel row : page.body()) {
            // Rows without a target are recorded as null, so the list keeps one entry per row.
            targets.add(row.target() == null ? null : row.target().uri());
        }
        // The genre page lists the artist whose genre built the link.
        assertTrue(targets.toString(), targets.contains(artistUri));
    }

    /**
     * Depth-first, in child order, it returns the first ToolbarSearchFieldView under view, or null
     * if there is none.
     */
    private static com.spotify.mobile.android.spotlets.search.view.ToolbarSearchFieldView searchField(android.view.View view) {
        if (view instanceof com.spotify.mobile.android.spotlets.search.view.ToolbarSearchFieldView) {
            return (com.spotify.mobile.android.spotlets.search.view.ToolbarSearchFieldView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                com.spotify.mobile.android.spotlets.search.view.ToolbarSearchFieldView found = searchField(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theMixBuildersSearchBoxIsAToolbarSearchFieldThatTakesAndClearsAQuery() throws Exception {
        com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity activity = Robolectric.buildActivity(
                com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity.class,
                com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity.createIntent(RuntimeEnvironment.getApplication(), "Road trip", false, com.spotify.android.flags.Flags.EMPTY)).setup().get();
        com.spotify.mobile.android.spotlets.search.view.ToolbarSearchFieldView field = null;
        // The field is added after setup completes, so the view tree is searched again each round,
        // up to 40 rounds.
        for (int i = 0; i < 40 && field == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            field = searchField(activity.getWindow().getDecorView());
        }
        assertNotNull("the search box row of the mix builder", field);
        field.queryEditText.setText("orbit");
        // Typing a non-empty query makes the clear button visible.
        assertEquals(android.view.View.VISIBLE, field.clearButton.getVisibility());
        field.clearButton.performClick();
        // Clicking clear leaves the field empty.
        assertEquals("", field.queryEditText.getText().toString());
    }
}
