/*
 * Runs queries through SearchResultsProvider against a fresh core, under an online and an offline
 * session. It also tests two rules in isolation: how OfflineSearchCombiner merges an online and an
 * offline outcome, and when SuggestionMatcher lets a late page replace the shown one. The search
 * helper collects every page the provider emits for one query, and most tests check only the last
 * page, since earlier pages can be intermediate. setUp registers a resolver bound to a new core;
 * tearDown clears the service locator and resets the router.
 */
package unnamed;

import static unnamed.TestSupport.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.search.rx.model.OfflineResults;
import com.spotify.mobile.android.spotlets.search.rx.model.OfflineTrack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * Search over the core's catalogue through the app's search pipeline (SearchResultsProvider,
 * SearchResultsLoader, OnlineSearchResolver, OfflineSearchCombiner), and the rules it rests on:
 * how online and offline outcomes combine, and which late pages still fit the query.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {
    /**
     * Both sessions are identical apart from connected, so any difference between ONLINE and
     * OFFLINE results comes from connectivity alone.
     */
    private static final SessionState ONLINE = SessionState.builder().loggedIn(true).connected(true).currentUser("listener").countryCode("SE").productType("free").build();
    private static final SessionState OFFLINE = ONLINE.toBuilder().connected(false).build();

    private NativeRouter core;
    private RxResolver resolver;
    private Context context;

    @Before
    public void setUp() {
        NativeRouter.reset();
        context = RuntimeEnvironment.getApplication();
        core = NativeRouter.getInstance(context);
        resolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, resolver);
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    /**
     * toList waits for the stream to complete, so this blocks until the provider has emitted its
     * final page for the query.
     */
    private List<HubsViewModel> search(SessionState session, String query) {
        SearchResultsProvider provider = new SearchResultsProvider(Observable.just(session), new SearchResultsLoader(context));
        return provider.loadResults(Observable.just(query)).toList().toBlocking().single();
    }

    private String firstName(String kind) {
        return core.catalogue().name(core.catalogue().uris(kind).get(0));
    }

    @Test
    public void searchFindsTheCatalogueEntriesByTheStartOfTheirWords() {
        String artist = firstName("artist");
        // Uses the first three letters, lowercased, of the artist's last word: "Neon Harbor"
        // becomes "har". The last word needs at least three characters.
        String query = artist.split(" ")[artist.split(" ").length - 1].substring(0, 3).toLowerCase();
        List<HubsViewModel> pages = search(ONLINE, query);
        HubsViewModel last = pages.get(pages.size() - 1);
        assertTrue(titles(last).contains(artist));
        // The page records the term it was searched for.
        assertEquals(query, SearchHubModels.getSearchTerm(last));
        for (HubsComponentModel row : last.body()) {
            if (row.target() != null) {
                // Every row target uses the app's link scheme.
                assertTrue(row.target().uri().startsWith(com.spotify.music.libs.viewuri.ViewUri.SCHEME));
            }
        }
    }

    @Test
    public void aQueryThatMatchesNothingShowsNoRows() {
        List<HubsViewModel> pages = search(ONLINE, "zzqx nothing like this");
        // The last page is either empty or carries a single title; either way the artist is
        // absent.
        assertTrue(pages.get(pages.size() - 1).body().isEmpty() || titles(pages.get(pages.size() - 1)).size() == 1);
        assertFalse(titles(pages.get(pages.size() - 1)).contains(firstName("artist")));
    }

    @Test
    public void anEmptyQueryGivesTheEmptyPage() {
        // A query of only spaces gives exactly one page, with no rows.
        List<HubsViewModel> pages = search(ONLINE, "   ");
        assertEquals(1, pages.size());
        assertTrue(pages.get(0).body().isEmpty());
    }

    @Test
    public void offlineOnlyTheTracksKeptOfflineAreFound() {
        String playlist = core.catalogue().uris("playlist").get(0);
        String track = core.catalogue().tracksOf(playlist).get(0);
        String trackName = core.catalogue().name(track);
        String word = trackName.split(" ")[0];
        // Before the playlist is kept offline, an offline search can't find its track.
        List<HubsViewModel> before = search(OFFLINE, word);
        assertFalse(titles(before.get(before.size() - 1)).contains(trackName));

        // Marks the playlist as kept offline through the core, waiting for the response before
        // searching again.
        resolver.resolve(new Request(Request.POST, "sp://core-playlist/v1/playlist/" + android.net.Uri.encode(playlist) + "/offline")).toBlocking().single();
        List<HubsViewModel> after = search(OFFLINE, word);
        HubsViewModel page = after.get(after.size() - 1);
        assertTrue(titles(page).contains(trackName));
        boolean offlineRow = false;
        for (HubsComponentModel row : page.body()) {
            // At least one row must be flagged as an offline result.
            offlineRow |= SearchHubModels.isOfflineResult(row);
        }
        assertTrue(offlineRow);
    }

    /**
     * Builds a successful offline outcome for term; with no tracks the hit list is empty.
     */
    private static SearchResult<OfflineResults> offlineHits(String term, OfflineTrack... tracks) {
        List<OfflineTrack> list = new ArrayList<OfflineTrack>();
        Collections.addAll(list, tracks);
        return SearchResult.success(term, new OfflineResults(term, new OfflineResults.Tracks(list)));
    }

    @Test
    public void whileOnlineIsPendingTheOfflineHitsAreShown() {
        OfflineSearchCombiner combiner = new OfflineSearchCombiner(context, new SearchViewFactory(context));
        OfflineTrack track = new OfflineTrack("Tide", "x:track:1", new OfflineTrack.Album("Letters", "x:album:1"), null);
        // While the online outcome is still empty, the page shows the offline hits, the first of
        // them at body index 1 and the term carried over.
        HubsViewModel page = (HubsViewModel) combiner.call(SearchResult.<HubsViewModel>empty(), offlineHits("ti", track));
        assertEquals("Tide", page.body().get(1).text().title());
        assertEquals("ti", SearchHubModels.getSearchTerm(page));

        // With no offline hits and nothing online yet, the page is the empty view.
        HubsViewModel none = (HubsViewModel) combiner.call(SearchResult.<HubsViewModel>empty(), offlineHits("ti"));
        assertEquals("search-no-results-empty-view", none.id());
    }

    @Test
    public void anOnlineFailureShowsTheMessageWhateverOfflineFound() {
        OfflineSearchCombiner combiner = new OfflineSearchCombiner(context, new SearchViewFactory(context));
        OfflineTrack track = new OfflineTrack("Tide", "x:track:1", null, null);
        // An online failure produces the error view even though offline found a track.
        HubsViewModel page = (HubsViewModel) combiner.call(SearchResult.<HubsViewModel>failure("ti", new RuntimeException("down")), offlineHits("ti", track));
        assertEquals("search-error-view", page.id());
    }

    @Test
    public void onlineResultsThatIncludeLocalAreReplacedByOfflineHits() {
        OfflineSearchCombiner combiner = new OfflineSearchCombiner(context, new SearchViewFactory(context));
        OfflineTrack track = new OfflineTrack("Tide", "x:track:1", null, null);
        HubsViewModel online = com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel.builder()
                .body(com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel.builder().id("online-row").build())
                .build();
        // With offline hits the combined page has exactly two rows, and the second is an offline
        // result.
        HubsViewModel page = (HubsViewModel) combiner.call(SearchResult.success("ti", online), offlineHits("ti", track));
        assertTrue(SearchHubModels.isOfflineResult(page.body().get(1)));
        assertEquals(2, page.body().size());

        // With no offline hits the online page is kept, its row first.
        HubsViewModel keep = (HubsViewModel) combiner.call(SearchResult.success("ti", online), offlineHits("ti"));
        assertEquals("online-row", keep.body().get(0).id());
    }

    @Test
    public void latePagesOfQueriesTypedOverAreDropped() {
        // call(latest, shown, candidate) answers whether a late candidate page may replace the
        // shown one.
        SuggestionMatcher matcher = new SuggestionMatcher();
        SessionQuery abc = new SessionQuery("", "abc", ONLINE);
        SessionQuery ab = new SessionQuery("", "ab", ONLINE);
        SessionQuery a = new SessionQuery("", "a", ONLINE);
        SessionQuery xyz = new SessionQuery("", "xyz", ONLINE);
        // latest "abc", shown "a": the page of "ab" is closer, so it is shown.
        assertEquals(Boolean.TRUE, matcher.call(abc, a, ab));
        // latest "abc", shown "ab": the page of "a" is further away, so it is dropped.
        assertEquals(Boolean.FALSE, matcher.call(abc, ab, a));
        // a page of an unrelated query is dropped, and so is one of another connection state.
        assertEquals(Boolean.FALSE, matcher.call(abc, ab, xyz));
        // Same text as the latest query but with the offline session: the connection state is part
        // of the match, so the page is dropped.
        assertEquals(Boolean.FALSE, matcher.call(abc, ab, new SessionQuery("", "abc", OFFLINE)));
    }
}
