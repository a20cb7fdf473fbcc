/*
 * End-to-end tests that open links in MainActivity and check which screen appears, what it shows
 * and what a tap does. Before each test the router is reset, app services are bound and the
 * catalogue is loaded. After each test ServiceLocator is cleared and the router is reset again, so
 * a registration made by one test, like the queue test's flags, does not reach the next. Most
 * tests launch a link through TestSupport.launch, wait for a fragment showing a known text, then
 * assert on the fragment type and the visible texts. A tap is checked through either the next
 * started Intent's data or the player state. Asynchronous results are awaited by bounded loops
 * that idle the main Looper and sleep between checks.
 */
package unnamed;

import static unnamed.TestSupport.playerState;
import static unnamed.TestSupport.launch;
import static unnamed.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.Catalogue;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.spotlets.eventshub.artistconcerts.ArtistConcertsFragment;
import com.spotify.mobile.android.spotlets.eventshub.locationsearch.model.Location;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.music.MainActivity;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The album and concerts screens as the program reaches them: a link opened in the main activity
 * goes through LinkFragmentResolver to the screen, which shows what the core (album service) or
 * the concerts service's stand-in answers, and does the screen's action (play, open, choose).
 */
@RunWith(RobolectricTestRunner.class)
public class ArtistConcertsJobsTest {
    /**
     * Loaded anew in every setUp; tests take expected URIs, names and track lists from it instead
     * of hard-coding them, except for the concert ids and texts.
     */
    private Catalogue catalogue;

    @Before
    public void setUp() {
        // Reset here and again in tearDown, so the router is in its reset state at both ends of
        // every test.
        NativeRouter.reset();
        AppHost.bindAppServices();
        catalogue = Catalogue.load();
    }

    @After
    public void tearDown() {
        // Drops every registration, including the FeatureFlags factory the queue test registers,
        // so AppHost.bindAppServices in the next setUp starts afresh.
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    /**
     * Depth-first, pre-order search that returns the first TextView whose whole text equals text,
     * or null; "Marrow Lane" would not match a view reading "Marrow Lane at the Boathouse".
     */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row (or the text itself) showing text: what the user taps. */
    private static View tappable(View root, String text) {
        View view = textView(root, text);
        // Climbs from the text towards the root until a view has a click listener. At the top,
        // where the parent is not a View, it returns that view even without a listener. If the
        // text is absent it returns null, and the caller's performClick then throws.
        while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void anAlbumLinkShowsTheAlbumAndItsTracksAndATapPlaysTheAlbumFromThatTrack() throws Exception {
        // Index 2 means this album must have at least three tracks in the catalogue.
        String album = catalogue.uris("album").get(0);
        List<String> tracks = catalogue.tracksOf(album);
        String third = tracks.get(2);
        MainActivity activity = launch(album);
        // Waiting for the last track's name rather than the first makes it likely the whole track
        // list is bound before every name is asserted.
        Fragment shown = TestSupport.waitForText(activity, catalogue.name(tracks.get(tracks.size() - 1)));
        assertTrue(String.valueOf(shown), shown instanceof AlbumFragment);
        List<String> texts = TestSupport.tallTexts(activity);
        assertTrue(texts.toString(), texts.contains(catalogue.name(album)));
        // The album's "artist" field holds the artist id, which catalogue.uri turns into the
        // artist's link.
        String artist = catalogue.uri("artist", catalogue.get(album).path("artist").asText());
        assertTrue(texts.toString(), texts.contains(catalogue.name(artist)));
        for (String track : tracks) {
            assertTrue(texts.toString(), texts.contains(catalogue.name(track)));
        }

        tappable(shown.getView(), catalogue.name(third)).performClick();
        JsonNode state = null;
        // Up to 60 rounds of idling the looper, reading the player state and sleeping 20 ms; it
        // stops as soon as the playing track is the tapped one. On timeout, state keeps the last
        // reading and the asserts below report the mismatch.
        for (int i = 0; i < 60 && (state == null || !third.equals(state.path("track").path("uri").asText())); i++) {
            ShadowLooper.idleMainLooper();
            state = playerState();
            Thread.sleep(20);
        }
        // The album as context_uri shows the tap played the album starting at that track, not the
        // track on its own.
        assertEquals(album, state.path("context_uri").asText());
        assertEquals(third, state.path("track").path("uri").asText());
    }

    /**
     * Returns the last state read, which may still be for another track if the roughly 60 × 20 ms
     * run out, or null if no state was ever read; callers assert on the result.
     */
    private static JsonNode waitForPlaying(String trackUri) throws Exception {
        JsonNode state = null;
        for (int i = 0; i < 60 && (state == null || !trackUri.equals(state.path("track").path("uri").asText())); i++) {
            ShadowLooper.idleMainLooper();
            state = playerState();
            Thread.sleep(20);
        }
        return state;
    }

    @Test
    public void anAlbumPlayLinkPlaysTheAlbumFromItsFirstTrackOnceShown() throws Exception {
        String album = catalogue.uris("album").get(1);
        List<String> tracks = catalogue.tracksOf(album);
        // The ":play" suffix is expected both to show the album and to start it from track 0.
        MainActivity activity = launch(album + ":play");
        Fragment shown = TestSupport.waitForText(activity, catalogue.name(tracks.get(0)));
        assertTrue(String.valueOf(shown), shown instanceof AlbumFragment);
        JsonNode state = waitForPlaying(tracks.get(0));
        assertEquals(album, state.path("context_uri").asText());
        assertEquals(tracks.get(0), state.path("track").path("uri").asText());
    }

    @Test
    public void aTrackLinkOpensItsAlbumsPageAndTheAlbumPlaysInItsOwnContext() throws Exception {
        String album = catalogue.uris("album").get(0);
        String track = catalogue.tracksOf(album).get(1);
        MainActivity activity = launch(track);
        Fragment shown = TestSupport.waitForText(activity, catalogue.name(album));
        assertTrue(String.valueOf(shown), shown instanceof AlbumFragment);
        // A track link must land on the page of the album that contains the track, at index 1
        // here.
        assertEquals(album, ((AlbumFragment) shown).getAlbum().uri);

        tappable(shown.getView(), catalogue.name(track)).performClick();
        // Tapping the track on its album page plays it with the album as context.
        assertEquals(album, waitForPlaying(track).path("context_uri").asText());
    }

    @Test
    public void anUnknownAlbumShowsNoTracks() throws Exception {
        MainActivity activity = launch(ViewUri.SCHEME + "album:0000000000000000000000");
        // For an album the catalogue does not answer, the page shows the platform's unknown-name
        // string.
        Fragment shown = TestSupport.waitForText(activity, RuntimeEnvironment.getApplication().getString(android.R.string.unknownName));
        assertTrue(String.valueOf(shown), shown instanceof AlbumFragment);
        // No album is loaded, so the tracks container stays empty.
        assertEquals(null, ((AlbumFragment) shown).getAlbum());
        assertEquals(0, ((AlbumFragment) shown).tracks.getChildCount());
    }

    @Test
    public void theConcertsLinkOpensTheHubNearTheUserInTheMainActivity() throws Exception {
        MainActivity activity = launch(ViewUri.SCHEME + "concerts");
        // Hub rows join the concert title and the venue with " · ".
        Fragment shown = TestSupport.waitForText(activity, "Marrow Lane at the Boathouse · The Boathouse, Harbourton");
        assertTrue(String.valueOf(shown), shown instanceof ConcertsFragment);
        List<String> texts = TestSupport.tallTexts(activity);
        assertTrue(texts.toString(), texts.contains("Concerts near Harbourton"));
        assertTrue(texts.toString(), texts.contains("Quiet Orbit Live · Harbourton Hall, Harbourton"));

        tappable(shown.getView(), "Change location").performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        // LinkUri.parse classifies the started link; "Change location" must lead to the
        // location-search link type.
        assertEquals(LinkType.CONCERT_LOCATION, LinkUri.parse(started.getData().toString()).linkType);
    }

    @Test
    public void aConcertLinkShowsTheConcertAndItsArtistsWhoOpenTheirPages() throws Exception {
        MainActivity activity = launch(ViewUri.SCHEME + "concert:c0ncertEastf0ld000004");
        Fragment shown = TestSupport.waitForText(activity, "Juniper Static with Marrow Lane");
        assertTrue(String.valueOf(shown), shown instanceof ConcertFragment);
        String first = catalogue.uri("artist", "KdNnFRIBXuDL7DxtpYlSXp");
        String second = catalogue.uri("artist", "u8jzPde0IgxLd6GncfBAep");
        // waitForText only guarantees the concert title; this waits up to 40 rounds of 20 ms for
        // the second artist's name as well.
        for (int i = 0; i < 40 && !TestSupport.tallTexts(activity).contains(catalogue.name(second)); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        List<String> texts = TestSupport.tallTexts(activity);
        assertTrue(texts.toString(), texts.contains("Eastfold Yard, Eastfold"));
        assertTrue(texts.toString(), texts.contains(catalogue.name(first)));
        assertTrue(texts.toString(), texts.contains(catalogue.name(second)));

        tappable(shown.getView(), catalogue.name(second)).performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        // The artist row starts an activity whose data is that artist's own link.
        assertEquals(second, started.getData().toString());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void anArtistsConcertsLinkListsThatArtistsConcertsAndATapOpensTheConcert() throws Exception {
        // The user's place is Harbourton: the artist plays there and in Eastfold.
        new LocationStore(RuntimeEnvironment.getApplication()).saveLocation(new Location(7000001, "Harbourton"));
        // With Harbourton saved as the location just above, this artist's page lists the
        // Harbourton and the Eastfold concerts.
        String artist = catalogue.uri("artist", "u8jzPde0IgxLd6GncfBAep");
        MainActivity activity = launch(artist + ":concerts");
        Fragment shown = TestSupport.waitForText(activity, "Juniper Static with Marrow Lane");
        assertTrue(String.valueOf(shown), shown instanceof ArtistConcertsFragment);
        List<String> texts = TestSupport.tallTexts(activity);
        assertTrue(texts.toString(), texts.contains(catalogue.name(artist)));
        assertTrue(texts.toString(), texts.contains("Marrow Lane at the Boathouse"));
        assertTrue(texts.toString(), texts.contains("Juniper Static with Marrow Lane"));
        // Quiet Orbit Live is in the hub's list but is not this artist's concert, so it must not
        // appear here.
        assertTrue(texts.toString(), !texts.contains("Quiet Orbit Live"));
        assertTrue("no raw link", !texts.contains(artist + ":concerts"));
        TextView title = textView(shown.getView(), "Marrow Lane at the Boathouse");
        // Compares laid-out positions: the row's text2 must begin at or below the bottom of the
        // title above it.
        assertTrue("the title over its subtitle",
                ((View) title.getParent()).findViewById(android.R.id.text2).getTop() >= title.getBottom());

        ArtistConcertsFragment page = (ArtistConcertsFragment) shown;
        // Two rows: the Harbourton concert and the Eastfold one, with the Eastfold concert at
        // position 1.
        assertEquals(2, page.adapter.getCount());
        ListView list = find(page.getView(), ListView.class);
        // performItemClick runs the list's item listener as a tap on position 1, using a row view
        // built fresh from the adapter.
        list.performItemClick(page.adapter.getView(1, null, list), 1, 1);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ViewUri.SCHEME + "concert:c0ncertEastf0ld000004", started.getData().toString());
        // Opening the started link in a new MainActivity checks that the concert link itself
        // resolves to the concert screen.
        Fragment concert = TestSupport.waitForText(launch(started.getData().toString()), "Eastfold Yard, Eastfold");
        assertTrue(String.valueOf(concert), concert instanceof ConcertFragment);
    }

    @Test
    public void anUnknownConcertShowsItCouldNotBeLoaded() throws Exception {
        MainActivity activity = launch(ViewUri.SCHEME + "concert:noSuchConcert");
        String unknown = RuntimeEnvironment.getApplication().getString(android.R.string.unknownName);
        Fragment shown = TestSupport.waitForText(activity, unknown);
        assertTrue(String.valueOf(shown), shown instanceof ConcertFragment);
        assertTrue(TestSupport.tallTexts(activity).contains(unknown));
    }

    @Test
    public void theLocationSearchFindsPlacesAndTheChosenOneIsKeptForTheHub() throws Exception {
        MainActivity activity = launch(ViewUri.SCHEME + "concerts:location-search");
        Fragment shown = TestSupport.waitForText(activity, "Search for a city to see its concerts");
        assertTrue(String.valueOf(shown), shown instanceof ConcertLocationFragment);
        ConcertLocationFragment search = (ConcertLocationFragment) shown;

        search.query.setText("mi");
        ShadowLooper.idleMainLooper();
        // A two-letter query leaves the results empty even after the looper idles.
        assertEquals(0, search.adapter.getCount());
        // Four letters start a search; the loop waits up to about 1.2 s for its results.
        search.query.setText("mill");
        for (int i = 0; i < 60 && search.adapter.getCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(1, search.adapter.getCount());
        assertEquals("Millbridge", search.adapter.getItem(0).mLocationName);

        search.query.setText("nowhere");
        // An unmatched query is reported through the state text rather than an empty list alone.
        for (int i = 0; i < 60 && !"No places found".equals(search.state.getText().toString()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals("No places found", search.state.getText().toString());

        // The previous query emptied the adapter, so the search is run again before a result is
        // chosen.
        search.query.setText("mill");
        for (int i = 0; i < 60 && search.adapter.getCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ListView list = find(search.getView(), ListView.class);
        list.performItemClick(search.adapter.getView(0, null, list), 0, 0);
        // Choosing a result stores it: geoname id 7000002, named Millbridge.
        Location kept = new LocationStore(activity).loadLocation();
        assertEquals(7000002, kept.mGeonameId);
        assertEquals("Millbridge", kept.mLocationName);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        // Choosing also starts the concerts hub link, which is then opened to confirm it uses the
        // new place.
        assertEquals(LinkType.CONCERTS, LinkUri.parse(started.getData().toString()).linkType);

        MainActivity hub = launch(started.getData().toString());
        Fragment concerts = TestSupport.waitForText(hub, "Concerts near Millbridge");
        assertTrue(String.valueOf(concerts), concerts instanceof ConcertsFragment);
        assertTrue(TestSupport.tallTexts(hub).toString(), TestSupport.tallTexts(hub).contains(
                "The Paper Lanterns: Lantern Season Tour · Millbridge Arts Centre, Millbridge"));
        // The concerts elsewhere follow in their own section.
        List<String> texts = TestSupport.tallTexts(hub);
        // The "Further from" header must not be the first text, and the Harbourton concert must
        // come after it.
        int further = texts.indexOf("Further from Millbridge");
        assertTrue(texts.toString(), further > 0 && texts.indexOf("Quiet Orbit Live · Harbourton Hall, Harbourton") > further);
    }

    @Test
    public void theEventsLinkAndAConcertGroupLinkOpenTheirConcertsScreens() throws Exception {
        MainActivity activity = launch(ViewUri.SCHEME + "events");
        Fragment shown = TestSupport.waitForText(activity, "Marrow Lane at the Boathouse · The Boathouse, Harbourton");
        // The events link shows the same hub content through EventsFragment.
        assertTrue(String.valueOf(shown), shown instanceof EventsFragment);
        assertTrue(TestSupport.tallTexts(activity).toString(), TestSupport.tallTexts(activity).contains("Concerts near Harbourton"));

        MainActivity group = launch(ViewUri.SCHEME + "app:concerts:concert-group");
        Fragment city = TestSupport.waitForText(group, "Marrow Lane at the Boathouse · The Boathouse, Harbourton");
        // The concert-group link opens a ConcertCityFragment with the same concerts.
        assertTrue(String.valueOf(city), city instanceof ConcertCityFragment);
    }

    @Test
    public void anArtistsAlbumsLinkShowsTheReleasesGridWhoseCardOpensTheAlbum() throws Exception {
        String artist = catalogue.uri("artist", "KdNnFRIBXuDL7DxtpYlSXp");
        String album = catalogue.uris("album").get(3);
        MainActivity activity = launch(artist + ":albums");
        Fragment shown = TestSupport.waitForText(activity, catalogue.name(album));
        assertTrue(String.valueOf(shown), shown instanceof ArtistReleasesFragment);
        ArtistReleasesFragment page = (ArtistReleasesFragment) shown;
        // The albums link uses the grid adapter; the appears-on test below expects the list
        // adapter instead.
        assertTrue(String.valueOf(page.releases), page.releases instanceof GridReleasesAdapter);
        assertEquals(album, page.releases.getRelease(0).uri);
        // "Signals at Dusk" belongs to the appears-on list, so it must not be on the albums page.
        assertTrue(TestSupport.tallTexts(activity).toString(), !TestSupport.tallTexts(activity).contains("Signals at Dusk"));
        List<String> texts = TestSupport.tallTexts(activity);
        // The card subtitle is the track count, " songs • " and the year; an album with 9 tracks
        // from 2015 would read "9 songs • 2015".
        assertTrue(texts.toString(), texts.contains(catalogue.tracksOf(album).size() + " songs \u2022 " + catalogue.get(album).path("year").asInt()));
        // The page must show neither the link nor the "artist-releases" text.
        assertFalse("no ids or links as text: " + texts, texts.contains(artist + ":albums") || texts.contains("artist-releases"));

        tappable(shown.getView(), catalogue.name(album)).performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        // Tapping the card starts the album's link as the Intent data.
        assertEquals(album, started.getData().toString());
    }

    @Test
    public void anArtistsAppearsOnLinkListsTheOtherArtistsAlbumsSortableAndFilterable() throws Exception {
        String artist = catalogue.uri("artist", "KdNnFRIBXuDL7DxtpYlSXp");
        MainActivity activity = launch(artist + ":appears-on");
        Fragment shown = TestSupport.waitForText(activity, "Signals at Dusk");
        assertTrue(String.valueOf(shown), shown instanceof ArtistReleasesFragment);
        ArtistReleasesFragment page = (ArtistReleasesFragment) shown;
        assertTrue(String.valueOf(page.releases), page.releases instanceof ListReleasesAdapter);
        // One release in this list; the album at index 3, which is on the albums page, must not
        // appear.
        assertEquals(1, page.releases.getCount());
        assertTrue(TestSupport.tallTexts(activity).toString(), !TestSupport.tallTexts(activity).contains(catalogue.name(catalogue.uris("album").get(3))));

        // A single tap on sort changes its label to "Sort by year"; with one release, the first
        // release is still the same.
        page.sort.performClick();
        assertEquals("Sort by year", page.sort.getText().toString());
        assertEquals("Signals at Dusk", page.releases.getRelease(0).name);
        // The filter takes effect at once, without idling the looper. "nothing like it" leaves no
        // rows, and "dusk" matches "Signals at Dusk" regardless of letter case.
        page.filter.setText("nothing like it");
        assertEquals(0, page.releases.getCount());
        page.filter.setText("dusk");
        assertEquals(1, page.releases.getCount());
    }

    @Test
    public void theArtistPageShowsTheArtistsPickCardWhichOpensThePickedAlbum() throws Exception {
        String artist = catalogue.uri("artist", "u8jzPde0IgxLd6GncfBAep");
        String album = catalogue.uris("album").get(0);
        MainActivity activity = launch(artist);
        Fragment shown = TestSupport.waitForText(activity, "Artist's pick");
        assertTrue(String.valueOf(shown), shown instanceof ArtistHubFragment);
        com.spotify.mobile.android.spotlets.artist.artistspick.ArtistsPickCardView card =
                find(shown.getView(), com.spotify.mobile.android.spotlets.artist.artistspick.ArtistsPickCardView.class);
        assertNotNull("the pick card", card);
        // The pick card's title is the name of album 0, the picked album.
        assertEquals(catalogue.name(album), card.getTitleView().getText().toString());

        card.performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        // Tapping the card starts the picked album's link.
        assertEquals(album, started.getData().toString());
    }

    /** Adding an album to the queue: the queue service resolves the album link to its tracks and queues them. */
    @Test
    public void theQueueServiceQueuesTheTracksOfAnAlbumLink() throws Exception {
        // A flag set with "queue" turned on, offered both as the whole set and key by key.
        final Flags queueOn = Flags.of(java.util.Collections.<String, java.io.Serializable>singletonMap("queue", Boolean.TRUE));
        // Registered as a factory that overrides the bound FeatureFlags for this test only, since
        // tearDown clears ServiceLocator.
        ServiceLocator.register(FeatureFlags.class, () -> new FeatureFlags() {
            @Override
            public rx.Observable<Flags> getFlags() {
                return rx.Observable.just(queueOn);
            }

            @Override
            public <T extends java.io.Serializable> rx.Observable<T> getFlag(FlagKey<T> key) {
                return rx.Observable.just(queueOn.get(key));
            }
        });
        String album = catalogue.uris("album").get(2);
        Intent intent = com.spotify.mobile.android.spotlets.player.queue.service.QueueService.createAddToQueueIntent(
                RuntimeEnvironment.getApplication(), null, album);
        Robolectric.buildService(com.spotify.mobile.android.spotlets.player.queue.service.QueueService.class, intent)
                .create().startCommand(0, 1);
        List<String> queued = new ArrayList<String>();
        // Each round builds a new RxQueueManager and collects the uris of the queue's next tracks.
        // The loop ends at the first non-empty fetch, so the assert compares that whole list, in
        // order, with the album's tracks.
        for (int i = 0; i < 60 && queued.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            for (com.spotify.mobile.android.cosmos.player.v2.PlayerTrack track : new com.spotify.mobile.android.cosmos.player.v2.queue.RxQueueManager(
                    ServiceLocator.get(RxResolver.class), null, new ObjectMapperFactory().get(),
                    new com.spotify.mobile.android.cosmos.player.v2.queue.PlayerQueueUtil()).fetchQueue().toBlocking().first().nextTracks()) {
                queued.add(track.uri());
            }
        }
        assertEquals(catalogue.tracksOf(album), queued);
    }

    /**
     * With concerts on, a track whose artist has concerts near the user (as the concerts fetcher
     * keeps them) gets the concert card on the player's lyrics carousel.
     */
    @Test
    public void thePlayerShowsTheConcertCardForATrackWhoseArtistHasConcerts() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The cache's set of artist ids stands for artists with concerts near the user; this
        // artist is put in it.
        new PreferencesProvider2().getCache(app).edit()
                .put(ConcertArtistsCache.ARTISTS_KEY, java.util.Collections.singleton("u8jzPde0IgxLd6GncfBAep")).commit();
        String album = catalogue.uris("album").get(0);
        // Posts a play request for the album that skips to track index 3; single() blocks until
        // the resolver answers, so playback is set before the player activity starts.
        ServiceLocator.get(RxResolver.class).resolve(new com.spotify.cosmos.router.Request(com.spotify.cosmos.router.Request.POST,
                "sp://player/v2/main/play", null, ("{\"context\":{\"uri\":\"" + album
                + "\"},\"play_options\":{\"skip_to\":{\"track_index\":3}}}").getBytes())).toBlocking().single();
        // The fourth track has no lyrics: the player's card for it is the concert card.
        java.util.Map<String, java.io.Serializable> on = new java.util.HashMap<String, java.io.Serializable>();
        // These flags reach the player through its Intent, not through ServiceLocator.
        on.put(FeatureFlagKeys.LYRICS_ENABLED.getIdentifier(), "Enabled");
        on.put(FeatureFlagKeys.CONCERTS_ENABLED.getIdentifier(), Boolean.TRUE);
        Intent intent = com.spotify.mobile.android.ui.activity.PlayerActivity.createIntent(app, Flags.of(on));
        android.support.v4.app.FragmentActivity player = Robolectric.buildActivity(com.spotify.mobile.android.ui.activity.PlayerActivity.class, intent).setup().get();
        List<String> texts = new ArrayList<String>();
        // Each round idles the looper, sleeps 30 ms, measures and lays out the decor view at
        // exactly 1080 × 4000 so the carousel's children get sizes, then gathers every text again.
        for (int i = 0; i < 60 && !texts.contains("Marrow Lane at the Boathouse"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
            View root = player.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            texts.clear();
            StartScreen.collectTexts(root, texts);
        }
        assertTrue(texts.toString(), texts.contains("Marrow Lane at the Boathouse"));
        Button tickets = (Button) player.findViewById(R.id.concert_card_button);
        assertNotNull("the card's ticket button", tickets);
        tickets.performClick();
        Intent started = Shadows.shadowOf(player).getNextStartedActivity();
        assertNotNull(started);
        // The card's ticket button starts a link of the single-concert type.
        assertEquals(LinkType.CONCERT, LinkUri.parse(started.getData().toString()).linkType);
    }

    /** The taste onboarding's artist link opens the artist picker, which its activity graph injects. */
    @Test
    public void theTasteArtistLinkOpensTheArtistPickerFilledByItsGraph() throws Exception {
        MainActivity activity = launch(ViewUri.SCHEME + "internal:taste:artist");
        Intent started = TestSupport.firstStarted(activity);
        assertNotNull("the link starts the picker", started);
        // The taste link starts ArtistPickerActivity by component rather than showing a fragment
        // in MainActivity.
        assertEquals(com.spotify.music.spotlets.nft.gravity.onboarding.artistpicker.ArtistPickerActivity.class.getName(),
                started.getComponent().getClassName());
        com.spotify.music.spotlets.nft.gravity.onboarding.artistpicker.ArtistPickerActivity picker = Robolectric
                .buildActivity(com.spotify.music.spotlets.nft.gravity.onboarding.artistpicker.ArtistPickerActivity.class, started)
                .setup().get();
        // A non-null navigator after setup shows that the activity's graph injected it.
        assertNotNull("filled by its graph", picker.navigator);
        TextView title = find(picker.getWindow().getDecorView(), TextView.class);
        assertNotNull(title);
        // The first TextView found depth-first in the window shows the activity's title.
        assertEquals(picker.getTitle().toString(), title.getText().toString());
    }


    /** Back from a release opened on an artist's albums page: the page's grid of releases shows again. */
    @Test
    public void backFromAnOpenedReleaseTheArtistsAlbumsPageShowsItsReleasesAgain() throws Exception {
        String artist = catalogue.uri("artist", "KdNnFRIBXuDL7DxtpYlSXp");
        String album = catalogue.uris("album").get(3);
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(artist + ":albums"));
        // The controller is kept, unlike with launch, so the started Intent can be fed back into
        // the same activity with newIntent.
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, link).setup();
        final MainActivity activity = controller.get();
        final Fragment releases = TestSupport.waitForText(activity, catalogue.name(album));
        assertTrue(String.valueOf(releases), releases instanceof ArtistReleasesFragment);
        tappable(releases.getView(), catalogue.name(album)).performClick();
        // Delivering the album link as a new intent opens the album inside this activity, on top
        // of the releases page.
        controller.newIntent(Shadows.shadowOf(activity).getNextStartedActivity());
        // Waits until the album replaces the releases page and that page's view has been
        // destroyed.
        TestSupport.await(() -> StartScreen.shownFragment(activity) != releases && releases.getView() == null);

        activity.onBackPressed();
        // Back must show the same fragment instance again with a newly created view.
        TestSupport.await(() -> StartScreen.shownFragment(activity) == releases && releases.getView() != null);
        ListView list = ((ArtistReleasesFragment) releases).list;
        // The recreated list must get its adapter again; without it the releases would not show.
        assertNotNull("the releases are listed again", list.getAdapter());
        assertTrue(TestSupport.tallTexts(activity).toString(), TestSupport.tallTexts(activity).contains(catalogue.name(album)));
    }

    /** The artist page loads whether the user follows the artist, so its menu offers following it. */
    @Test
    public void theArtistPageLoadsItsFollowStateForItsMenu() throws Exception {
        final String artist = catalogue.uris("artist").get(0);
        MainActivity activity = launch(artist);
        // Waiting for the name of the artist's first track means the page's content has loaded.
        Fragment shown = TestSupport.waitForText(activity, catalogue.name(catalogue.tracksOf(artist).get(0)));
        assertTrue(String.valueOf(shown), shown instanceof ArtistHubFragment);
        final ArtistHubFragment page = (ArtistHubFragment) shown;
        // The test passes once the follow manager holds a non-null follow state for this artist.
        TestSupport.await(() -> page.followManager.getFollowState(artist) != null);
    }
}
