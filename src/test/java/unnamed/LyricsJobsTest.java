package unnamed;

import static unnamed.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag;
import com.spotify.mobile.android.spotlets.behindthelyrics.service.BehindTheLyricsResourcesAndTracksFetcher;
import com.spotify.mobile.android.spotlets.behindthelyrics.service.ConcertsFetcher;
import com.spotify.mobile.android.spotlets.behindthelyrics.view.BehindTheLyricsCard;
import com.spotify.mobile.android.spotlets.lyrics.view.FullscreenLyricsView;
import com.spotify.mobile.android.spotlets.lyrics.view.LyricsScrollerView;
import com.spotify.mobile.android.spotlets.tinkerbell.tooltip.TooltipContainer;
import com.spotify.mobile.android.ui.activity.PlayerActivity;
import com.spotify.music.MainActivity;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Lyrics jobs as the full-screen player reaches them: its presenter's factory binds the content
 * units (ContentUnitBinder) and, with lyrics on, gives the player the lyrics content unit; the
 * behind-the-lyrics and concert cards read the lists that the app's start-up services fetch.
 */
@RunWith(RobolectricTestRunner.class)
public class LyricsJobsTest {
    private static final Flags LYRICS_ON = Flags.of(Collections.<String, Serializable>singletonMap(
            FeatureFlagKeys.LYRICS_ENABLED.getIdentifier(), "Enabled"));
    private NativeRouter core;
    private RxResolver resolver;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        resolver = new RxResolver(core);
        TestSupport.registerCore(resolver);
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    private NowPlayingFragment open(Flags flags) {
        String album = core.catalogue().uris("album").get(0);
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        Intent intent = PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), flags);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return (NowPlayingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void withLyricsOnThePlayerGetsTheLyricsContentUnit() {
        NowPlayingFragment screen = open(LYRICS_ON);
        assertNotNull(screen.playerPresenter);
        assertTrue(String.valueOf(screen.playerPresenter.contentUnit),
                screen.playerPresenter.contentUnit instanceof LyricsContentUnit);
        android.view.ViewGroup content = (android.view.ViewGroup) screen.getView().findViewById(R.id.player_fullscreen_content_unit);
        assertTrue("the unit's carousel is in the player's content container", content.getChildCount() > 0);
    }

    @Test
    public void aFreeAccountsLyricsCardShowsTheUpsellItsPresenterDecides() throws InterruptedException {
        // The lyrics hint was seen before (the first-time tooltip needs the screen's overlay content).
        LyricsPreferences.setShowLyrics(RuntimeEnvironment.getApplication(), false);
        NowPlayingFragment screen = open(LYRICS_ON);
        LyricsScrollerView scroller = find(screen.getView(), LyricsScrollerView.class);
        // The lyrics come from the core on a background thread; the card and its upsell settle on the main thread.
        for (int i = 0; i < 50 && (scroller == null || scroller.upsellState.content.description.length() == 0); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            scroller = find(screen.getView(), LyricsScrollerView.class);
        }
        assertNotNull("the lyrics card is shown", scroller);
        // A free account outside the lyrics countries gets the card's upsell, with the try texts
        // (no trial offer) and the button shown (signed in, not premium).
        assertSame(scroller.upsellState, scroller.currentState);
        LyricsScrollerView.UpsellContent upsell = scroller.upsellState.content;
        assertEquals(screen.getString(R.string.player_bottombar_lyrics_upsellview_description_try), upsell.description.getText().toString());
        assertEquals(screen.getString(R.string.player_bottombar_lyrics_upsellview_button_try), upsell.button.getText().toString());
        assertEquals(android.view.View.VISIBLE, upsell.button.getVisibility());

        // Its button opens the premium destination.
        upsell.button.performClick();
        Intent opened = Shadows.shadowOf(screen.getActivity()).getNextStartedActivity();
        assertEquals(ViewUris.PREMIUM.toString(), String.valueOf(opened.getData()));
    }

    private LyricsScrollerView settledCard(NowPlayingFragment screen) throws InterruptedException {
        LyricsScrollerView scroller = find(screen.getView(), LyricsScrollerView.class);
        for (int i = 0; i < 50 && (scroller == null || scroller.scrollListener == null); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            scroller = find(screen.getView(), LyricsScrollerView.class);
        }
        return scroller;
    }

    private static Rect rect(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    /** On a phone, in Japan (where a free account gets the lyrics). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "en-rJP-w411dp-h731dp-xxhdpi")
    public void theFirstTimeHintGoesOnTheScreenAndTheCardKeepsItsContent() throws InterruptedException {
        // The hint preference as unset (its default; other tests here store false): the card puts its
        // first-time tooltip on the screen's content.
        LyricsPreferences.setShowLyrics(RuntimeEnvironment.getApplication(), true);
        NowPlayingFragment screen = open(LYRICS_ON);
        LyricsScrollerView scroller = settledCard(screen);
        assertNotNull("the lyrics card is shown and registered", scroller);
        assertSame("the card does not drop to unavailable", scroller.lyricsState, scroller.currentState);
        TooltipContainer hint = TooltipContainer.get(screen.getActivity());
        assertTrue("the hint tooltip shows", hint.isShowing());
        // It points at the card from under it, off the track's title and artist; the card's own hint arrow rests unseen.
        Rect bubble = rect(hint.getChildAt(0));
        Rect card = rect(scroller);
        assertEquals(card.bottom, bubble.top);
        for (String info : Arrays.asList("Harbour Lights", "Marrow Lane")) {
            assertFalse(info + " stays clear", Rect.intersects(bubble, rect(find(screen.getView(), info))));
        }
        assertEquals(0f, screen.getView().findViewById(R.id.lyrics_card_view_holder_bind_views_3).getAlpha(), 0f);

        // One tap on the lyrics opens them and closes the hint, which stays closed while they show
        // (the player's next state binds the card again) and after.
        View window = screen.getActivity().getWindow().getDecorView();
        TestSupport.tap(window, card.centerX(), card.centerY());
        ShadowLooper.idleMainLooper();
        FullscreenLyricsView overlay = find(screen.getView(), FullscreenLyricsView.class);
        assertNotNull("the full-screen lyrics are on the screen", overlay);
        assertFalse(hint.isShowing());
        seek(25000);
        TestSupport.await(() -> overlay.currentLine == 2);
        assertFalse(hint.isShowing());
        screen.getActivity().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(hint.isShowing());
    }

    @Test
    public void completingTheCardOpensTheFullscreenLyricsOverlay() throws InterruptedException {
        LyricsPreferences.setShowLyrics(RuntimeEnvironment.getApplication(), false);
        NowPlayingFragment screen = open(LYRICS_ON);
        LyricsScrollerView scroller = settledCard(screen);
        assertNotNull(scroller);
        scroller.scrollListener.onComplete();
        ShadowLooper.idleMainLooper();
        assertNotNull("the full-screen lyrics are on the screen",
                find(screen.getView(), FullscreenLyricsView.class));
        assertTrue("the screen's other controls take no clicks", screen.playerPresenter.interactionDisabled);
        FullscreenLyricsView overlay = find(screen.getView(), FullscreenLyricsView.class);
        assertEquals("the lyrics cover the player", 0xff,
                android.graphics.Color.alpha(((android.graphics.drawable.ColorDrawable) overlay.getBackground()).getColor()));
        TestSupport.await(() -> TestSupport.visibleTexts(overlay).contains("Harbour lights along the wall"));
        seek(25000);
        TestSupport.await(() -> overlay.currentLine == 2);
        // The line sung stands out: full size and opacity, the others dimmed.
        assertEquals(1f, find(overlay, "Harbour lights along the wall").getAlpha(), 0f);
        assertEquals(0.5f, find(overlay, "Across the water, soft and low").getAlpha(), 0f);

        // Back closes the overlay first; the player stays.
        screen.getActivity().onBackPressed();
        assertNull(find(screen.getView(), FullscreenLyricsView.class));
        assertFalse(screen.getActivity().isFinishing());
    }

    private void seek(int position) {
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/seek_to", null,
                ("{\"value\":" + position + "}").getBytes())).toBlocking().single();
    }

    @Test
    public void theSyncedLyricsCardFollowsThePlayersPosition() throws InterruptedException {
        LyricsPreferences.setShowLyrics(RuntimeEnvironment.getApplication(), false);
        NowPlayingFragment screen = open(LYRICS_ON);
        LyricsScrollerView scroller = settledCard(screen);
        seek(25000);
        // Lines at 0, 12, 24, 36 s: 25 s in, the third line is sung.
        TestSupport.await(() -> scroller.currentLine == 2);
    }

    /**
     * Opens the player through the now playing link after the main activity's start-up services
     * ran (as Android runs them), with the given flags and an album of the catalogue playing (from
     * its track at the given index).
     */
    private PlayerActivity openFromStart(Map<String, Serializable> flags, String album, int track) throws InterruptedException {
        TestSupport.flags(flags);
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, ("{\"context\":{\"uri\":\"" + album
                + "\"},\"play_options\":{\"skip_to\":{\"track_index\":" + track + "}}}").getBytes())).toBlocking().single();
        AppHost.bindAppServices();
        MainActivity main = TestSupport.launch(ViewUri.SCHEME + "now-playing-view");
        for (Class<? extends Service> service : Arrays.asList(BehindTheLyricsResourcesAndTracksFetcher.class, ConcertsFetcher.class)) {
            Intent started = TestSupport.awaitStarted(() -> Shadows.shadowOf(main.getApplication()).getNextStartedService(), service);
            assertNotNull(service.getSimpleName() + " starts with the app", started);
            Robolectric.buildService(service, started).create().startCommand(0, 1);
        }
        TestSupport.settle();
        Intent player = TestSupport.awaitStarted(() -> Shadows.shadowOf(main).getNextStartedActivity(), PlayerActivity.class);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, player).setup().get();
        TestSupport.settle();
        return activity;
    }

    /** Behind-the-lyrics is rolled out to large screens only (LyricsUtils.isUpsellEnabled). */
    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void aTrackWithAnnotationsShowsItsBehindTheLyricsCardsAndLogsTheirImpressions() throws InterruptedException {
        TestSupport.clearEventLog();
        PlayerActivity activity = openFromStart(Collections.<String, Serializable>singletonMap(
                FeatureFlagKeys.LYRICS_UPSELL_ROLLOUT.getIdentifier(), RolloutFlag.ENABLED), core.catalogue().uris("album").get(0), 0);
        TestSupport.await(() -> find(activity.getWindow().getDecorView(), BehindTheLyricsCard.class) != null);
        BehindTheLyricsCard card = find(activity.getWindow().getDecorView(), BehindTheLyricsCard.class);
        TestSupport.await(() -> TestSupport.visibleTexts(card).contains(
                "Written on a night crossing, the song follows a harbour town waiting for the last ferry."));
        seek(25000);
        TestSupport.await(() -> TestSupport.visibleTexts(card).contains("Harbour lights along the wall"));
        TestSupport.await(() -> EventLogger3.recentEvents().stream()
                .anyMatch(event -> "com.spotify.feature.genius".equals(event.getParameter("page"))));
    }

    /**
     * The card of the playing track (the carousel's page at the current track) once it shows its
     * concert, Quiet Orbit Live, with the Tickets button and no loading placeholder.
     */
    private ConcertCardHolder playingTracksConcertCard(PlayerActivity activity) throws Exception {
        LyricsContentUnit unit = (LyricsContentUnit) ((NowPlayingFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container)).playerPresenter.contentUnit;
        String playing = TestSupport.playerState().path("track").path("uri").asText();
        TestSupport.await(() -> unit.carousel.findViewHolderForAdapterPosition(unit.carouselController.getCurrentIndex()) instanceof ConcertCardHolder
                && ((ConcertCardHolder) unit.carousel.findViewHolderForAdapterPosition(unit.carouselController.getCurrentIndex())).ticketButton.isShown());
        ConcertCardHolder card = (ConcertCardHolder) unit.carousel.findViewHolderForAdapterPosition(unit.carouselController.getCurrentIndex());
        assertEquals(playing, card.items.get(0).uri());
        assertEquals("Quiet Orbit Live", card.titleView.getText().toString());
        assertFalse("its loading placeholder is hidden", card.placeholderLayout.isShown());
        assertEquals(activity.getString(R.string.concert_card_tickets), card.ticketButton.getText().toString());
        return card;
    }

    /** On a phone, every track of Quiet Orbit's (the first and a later one) shows its concert, with and without a place picked. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h731dp-xxhdpi")
    public void onlyAnArtistWithConcertsNearTheUserGetsTheConcertCardWhoseTicketButtonOpensTheConcert() throws Exception {
        Map<String, Serializable> flags = new HashMap<>();
        flags.put(FeatureFlagKeys.LYRICS_ENABLED.getIdentifier(), "Enabled");
        flags.put(FeatureFlagKeys.CONCERTS_ENABLED.getIdentifier(), Boolean.TRUE);
        flags.put(FeatureFlagKeys.DISCOVERY.getIdentifier(), Boolean.TRUE);
        // The app's store outlives a test (an earlier one may have picked a place): no place picked, no artists kept.
        new PreferencesProvider2().getCache(RuntimeEnvironment.getApplication()).edit().remove(LocationStore.geonameIdKey)
                .remove(LocationStore.locationNameKey).remove(ConcertArtistsCache.ARTISTS_KEY).remove(ConcertArtistsCache.LAST_CACHED_KEY).commit();
        PlayerActivity activity = openFromStart(flags, ViewUri.SCHEME + "album:oNZYW2mZp0zVZomHFwUbbY", 0);
        playingTracksConcertCard(activity).ticketButton.performClick();
        Intent concert = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewUri.SCHEME + "concert:c0ncertHarb0urt0n0002", String.valueOf(concert.getData()));
        playingTracksConcertCard(openFromStart(flags, ViewUri.SCHEME + "album:oNZYW2mZp0zVZomHFwUbbY", 3));

        // The Paper Lanterns play only in Millbridge, not near the user (Harbourton): no card, no endless loading.
        PlayerActivity other = openFromStart(flags, ViewUri.SCHEME + "album:G8NPRVdD53X83RZJzzzzgE", 0);
        TestSupport.await(() -> other.findViewById(R.id.cover_view) != null || other.findViewById(R.id.concert_card_event_title) != null);
        assertNull("no concert card", other.findViewById(R.id.concert_card_event_title));

        // With Harbourton picked on the location search, the first and a later track of Quiet Orbit's show the concert.
        ConcertLocationFragment search = (ConcertLocationFragment) TestSupport.waitForText(
                TestSupport.launch(ViewUri.SCHEME + "concerts:location-search"), "Search for a city to see its concerts");
        search.query.setText("harb");
        TestSupport.await(() -> search.adapter.getCount() == 1);
        android.widget.ListView places = find(search.getView(), android.widget.ListView.class);
        places.performItemClick(search.adapter.getView(0, null, places), 0, 0);
        playingTracksConcertCard(openFromStart(flags, ViewUri.SCHEME + "album:oNZYW2mZp0zVZomHFwUbbY", 0));
        playingTracksConcertCard(openFromStart(flags, ViewUri.SCHEME + "album:oNZYW2mZp0zVZomHFwUbbY", 3));
    }

    @Test
    public void withLyricsOffThePlayerHasNoContentUnit() {
        NowPlayingFragment screen = open(Flags.EMPTY);
        assertNull(screen.playerPresenter.contentUnit);
    }
}
