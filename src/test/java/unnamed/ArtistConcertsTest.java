/*
 * Tests the concerts hub, the place search, navigation after a concert click, direct
 * artist-concert fetches, album link resolution, the releases adapters and the artist's pick card
 * under Robolectric. The hub and search presenters use the real repository over JsonRequester and
 * report to recording views. Tests wait for them by idling the main looper in bounded polling
 * loops. setUp resets the native router, keeps its instance as core for the album resolvers built
 * in loader(), and registers a default HttpClientProvider factory. One test replaces that factory
 * with a client that answers 503, to reach the error path.
 */
package unnamed;

import static unnamed.TestSupport.collect;
import static unnamed.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.artist.artistspick.ArtistsPickCardView;
import com.spotify.mobile.android.spotlets.artist.model.Image;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableImage;
import com.spotify.mobile.android.spotlets.artist.model.Release;
import com.spotify.mobile.android.spotlets.artist.model.ReleaseType;
import com.spotify.mobile.android.spotlets.artist.util.ReleasesSortUtil;
import com.spotify.mobile.android.spotlets.artist.view.CardRow;
import com.spotify.mobile.android.spotlets.eventshub.locationsearch.model.LocationsHolder;
import com.spotify.mobile.android.spotlets.eventshub.model.ConcertResult;
import com.spotify.mobile.android.spotlets.eventshub.model.EventResult;
import com.spotify.mobile.android.spotlets.eventshub.model.EventSection;
import com.spotify.mobile.android.spotlets.eventshub.model.EventsHubModel;
import com.spotify.mobile.android.spotlets.eventshub.model.SourceType;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.music.libs.viewuri.ViewUri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.functions.Action1;
import rx.observers.TestSubscriber;

/**
 * Artist and album pages' data and the concerts pages: the concerts hub through its presenter and
 * the concerts web service's stand-in, the place search, the click on a concert, and the album
 * link resolved to its tracks through the core's album service.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtistConcertsTest {
    /**
     * Album resolved through the core's album service; each of its tracks carries ALBUM_ARTIST_ID
     * as its artist.
     */
    private static final String ALBUM_ID = "fKtHF4vUCsMehGAkWvj7FA";
    /**
     * Also used for direct concert fetches and as the view URI of the pick card's feature context.
     */
    private static final String ALBUM_ARTIST_ID = "u8jzPde0IgxLd6GncfBAep";

    private Application app;
    /**
     * Router for the current test, shared by the Resolver and RxResolver that loader() creates.
     */
    private NativeRouter core;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Reset before getInstance so core is a new router for every test.
        NativeRouter.reset();
        core = NativeRouter.getInstance(app);
        ServiceLocator.register(HttpClientProvider.class, new ServiceFactory<HttpClientProvider>() {
            @Override
            public HttpClientProvider create() {
                return new HttpClientProvider();
            }
        });
    }

    /** The hub view as the presenter drives it: what it was last told. */
    static final class HubView implements EventsHubView {
        /**
         * Names of the state calls in arrival order. showLocation, showEvents and the header
         * methods keep their data elsewhere or nothing.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Last location passed to showLocation.
         */
        String location;
        /**
         * One entry per showEvents call, in order, so index 0, 1 and 2 follow the order in which
         * the presenter shows its sections.
         */
        final List<List<EventResult>> sections = new ArrayList<>();

        @Override public void showLoading() { calls.add("loading"); }
        @Override public void showContent() { calls.add("content"); }
        @Override public void showError() { calls.add("error"); }
        @Override public void showNoLocation() { calls.add("no-location"); }
        @Override public void showNoConcerts() { calls.add("no-concerts"); }
        @Override public void clearView() { calls.add("clear"); }
        @Override public void showLocation(String location) { this.location = location; }
        @Override public void showHeaderImage(String uri) { }
        @Override public void showEvents(List<EventResult> events, EventSection section) { sections.add(events); }
        @Override public void showSectionHeader(EventSection section, String location) { }
        @Override public void showSectionFooter(EventSection section) { }

        /**
         * Returns null while nothing is recorded, which keeps waitFor polling.
         */
        String last() {
            return calls.isEmpty() ? null : calls.get(calls.size() - 1);
        }
    }

    /**
     * Polls at most 500 rounds of 10 ms (about 5 seconds) until the last recorded call is one of
     * the given end states. On timeout it returns silently and leaves the assertions to fail.
     */
    private static void waitFor(HubView view, String... ends) {
        List<String> wanted = Arrays.asList(ends);
        for (int i = 0; i < 500 && !wanted.contains(view.last()); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Builds a hub presenter with a new repository, analytics and location store, plus a click
     * action that appends each clicked concert to the given list.
     */
    private EventsHubPresenter hub(HubView view, final List<ConcertResult> clicked) {
        return new EventsHubPresenter(view, new ArtistConcertsRepository(new JsonRequester()), new Analytics(),
                new LocationStore(app), new Action1<ConcertResult>() {
                    @Override
                    public void call(ConcertResult result) {
                        clicked.add(result);
                    }
                });
    }

    /**
     * Flattens events into "title;" per concert in order. For example, one event with one concert
     * titled T gives "T;", and two such events give "T;T;".
     */
    private static String concertTitles(List<EventResult> events) {
        StringBuilder out = new StringBuilder();
        for (EventResult event : events) {
            for (ConcertResult result : event.getConcerts()) {
                out.append(result.getConcert().getTitle()).append(';');
            }
        }
        return out.toString();
    }

    @Test
    public void theConcertsHubShowsTheConcertsNearTheUserInThreeSections() {
        HubView view = new HubView();
        EventsHubPresenter presenter = hub(view, new ArrayList<ConcertResult>());
        // The first activation starts the fetch; the view first gets showLoading.
        presenter.setActive(true);
        // Waits for whichever end state comes first, so a failure shows up in the assertions below
        // rather than as a hang.
        waitFor(view, "content", "error", "no-location", "no-concerts");

        // The exact sequence shows a single load with no clear, error or empty state along the
        // way.
        assertEquals(Arrays.asList("loading", "content"), view.calls);
        assertEquals("Harbourton", view.location);
        // Three showEvents calls, one per section.
        assertEquals(3, view.sections.size());
        assertEquals("Marrow Lane at the Boathouse;", concertTitles(view.sections.get(0)));
        assertEquals("Quiet Orbit Live;", concertTitles(view.sections.get(1)));
        assertTrue(concertTitles(view.sections.get(2)).contains("Lantern Season Tour"));
        // Four concerts counted across the whole model; the sections above show one, one, and at
        // least one.
        assertEquals(4, presenter.model.getNumberOfConcerts());
    }

    @Test
    public void theConcertsLinkOpensTheHubScreenShowingTheConcertsAndTheirPages() {
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(ViewUri.SCHEME + "concerts"));
        // Resolves the concerts link with a logged-in, connected session, and expects a
        // ConcertsFragment back.
        Object resolved = new LinkFragmentResolver(app).resolveFragmentForIntent(LinkUri.parse(ViewUri.SCHEME + "concerts"),
                intent, null, Flags.EMPTY, com.spotify.mobile.android.service.session.SessionState.builder().loggedIn(true)
                        .connected(true).currentUser("listener").countryCode("SE").productType("free").build(), null, null);
        assertTrue(resolved instanceof ConcertsFragment);
        ConcertsFragment fragment = (ConcertsFragment) resolved;

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        content.setId(android.R.id.custom);
        activity.setContentView(content);
        // The fragment sits in a real activity's container, so its view is created. commitNow
        // attaches it synchronously before polling starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, (Fragment) fragment).commitNow();
        List<String> shown = new ArrayList<>();
        // Re-collects every visible text each round until the row with title and venue joined by a
        // middle dot appears. This is bounded at 500 rounds of 10 ms.
        for (int i = 0; i < 500 && !shown.contains("Marrow Lane at the Boathouse · The Boathouse, Harbourton"); i++) {
            ShadowLooper.idleMainLooper();
            shown.clear();
            texts(fragment.getView(), shown);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(shown.toString(), shown.contains("Harbourton"));
        assertTrue(shown.toString(), shown.contains("Concerts near Harbourton"));
        assertTrue(shown.toString(), shown.contains("Marrow Lane at the Boathouse · The Boathouse, Harbourton"));
        assertTrue(shown.toString(), shown.contains("Suggested for you"));

        TextView row = null;
        List<View> views = new ArrayList<>();
        collect(fragment.getView(), views);
        // Keeps the last TextView whose text starts with the second section's concert title; its
        // click must start an activity.
        for (View v : views) {
            if (v instanceof TextView && ((TextView) v).getText().toString().startsWith("Quiet Orbit Live")) {
                row = (TextView) v;
            }
        }
        assertNotNull(row);
        row.performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        // The started intent carries a concert link that ends with the id expected for that
        // concert.
        assertEquals(LinkType.CONCERT, LinkUri.parse(started.getData().toString()).linkType);
        assertTrue(started.getData().toString().endsWith(":c0ncertHarb0urt0n0002"));
    }

    @Test
    public void theHubIsFetchedOnlyOnTheFirstActivation() {
        HubView view = new HubView();
        EventsHubPresenter presenter = hub(view, new ArrayList<ConcertResult>());
        presenter.setActive(true);
        waitFor(view, "content");
        // Once content has arrived, deactivating and reactivating adds no calls: no clear and no
        // second loading.
        presenter.setActive(false);
        presenter.setActive(true);
        assertEquals(Arrays.asList("loading", "content"), view.calls);
    }

    @Test
    public void aHubLeftBeforeItsConcertsArriveFetchesThemAgainWhenShownAgain() {
        HubView view = new HubView();
        EventsHubPresenter presenter = hub(view, new ArrayList<ConcertResult>());
        presenter.setActive(true);
        // Leaving before the fetch ends records "clear". The next activation loads again, hence
        // loading, clear, loading, content.
        presenter.setActive(false);
        presenter.setActive(true);
        waitFor(view, "content", "error");
        assertEquals(Arrays.asList("loading", "clear", "loading", "content"), view.calls);
    }

    @Test
    public void aFailedFetchShowsTheErrorState() {
        // Replaces the HttpClientProvider factory for this test only; setUp registers the default
        // one again before the next test.
        ServiceLocator.register(HttpClientProvider.class, new ServiceFactory<HttpClientProvider>() {
            @Override
            public HttpClientProvider create() {
                // The interceptor answers every request with 503 and an empty text body, so no
                // request reaches the network.
                return new HttpClientProvider(new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(503)
                                .message("Unavailable").body(ResponseBody.create(MediaType.parse("text/plain"), "")).build();
                    }
                }).build());
            }
        });
        HubView view = new HubView();
        hub(view, new ArrayList<ConcertResult>()).setActive(true);
        waitFor(view, "content", "error");
        assertEquals("error", view.last());
    }

    @Test
    public void aModelWithoutPlaceShowsNoLocationEvenWithConcerts() throws Exception {
        HubView view = new HubView();
        EventsHubPresenter presenter = hub(view, new ArrayList<ConcertResult>());
        EventsHubModel model = new ObjectMapper().readValue(
                "{\"events\":[{\"source\":\"TOP\",\"concerts\":[{\"concert\":{\"id\":\"x\",\"title\":\"T\"}}]}]}",
                EventsHubModel.class);
        // The presenter is never activated, so no fetch runs. Its private modelObserver is read by
        // reflection and fed models directly.
        presenter.setActive(false);
        java.lang.reflect.Field observer = EventsHubPresenter.class.getDeclaredField("modelObserver");
        observer.setAccessible(true);
        @SuppressWarnings("unchecked")
        rx.Subscriber<EventsHubModel> subscriber = (rx.Subscriber<EventsHubModel>) observer.get(presenter);
        // A model with events but no userLocation shows no-location, so the location check comes
        // before the concerts check.
        subscriber.onNext(model);
        assertEquals("no-location", view.last());

        // With a location but an empty events list, the view shows no-concerts.
        subscriber.onNext(new ObjectMapper().readValue("{\"userLocation\":\"Nowhere\",\"events\":[]}", EventsHubModel.class));
        assertEquals("no-concerts", view.last());
    }

    @Test
    public void filterBySourceKeepsOneSectionAndDropsNulls() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        EventResult top = mapper.readValue("{\"source\":\"TOP\"}", EventResult.class);
        EventResult bottom = mapper.readValue("{\"source\":\"BOTTOM\"}", EventResult.class);
        // Keeps only events whose source matches and skips nulls. The kept element is the same
        // instance, not a copy.
        List<EventResult> kept = EventsHubPresenter.filterBySource(Arrays.asList(top, null, bottom), SourceType.TOP);
        assertEquals(1, kept.size());
        assertTrue(kept.get(0) == top);
        // An empty input gives an empty list rather than failing.
        assertTrue(EventsHubPresenter.filterBySource(new ArrayList<EventResult>(), SourceType.TOP).isEmpty());
    }

    @Test
    public void clickingAConcertOpensItsPageThroughTheMainActivity() throws Exception {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The factory gets the activity as its context and empty flags; the action it provides
        // starts activities from that activity.
        final Action1<ConcertResult> callback = ResultCallbackFactory.create(new Provider<Context>() {
            @Override
            public Context get() {
                return activity;
            }
        }, new Provider<Flags>() {
            @Override
            public Flags get() {
                return Flags.EMPTY;
            }
        }).get();
        HubView view = new HubView();
        final List<ConcertResult> clicked = new ArrayList<>();
        // The click action both records the concert and forwards it to the real callback, so the
        // test can check the call count and the started intent.
        EventsHubPresenter presenter = new EventsHubPresenter(view, new ArtistConcertsRepository(new JsonRequester()),
                new Analytics(), new LocationStore(app), new Action1<ConcertResult>() {
                    @Override
                    public void call(ConcertResult result) {
                        clicked.add(result);
                        callback.call(result);
                    }
                });
        presenter.setActive(true);
        waitFor(view, "content");
        // First concert of the first event in the middle section, index 1.
        ConcertResult result = view.sections.get(1).get(0).getConcerts().get(0);
        // Reported as a click at position 0 in the MIDDLE section.
        presenter.onResultClicked(result, 0L, SourceType.MIDDLE);

        assertEquals(1, clicked.size());
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        // The concert page opens through the main activity, with the concert link as the intent's
        // data.
        assertEquals(IntentFactory2.MAIN_ACTIVITY, started.getComponent().getClassName());
        String uri = started.getData().toString();
        assertEquals(ViewUri.SCHEME + "concert:" + result.getConcert().getId(), uri);
        assertEquals(LinkType.CONCERT, LinkUri.parse(uri).linkType);
    }

    @Test
    public void anArtistsConcertsComeNearestFirstAndCanBeFilteredToThePlace() {
        ArtistConcertsRepository repository = new ArtistConcertsRepository(new JsonRequester());
        TestSubscriber<com.spotify.mobile.android.spotlets.eventshub.model.ArtistConcertsModel> all = new TestSubscriber<>();
        // Unfiltered fetch at place 7000001: the event at the place comes first, and the other
        // event second.
        repository.fetchArtistConcerts(ALBUM_ARTIST_ID, 7000001, false).subscribe(all);
        all.awaitTerminalEvent();
        all.assertNoErrors();
        List<EventResult> events = all.getOnNextEvents().get(0).getEvents();
        assertEquals("Marrow Lane at the Boathouse;", concertTitles(events.subList(0, 1)));
        assertEquals("Juniper Static with Marrow Lane;", concertTitles(events.subList(1, 2)));

        TestSubscriber<com.spotify.mobile.android.spotlets.eventshub.model.ArtistConcertsModel> near = new TestSubscriber<>();
        // With nearOnly set, only the event at the place remains.
        repository.fetchArtistConcerts(ALBUM_ARTIST_ID, 7000001, true).subscribe(near);
        near.awaitTerminalEvent();
        assertEquals("Marrow Lane at the Boathouse;", concertTitles(near.getOnNextEvents().get(0).getEvents()));

        TestSubscriber<com.spotify.mobile.android.spotlets.eventshub.model.ArtistConcertsModel> unknown = new TestSubscriber<>();
        // An unknown artist with place -1 ends with exactly one error event.
        repository.fetchArtistConcerts("noSuchArtist", -1, false).subscribe(unknown);
        unknown.awaitTerminalEvent();
        assertEquals(1, unknown.getOnErrorEvents().size());
    }

    /** The place search's view: what it was last told. */
    static final class SearchView implements LocationSearchView {
        /**
         * Name of the last state shown: hint, none, locations or error.
         */
        String state;
        /**
         * Holder from the last showLocations call.
         */
        LocationsHolder shown;

        @Override public void showQueryHint() { state = "hint"; }
        @Override public void showNoResults() { state = "none"; }
        @Override public void showLocations(LocationsHolder holder) { state = "locations"; shown = holder; }
        @Override public void showError() { state = "error"; }
    }

    /**
     * Builds a search presenter over a new repository and location store with callbacks that
     * override nothing.
     */
    private LocationSearchPresenter search(SearchView view) {
        return new LocationSearchPresenter(view, new ArtistConcertsRepository(new JsonRequester()), new LocationStore(app),
                new Analytics(), new LocationSearchCallbacks() { });
    }

    @Test
    public void searchingAPlaceShowsThePlacesFound() {
        SearchView view = new SearchView();
        LocationSearchPresenter presenter = search(view);
        // A three-character query such as "mil" passes the filter; the two-character "mi" below
        // does not.
        assertTrue(presenter.queryFilter.call("mil"));
        Observable<LocationsHolder> found = presenter.searchFunction.call("mil");
        // toBlocking runs the search on this thread and feeds the result to the presenter's
        // resultObserver, which updates the view.
        found.toBlocking().subscribe(presenter.resultObserver);
        assertEquals("locations", view.state);
        assertEquals(1, view.shown.getLocations().size());
        assertEquals("Millbridge", view.shown.getLocations().get(0).mLocationName);
        // The single hit carries its geoname id along with its name.
        assertEquals(7000002, view.shown.getLocations().get(0).mGeonameId);
    }

    @Test
    public void placeSearchRules() {
        SearchView view = new SearchView();
        LocationSearchPresenter presenter = search(view);
        assertFalse(presenter.queryFilter.call("mi"));
        // With no search results, showResults shows the query hint.
        presenter.showResults();
        assertEquals("hint", view.state);
        // A query that matches nothing shows the no-results state.
        presenter.searchFunction.call("zzz").toBlocking().subscribe(presenter.resultObserver);
        assertEquals("none", view.state);
        // A null query completes without emitting, so singleOrDefault yields null.
        assertNull(presenter.searchFunction.call(null).toBlocking().singleOrDefault(null));
    }

    /**
     * Assembles a track loader from an album resolver over RxResolver and a queue module over a
     * connected Resolver, both on this test's core router.
     */
    private PlayerTrackLoader2 loader() {
        final RxResolver rxResolver = new RxResolver(core);
        final Resolver resolver = new Resolver(core);
        // Connected before the Resolver is handed to the queue module.
        resolver.connect();
        AlbumResolverModule albums = new AlbumResolverModule(new Provider<RxTypedResolver>() {
            @Override
            public RxTypedResolver get() {
                // Each get returns a new typed resolver that maps answers to JsonNode over the
                // shared RxResolver.
                return new RxTypedResolver<JsonNode>(JsonNode.class, rxResolver);
            }
        });
        QueueModule queue = new QueueModule(new Provider<Context>() {
            @Override
            public Context get() {
                return app;
            }
        }, new Provider<Resolver>() {
            @Override
            public Resolver get() {
                return resolver;
            }
        }, new Provider<ObjectMapper>() {
            @Override
            public ObjectMapper get() {
                return new ObjectMapper();
            }
        });
        return new PlayerTrackLoader2(albums, queue);
    }

    @Test
    public void anAlbumLinkResolvesToItsTracksInTheAlbumsContext() {
        String albumUri = ViewUri.SCHEME + "album:" + ALBUM_ID;
        // Maps the parsed album link to one emission of its track list; single() fails if the
        // stream emits nothing or more than one item.
        List<PlayerTrack> tracks = new AlbumTracksFunction(loader(), albumUri).call(LinkUri.parse(albumUri))
                .toBlocking().single();
        // Five tracks, each with the album's URI, the album artist's URI and a track URI.
        assertEquals(5, tracks.size());
        for (PlayerTrack track : tracks) {
            assertEquals(albumUri, track.albumUri());
            assertEquals(ViewUri.SCHEME + "artist:" + ALBUM_ARTIST_ID, track.artistUri());
            assertTrue(track.uri().startsWith(ViewUri.SCHEME + "track:"));
        }
        assertEquals(ViewUri.SCHEME + "track:c9QeWJKY40uvSwMFLZDe1f", tracks.get(0).uri());
    }

    @Test
    public void anUnknownAlbumFailsAndOtherLinksAreRefused() {
        String missing = ViewUri.SCHEME + "album:0000000000000000000000";
        try {
            // The unknown album surfaces as a RuntimeException from the blocking call.
            new AlbumTracksFunction(loader(), missing).call(LinkUri.parse(missing)).toBlocking().single();
            fail("an unknown album has no tracks");
        } catch (RuntimeException expected) {
            // the album service answers not found
        }
        String track = ViewUri.SCHEME + "track:c9QeWJKY40uvSwMFLZDe1f";
        try {
            // A non-album link is refused inside call with an IllegalArgumentException whose
            // message names the link.
            new AlbumTracksFunction(loader(), track).call(LinkUri.parse(track));
            fail("only album links are resolved");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains(track));
        }
    }

    private static List<Release> releases() {
        // Three releases listed in neither order of their last argument (2014, 2019, 2016) nor
        // name order, and only the first has an image. This exercises both sorts and missing
        // images.
        return new ArrayList<>(Arrays.asList(
                new Release(ViewUri.SCHEME + "album:a", "Low Tide Letters", new Image("https://i.example/a"), 5, 2014),
                new Release(ViewUri.SCHEME + "album:b", "Harbour Lights", null, 1, 2019),
                new Release(ViewUri.SCHEME + "album:c", "Cold Water", null, 12, 2016)));
    }

    @Test
    public void theReleasesGridShowsNewestFirstInRowsOfCardsAndSortsAndFilters() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GridReleasesAdapter adapter = new GridReleasesAdapter(activity, new ImageLoaderHolder(activity,
                com.squareup.picasso.Picasso.with(activity)), ViewUri.create(ViewUri.SCHEME + "artist:x:albums"), ReleaseType.ALBUMS,
                releases(), new ClickableViewFactory(activity, null));
        adapter.setSortOption(ReleasesSortUtil.DEFAULT_SORT);
        // Columns come from an integer resource, and the expected row count is derived from it, so
        // the test fits any column setting.
        int columns = activity.getResources().getInteger(2131755017);
        assertEquals(CardRow.rowCount(3, columns), adapter.getCount());
        // Default sort puts the largest last argument first: 2019, then 2016, then 2014.
        assertEquals("Harbour Lights", adapter.getRelease(0).name);
        assertEquals("Low Tide Letters", adapter.getRelease(2).name);

        View row = adapter.getView(0, null, new FrameLayout(activity));
        List<String> shown = new ArrayList<>();
        texts(row, shown);
        assertTrue(shown.toString(), shown.contains("Harbour Lights"));
        // The first card's tag holds the release's URI and its position 0 in the sorted list.
        ReleaseTag tag = (ReleaseTag) ((CardRow) row).cards.get(0).getView().getTag();
        assertEquals(ViewUri.SCHEME + "album:b", tag.uri);
        assertEquals(0, tag.position);

        // Sorting by name orders Cold Water, Harbour Lights, Low Tide Letters.
        adapter.setSortOption(ReleasesSortUtil.SORT_BY_NAME);
        assertEquals("Cold Water", adapter.getRelease(0).name);
        // The filter matches regardless of case: "LIGHT" keeps only Harbour Lights, which fills
        // one row.
        adapter.setFilter("LIGHT");
        assertEquals(1, adapter.getCount());
        assertEquals("Harbour Lights", adapter.getRelease(0).name);
        // An empty filter restores all three releases and the original row count.
        adapter.setFilter("");
        assertEquals(CardRow.rowCount(3, columns), adapter.getCount());
    }

    @Test
    public void theReleasesListHasOneRowPerRelease() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListReleasesAdapter adapter = new ListReleasesAdapter(activity, new ImageLoaderHolder(activity,
                com.squareup.picasso.Picasso.with(activity)), ViewUri.create(ViewUri.SCHEME + "artist:x:singles"), ReleaseType.SINGLES,
                releases(), new ClickableViewFactory(activity, null));
        adapter.setSortOption(ReleasesSortUtil.DEFAULT_SORT);
        // One row per release, with no grouping into cards.
        assertEquals(3, adapter.getCount());
        // Position 1 under the default sort is the 2016 release, Cold Water.
        View view = adapter.getView(1, null, new FrameLayout(activity));
        List<String> shown = new ArrayList<>();
        texts(view, shown);
        assertTrue(shown.toString(), shown.contains("Cold Water"));
        assertEquals(ViewUri.SCHEME + "album:c", ((ReleaseTag) view.getTag()).uri);
    }

    @Test
    public void rowsOfCardsRule() {
        // Rows are the ceiling of items over columns: 0 items give 0 rows, 3 in 3 columns give 1,
        // and 7 in 3 columns give 3.
        assertEquals(0, CardRow.rowCount(0, 3));
        assertEquals(1, CardRow.rowCount(3, 3));
        assertEquals(3, CardRow.rowCount(7, 3));
    }

    /** Images as the card asks for them: which view got which image URI, and which were cleared. */
    static final class RecordingImages extends HubsGlueImageDelegate {
        /**
         * URI last loaded into each ImageView. clear removes the entry, so a missing entry means
         * the view was cleared or never loaded.
         */
        final java.util.Map<android.widget.ImageView, String> loaded = new java.util.HashMap<>();

        @Override
        public void loadImage(android.widget.ImageView imageView, HubsImage image, ImageConfig config) {
            loaded.put(imageView, image.uri());
        }

        @Override
        public void showPlaceholder(android.widget.ImageView imageView, String placeholderName) {
        }

        @Override
        public void clear(android.widget.ImageView imageView) {
            loaded.remove(imageView);
        }
    }

    /**
     * Builds a NORMAL glue card model with title and accessory text and a fixed main image. The
     * custom "artistImage" entry is added only when artistImage is non-null.
     */
    private static HubsComponentModel pick(String title, String accessory, String artistImage) {
        java.util.Map<String, HubsImage> custom = new java.util.HashMap<>();
        if (artistImage != null) {
            custom.put("artistImage", HubsImmutableImage.create(artistImage, null, null));
        }
        return HubsImmutableComponentModel.builder().setComponentId(HubsGlueCard.NORMAL)
                .setText(HubsImmutableComponentText.create(title, null, null, accessory))
                .setImages(HubsImmutableComponentImages.create(HubsImmutableImage.create("https://i.example/pick", null, null),
                        null, custom, null))
                .build();
    }

    @Test
    public void theArtistsPickCardShowsThePickAndTheArtistStripOnlyWhenComplete() {
        RecordingImages images = new RecordingImages();
        ArtistsPickCardViewFactory factory = new ArtistsPickCardViewFactory(images);
        assertTrue(factory.getLayoutTraits().contains(com.spotify.mobile.android.glue.GlueLayoutTraits.Trait.CARD));
        // The binder config uses default images and no command handlers, under a feature context
        // whose view URI is the album artist's page.
        BinderConfig config = GlueHubsFactory.create(app, new FeatureContext() {
            @Override
            public ViewUri getViewUri() {
                return ViewUri.create(ViewUri.SCHEME + "artist:" + ALBUM_ARTIST_ID);
            }
        }).withDefaultImages().build().registerActions(java.util.Collections.<String, CommandHandler>emptyMap()).hubs.build();
        View view = factory.createView(new FrameLayout(app), config);
        ArtistsPickCardView card = (ArtistsPickCardView) view;

        // A complete pick fills title and subtitle, loads both the main and the artist image, and
        // makes the card playable.
        factory.bindView(view, pick("Low Tide Letters", "Picked by Marrow Lane", "https://i.example/artist"), config, null);
        assertEquals("Low Tide Letters", card.getTitleView().getText().toString());
        assertEquals("Picked by Marrow Lane", card.getSubtitleView().getText().toString());
        assertEquals("https://i.example/pick", images.loaded.get(card.getMainImageView()));
        assertEquals("https://i.example/artist", images.loaded.get(card.getImageView()));
        assertTrue(card.isPlayable());

        // Rebinding a pick without the artist's picture blanks the strip and leaves no old text.
        factory.bindView(view, pick(null, "Picked by Marrow Lane", null), config, null);
        // The null title clears the old text instead of leaving it.
        assertEquals("", card.getTitleView().getText().toString());
        assertEquals("", card.getSubtitleView().getText().toString());
        // No artist image is recorded, so the rebind cleared the image view.
        assertNull(images.loaded.get(card.getImageView()));
        // Without the artist's picture the card is no longer playable.
        assertFalse(card.isPlayable());
    }
}
