/*
 * Drives the app's ad views under Robolectric against the core router that
 * NativeRouter.getInstance returns. Each test builds an Ad from JSON, passes it to a view factory
 * or presenter, and attaches the view to a plain FrameLayout. It then drains the main looper and
 * checks the rendered text, the intent a click starts, and the events the core recorded. setUp
 * starts playback so the video views and presenter have a live player state stream to subscribe
 * to. Panel records the panel calls a unit makes, and the screensaver test hosts
 * ScreensaverAdHolder in a small activity whose tap closes the ad and releases its slot.
 */
package unnamed;

import static unnamed.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.spotlets.ads.model.Ad;
import com.spotify.mobile.android.spotlets.ads.products.sponsoredsessions.units.interactions.AdInteraction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * The ad views and screens: the in-player ad view, the panel video ad, the featured offer, the
 * screensaver ad over the main activity and the web screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsViewsTest {
    /**
     * A single mapper shared by ad() in every test; it only turns fixture trees into Ad objects.
     */
    static final ObjectMapper MAPPER = new ObjectMapper();
    static final String MAIN_ACTIVITY = "com.spotify.music.MainActivity";

    private Application app;
    private NativeRouter core;
    private RxResolver resolver;
    private Player player;
    private Observable<PlayerState> playerStates;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        core = NativeRouter.getInstance(app);
        resolver = ServiceLocator.get(RxResolver.class);
        // A plain Resolver is connected to the core before the Player is built on it, because the
        // factory needs a live connection to issue player commands.
        Resolver plain = new Resolver(core);
        plain.connect();
        player = new PlayerFactory().create(plain, "test", "test", "test");
        // Takes the first album the core's catalogue lists; get(0) throws if the catalogue has no
        // albums, which fails setUp before any test runs.
        String album = core.catalogue().uris("album").get(0);
        // The play request is awaited with toBlocking().single(), so a track is already playing
        // before any view subscribes. Without that wait, the play/pause check in the in-player
        // test could read a state from before playback and see it as not paused for the wrong
        // reason.
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null,
                ("{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}").getBytes())).toBlocking().single();
        // One player state stream, shared by the factory, the presenter and the assertions, so a
        // tap and its check see the same player.
        playerStates = new RxPlayerState(resolver).getPlayerState();
    }

    /**
     * Starts from the slot fixture with format "sponsored_session", then adds the video type, the
     * featured action type and an ad choices link. Jackson binds the result to Ad. Any mapping
     * error becomes an AssertionError, so a broken fixture fails the test and callers need no
     * throws clause. For example, ad("video-1", "video", "button") gives an ad that the factory
     * below turns into an InPlayerVideoAdView.
     */
    static Ad ad(String id, String videoType, String actionType) {
        ObjectNode node = AdsSlotsTest.ad(id, "sponsored_session");
        node.put("video_type", videoType);
        node.put("featured_action_type", actionType);
        node.put("ad_choices_link", "https://example.com/choices");
        try {
            return MAPPER.treeToValue(node, Ad.class);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The panel a sponsored-session unit sits in. */
    static final class Panel implements PanelCallbacks {
        /**
         * Calls in the order the unit made them; the tests only check membership with contains, so
         * reordering does not break them.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Kept apart from calls, so setTitle leaves no entry in the list.
         */
        String title;

        @Override
        public void setProgress(int progress) {
            calls.add("progress " + progress);
        }

        @Override
        public void startAnimation(Animator animator) {
            calls.add("animation");
        }

        @Override
        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Subtitles are dropped; no test here checks them.
         */
        @Override
        public void setSubtitle(String subtitle) {
        }

        @Override
        public void setVisible(boolean visible) {
            calls.add("visible " + visible);
        }

        @Override
        public void show() {
            calls.add("show");
        }

        @Override
        public void hide() {
            calls.add("hide");
        }

        @Override
        public void reset() {
            calls.add("reset");
        }
    }

    @Test
    public void theInPlayerAdViewShowsTheAdAndOpensItsLink() {
        final List<String> failures = new ArrayList<>();
        // Any onAdFailed call is recorded, and the test ends by requiring the list to be empty.
        AdViewCallbacks callbacks = new AdViewCallbacks() {
            @Override
            public void onAdFailed() {
                failures.add("failed");
            }

            @Override
            public void setViewBinder(ViewBinder2 viewBinder) {
            }
        };
        AdTracker tracker = AdTrackerFactory.create(null).get();
        Ad ad = ad("video-1", "video", "button");
        // The factory picks the view from the ad's video_type: "video" gives InPlayerVideoAdView,
        // while "image" with an empty action type gives StaticAdView, as the next line checks.
        BaseAdView view = new AdViewFactory2(player, app, playerStates, null, callbacks, tracker).call(ad);
        assertTrue(view instanceof InPlayerVideoAdView);
        assertTrue(new AdViewFactory2(player, app, playerStates, null, callbacks, tracker).call(ad("still-1", "image", "")) instanceof StaticAdView);

        FrameLayout parent = new FrameLayout(app);
        view.attachTo(parent);
        // attachTo posts work to the main looper, so it is drained before the children and texts
        // are counted.
        ShadowLooper.idleMainLooper();
        // Attaching adds two children to the parent; detachFrom at the end must remove both.
        assertEquals(2, parent.getChildCount());
        assertEquals("Title of video-1", text(parent, R.id.ad_title));
        assertEquals("Advertiser of video-1", text(parent, R.id.ad_advertiser));
        assertEquals("Learn more", text(parent, R.id.ad_action));
        assertEquals(View.VISIBLE, parent.findViewById(R.id.ad_adtoad_button).getVisibility());

        // Tapping the action opens the ad's click URL, which the fixture builds from the ad id,
        // and it also reports a click to the core.
        parent.findViewById(R.id.ad_action).performClick();
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.com/video-1"), opened.getData());
        boolean tracked = false;
        // Scans every ad event the core holds. The |= keeps tracked true once any "clicked" event
        // for video-1 is seen, so other events before or after it do not matter.
        for (com.fasterxml.jackson.databind.JsonNode event : core.ads().adEvents()) {
            tracked |= "clicked".equals(event.path("event").asText()) && "video-1".equals(event.path("ad_id").asText());
        }
        assertTrue("the click went to the ad server", tracked);

        // Playback was started in setUp, so this first tap must pause it. The looper is drained so
        // the command goes out before first() reads the current state.
        parent.findViewById(R.id.ad_playpause_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("the first tap pauses", playerStates.toBlocking().first().isPaused());
        assertTrue(failures.isEmpty());

        view.detachFrom(parent);
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void thePanelVideoAdShowsItsOverlayOnATap() {
        final List<String> performed = new ArrayList<>();
        Ad ad = ad("session-1", "video", "button");
        // The interactor maps each interaction to the action it runs. The DISMISS action records
        // "dismiss <id>", so the test can see which ad was dismissed.
        AdInteractor interactor = AdInteractor.builder(ad)
                .action(AdInteraction.CLICK, new ClickUrlAction(app))
                .action(AdInteraction.AD_CHOICES, new AdChoicesLinkAction(app))
                .action(AdInteraction.DISMISS, new Action1<Ad>() {
                    @Override
                    public void call(Ad dismissed) {
                        performed.add("dismiss " + dismissed.id());
                    }
                })
                .build();
        VideoAdPresenter presenter = new VideoAdPresenter(interactor, player, app.getResources(), playerStates);
        Panel panel = new Panel();
        CompactVideoAdView view = new CompactVideoAdView(panel, presenter);
        FrameLayout parent = new FrameLayout(app);
        view.attach(parent);
        // Attaching posts its view setup to the main looper; draining it lets the overlay, texts
        // and panel visibility be read.
        ShadowLooper.idleMainLooper();

        View overlay = parent.findViewById(0x7f130852);
        // The overlay starts invisible; only the tap on the view below makes it visible.
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        assertEquals("Advertiser of session-1", text(parent, 0x7f130a55));
        assertTrue(panel.calls.contains("visible true"));

        parent.findViewById(0x7f1306fc).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // This click runs the CLICK action, which opens the ad's click URL built from its id.
        parent.findViewById(0x7f130a56).performClick();
        assertEquals(Uri.parse("https://example.com/session-1"), Shadows.shadowOf(app).getNextStartedActivity().getData());

        // Closing runs the DISMISS action with the current ad and asks the panel to show again.
        view.onClose();
        assertEquals("dismiss session-1", performed.get(0));
        assertTrue(panel.calls.contains("show"));

        view.detach(parent);
        // Detaching clears the presenter's reference to the view and removes the children.
        assertNull(presenter.adsView);
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void theFeaturedOfferShowsTheOfferAndDismissesIt() {
        final List<String> performed = new ArrayList<>();
        Action1<Ad> record = new Action1<Ad>() {
            @Override
            public void call(Ad ad) {
                performed.add(ad.id());
            }
        };
        Ad ad = ad("offer-1", "image", "button");
        // ACCEPT records the ad id and DISMISS records "dismissed", so the indexes 0 and 1 below
        // also pin the order: accept first, skip second.
        AdInteractor interactor = AdInteractor.builder(ad).action(AdInteraction.ACCEPT, record)
                .action(AdInteraction.DISMISS, new Action1<Ad>() {
                    @Override
                    public void call(Ad dismissed) {
                        performed.add("dismissed");
                    }
                }).build();
        FeaturedOfferPresenter presenter = new FeaturedOfferPresenter(interactor, app.getResources());
        Panel panel = new Panel();
        FeaturedOfferView view = new FeaturedOfferView(panel, presenter);
        FrameLayout parent = new FrameLayout(app);
        view.attach(parent);

        // The header contains the advertiser's name rather than equalling it, so other words
        // around the name do not fail the check.
        String header = text(parent, 0x7f130a58);
        assertTrue(header, header.contains("Advertiser of offer-1"));
        assertEquals(View.VISIBLE, parent.findViewById(0x7f130a5a).getVisibility());
        assertEquals("Learn more", text(parent, 0x7f130a5a));

        parent.findViewById(0x7f130a5a).performClick();
        assertEquals("offer-1", performed.get(0));
        // Skipping runs DISMISS and shows the panel again.
        view.onSkip();
        assertEquals("dismissed", performed.get(1));
        assertTrue(panel.calls.contains("show"));
        view.detach(parent);
        // Detaching clears the presenter's view reference.
        assertNull(presenter.view);
    }

    @Test
    public void anInteractiveButtonOfferIsAcceptedAtOnce() {
        final List<String> performed = new ArrayList<>();
        Ad ad = ad("offer-2", "image", "button");
        AdInteractor interactor = AdInteractor.builder(ad).action(AdInteraction.ACCEPT, new Action1<Ad>() {
            @Override
            public void call(Ad accepted) {
                performed.add(accepted.id());
            }
        }).build();
        FeaturedOfferPresenter presenter = new FeaturedOfferPresenter(interactor, app.getResources());
        // Setting interactive directly makes onNext accept the ad at once through ACCEPT, instead
        // of keeping it as currentAd for display.
        presenter.interactive = true;
        presenter.onNext(ad);
        assertEquals("offer-2", performed.get(0));
        assertNull("nothing shown", presenter.currentAd);
    }

    @Test(expected = IllegalArgumentException.class)
    public void anInteractionWithoutAnActionIsRefused() {
        Ad ad = ad("offer-3", "image", "text");
        // Only ACCEPT has an action, so performing DISMISS must throw the IllegalArgumentException
        // the annotation expects.
        AdInteractor.builder(ad).action(AdInteraction.ACCEPT, new ClickUrlAction(app)).build().perform(AdInteraction.DISMISS, ad);
    }

    /** An activity that shows screensaver ads as the main activity does (its container, its host role). */
    public static class ScreensaverHostActivity extends HostActivity implements BackPressHost, ScreensaverAdHost {
        /**
         * Created in onCreate; the screensaver test registers its adListener with the slot
         * manager.
         */
        ScreensaverAdHolder holder;
        /**
         * Set while a screensaver ad is shown and null once it is closed, as the screensaver test
         * checks at both points.
         */
        BackPressHandler handler;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            // The container gets the id used for full-screen ad fragments before the holder is
            // built, so a shown ad has a place to go.
            container.setId(R.id.ads_fullscreen_fragment_container);
            setContentView(container);
            // Built with empty flags and the rollout flag set to ENABLED, so a ready ad is shown.
            // The EventLogger3 instance receives the close events the test reads at the end.
            holder = new ScreensaverAdHolder(this, this, com.spotify.android.flags.Flags.EMPTY,
                    Observable.just(com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag.ENABLED), new EventLogger3());
        }

        @Override
        public ScreensaverAdPresenter getScreensaverAd() {
            return holder.getScreensaverAd();
        }

        @Override
        public FragmentCallbacks getFragment() {
            return null;
        }

        @Override
        public void navigateBack() {
        }

        @Override
        public void navigateToQuery(android.support.v4.app.Fragment fragment, String query) {
        }

        @Override
        public void setBackPressHandler(BackPressHandler handler) {
            this.handler = handler;
        }
    }

    @Test
    public void aReadyScreensaverAdIsShownFullScreenAndItsTapOpensTheAdsPage() {
        // Registers an AdSlotManager whose object mapper comes from ObjectMapperFactory, replacing
        // the one ServiceLocator would otherwise return.
        ServiceLocator.register(AdSlotManager.class, new ServiceModule2$3(app, new javax.inject.Provider<Object>() {
            @Override
            public Object get() {
                return ObjectMapperFactory.create();
            }
        }));
        // Puts a fixture ad into the core's inventory for the "mobile-screensaver" slot, so the
        // manager finds a ready ad.
        core.ads().addToInventory("mobile-screensaver", AdsSlotsTest.ad("saver-5", "other"));
        // setup() moves the activity to resumed, so onCreate has built the holder before its
        // listener is registered.
        ScreensaverHostActivity activity = Robolectric.buildActivity(ScreensaverHostActivity.class).setup().get();
        // Registering the holder's listener lets the manager pass it the ready ad. The looper is
        // drained so the fragment transaction commits.
        ServiceLocator.get(AdSlotManager.class).addScreensaverAdListener(activity.holder.adListener);
        ShadowLooper.idleMainLooper();

        android.support.v4.app.Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(ScreensaverAdFragment.TAG);
        assertNotNull(shown);
        assertEquals("Title of saver-5", ((TextView) shown.getView().findViewWithTag(ScreensaverAdFragment.ARG_TITLE)).getText().toString());
        // While the ad is shown, the holder has installed a back-press handler.
        assertNotNull("back presses close the ad", activity.handler);

        // Tapping the image opens the ad's web page and closes the ad in one step, so everything
        // below is checked after a single looper drain.
        shown.getView().findViewWithTag(ScreensaverAdFragment.ARG_IMAGE_URL).performClick();
        ShadowLooper.idleMainLooper();
        Intent page = Shadows.shadowOf(activity).getNextStartedActivity();
        // The web page is opened through the fragment's fixed web view link, with the ad's click
        // URL passed as the ARG_URL extra.
        assertEquals(ScreensaverAdFragment.WEB_VIEW_LINK, page.getDataString());
        assertEquals("https://example.com/saver-5", page.getStringExtra(BaseWebFragment.ARG_URL));
        assertNull("the ad is closed", activity.getSupportFragmentManager().findFragmentByTag(ScreensaverAdFragment.TAG));
        assertNull(activity.handler);
        // An empty slot event string for "mobile-screensaver" shows the slot was released.
        assertEquals("the slot is released", "", core.ads().slotEvent("mobile-screensaver"));
        // Reads the most recent logged event; "tapped_ad" is the close reason a tap records.
        assertEquals("tapped_ad", EventLogger3.recentEvents().get(EventLogger3.recentEvents().size() - 1).getParameter("reason"));
    }
}
