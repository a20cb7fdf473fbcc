/*
 * Drives the free-tier onboarding flow with Robolectric against a reset native router. Most tests
 * open NftOnboardingActivity with a returning flag and treat the fragment in the content container
 * as the current step, walking from intro to taste picker to swipe cards. Results are checked in
 * the activity's repository, in the core through the resolver in the service locator, and in the
 * activity's result code. Some tests register a wrapping RxResolver that stalls or delays chosen
 * requests, to reproduce a stop or restart mid-request. The last two tests reach the picker from
 * the made-for-you hub and from the start page, and share one helper that makes the pick.
 */
package unnamed;

import static unnamed.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.music.spotlets.nft.gravity.onboarding.NftOnboardingActivity;
import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.model.SwipeTrack;
import com.spotify.music.spotlets.onboarding.taste.model.Item;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * The free-tier onboarding: the activity builds its own graph, which injects the intro page, the
 * taste picker and the swipe cards; the picks go to the onboarding backend, each swipe becomes a
 * taste signal and the last card completes onboarding, closing the activity with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTasteTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Each test starts with a fresh core so picks, ratings and taste events from earlier tests
        // do not carry over.
        NativeRouter.reset();
    }

    /**
     * Builds and sets up the activity for a first-time (false) or returning (true) user, then
     * settles so the first step is in place before the activity is returned.
     */
    private NftOnboardingActivity open(boolean returning) {
        NftOnboardingActivity activity = Robolectric.buildActivity(NftOnboardingActivity.class,
                NftOnboardingActivity.intentForReturning(app, Flags.EMPTY, returning)).setup().get();
        settle();
        return activity;
    }

    /**
     * The shown step is the fragment in android.R.id.content; callers cast it to the step they
     * expect.
     */
    private static Fragment step(NftOnboardingActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static String tasteEvents() {
        Response events = ServiceLocator.get(RxResolver.class)
                .resolve(RequestBuilder.get("hm://taste/v1/events").build()).toBlocking().first();
        return new String(events.getBody());
    }

    @Test
    public void theTastePickerAndTheSwipeCardsRunThroughTheOnboardingGraph() {
        // A first-time user starts at the intro page, whose start button leads to the taste
        // picker.
        NftOnboardingActivity activity = open(false);
        NftOnboardingFragment intro = (NftOnboardingFragment) step(activity);
        assertNotNull(intro.presenter);
        intro.start.performClick();
        settle();

        TasteFragment taste = (TasteFragment) step(activity);
        assertNotNull(taste.presenter);
        assertFalse(taste.items.isEmpty());
        // The done button stays disabled until at least one item is picked.
        assertFalse(taste.done.isEnabled());
        // Position 0 picks the first item; no view is passed.
        taste.list.performItemClick(null, 0, 0);
        assertTrue(taste.done.isEnabled());
        String picked = taste.items.get(0).uri();
        taste.done.performClick();
        settle();

        SwipeTracksFragment swipe = (SwipeTracksFragment) step(activity);
        assertNotNull(swipe.view);
        // The pick is already stored in the repository once the swipe step appears.
        assertEquals(picked, activity.repository.getPicks().get(0).uri());
        List<String> cards = new ArrayList<String>();
        // Swipes each card right until the stack is empty, noting each tag in order; the liked
        // list must then match that order exactly.
        while (swipe.stack.getTopCard() != null) {
            cards.add((String) swipe.stack.getTopCard().getTag());
            swipe.stack.swipeRight();
        }
        settle();
        assertFalse(cards.isEmpty());
        assertEquals(cards, new ArrayList<String>(activity.repository.getLiked()));
        assertTrue(tasteEvents().contains(cards.get(0)));
        // After the last card the activity is finishing with RESULT_OK and the repository marks
        // onboarding as completed.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.repository.isCompleted());
    }

    @Test
    public void aRecreatedSwipeStepKeepsThePicksAndDealsNoRatedCardAgain() {
        org.robolectric.android.controller.ActivityController<NftOnboardingActivity> controller = Robolectric.buildActivity(
                NftOnboardingActivity.class, NftOnboardingActivity.intentForReturning(app, Flags.EMPTY, true)).setup();
        settle();
        TasteFragment taste = (TasteFragment) step(controller.get());
        taste.list.performItemClick(null, 0, 0);
        taste.done.performClick();
        settle();
        SwipeTracksFragment swipe = (SwipeTracksFragment) step(controller.get());
        String first = (String) swipe.stack.getTopCard().getTag();
        // Dislikes the first card before the activity is recreated.
        swipe.stack.swipeLeft();
        assertTrue(controller.get().repository.getDisliked().contains(first));

        // Recreation builds a new activity; the picks and the dislike must still be in the new
        // activity's repository.
        controller.recreate();
        settle();
        NftOnboardingActivity recreated = controller.get();
        SwipeTracksFragment again = (SwipeTracksFragment) step(recreated);
        assertEquals(taste.items.get(0).uri(), recreated.repository.getPicks().get(0).uri());
        assertTrue(recreated.repository.getDisliked().contains(first));
        // The stack may be empty after recreation; when it is not, its top card must not be the
        // card already rated.
        if (again.stack.getTopCard() != null) {
            assertFalse(first.equals(again.stack.getTopCard().getTag()));
        }
    }

    /** Picks still on their way when the activity stops are sent again when it starts, and the run goes on. */
    @Test
    public void picksInFlightWhenTheActivityStopsAreSentAgainWhenItStarts() {
        // Counts requests to the picks URI. It is a one-element array because the anonymous class
        // can only capture a final variable.
        final int[] picksSent = {0};
        // Only the first picks request gets an Observable that never emits, so those picks stay in
        // flight; every later request goes to the core.
        TestSupport.register(RxResolver.class, new RxResolver(NativeRouter.getInstance(app)) {
            @Override
            public rx.Observable<Response> resolve(com.spotify.cosmos.router.Request request) {
                if (TasteHelper.PICKS_URI.equals(request.getUri()) && ++picksSent[0] == 1) {
                    return rx.Observable.never();
                }
                return super.resolve(request);
            }
        });
        org.robolectric.android.controller.ActivityController<NftOnboardingActivity> controller = Robolectric.buildActivity(
                NftOnboardingActivity.class, NftOnboardingActivity.intentForReturning(app, Flags.EMPTY, true)).setup();
        settle();
        TasteFragment taste = (TasteFragment) step(controller.get());
        taste.list.performItemClick(null, 0, 0);
        taste.done.performClick();
        settle();
        // While the send is stalled, the flow stays on the taste step.
        assertTrue(step(controller.get()) instanceof TasteFragment);

        // Stopping and starting again sends the picks a second time; that send completes and the
        // flow moves on to the swipe cards.
        controller.pause().stop();
        controller.start().resume();
        settle();
        assertEquals("the picks are sent again", 2, picksSent[0]);
        assertTrue(step(controller.get()) instanceof SwipeTracksFragment);
    }

    /** Cards dealt again off the main thread after a restart change only there, so a swipe rates the card shown. */
    @Test
    public void aSwipeWhileTheCardsAreDealtAgainRatesTheCardShown() throws InterruptedException {
        // Released each time a tracks request ends, so the test can wait for the cards dealt after
        // the restart.
        final java.util.concurrent.Semaphore dealt = new java.util.concurrent.Semaphore(0);
        TestSupport.register(RxResolver.class, new RxResolver(NativeRouter.getInstance(app)) {
            @Override
            public rx.Observable<Response> resolve(com.spotify.cosmos.router.Request request) {
                if (!request.getUri().startsWith(TasteHelper.TRACKS_URI)) {
                    return super.resolve(request);
                }
                // Tracks requests run on a new thread, so cards are dealt off the main thread;
                // other requests reach the core unchanged.
                return super.resolve(request).subscribeOn(rx.schedulers.Schedulers.newThread())
                        .doAfterTerminate(new rx.functions.Action0() {
                            @Override
                            public void call() {
                                dealt.release();
                            }
                        });
            }
        });
        org.robolectric.android.controller.ActivityController<NftOnboardingActivity> controller = Robolectric.buildActivity(
                NftOnboardingActivity.class, NftOnboardingActivity.intentForReturning(app, Flags.EMPTY, true)).setup();
        settle();
        TasteFragment taste = (TasteFragment) step(controller.get());
        taste.list.performItemClick(null, 0, 0);
        taste.done.performClick();
        settle();
        SwipeTracksFragment swipe = (SwipeTracksFragment) step(controller.get());
        // Rates the first card, then notes the card now shown; the later swipe must rate that
        // card.
        swipe.stack.swipeLeft();
        String shown = (String) swipe.stack.getTopCard().getTag();
        // Drops permits left by earlier requests, so the wait below only counts a deal that ends
        // after the restart.
        dealt.drainPermits();

        controller.pause().stop();
        controller.start();
        // Waits up to ten seconds for a tracks request issued on start; the test fails if none
        // ends in time.
        assertTrue(dealt.tryAcquire(10, java.util.concurrent.TimeUnit.SECONDS));
        // Swipes on the fragment held from before the restart; the liked list must hold the card
        // that was shown, not a card from the new deal.
        swipe.stack.swipeRight();
        assertTrue(controller.get().repository.getLiked().contains(shown));
    }

    @Test
    public void aReturningUserStartsAtTheTastePickerAndSkipCompletesOnboarding() {
        NftOnboardingActivity activity = open(true);
        TasteFragment taste = (TasteFragment) step(activity);
        // The result stays RESULT_CANCELED until the user acts.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
        // Skip completes onboarding without any picks and still answers RESULT_OK.
        taste.skip.performClick();
        settle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void goingOnNeedsAPickAndAPickTappedTwiceIsDropped() {
        // Only a TasteHelper is passed; the other arguments are null.
        TastePresenter presenter = new TastePresenter(null, null, new TasteHelper(), null);
        Item item = new Item("artist-uri", "Artist", null);
        assertFalse(presenter.canContinue());
        // toggle returns true when it adds the item and false when the same item is toggled out
        // again, so a pick tapped twice leaves nothing picked.
        assertTrue(presenter.toggle(item));
        assertTrue(presenter.canContinue());
        assertFalse(presenter.toggle(item));
        assertFalse(presenter.canContinue());
        final List<Throwable> errors = new ArrayList<Throwable>();
        // With no pick, submit must report exactly one error through the observable's error
        // callback rather than throw.
        presenter.submit().subscribe(rx.functions.Actions.empty(), new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                errors.add(error);
            }
        });
        assertEquals(1, errors.size());
    }

    @Test
    public void theSwipeStoreKeepsTheLaterRatingAndIsEnoughAfterThreeLikes() {
        // Records each listener the store registers through the tracker.
        final List<LifecycleBase> lifecycle = new ArrayList<LifecycleBase>();
        // Built with an empty map, a cache of 10 tracks, LIKES_NEEDED and the preferences named
        // "swipe-test". The second store uses the same name so it sees what this one saved.
        SwipeTrackStore store = new SwipeTrackStore(new java.util.LinkedHashMap<String, Boolean>(), new TrackCache(10), null,
                ProvideDefaultsFactory.LIKES_NEEDED, new PreferencesStore(app, "swipe-test"), new CellTracker() {
                    @Override
                    public void register(LifecycleBase listener) {
                        lifecycle.add(listener);
                    }
                });
        SwipeTrack a = new SwipeTrack("a", "A", null, null, null);
        store.rate(a, true);
        store.rate(new SwipeTrack("b", "B", null, null, null), true);
        // Rating "a" again replaces its like with a dislike, so the liked list is "b", "c" in
        // order: two likes, which is not enough.
        store.rate(a, false);
        store.rate(new SwipeTrack("c", "C", null, null, null), true);
        assertFalse(store.isEnough());
        assertEquals(java.util.Arrays.asList("b", "c"), store.liked());
        // Liking "a" once more gives three likes, which must make isEnough true.
        store.rate(a, true);
        assertTrue(store.isEnough());
        // the liked tracks outlive the screen
        SwipeTrackStore later = new SwipeTrackStore(new java.util.LinkedHashMap<String, Boolean>(), new TrackCache(10), null,
                ProvideDefaultsFactory.LIKES_NEEDED, new PreferencesStore(app, "swipe-test"), new CellTracker() {
                    @Override
                    public void register(LifecycleBase listener) {
                    }
                });
        // A new store on the same preferences is enough at once, so the likes were saved; only the
        // first store's tracker recorded a listener, exactly one.
        assertTrue(later.isEnough());
        assertEquals(1, lifecycle.size());
    }

    /**
     * The made-for-you hub's onboarding item opens the taste screen under a toolbar for a result;
     * its button answers RESULT_OK, on which the hub refreshes.
     */
    @Test
    public void theHubsOnboardingItemOpensTheTasteToolbarScreenWhichAnswersOk() {
        // A bare FragmentActivity hosts the hub; commitNow attaches the hub before the handler is
        // made.
        android.support.v4.app.FragmentActivity activity = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        GravityHubFragment hub = GravityHubFragment.newInstance(Flags.EMPTY);
        activity.getSupportFragmentManager().beginTransaction().add(hub, "hub").commitNow();
        OnboardingClickHandler handler = new OnboardingClickHandler(hub, activity, FeatureIdentifiers.MADE_FOR_YOU, hub);
        // The onboarding target is the view URI scheme followed by "internal:gravity-onboarding".
        String onboarding = com.spotify.music.libs.viewuri.ViewUri.SCHEME + "internal:gravity-onboarding";
        // handleClick must accept that target and start the taste toolbar activity from the host
        // activity.
        assertTrue(handler.handleClick(com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableTarget.create(onboarding), 0, null));
        android.content.Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(com.spotify.music.spotlets.onboarding.taste.TasteToolbarActivity.class.getName(), started.getComponent().getClassName());

        com.spotify.music.spotlets.onboarding.taste.TasteToolbarActivity taste =
                Robolectric.buildActivity(com.spotify.music.spotlets.onboarding.taste.TasteToolbarActivity.class, started).setup().get();
        // The started screen answers RESULT_CANCELED until the helper finishes a pick.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(taste).getResultCode());
        pickAnArtistAndCheckTheCoreHasIt(taste);
    }

    /**
     * The start page (opened through the main activity) sends its taste link to the taste screen
     * under a toolbar, which hosts the onboarding's taste picker.
     */
    @Test
    public void theStartPagesTasteLinkOpensThePickerWhosePicksTheCoreKeeps() throws Exception {
        // A FeatureFlags factory whose only flag turns the start page on is registered before
        // MainActivity is built.
        AppHost.bindAppServices();
        final Flags flags = Flags.of(java.util.Collections.<String, java.io.Serializable>singletonMap(
                FeatureFlagKeys.START_PAGE.identifier, true));
        ServiceLocator.register(FeatureFlags.class, new ServiceFactory<FeatureFlags>() {
            @Override
            public FeatureFlags create() {
                return new FeatureFlags() {
                    @Override
                    public rx.Observable<Flags> getFlags() {
                        return rx.Observable.just(flags);
                    }

                    @Override
                    public <T extends java.io.Serializable> rx.Observable<T> getFlag(FlagKey<T> key) {
                        return rx.Observable.just(flags.get(key));
                    }
                };
            }
        });
        com.spotify.music.MainActivity main = Robolectric.buildActivity(com.spotify.music.MainActivity.class,
                new android.content.Intent(app, com.spotify.music.MainActivity.class).setAction(android.content.Intent.ACTION_VIEW)
                        .setData(android.net.Uri.parse(com.spotify.music.MainActivity.START_URI))).setup().get();
        // Settles up to 40 times until the start page is the shown fragment; if it never appears,
        // the cast below throws.
        for (int i = 0; i < 40 && !(StartScreen.shownFragment(main) instanceof StartPageFragment); i++) {
            settle();
        }
        StartPageFragment start = (StartPageFragment) StartScreen.shownFragment(main);
        // A NAVIGATE link to "internal:taste" under the view URI scheme must be handled and must
        // start the taste toolbar activity.
        assertTrue(start.onNavigationLinkClicked(new com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink(
                com.spotify.music.libs.viewuri.ViewUri.SCHEME + "internal:taste",
                com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink.Type.NAVIGATE, null, null, null, null), 0, 0));
        android.content.Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(com.spotify.music.spotlets.onboarding.taste.TasteToolbarActivity.class.getName(), started.getComponent().getClassName());
        pickAnArtistAndCheckTheCoreHasIt(Robolectric.buildActivity(
                com.spotify.music.spotlets.onboarding.taste.TasteToolbarActivity.class, started).setup().get());
        // The shown screen's link is process-wide: later launches start afresh.
        ServiceLocator.get(UiState.class).setCurrentUri(null);
    }

    /** Picks an artist with tracks in the hosted picker, then done: the core deals that artist's tracks, the screen answers OK. */
    private void pickAnArtistAndCheckTheCoreHasIt(com.spotify.music.spotlets.onboarding.taste.TasteToolbarActivity taste) {
        settle();
        NftTastePickerFragment picker = (NftTastePickerFragment) taste.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The picker hosted under the toolbar does not show its skip button.
        assertFalse(picker.skip.isShown());
        com.spotify.cosmos.core.Catalogue catalogue = NativeRouter.getInstance(app).catalogue();
        // Steps through the items from the first until it finds an artist with tracks in the
        // catalogue; if no artist has any, get throws IndexOutOfBoundsException.
        int artist = 0;
        while (catalogue.tracksOf(picker.items.get(artist).uri()).isEmpty()) {
            artist++;
        }
        picker.list.performItemClick(null, artist, artist);
        picker.done.performClick();
        settle();
        // Resolves the tracks URI through the registered resolver; the body must hold the picked
        // artist's first track.
        Response dealt = ServiceLocator.get(RxResolver.class)
                .resolve(RequestBuilder.get(TasteHelper.TRACKS_URI).build()).toBlocking().first();
        assertTrue(new String(dealt.getBody()).contains(catalogue.tracksOf(picker.items.get(artist).uri()).get(0)));
        assertTrue(taste.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(taste).getResultCode());
    }
}
