/*
 * Tests the lyrics and behind-the-lyrics jobs by wiring them to a NativeRouter core through an
 * RxResolver and a LyricsPresenter, which ServiceLocator builds from the registered factories.
 * setUp resets the router and registers the services, and tearDown clears both again, so each test
 * reads the catalogue and presenter from scratch. The first group of tests runs whole paths:
 * fetching and caching lyrics and annotations, the card and upsell presenters, impression logging
 * and the annotation controller. The second group checks single rules such as line lookup,
 * eligibility, the annotation combiner and the gate. Helpers pick catalogue tracks by their
 * has_lyrics metadata and build minimal tracks and player states, and the fakes at the end record
 * what the presenters call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotation;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotationSet;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TracksAndResources;
import com.spotify.mobile.android.spotlets.behindthelyrics.presenter.CardType;
import com.spotify.mobile.android.spotlets.lyrics.model.LyricsLineData;
import com.spotify.mobile.android.spotlets.lyrics.model.TrackLyrics;
import com.spotify.mobile.android.spotlets.lyrics.model.Word;
import com.spotify.mobile.android.spotlets.lyrics.utils.LyricsLogger;
import com.spotify.mobile.android.spotlets.player.modes.lyrics.LyricsCardViewModel;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;
import rx.subjects.PublishSubject;

/**
 * Lyrics: the lyrics and behind-the-lyrics cards read from the core stand-in through the app's
 * LyricsPresenter (as ServiceModule2 registers it), the card presenter, the upsell and the
 * impression logging.
 */
@RunWith(RobolectricTestRunner.class)
public class LyricsTest {
    /**
     * Router for the test, fetched after each reset; its catalogue supplies the track uris, names
     * and metadata the assertions compare against.
     */
    private NativeRouter core;
    private Context context;

    /**
     * Registration order matters to readers of the locator: the RxResolver is registered before
     * the two factories that may look it up when presenter() first asks for the LyricsPresenter.
     */
    @Before
    public void setUp() {
        // Reset comes before getInstance, so the instance the test uses is asked for only after
        // any earlier test's router state is dropped.
        NativeRouter.reset();
        context = RuntimeEnvironment.getApplication();
        core = NativeRouter.getInstance(context);
        final RxResolver resolver = new RxResolver(core);
        // The lambda captures this one final resolver, so every RxResolver lookup during the test
        // returns the same object over the same core.
        ServiceLocator.register(RxResolver.class, () -> resolver);
        ServiceLocator.register(NavigationObservableHolder.class, new ServiceModule2$10(context));
        ServiceLocator.register(LyricsPresenter.class, new ServiceModule2$13(context));
    }

    /**
     * Undoes setUp in the same order of concerns: registrations first, then the router, so the
     * next test's setUp starts empty.
     */
    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    /**
     * Each call builds a fresh RxResolver over the shared core and blocks on single(), which
     * throws unless the play request answers with exactly one response.
     */
    private void play(String contextUri) {
        String body = "{\"context\":{\"uri\":\"" + contextUri + "\"},\"play_options\":{}}";
        new RxResolver(core).resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
    }

    /**
     * Depth-first walk that appends the text of every TextView whose own visibility is VISIBLE and
     * whose text is not empty; only the view's own flag is checked, so a visible TextView inside a
     * hidden parent is still collected. Returns the same list it was given, so callers can start
     * it inline.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Checks that the link parses to the lyrics type, then adds the LyricsFragment itself to the
     * activity's content view and idles the main looper so work the fragment posts on creation has
     * run before the caller inspects it.
     */
    private LyricsFragment openLyricsLink(FragmentActivity activity) {
        LinkUri link = LinkUri.parse(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "app:lyrics");
        assertEquals(LinkType.LYRICS, link.type);
        // LinkFragmentResolver opens a LyricsFragment for this link type.
        LyricsFragment fragment = new LyricsFragment();
        // commitNow adds the fragment synchronously, so getView() is non-null as soon as this
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /**
     * Plays a track with lyrics, then one without, and checks both the visible texts and the line
     * count of the fragment's list against what the presenter loads for the same track.
     */
    @Test
    public void theLyricsLinkShowsTheLyricsOfThePlayingTrack() {
        String track = trackWith(true);
        play(track);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LyricsFragment fragment = openLyricsLink(activity);
        ShadowLooper.idleMainLooper();
        List<String> shown = texts(fragment.getView(), new ArrayList<String>());
        assertTrue(shown.toString(), shown.contains(core.catalogue().name(track)));
        // Only direct children of the fragment's root are searched, and if there are several
        // ListViews the last one found is kept.
        ListView list = null;
        for (int i = 0; i < ((ViewGroup) fragment.getView()).getChildCount(); i++) {
            if (((ViewGroup) fragment.getView()).getChildAt(i) instanceof ListView) {
                list = (ListView) ((ViewGroup) fragment.getView()).getChildAt(i);
            }
        }
        assertNotNull(list);
        TrackLyrics lyrics = presenter().loadLyrics(track).toBlocking().single();
        // One adapter row per lyrics line: the list's count must equal the number of lines the
        // presenter returns for the playing track.
        assertEquals(lyrics.getLines().size(), list.getAdapter().getCount());
        assertFalse(shown.contains(LyricsFragment.NO_LYRICS));

        // The next track has no lyrics: the screen says so.
        play(trackWith(false));
        // Lets the fragment react to the new player state before its texts are read again.
        ShadowLooper.idleMainLooper();
        shown = texts(fragment.getView(), new ArrayList<String>());
        assertTrue(shown.toString(), shown.contains(LyricsFragment.NO_LYRICS));
        // The ListView found before the track change is checked, so the test expects the fragment
        // to keep that list and empty its adapter.
        assertEquals(0, list.getAdapter().getCount());
    }

    /**
     * Builds or returns the presenter through the factory registered in setUp.
     */
    private LyricsPresenter presenter() {
        return ServiceLocator.get(LyricsPresenter.class);
    }

    /** The catalogue's tracks with and without lyrics, from the player's view of them. */
    private String trackWith(boolean lyrics) {
        for (String track : core.catalogue().uris("track")) {
            String has = core.catalogue().playerTrack(track).path("metadata").path("has_lyrics").asText();
            if (Boolean.parseBoolean(has) == lyrics) {
                return track;
            }
        }
        // Fails the calling test outright when the catalogue has no track of the wanted kind.
        throw new AssertionError("no track " + (lyrics ? "with" : "without") + " lyrics");
    }

    /**
     * Returns the text after the last colon, so "a:track:xyz" gives "xyz"; with no colon,
     * lastIndexOf gives -1 and the whole uri comes back.
     */
    private static String id(String uri) {
        return uri.substring(uri.lastIndexOf(':') + 1);
    }

    /**
     * Minimal PlayerTrack: the given uri and uid, metadata holding only a title of "t", and null
     * for the remaining fields.
     */
    private static PlayerTrack track(String uri, String uid) {
        Map<String, String> metadata = new HashMap<String, String>();
        metadata.put("title", "t");
        return new PlayerTrack(uri, uid, null, null, null, metadata);
    }

    // --- jobs ---

    @Test
    public void lyricsOfThePlayingTrackComeFromTheCoreAndAreCached() {
        // The cache is checked by identity: the entry under the track id and the second load must
        // both be the very object the first load returned.
        String uri = trackWith(true);
        LyricsPresenter presenter = presenter();
        TrackLyrics lyrics = presenter.loadLyrics(uri).toBlocking().single();
        assertEquals(id(uri), lyrics.getTrackId());
        assertFalse(lyrics.getLines().isEmpty());
        assertFalse(lyrics.getLines().get(0).getWords().get(0).getString().isEmpty());
        // The fetched lyrics are kept under the track id; a second load is served from there.
        assertSame(lyrics, presenter.lyricsCache.cache.get(id(uri)));
        assertSame(lyrics, presenter.loadLyrics(uri).toBlocking().single());
    }

    @Test
    public void aTrackWithoutLyricsFailsAndCachesNothing() {
        // The load must throw, and nothing may be stored under the track id, so a failed fetch
        // leaves no empty entry that a later load would serve.
        String uri = trackWith(false);
        LyricsPresenter presenter = presenter();
        try {
            presenter.loadLyrics(uri).toBlocking().single();
            fail("lyrics for a track that has none");
        } catch (RuntimeException expected) {
            // the core answers 404
        }
        assertNull(presenter.lyricsCache.cache.get(id(uri)));
    }

    @Test
    public void annotationsComeFromTheCoreSortedWithTheIntroFirst() {
        // The annotation service is reached through the presenter's feedbackHelper, the same
        // repository the card controllers use.
        AnnotationService service = presenter().feedbackHelper.annotationApi;
        TracksAndResources enabled = service.fetchEnabledTracks().toBlocking().single();
        assertFalse(enabled.getTracks().isEmpty());
        // The first track in the enabled set's iteration order is used; the test relies only on
        // the set being non-empty.
        String uri = enabled.getTracks().iterator().next();
        assertTrue(enabled.containsTrack(uri));
        assertFalse(enabled.containsTrack(trackWith(false)));

        // Card order rule: the first card is the intro type (CardType.a) and every later card is
        // the note type (CardType.b), with timestamps never decreasing; equal timestamps pass the
        // check.
        TrackAnnotationSet set = service.fetchTrackAnnotations(AnnotationRepository.extractIdFromUri(uri)).toBlocking().single();
        List<TrackAnnotation> cards = set.getAnnotations();
        assertTrue(cards.size() > 1);
        assertEquals(CardType.a, CardType.fromContentType(cards.get(0).getContentType()));
        for (int i = 1; i < cards.size(); i++) {
            assertTrue(cards.get(i - 1).getTimestampMillis() <= cards.get(i).getTimestampMillis());
            assertEquals(CardType.b, CardType.fromContentType(cards.get(i).getContentType()));
        }
    }

    @Test
    public void fetchedAnnotationsAreCachedUnderTheTrackId() {
        LyricsPresenter presenter = presenter();
        AnnotationRepository repository = presenter.feedbackHelper;
        // Takes the first enabled track, as the repository would for a playing track that has
        // annotations.
        String uri = presenter.feedbackHelper.annotationApi.fetchEnabledTracks().toBlocking().single().getTracks().iterator().next();
        String trackId = AnnotationRepository.extractIdFromUri(uri);
        // The caching action runs in doOnNext, before the value reaches single(), so the cache
        // holds the same instance the call returns.
        TrackAnnotationSet set = repository.annotationApi.fetchTrackAnnotations(trackId)
                .doOnNext(new CacheAnnotationSetAction(repository, trackId)).toBlocking().single();
        assertSame(set, repository.annotationCache.get(trackId));
    }

    @Test
    public void theCardShowsLyricsForTheCurrentTrackAndRegistersForTheOverlay() {
        // The fake view records the state names and lyrics it is given, and the fake controller
        // records which listeners are registered.
        FakeCardView view = new FakeCardView();
        FakeOverlayController controller = new FakeOverlayController();
        CollectionClient host = new CollectionClient(context, null);
        final List<Object> added = new ArrayList<Object>();
        // Whatever the card presenter places into the host's content ends up in added, which the
        // overlay assertions read after onComplete.
        host.content = added::add;
        PlayerTrack track = track(trackWith(true), "u1");
        LyricsPresenter presenter = presenter();
        LyricsCardPresenter card = new LyricsCardPresenter(view, controller, host, presenter, track, view,
                Observable.just(Optional.<Offer>absent()));
        // Loaded here so the LYRICS view model carries the same instance the view must receive.
        TrackLyrics lyrics = presenter.loadLyrics(track.uri()).toBlocking().single();

        // A LOADING model without lyrics shows the loading state and binds no lyrics.
        card.onNext(LyricsCardViewModel.create(null, false, false, LyricsCardViewModel.State.LOADING));
        assertEquals("loading", view.state);
        assertNull(view.lyrics);

        // The LYRICS model binds the lyrics, registers the card with the overlay controller and
        // hands the presenter to the view as its interaction listener.
        card.onNext(LyricsCardViewModel.create(lyrics, true, true, LyricsCardViewModel.State.LYRICS));
        assertEquals("lyrics", view.state);
        assertSame(lyrics, view.lyrics);
        assertTrue(controller.listeners.contains(card));
        assertSame(presenter, view.interactionListener);

        // The scheduled overlay opens the full-screen lyrics in the card's colour.
        card.onComplete();
        // Completion adds exactly one FullscreenLyricsOverlay to the host.
        assertEquals(1, added.size());
        assertEquals(FullscreenLyricsOverlay.class, added.get(0).getClass());
        // The overlay's position field carries the card's background colour, 0xff112233 from
        // FakeCardView.
        assertEquals(view.getBackgroundColor(), ((FullscreenLyricsOverlay) added.get(0)).position);
        assertTrue(presenter.isFirstLoad);

        // A failing stream falls back to the default state and lets go of the controller.
        card.onError(new RuntimeException("x"));
        // After onError the view shows the default state and the card is no longer among the
        // controller's listeners.
        assertEquals("default", view.state);
        assertFalse(controller.listeners.contains(card));
    }

    @Test
    public void keepScreenOnOnlyForSyncedLyricsOfThePlayingCardInView() {
        // Keep-screen-on needs all three: lyrics of the line-synced kind, the card bound to
        // lyrics, and the card at index 0 in view.
        FakeCardView view = new FakeCardView();
        PlayerTrack track = track(trackWith(true), "u1");
        LyricsPresenter presenter = presenter();
        LyricsCardPresenter card = new LyricsCardPresenter(view, new FakeOverlayController(), new CollectionClient(context, null),
                presenter, track, view, Observable.just(Optional.<Offer>absent()));
        // The line list is empty; only the "LINE" sync kind matters for this rule.
        TrackLyrics synced = new TrackLyrics("x", "LINE", Collections.<LyricsLineData>emptyList());
        card.onNext(LyricsCardViewModel.create(synced, true, true, LyricsCardViewModel.State.LYRICS));
        // Index 0 turns keep-on on, moving to index 1 turns it off, and back at index 0 unsynced
        // "TEXT" lyrics keep it off.
        card.onCardChanged(null, 0);
        assertTrue(view.keepOn);
        card.onCardChanged(null, 1);
        assertFalse(view.keepOn);
        card.onCardChanged(null, 0);
        card.onNext(LyricsCardViewModel.create(new TrackLyrics("x", "TEXT", null), true, true, LyricsCardViewModel.State.LYRICS));
        assertFalse(view.keepOn);
    }

    @Test
    public void theUpsellShowsTheTrialTextsForATrialOffer() {
        // A trial offer selects the start-trial button text; the button is shown here even though
        // the session stream is empty, unlike the no-offer cases in the next test.
        UpsellModel model = new UpsellModel(new SessionProvider(), Observable.just(Optional.of(Offer.create("7-day-trial"))), presenter());
        LyricsUpsellPresenter upsell = new LyricsUpsellPresenter(model, new IoMainSchedulers(), new PremiumChecker(new SessionProvider(Observable.<SessionState>empty())));
        final List<UpsellViewModel> shown = new ArrayList<UpsellViewModel>();
        upsell.showUpsell(shown::add);
        // Runs the main looper's queued work so the view model reaches shown before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown.size());
        assertEquals(R.string.player_lyrics_upsellview_button_start_trial, shown.get(0).buttonText);
        assertEquals(View.VISIBLE, shown.get(0).buttonVisibility);
        assertTrue(upsell.isShown);
    }

    @Test
    public void theUpsellFallsBackToTheTryTextsWithoutAnOfferOrOnError() {
        // A session stream that emits nothing, so no user counts as eligible.
        PremiumChecker nobody = new PremiumChecker(new SessionProvider(Observable.<SessionState>empty()));
        final List<UpsellViewModel> shown = new ArrayList<UpsellViewModel>();
        // Two presenters, one with no offer and one whose offer stream fails; both must fall back
        // to the same try texts.
        new LyricsUpsellPresenter(new UpsellModel(new SessionProvider(), Observable.just(Optional.<Offer>absent()), presenter()), new IoMainSchedulers(), nobody)
                .showUpsell(shown::add);
        new LyricsUpsellPresenter(new UpsellModel(new SessionProvider(), Observable.<Optional<Offer>>error(new RuntimeException("offline")), presenter()), new IoMainSchedulers(), nobody)
                .showUpsell(shown::add);
        // One idle delivers the results of both presenters, hence two entries.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shown.size());
        for (UpsellViewModel model : shown) {
            assertEquals(R.string.player_bottombar_lyrics_upsellview_button_try, model.buttonText);
            assertEquals(R.string.player_bottombar_lyrics_upsellview_description_try, model.descriptionText);
            // Nobody signed in is eligible, so the button stays hidden.
            assertEquals(View.GONE, model.buttonVisibility);
        }
    }

    /**
     * Eligibility needs a signed-in free account; the same country on premium is not eligible.
     */
    @Test
    public void aSignedInFreeUserIsEligibleForTheUpsellButton() {
        SessionState free = SessionState.builder().loggedIn(true).productType("free").countryCode("US").build();
        SessionState premium = SessionState.builder().loggedIn(true).productType("premium").countryCode("US").build();
        assertTrue(new PremiumChecker(new SessionProvider(Observable.just(free))).isEligible());
        assertFalse(new PremiumChecker(new SessionProvider(Observable.just(premium))).isEligible());
    }

    @Test
    public void lyricsImpressionsAreLoggedOncePerSection() {
        LyricsPresenter presenter = presenter();
        String uri = trackWith(true);
        TestSupport.clearEventLog();
        // Counted after clearing, so the assertions measure only what this test logs.
        int before = EventLogger3.recentEvents().size();
        presenter.logViewImpression(uri, LyricsLogger.LyricsSection.b.toString(), 0, "lyrics");
        // The identical second view impression in the same section is dropped, leaving one new
        // event.
        presenter.logViewImpression(uri, LyricsLogger.LyricsSection.b.toString(), 0, "lyrics");
        assertEquals(before + 1, EventLogger3.recentEvents().size());
        Event2 event = EventLogger3.recentEvents().get(before);
        assertEquals("impression", event.getName());
        // The event is an impression that carries the track uri as item_uri.
        assertEquals(uri, event.getParameter("item_uri"));

        // A new page section starts the set afresh, so the same view impression is logged again.
        presenter.logSectionImpression(uri, "fullscreen");
        // The section impression logs one event itself and clears the set, so the repeated view
        // impression logs again: before + 1 + 1 + 1 = before + 3.
        presenter.logViewImpression(uri, LyricsLogger.LyricsSection.b.toString(), 0, "lyrics");
        assertEquals(before + 3, EventLogger3.recentEvents().size());

        // While disabled (the content unit paused) nothing is logged.
        presenter.isDisabled = true;
        // With isDisabled set, even a view impression not seen before adds nothing.
        presenter.logViewImpression(uri, "other", 3, "lyrics");
        assertEquals(before + 3, EventLogger3.recentEvents().size());
    }

    @Test
    public void annotationImpressionsAreLoggedOncePerTrackUid() {
        // The presenter's trackHelper is the subscriber that decides whether an annotation
        // impression is logged.
        UniqueMessageSubscriber subscriber = presenter().trackHelper;
        TestSupport.clearEventLog();
        int before = EventLogger3.recentEvents().size();
        ImpressionEvent2 first = new ImpressionEvent2("f", "t", "s", "page", "card", "ctx", 0, 1L, "uid1");
        // Identical to first apart from the eighth argument (1 against 99); the same uid makes it
        // a duplicate and it is not logged.
        ImpressionEvent2 sameLater = new ImpressionEvent2("f", "t", "s", "page", "card", "ctx", 0, 99L, "uid1");
        subscriber.call(first);
        subscriber.call(sameLater);
        assertEquals(before + 1, EventLogger3.recentEvents().size());
        // Another play of the track (new uid) logs it again.
        subscriber.call(new ImpressionEvent2("f", "t", "s", "page", "card", "ctx", 0, 2L, "uid2"));
        assertEquals(before + 2, EventLogger3.recentEvents().size());
    }

    @Test
    public void theLoggingStreamLogsOnlyWhileTheCardIsInFocus() {
        String uri = trackWith(true);
        // An intro card and one note at 1000 ms form the set fed to the stream.
        TrackAnnotation intro = TrackAnnotation.createIntroAnnotation();
        TrackAnnotation note = new TrackAnnotation("n", "annotation", 1000, "f", "b");
        TrackAnnotationSet set = new TrackAnnotationSet(id(uri), Arrays.asList(intro, note));
        PublishSubject<PlayerState> states = PublishSubject.create();
        LyricsLoggingController logging = new LyricsLoggingController(states, new ImpressionCombiner("npv-annotations"),
                new SwipeInteractionCombiner("npv-annotations"), presenter().trackHelper);
        PublishSubject<Boolean> focus = PublishSubject.create();
        PublishSubject<Integer> pager = PublishSubject.create();
        PublishSubject<AnnotationPlayerState<TrackAnnotation>> current = PublishSubject.create();
        logging.buildLoggingStream(focus, pager, Observable.just(set), current, Observable.<Boolean>never());
        // The process-wide log keeps its last 500 events: compared by its tail, not its size.
        List<Event2> log = EventLogger3.recentEvents();
        Event2 before = log.isEmpty() ? null : log.get(log.size() - 1);
        focus.onNext(true);
        // Page 1 with the note playing logs nothing, which the tail comparison below confirms.
        pager.onNext(1);
        PlayerState playing = playerStateOf(uri);
        states.onNext(playing);
        current.onNext(new AnnotationPlayerState<TrackAnnotation>(note, 0, 1000, true));
        log = EventLogger3.recentEvents();
        // The tail is still the event from before the stream, so nothing was appended.
        assertSame(before, log.isEmpty() ? null : log.get(log.size() - 1));
        // Moving to page 0 with the intro card current logs one page impression.
        pager.onNext(0);
        current.onNext(new AnnotationPlayerState<TrackAnnotation>(intro, 0, 1000, true));
        log = EventLogger3.recentEvents();
        // The entry before the new tail is the old tail, so exactly one event was appended; an
        // empty log before gives null on both sides.
        assertSame(before, log.size() > 1 ? log.get(log.size() - 2) : null);
        assertEquals("page", log.get(log.size() - 1).getParameter("impression_type"));
    }

    /**
     * Same argument layout as the other player states here: timestamp 0, speed 1.0, position 0,
     * duration 12000 and the last flag false, with a minimal track under uid "uid-x".
     */
    private static PlayerState playerStateOf(String uri) {
        PlayerTrack track = track(uri, "uid-x");
        return new PlayerState(0L, uri, null, null, null, null, track, null, 1.0f, 0L, 12000L, true, false,
                null, null, null, null, null);
    }

    @Test
    public void theBehindTheLyricsCardGetsTheIntroThenTheCardPlaybackIsIn() {
        LyricsPresenter presenter = presenter();
        AnnotationRepository repository = presenter.feedbackHelper;
        String uri = repository.annotationApi.fetchEnabledTracks().toBlocking().single().getTracks().iterator().next();
        String trackId = AnnotationRepository.extractIdFromUri(uri);
        PlayerTrack track = track(uri, "uid-a");
        // Paused 25 s into the track: the card at 24 s is the current one.
        PlayerState paused = new PlayerState(Clock.now(), uri, null, null, null, null, track, null, 1.0f, 25000L,
                core.catalogue().get(uri).path("duration_ms").asLong(), true, true, null, null, null, null, null);
        // BehaviorSubjects replay their current value, so the tracker and controller see the
        // paused state and the track as soon as they subscribe.
        rx.subjects.BehaviorSubject<PlayerState> states = rx.subjects.BehaviorSubject.create(paused);
        rx.subjects.BehaviorSubject<PlayerTrack> tracks = rx.subjects.BehaviorSubject.create(track);
        FakeCardView keepScreen = new FakeCardView();
        // Starts true so the later assertion shows the controller turned it off.
        keepScreen.keepOn = true;
        // The immediate scheduler makes the tracker compute states during bindAnnotations instead
        // of on a later tick.
        LyricsAnnotationController controller = new LyricsAnnotationController(tracks,
                new AnnotationTracker(states, rx.schedulers.Schedulers.immediate()),
                new ModelObservable<AnnotationPlayerState<TrackAnnotation>>(),
                new AnnotationSourceHolder(() -> new TrackLoader(null)), repository,
                new KeepScreenOnInputs(states.map(new IsPlayingFunc()), keepScreen),
                new LyricsLoggingController(states, new ImpressionCombiner("npv-annotations"),
                        new SwipeInteractionCombiner("npv-annotations"), presenter.trackHelper));
        final List<TrackAnnotationSet> sets = new ArrayList<TrackAnnotationSet>();
        final List<AnnotationPlayerState<TrackAnnotation>> shown = new ArrayList<AnnotationPlayerState<TrackAnnotation>>();
        LyricsCardRequest card = new LyricsCardRequest() {
            @Override
            public void onAnnotationSet(TrackAnnotationSet annotationSet) {
                sets.add(annotationSet);
            }

            @Override
            public void showAnnotation(AnnotationPlayerState<TrackAnnotation> state) {
                shown.add(state);
            }

            @Override
            public void onAnnotationsError(Throwable error) {
                throw new AssertionError(error);
            }
        };
        // Pager index 0 and a never-emitting last input; the returned subscription is released
        // before the second bind.
        rx.Subscription subscription = controller.bindAnnotations(card, rx.subjects.BehaviorSubject.create(0), track, Observable.<Boolean>never());
        ShadowLooper.idleMainLooper();

        assertEquals(1, sets.size());
        // The set handed to the card is the one the repository cached under the track id.
        assertSame(sets.get(0), repository.annotationCache.get(trackId));
        // At least the intro and then the card playback is in are shown.
        assertTrue(shown.size() >= 2);
        assertEquals(CardType.a, CardType.fromContentType(shown.get(0).timedItem.getContentType()));
        AnnotationPlayerState<TrackAnnotation> current = shown.get(shown.size() - 1);
        assertEquals(24000, current.timedItem.getTimestampMillis());
        // 25000 ms into the track minus the card's 24000 ms gives 1000 ms into that card.
        assertEquals(1000, current.currentPosition);
        assertFalse(current.playing);
        // Paused: the screen may turn off.
        assertFalse(keepScreen.keepOn);
        subscription.unsubscribe();

        // Bound again (the cards are cached now), the card view shows the note playback is in.
        com.spotify.mobile.android.spotlets.behindthelyrics.view.BehindTheLyricsCard view =
                new com.spotify.mobile.android.spotlets.behindthelyrics.view.BehindTheLyricsCard(context);
        // The second bind shows the same card on a real BehindTheLyricsCard, whose body and
        // fragment texts must match it.
        controller.bindAnnotations(view, rx.subjects.BehaviorSubject.create(0), track, Observable.<Boolean>never());
        ShadowLooper.idleMainLooper();
        assertEquals(current.timedItem.getBody(), view.getBodyText());
        assertEquals(current.timedItem.getFragment(), view.getFragmentText());
        assertFalse(view.getBodyText().isEmpty());
    }

    // --- rules the jobs rest on ---

    @Test
    public void theLineForATimeIsTheClosestLineTiesGoingLater() {
        List<LyricsLineData> lines = Arrays.asList(line(0), line(1000), line(2000));
        assertEquals(0, LyricsUtils.findLineIndex(lines, 0));
        assertEquals(0, LyricsUtils.findLineIndex(lines, 400));
        assertEquals(2, LyricsUtils.findLineIndex(lines, 1500));
        assertEquals(2, LyricsUtils.findLineIndex(lines, 99999));
        try {
            LyricsUtils.findLineIndex(Collections.<LyricsLineData>emptyList(), 0);
            fail("no lines");
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * One line at the given time with a single word named after it, such as "w1000".
     */
    private static LyricsLineData line(int time) {
        return new LyricsLineData(time, Collections.singletonList(new Word("w" + time)));
    }

    @Test
    public void lyricsAreShownOnlyWhenEnabledAndTheTrackHasThem() {
        Map<String, Serializable> values = new HashMap<String, Serializable>();
        // Only the lyrics flag set to "Enabled"; Flags.EMPTY below has no flag at all.
        values.put(FeatureFlagKeys.LYRICS_ENABLED.getIdentifier(), "Enabled");
        Flags enabled = Flags.of(values);
        // Each track carries its has_lyrics value copied as text from the catalogue, so the result
        // depends on both the flag and that metadata.
        PlayerTrack with = PlayerTrack.create(trackWith(true), Collections.singletonMap("has_lyrics",
                core.catalogue().playerTrack(trackWith(true)).path("metadata").path("has_lyrics").asText()));
        PlayerTrack without = PlayerTrack.create(trackWith(false), Collections.singletonMap("has_lyrics",
                core.catalogue().playerTrack(trackWith(false)).path("metadata").path("has_lyrics").asText()));
        assertTrue(LyricsUtils.trackHasLyrics(enabled, with));
        assertFalse(LyricsUtils.trackHasLyrics(enabled, without));
        assertFalse(LyricsUtils.trackHasLyrics(Flags.EMPTY, with));
    }

    @Test
    public void lyricsAreAvailableInJapanForAllAndInTheUsForPremium() {
        // The constructor argument is passed as it stands; the four cases cover free and premium
        // in JP, US and SE.
        LyricsEligibility eligibility = new LyricsEligibility((byte) 0);
        assertEquals(true, eligibility.call(SessionState.builder().countryCode("JP").productType("free").build()));
        assertEquals(false, eligibility.call(SessionState.builder().countryCode("US").productType("free").build()));
        assertEquals(true, eligibility.call(SessionState.builder().countryCode("US").productType("premium").build()));
        assertEquals(false, eligibility.call(SessionState.builder().countryCode("SE").productType("premium").build()));
    }

    @Test
    public void theCardPlaybackIsInComesFromThePosition() {
        // Cards at 0, 5000 and 9000 ms, with playback at 6000 ms.
        TrackAnnotation a = new TrackAnnotation("a", "intro", 0, null, null);
        TrackAnnotation b = new TrackAnnotation("b", "annotation", 5000, null, null);
        TrackAnnotation c = new TrackAnnotation("c", "annotation", 9000, null, null);
        List<AnnotationPlayerState<TrackAnnotation>> states = new AnnotationCombiner<TrackAnnotation>()
                .call(new FixedPlayback(6000, true), Arrays.asList(a, b, c));
        // Playing gives the current card b, 1000 ms in (6000 - 5000) and 4000 ms long (9000 -
        // 5000), followed by the next card c; a, already past, is not in the list.
        assertEquals(2, states.size());
        assertSame(b, states.get(0).timedItem);
        assertEquals(1000, states.get(0).currentPosition);
        assertEquals(4000, states.get(0).duration);
        assertSame(c, states.get(1).timedItem);
        // Paused: only the current card.
        assertEquals(1, new AnnotationCombiner<TrackAnnotation>().call(new FixedPlayback(6000, false), Arrays.asList(a, b, c)).size());
    }

    @Test
    public void theGateLetsItemsThroughOnlyWhileOpen() {
        // Items pass only between a true and the next false on the gate; anything before the first
        // true is dropped.
        PublishSubject<Boolean> gate = PublishSubject.create();
        PublishSubject<String> source = PublishSubject.create();
        final List<String> seen = new ArrayList<String>();
        source.compose(new GateTransformer<String>(gate)).subscribe(seen::add);
        source.onNext("before");
        gate.onNext(true);
        source.onNext("open");
        gate.onNext(false);
        source.onNext("closed");
        assertEquals(Collections.singletonList("open"), seen);
    }

    /**
     * Playback with a fixed position and play flag, speed 1.0 and a duration of 12000 ms; isPaused
     * is always the negation of isPlaying.
     */
    private static final class FixedPlayback implements PlaybackState2 {
        private final long position;
        private final boolean playing;

        FixedPlayback(long position, boolean playing) {
            this.position = position;
            this.playing = playing;
        }

        @Override
        public long getPosition() {
            return position;
        }

        @Override
        public double getSpeed() {
            return 1.0;
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public boolean isPaused() {
            return !playing;
        }

        @Override
        public long getDuration() {
            return 12000;
        }
    }

    /**
     * Records registrations and scheduled overlays, emits no card events and reports card 0 as
     * current.
     */
    private static final class FakeOverlayController implements OverlayController {
        final List<Object> listeners = new ArrayList<Object>();
        /**
         * Each entry pairs the action, widened to long, with its delay.
         */
        final List<long[]> scheduled = new ArrayList<long[]>();

        @Override
        public void register(Object listener) {
            listeners.add(listener);
        }

        @Override
        public void unregister(Object listener) {
            // List.remove(Object) drops the first equal entry only, so each unregister undoes one
            // register.
            listeners.remove(listener);
        }

        @Override
        public void scheduleOverlay(int action, long delayMillis) {
            scheduled.add(new long[] {action, delayMillis});
        }

        @Override
        public Observable<CardChangedEvent> cardEvents() {
            return Observable.empty();
        }

        @Override
        public void showCard(int index) {
        }

        @Override
        public int getCurrentCardIndex() {
            return 0;
        }
    }

    /**
     * Maps each show call to a state name the tests compare, stores the bound lyrics and listener,
     * and keeps the keep-screen-on flag that controllers set through KeepScreenOnTarget.
     */
    private static final class FakeCardView implements LyricsCardView, KeepScreenOnTarget {
        String state;
        TrackLyrics lyrics;
        LyricsImpressionListener interactionListener;
        boolean keepOn;
        boolean tooltipShown = true;

        @Override
        public void animateTooltip() {
        }

        @Override
        public void bindLyrics(TrackLyrics lyrics) {
            this.lyrics = lyrics;
        }

        @Override
        public void clearTooltipShown() {
            tooltipShown = false;
        }

        @Override
        public TooltipContent createTooltip(Action0 dismissAction) {
            return null;
        }

        @Override
        public int getBackgroundColor() {
            // Fixed colour that the overlay test expects to see carried into the full-screen
            // lyrics.
            return 0xff112233;
        }

        @Override
        public UpsellListener getUpsellListener() {
            return null;
        }

        @Override
        public boolean isTooltipShown() {
            return false;
        }

        @Override
        public void scrollToLine(int line) {
        }

        @Override
        public void setInteractionListener(LyricsImpressionListener listener) {
            interactionListener = listener;
        }

        @Override
        public void setScrollListener(Callback listener) {
        }

        @Override
        public void showDefaultState() {
            state = "default";
        }

        /**
         * State A is recorded as "lyrics", B as "loading" and D as "upsell".
         */
        @Override
        public void showStateA() {
            state = "lyrics";
        }

        @Override
        public void showStateB() {
            state = "loading";
        }

        @Override
        public void showStateD() {
            state = "upsell";
        }

        @Override
        public void setKeepScreenOn(boolean keepOn) {
            this.keepOn = keepOn;
        }
    }
    @Test
    public void whilePlayingEachBehindTheLyricsCardComesAtItsOwnTime() {
        LyricsPresenter presenter = presenter();
        AnnotationRepository repository = presenter.feedbackHelper;
        String uri = null;
        // The loop does not stop at the first match, so uri ends as the last enabled track with at
        // least three cards.
        for (String each : repository.annotationApi.fetchEnabledTracks().toBlocking().single().getTracks()) {
            if (repository.annotationApi.fetchTrackAnnotations(AnnotationRepository.extractIdFromUri(each))
                    .toBlocking().single().getAnnotations().size() >= 3) {
                uri = each;
            }
        }
        assertNotNull("a track with three cards", uri);
        PlayerTrack track = track(uri, "uid-p");
        // Playing from the start; the cards are at 0, 24 and 48 s.
        PlayerState playing = new PlayerState(Clock.now(), uri, null, null, null, null, track, null, 1.0f, 0L,
                core.catalogue().get(uri).path("duration_ms").asLong(), true, false, null, null, null, null, null);
        rx.subjects.BehaviorSubject<PlayerState> states = rx.subjects.BehaviorSubject.create(playing);
        // A TestScheduler makes the tracker's time advance only through advanceTimeBy, so each
        // step lands at an exact position.
        rx.schedulers.TestScheduler time = new rx.schedulers.TestScheduler();
        LyricsAnnotationController controller = new LyricsAnnotationController(rx.subjects.BehaviorSubject.create(track),
                new AnnotationTracker(states, time),
                new ModelObservable<AnnotationPlayerState<TrackAnnotation>>(),
                new AnnotationSourceHolder(() -> new TrackLoader(null)), repository,
                new KeepScreenOnInputs(states.map(new IsPlayingFunc()), new FakeCardView()),
                new LyricsLoggingController(states, new ImpressionCombiner("npv-annotations"),
                        new SwipeInteractionCombiner("npv-annotations"), presenter.trackHelper));
        final List<AnnotationPlayerState<TrackAnnotation>> shown = new ArrayList<AnnotationPlayerState<TrackAnnotation>>();
        controller.bindAnnotations(new LyricsCardRequest() {
            @Override
            public void onAnnotationSet(TrackAnnotationSet annotationSet) {
            }

            @Override
            public void showAnnotation(AnnotationPlayerState<TrackAnnotation> state) {
                shown.add(state);
            }

            @Override
            public void onAnnotationsError(Throwable error) {
                throw new AssertionError(error);
            }
        }, rx.subjects.BehaviorSubject.create(0), track, Observable.<Boolean>never());
        // Idling after the bind delivers the set and the card for position 0 before time moves.
        ShadowLooper.idleMainLooper();

        // 30 s in, the card of 24 s shows; the one of 48 s has not come yet.
        time.advanceTimeBy(30000, java.util.concurrent.TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals(24000, shown.get(shown.size() - 1).timedItem.getTimestampMillis());
        // 30000 + 20000 = 50000 ms, past the 48000 ms card, which becomes the last one shown.
        time.advanceTimeBy(20000, java.util.concurrent.TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals(48000, shown.get(shown.size() - 1).timedItem.getTimestampMillis());
    }
}
