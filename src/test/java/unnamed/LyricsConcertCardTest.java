/*
 * Before each test, setUp starts a fresh NativeRouter core, registers an HttpClientProvider, and
 * removes the stored tracks and concert artists from the preferences cache so every test starts
 * with empty storage. fetch runs ArtistConcertsRepository through a JsonRequester and returns its
 * first model. The card tests map that model with ConcertsMapper, and the swipe test feeds the
 * resulting card to ConcertCardInteractionTransformer. The adapter tests build PlayerTracks with
 * track and use Source to record show and hide calls. The fetcher tests set feature flags through
 * TestSupport.flags, start a service with Robolectric, and poll the main looper until storage
 * fills or the retries run out.
 */
package unnamed;

import static unnamed.TestSupport.flags;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag;
import com.spotify.mobile.android.spotlets.behindthelyrics.service.BehindTheLyricsResourcesAndTracksFetcher;
import com.spotify.mobile.android.spotlets.behindthelyrics.service.ConcertsFetcher;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TracksAndResources;
import com.spotify.mobile.android.spotlets.eventshub.model.ArtistConcertsModel;
import com.spotify.music.libs.viewuri.ViewUri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import rx.observers.TestSubscriber;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * The now playing carousel's cards: the concert card's model made from the artist's concerts
 * (fetched from the concerts service's stand-in), its swipe logging, the carousel adapter's track
 * order and card choice, and the stored behind-the-lyrics track list.
 */
@RunWith(RobolectricTestRunner.class)
public class LyricsConcertCardTest {
    /**
     * The catalogue artist with concerts that the card, swipe and adapter tests expect.
     */
    private static final String ARTIST_ID = "u8jzPde0IgxLd6GncfBAep";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        NativeRouter.reset();
        NativeRouter.getInstance(app);
        ServiceLocator.register(HttpClientProvider.class, new ServiceFactory<HttpClientProvider>() {
            @Override
            public HttpClientProvider create() {
                return new HttpClientProvider();
            }
        });
        // The app's cache outlives a test: start without stored tracks or artists.
        new PreferencesProvider2().getCache(app).edit().remove(OfferFactory.TRACKS_AND_RESOURCES_KEY)
                .remove(ConcertArtistsCache.ARTISTS_KEY).remove(ConcertArtistsCache.LAST_CACHED_KEY).commit();
    }

    /**
     * Subscribes, waits for the stream to end, requires that no error occurred and returns the
     * first model. get(0) throws if the stream completed empty. place and nearOnly go to
     * fetchArtistConcerts as they are.
     */
    private static ArtistConcertsModel fetch(String artistId, int place, boolean nearOnly) {
        TestSubscriber<ArtistConcertsModel> subscriber = new TestSubscriber<>();
        new ArtistConcertsRepository(new JsonRequester()).fetchArtistConcerts(artistId, place, nearOnly).subscribe(subscriber);
        subscriber.awaitTerminalEvent();
        subscriber.assertNoErrors();
        return subscriber.getOnNextEvents().get(0);
    }

    @Test
    public void theConcertCardShowsThePlayingArtistsFirstConcert() {
        // The card is made from the artist's first concert; the venue and the city are joined with
        // ", ".
        ConcertCardViewModel card = new ConcertsMapper().call(fetch(ARTIST_ID, 7000001, false));
        assertEquals("Marrow Lane at the Boathouse", card.getTitle());
        assertEquals("The Boathouse, Harbourton", card.getVenueCityString());
        assertEquals("Marrow Lane", card.getSubtitle());
        assertEquals(ViewUri.SCHEME + "concert:c0ncertHarb0urt0n0001", card.getUri());
        // Calendar.getInstance uses the default time zone, so the day and hour checked are those
        // of the card's date in that zone.
        Calendar date = Calendar.getInstance();
        date.setTime(card.getDate());
        assertEquals(2027, date.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, date.get(Calendar.MONTH));
        assertEquals(14, date.get(Calendar.DAY_OF_MONTH));
        assertEquals(20, date.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void anArtistWithoutAConcertToShowFailsTheCardsStream() {
        // Artist of the catalogue whose only concert is near 7000002; filtered to 7000001 nothing is left.
        ArtistConcertsModel none = fetch("fJBd0Kh8oOOL8dKLzdocJ2", 7000001, true);
        try {
            new ConcertsMapper().call(none);
            fail("nothing to show");
        } catch (NoSuchElementException expected) {
            // the card stays on its loading state
        }
        // parseDate returns null for text it cannot read as a date, and a date for a
        // year-month-day string.
        assertEquals(null, ConcertsMapper.parseDate("14 March"));
        assertNotNull(ConcertsMapper.parseDate("2027-03-14"));
    }

    @Test
    public void swipingBetweenCardsLogsTheShownConcertButNotTheOpeningIndex() {
        // index is a PublishSubject, so only values sent after subscribing reach the transformer.
        // concerts is a BehaviorSubject, which keeps the latest card for indexes that arrive
        // later.
        PublishSubject<Integer> index = PublishSubject.create();
        BehaviorSubject<ConcertCardViewModel> concerts = BehaviorSubject.create();
        TestSubscriber<Event2> events = new TestSubscriber<>();
        index.compose(new ConcertCardInteractionTransformer(new ConcertCardEvents(), concerts)).subscribe(events);
        // Indexes sent before any card has arrived produce no event.
        index.onNext(0);
        index.onNext(1);
        assertEquals("nothing before a concert arrived", 0, events.getOnNextEvents().size());
        concerts.onNext(new ConcertsMapper().call(fetch(ARTIST_ID, 7000001, false)));
        // Of the three indexes sent after the card, 1 is not logged while 2 and then 0 are, each
        // logged as a swipe with its index as value and the concert's URI as item_uri.
        index.onNext(1);
        index.onNext(2);
        index.onNext(0);
        List<Event2> logged = events.getOnNextEvents();
        assertEquals("a repeated index is no swipe", 2, logged.size());
        assertEquals("swipe", logged.get(0).getParameter("interaction_type"));
        assertEquals("2", logged.get(0).getParameter("value"));
        assertEquals("0", logged.get(1).getParameter("value"));
        assertEquals(ViewUri.SCHEME + "concert:c0ncertHarb0urt0n0001", logged.get(1).getParameter("item_uri"));
    }

    /**
     * Makes a track whose metadata holds only an artist URI built from artistId and an image URL
     * built from id.
     */
    private static PlayerTrack track(String id, String artistId) {
        Map<String, String> metadata = new HashMap<>();
        metadata.put("artist_uri", ViewUri.SCHEME + "artist:" + artistId);
        metadata.put("image_url", "https://example.com/" + id + ".png");
        return PlayerTrack.create(ViewUri.SCHEME + "track:" + id, metadata);
    }

    /**
     * Records onShow and onHide in call order, so the adapter test can check that attach and
     * detach reach the source.
     */
    static final class Source implements ContentUnitAdapterSource {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onShow() {
            calls.add("show");
        }

        @Override
        public void onHide() {
            calls.add("hide");
        }
    }

    @Test
    public void theCarouselShowsThePreviousCurrentAndNextTracksAsCoverCards() {
        Source source = new Source();
        ContentUnitAdapter adapter = new ContentUnitAdapter(source, Flags.EMPTY, new CompositeSubscription());
        PlayerTrack previous = track("prev0000000000000000aa", ARTIST_ID);
        PlayerTrack current = track("curr0000000000000000aa", ARTIST_ID);
        PlayerTrack next = track("next0000000000000000aa", ARTIST_ID);
        // Tracks are ordered previous, current, next, which gives 3 items with the current track
        // at position 1.
        adapter.setTracks(new PlayerTrack[] {previous}, current, new PlayerTrack[] {next});
        assertEquals(3, adapter.getItemCount());
        assertEquals(current, adapter.getItem(1));
        // The item id is TrackUtils.trackKey of the track at that position.
        assertEquals("a track keeps its id", TrackUtils.trackKey(current), adapter.getItemId(1));
        assertEquals(ContentUnitAdapter.TYPE_COVER, adapter.getItemViewType(1));
        assertEquals("cover-art", adapter.getPageName(1, 1));

        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), adapter.getItemViewType(1));
        assertTrue(holder instanceof BaseViewHolder);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(Collections.singletonList(current), ((BaseViewHolder) holder).items);
        assertNotNull(holder.itemView.findViewById(R.id.cover_view));
        // Attaching and then detaching the holder should reach the source as show and then hide,
        // in that order.
        adapter.onViewAttachedToWindow(holder);
        adapter.onViewDetachedFromWindow(holder);
        assertEquals("[show, hide]", source.calls.toString());

        // Null arrays and a null current track empty the adapter without throwing.
        adapter.setTracks(null, null, null);
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void aTrackByAnArtistWithConcertsGetsTheConcertCardWhenConcertsAreOn() {
        Map<String, Serializable> on = new HashMap<>();
        on.put(FeatureFlagKeys.CONCERTS_ENABLED.getIdentifier(), Boolean.TRUE);
        LyricsCardCoordinator coordinator = null;
        // The artist set passed in marks which artists have concerts. With CONCERTS_ENABLED on, a
        // current track by ARTIST_ID gets view type 5, which creates a ConcertCardHolder.
        LyricsPagerAdapter adapter = new LyricsPagerAdapter(new Source(), Flags.of(on), coordinator,
                TracksAndResources.empty(), Collections.singleton(ARTIST_ID), false, new CompositeSubscription());
        adapter.setTracks(new PlayerTrack[0], track("curr0000000000000000aa", ARTIST_ID),
                new PlayerTrack[] {track("next0000000000000000aa", "KdLgUCUNLgSL6UbyzLmAPd")});
        // The previous array is empty, so position 0 is the current track.
        assertEquals("the playing artist has concerts", 5, adapter.getItemViewType(0));
        assertEquals("the next artist has none", ContentUnitAdapter.TYPE_COVER, adapter.getItemViewType(1));
        assertTrue(adapter.onCreateViewHolder(new FrameLayout(app), 5) instanceof ConcertCardHolder);

        // setFlags replaces the flags on the existing adapter. Without CONCERTS_ENABLED, the same
        // position falls back to TYPE_COVER.
        adapter.setFlags(Flags.EMPTY);
        assertEquals("concerts off", ContentUnitAdapter.TYPE_COVER, adapter.getItemViewType(0));
    }

    @Test
    public void theStoredBehindTheLyricsTracksAreReadBackAndABadStoreReadsAsEmpty() {
        Cache<Object> cache = new PreferencesProvider2().getCache(app);
        OfferFactory storage = new OfferFactory(cache);
        // setUp removed the stored key, so the first read gives no tracks.
        assertTrue(storage.create().getTracks().isEmpty());
        // The stored JSON has a tracks array and a resources map, which OfferFactory reads back
        // through containsTrack and getResources.
        cache.edit().putString(OfferFactory.TRACKS_AND_RESOURCES_KEY,
                "{\"tracks\":[\"t:1\",\"t:2\"],\"resources\":{\"logo\":\"https://example.com/l.png\"}}").commit();
        TracksAndResources stored = storage.create();
        assertTrue(stored.containsTrack("t:2"));
        assertEquals("https://example.com/l.png", stored.getResources().get("logo"));
        // Text that is not JSON reads as an empty track list, not as an error.
        cache.edit().putString(OfferFactory.TRACKS_AND_RESOURCES_KEY, "not json").commit();
        assertTrue(storage.create().getTracks().isEmpty());
    }

    /**
     * Sets only the DISCOVERY flag, through TestSupport.flags.
     */
    private static void discovery(boolean on) {
        Map<String, Serializable> values = new HashMap<>();
        values.put(FeatureFlagKeys.DISCOVERY.getIdentifier(), on);
        flags(values);
    }

    /**
     * startCommand runs the service's command once. The loop then idles the main looper and sleeps
     * 10 ms up to 300 times, about 3 seconds, and stops as soon as the cache holds artists. When
     * nothing is stored, it runs all 300 rounds.
     */
    private void runFetcher(ConcertArtistsCache cache) {
        Robolectric.buildService(ConcertsFetcher.class).create().startCommand(0, 1);
        for (int i = 0; i < 300 && cache.getArtists().isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void theConcertsFetcherStoresTheArtistsWithConcertsSoTheirTracksGetTheConcertCard() {
        discovery(true);
        // A new ConcertArtistsCache over the same preferences cache sees whatever the service
        // stored there.
        ConcertArtistsCache cache = new ConcertArtistsCache(new PreferencesProvider2().getCache(app));
        assertTrue(cache.getArtists().isEmpty());
        runFetcher(cache);
        assertTrue(cache.getArtists().toString(), cache.getArtists().contains(ARTIST_ID));

        Map<String, Serializable> on = new HashMap<>();
        on.put(FeatureFlagKeys.CONCERTS_ENABLED.getIdentifier(), Boolean.TRUE);
        LyricsPagerAdapter adapter = new LyricsPagerAdapter(new Source(), Flags.of(on), null,
                TracksAndResources.empty(), cache.getArtists(), false, new CompositeSubscription());
        // With null previous and next tracks, the current track is at position 0.
        adapter.setTracks(null, track("curr0000000000000000aa", ARTIST_ID), null);
        assertEquals(5, adapter.getItemViewType(0));
    }

    @Test
    public void withConcertsDiscoveryOffTheFetcherStoresNothing() {
        discovery(false);
        ConcertArtistsCache cache = new ConcertArtistsCache(new PreferencesProvider2().getCache(app));
        runFetcher(cache);
        assertTrue(cache.getArtists().isEmpty());
    }

    /**
     * Sets the LYRICS_UPSELL_ROLLOUT flag and registers an RxResolver over the core. It then
     * starts the behind-the-lyrics fetcher service and polls up to 200 times, 10 ms apart, until
     * OfferFactory reads tracks. It returns whatever is stored, which is empty if nothing arrived.
     */
    private TracksAndResources runTracksFetcher(RolloutFlag rollout) {
        Map<String, Serializable> values = new HashMap<>();
        values.put(FeatureFlagKeys.LYRICS_UPSELL_ROLLOUT.getIdentifier(), rollout);
        flags(values);
        final RxResolver rx = new RxResolver(NativeRouter.getInstance(app));
        TestSupport.register(RxResolver.class, rx);
        OfferFactory stored = new OfferFactory(new PreferencesProvider2().getCache(app));
        Robolectric.buildService(BehindTheLyricsResourcesAndTracksFetcher.class).create().startCommand(0, 1);
        for (int i = 0; i < 200 && stored.create().getTracks().isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return stored.create();
    }

    @Test
    public void theBehindTheLyricsTracksAreFetchedAndStoredWhileRolledOut() {
        TracksAndResources stored = runTracksFetcher(RolloutFlag.ENABLED);
        // The stored tracks come from the core and are expected as app track URIs.
        assertTrue("the core's enabled tracks are stored", !stored.getTracks().isEmpty());
        String track = stored.getTracks().iterator().next();
        assertTrue(track, track.startsWith(ViewUri.SCHEME + "track:"));
    }

    @Test
    public void withoutTheRolloutNoBehindTheLyricsTracksAreStored() {
        assertTrue(runTracksFetcher(RolloutFlag.DISABLED).getTracks().isEmpty());
    }
}
