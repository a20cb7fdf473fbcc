/*
 * Exercises the premium-upsell pieces one at a time under Robolectric. Each test builds the app's
 * own classes directly against a freshly reset NativeRouter, whose premium service can be given an
 * offer or a banner and counts purchase requests. setUp registers an RxResolver with TestSupport
 * and an ApplicationContextHolder factory with ServiceLocator. tearDown erases the partner token,
 * offer and upsell data that persist between tests, then clears both. Hand-written listeners,
 * navigators, views and the RecordingSlate record what the presenters do, and the assertions check
 * those records along with visibility, activity results and started intents.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.bundling.placebo.BannerConfiguration;
import com.spotify.mobile.android.spotlets.bundling.placebo.BannerConfigurationRequester;
import com.spotify.mobile.android.spotlets.bundling.placebo.BannerEventService;
import com.spotify.mobile.android.spotlets.bundling.placebo.BundlingPlaceboBannerFlag;
import com.spotify.mobile.android.spotlets.tinkerbell.banner.BannerView;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.AnimationController;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.service.AutoTrialPlayer;
import com.spotify.music.spotlets.checkout.PremiumSignupActivity;
import com.spotify.music.spotlets.explicitcontent.model.ExplicitFilterableContext;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.exception.EmptyConfigException;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.exception.TokenException;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.OfferResponse;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.PurchaseResponse;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.service.PartnerActivationService;
import com.spotify.music.spotlets.slate.model.SlateModalViewModel;
import com.spotify.music.spotlets.slate.model.Text;
import com.spotify.music.spotlets.slate.model.content.TwoLineAndBackgroundImageViewModel;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.io.Serializable;

import rx.observers.TestSubscriber;

/**
 * The premium-upsell jobs through the app's own code, against the core stand-in, which answers as
 * for an unpaid account that no partner offers anything to (tests set other answers).
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumUpsellTest {
    private Application app;
    private NativeRouter core;
    /**
     * Kept as a field because the banner tests hand it to BannerConfigurationRequester, so banner
     * requests reach this test's router.
     */
    private RxResolver resolver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        NativeRouter.reset();
        core = NativeRouter.getInstance(app);
        resolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, resolver);
        // The factory supplies an ApplicationContextHolder over the test application when
        // ServiceLocator is asked for one; tearDown's ServiceLocator.clear drops it.
        ServiceLocator.register(ApplicationContextHolder.class, new ServiceFactory<ApplicationContextHolder>() {
            @Override
            public ApplicationContextHolder create() {
                return new ApplicationContextHolder(app);
            }
        });
    }

    @After
    public void tearDown() {
        // The preference store outlives the test (it is kept per process): forget the partner's
        // token, offer and callback for the tests that follow.
        PremiumActivationStore store = PremiumActivationFactory.create(app).store;
        // The token and its expiry are the two keys partnerOfferIsSavedAndItsPurchaseRefused
        // writes.
        store.userStore.storage.edit().remove(TokenCache.userTokenKey).remove(TokenCache.expireDateKey).commit();
        store.clearOffer();
        store.clearUpsell();
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    // ActivationStepReceiver, through PartnerActivationService: the backend's DO_NOTHING step
    // clears the partner config and stops the service.
    @Test
    public void partnerActivationStopsWhenTheBackendHasNoStep() {
        PremiumActivationStore store = new PremiumActivationStore(app);
        // Only a partner name is stored, so that its removal can be checked once the service has
        // handled the DO_NOTHING step.
        store.upsellStore.store.edit().put(PartnerUpsellStore.partnerName, "operator").apply();
        // Two null intent arguments and startCommand(0, 1), meaning flags 0 and start id 1, run a
        // single command carrying no extra data.
        Robolectric.buildService(PartnerActivationService.class,
                PartnerActivationService.createIntent(app, null, null)).create().startCommand(0, 1);
        // Idling the main looper lets the backend's answer be handled before the stopped-service
        // check.
        ShadowLooper.idleMainLooper();
        Intent stopped = Shadows.shadowOf(app).getNextStoppedService();
        assertNotNull(stopped);
        assertEquals(PartnerActivationService.class.getName(), stopped.getComponent().getClassName());
        // A new store is read so the check sees the persisted value; a null name shows the partner
        // config was cleared.
        assertNull(new PremiumActivationStore(app).getPartnerName());
    }

    // PremiumActivationClient via ActivationOfferProvider: without a saved token no request is
    // made and the offer fails with TokenException.
    @Test
    public void partnerOfferNeedsAToken() {
        TestSubscriber<OfferResponse> subscriber = new TestSubscriber<OfferResponse>();
        // TestSubscriber records the failure as an error event instead of throwing it, so exactly
        // one error is expected.
        new ActivationOfferProvider(PremiumActivationFactory.create(app)).fetchOffer().subscribe(subscriber);
        assertEquals(1, subscriber.getOnErrorEvents().size());
        Throwable error = subscriber.getOnErrorEvents().get(0);
        // The TokenException may arrive wrapped in another exception, so a matching cause is
        // accepted as well.
        assertTrue(error instanceof TokenException || error.getCause() instanceof TokenException);
    }

    // PremiumActivationClient: with a valid token the offer comes from the partner backend and is
    // saved; the purchase of it is refused unless the backend accepts it.
    @Test
    public void partnerOfferIsSavedAndItsPurchaseRefused() {
        PremiumActivationComponents components = PremiumActivationFactory.create(app);
        // The expiry sits one hour (3600000 ms) after Clock.now(), so the saved token is still
        // valid.
        components.store.userStore.storage.edit().put(TokenCache.userTokenKey, "token-1")
                .put(TokenCache.expireDateKey, Clock.now() + 3600000L).apply();
        components.store.upsellStore.store.edit().put(PartnerUpsellStore.callbackUrl, "hm://partner-activation/v1/offer")
                .put(PartnerUpsellStore.partnerName, "operator").apply();
        ObjectNode offer = new ObjectMapper().createObjectNode();
        offer.put("offerid", "1D3");
        offer.put("hubsviewurl", "hm://partner-activation/v1/page");
        offer.put("purchaseurl", "hm://partner-activation/v1/purchase");
        offer.put("partner-user-id", "u1");
        // No purchase answer is given to the router, so the purchase below gets the refusal this
        // test expects.
        core.premium().setOffer(offer);

        OfferResponse response = new ActivationOfferProvider(components).fetchOffer().toBlocking().single();
        assertEquals("1D3", response.offerId);
        // Besides being returned, the offer id must be saved in the offer keys storage; the
        // purchase below relies on this saved offer.
        assertEquals("1D3", components.store.offerKeys.storage.get(OfferKeys.offerId, (String) null));

        PurchaseResponse purchase = new PurchaseOfferProvider(components).fetchPurchase().toBlocking().single();
        assertEquals("refused", purchase.status);
        // purchases() counts purchase requests that reached the router; exactly one shows the
        // refusal came back from a real request.
        assertEquals(1, core.premium().purchases());
    }

    // PurchaseOfferProvider: before an offer was saved there is nothing to buy.
    @Test
    public void purchaseWithoutOfferFails() {
        TestSubscriber<PurchaseResponse> subscriber = new TestSubscriber<PurchaseResponse>();
        new PurchaseOfferProvider(PremiumActivationFactory.create(app)).fetchPurchase().subscribe(subscriber);
        // get(0) would throw if no error arrived, and purchases() staying at 0 shows the missing
        // offer is detected before any request is sent.
        assertTrue(subscriber.getOnErrorEvents().get(0) instanceof EmptyConfigException);
        assertEquals(0, core.premium().purchases());
    }

    // ExplicitContentPresenterImpl: explicit content that is not allowed asks for the dialog once.
    @Test
    public void explicitContentDialogIsShownOnceWhenNotAllowed() {
        ExplicitContentPreferences preferences = new ExplicitContentPreferences(new PreferencesProvider2().forContext(app));
        preferences.setAllowed(false);
        EventBus bus = new EventBus();
        final List<SlateModalViewModel> shown = new ArrayList<SlateModalViewModel>();
        // The anonymous subscriber records every SlateModalViewModel posted on the bus, so the
        // test can count dialogs.
        bus.register(new Object() {
            @Subscribe
            public void onModal(SlateModalViewModel model) {
                shown.add(model);
            }
        });
        final List<String> opened = new ArrayList<String>();
        // The factory builds a minimal modal titled with the content type's name, enough for the
        // presenter to post one.
        ExplicitContentDialogFactory dialogs = new ExplicitContentDialogFactory() {
            @Override
            public SlateModalViewModel createDialog(ExplicitFilterableContext.Type type) {
                return SlateModalViewModel.create(TwoLineAndBackgroundImageViewModel.builder()
                        .title(Text.fromString(type.name())).build(), Text.fromString("ok"));
            }
        };
        ExplicitContentPresenterImpl presenter = new ExplicitContentPresenterImpl(bus, dialogs, preferences, new Navigator() {
            @Override
            public void navigate(String uri) {
                opened.add(uri);
            }

            @Override
            public void navigateWithExtras(String uri, android.os.Bundle extras) {
                opened.add(uri);
            }
        });

        // With explicit content disallowed and no dialog shown yet, explicit content (true) yields
        // true, while non-explicit content (false) yields false.
        assertTrue(presenter.observeExplicitContent(true).toBlocking().value());
        assertFalse(presenter.observeExplicitContent(false).toBlocking().value());
        // Showing the dialog posts exactly one model on the bus, and afterwards explicit content
        // yields false because the dialog has already been shown.
        presenter.showExplicitContentDialog(ExplicitFilterableContext.Type.TRACK);
        assertEquals(1, shown.size());
        assertFalse(presenter.observeExplicitContent(true).toBlocking().value());
        presenter.openPreferences();
        // openPreferences goes through the recording Navigator, and the preferences URI is the
        // first thing it opened.
        assertEquals("spotify:internal:preferences", opened.get(0));

        // Content is allowed again and the shown flag is reset, yet false still comes back, so
        // true needs both disallowed content and no earlier dialog.
        preferences.setAllowed(true);
        preferences.sharedPreferences.edit().putBoolean(ExplicitContentPreferences.DIALOG_SHOWN_KEY, false).apply();
        assertFalse(presenter.observeExplicitContent(true).toBlocking().value());
    }

    // PlaceboBannerPresenter: no configuration from the backend means no banner; a configured one
    // is shown to a free user with the free banner on, and its call to action is reported.
    @Test
    public void bundlingBannerShowsTheConfigurationAndReportsTheClick() {
        BannerConfigurationRequester requester = new BannerConfigurationRequester(new ObjectMapper(), resolver, "en");
        // Before setBanner the router gives no configuration, and the requester turns that into an
        // empty BannerConfiguration rather than an error.
        assertTrue(requester.request().toBlocking().single().isEmpty());

        ObjectNode banner = new ObjectMapper().createObjectNode();
        banner.put("configuration_id", "c1");
        banner.put("configuration_url", "https://example.org/bundle");
        banner.put("title", "Bundle");
        banner.put("description", "With your phone plan");
        banner.put("cta_button_text", "Get it");
        core.premium().setBanner(banner);
        BannerConfiguration configuration = requester.request().toBlocking().single();
        assertEquals("c1", configuration.configurationId());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Serializable> flagValues = new HashMap<String, Serializable>();
        // Only the free-banner flag is switched on; the session below reports a logged-in free
        // user, the other condition this banner needs.
        flagValues.put(BundlingPlaceboBannerFlag.FREE_BANNER.key.identifier, Boolean.TRUE);
        BannerSessionState sessionState = new BannerSessionState(Flags.of(flagValues));
        BannerStore store = new BannerStore(new ObjectMapper(), new PreferencesProvider2().forContext(activity));
        BannerController controller = new BannerController(new BannerContext(activity), new EventLauncher(activity), store,
                new EventSender());
        // Schedulers.immediate runs the presenter's scheduled work on the calling thread, so the
        // assertions can follow without waiting.
        PlaceboBannerPresenter presenter = new PlaceboBannerPresenter(activity, rx.schedulers.Schedulers.immediate(),
                controller, sessionState);
        LinearLayout parent = new LinearLayout(activity);
        parent.addView(new View(activity));
        presenter.attach(parent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        presenter.onSessionStateChanged(SessionState.builder().loggedIn(true).productType("free").build());
        // The fetched configuration is handed to the presenter directly through
        // ConfigurationAction, with no subscription.
        new ConfigurationAction(presenter).call(configuration);

        BannerView view = controller.bannerView;
        // The banner is visible and shows the configured title, taken from the title field of the
        // JSON given to setBanner.
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("Bundle", view.content.title);
        view.findViewsWithText(new ArrayList<View>(), "Get it", View.FIND_VIEWS_WITH_TEXT);
        // Clicking the child at index 3 of the banner view, the call to action, is expected both
        // to start BannerEventService to report the click and to open PremiumSignupActivity.
        view.getChildAt(3).performClick();
        Intent event = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(BannerEventService.class.getName(), event.getComponent().getClassName());
        Intent signup = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumSignupActivity.class.getName(), signup.getComponent().getClassName());
    }

    // The premium banner needs the premium flag and a premium product; a free user never gets it.
    @Test
    public void premiumBannerIsNotShownToAFreeUser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Serializable> flagValues = new HashMap<String, Serializable>();
        // Only the premium-banner flag is set; the logged-in free session below is what keeps this
        // banner hidden.
        flagValues.put(BundlingPlaceboBannerFlag.PREMIUM_BANNER.key.identifier, Boolean.TRUE);
        BannerController controller = new BannerController(new BannerContext(activity), new EventLauncher(activity),
                new BannerStore(new ObjectMapper(), new PreferencesProvider2().forContext(activity)), new EventSender());
        PlaceboBannerPresenter presenter = new PlaceboBannerPresenter(activity, rx.schedulers.Schedulers.immediate(),
                controller, new BannerSessionState(Flags.of(flagValues)));
        LinearLayout parent = new LinearLayout(activity);
        parent.addView(new View(activity));
        presenter.attach(parent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        presenter.onSessionStateChanged(SessionState.builder().loggedIn(true).productType("free").build());
        ObjectNode banner = new ObjectMapper().createObjectNode();
        banner.put("configuration_id", "c2");
        core.premium().setBanner(banner);
        // A configuration c2 is fetched from the router and applied, yet the banner must stay GONE
        // for a free product.
        new ConfigurationAction(presenter).call(new BannerConfigurationRequester(new ObjectMapper(), resolver, "en")
                .request().toBlocking().single());
        assertEquals(View.GONE, controller.bannerView.getVisibility());
    }

    // AutoTrialPresenter: while the trial track plays but the session is not premium, the dialog
    // keeps waiting; back is swallowed; shuffle-play plays and closes.
    @Test
    public void autoTrialDialogWaitsForPremium() {
        final AutoTrialState state = new AutoTrialState();
        AnimationController animation = new AnimationController();
        // The controller is bound to five plain views; the test reads only the last animation step
        // it recorded.
        animation.bind(new View(app), new View(app), new View(app), new View(app), new View(app));
        final List<String> events = new ArrayList<String>();
        AutoTrialListener listener = new AutoTrialListener() {
            @Override
            public void onShown() {
                events.add("shown");
            }

            @Override
            public void onShufflePlay() {
                events.add("shuffle");
            }

            @Override
            public void onDismissed() {
                events.add("dismissed");
            }
        };
        RecordingSlate slate = new RecordingSlate();
        // The player manager reads playback from AutoTrialState, so state.publish below drives the
        // presenter as playback would.
        AutoTrialPresenter presenter = new AutoTrialPresenter(listener, app.getResources(),
                new PlayerManager(new PlayerStateSource(state.changes())), animation, new NavigationObservableHolder(app),
                new SchedulerProvider());
        presenter.bind(new AutoTrialView() {
            @Override
            public void reset() {
                events.add("reset");
            }
        }, slate, new PlayerStrategy() {
            @Override
            public void play() {
                events.add("play");
            }
        }, true, null);
        presenter.start();
        // The trial track plays while the session is not premium, so the presenter is expected to
        // hide the animation and disable closing instead of finishing.
        state.publish(AutoTrialPlayer.State.PLAYING, "spotify:track:trial");
        ShadowLooper.idleMainLooper();

        assertEquals(AnimationController.AnimationStep.HIDE, animation.lastStep());
        assertFalse(slate.closeEnabled);
        // Back is consumed (true) without dismissing the dialog, so the user cannot leave while
        // waiting.
        assertTrue(presenter.onBackPressed());
        assertFalse(events.contains("dismissed"));
        // Shuffle-play is expected to call the PlayerStrategy's play, notify the listener's
        // onShufflePlay and close the slate.
        presenter.onShufflePlay();
        assertTrue(events.contains("play"));
        assertTrue(events.contains("shuffle"));
        assertTrue(slate.closed);
        // saveState returns something even mid-wait, so the waiting dialog's state can be kept.
        assertNotNull(presenter.saveState());
    }

    // ChurnLockedStateActivity: continuing with the free tier answers RESULT_UNLOCKED; leaving
    // otherwise answers RESULT_CANCELED (and the caller closes the app).
    @Test
    public void churnLockedStateAnswersUnlockedOnlyOnContinue() {
        com.spotify.music.spotlets.churnlockedstate.ChurnLockedStateActivity activity = Robolectric.buildActivity(
                com.spotify.music.spotlets.churnlockedstate.ChurnLockedStateActivity.class,
                com.spotify.music.spotlets.churnlockedstate.ChurnLockedStateActivity.createIntent(app, Flags.EMPTY))
                .setup().get();
        // Right after setup the result is already RESULT_CANCELED, so leaving any way other than
        // the continue button answers canceled.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
        // The content view's first child is the screen's LinearLayout; its child at index 2 is the
        // continue button clicked next.
        LinearLayout layout = (LinearLayout) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        layout.getChildAt(2).performClick();
        assertEquals(com.spotify.music.spotlets.churnlockedstate.ChurnLockedStateActivity.RESULT_UNLOCKED,
                Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    // SlateModalActivityComponentImpl: the modal shows the view model it was started with, and its
    // confirm button dismisses it.
    @Test
    public void slateModalShowsItsViewModelAndConfirmDismisses() {
        SlateModalViewModel model = SlateModalViewModel.create(TwoLineAndBackgroundImageViewModel.builder()
                .title(Text.fromString("Explicit content is off")).firstLine(Text.fromString("This song is explicit"))
                .build(), Text.fromString("Settings"));
        com.spotify.music.spotlets.slate.SlateModalActivity activity = Robolectric.buildActivity(
                com.spotify.music.spotlets.slate.SlateModalActivity.class,
                com.spotify.music.spotlets.slate.SlateModalActivity.createIntent(app, model)).setup().get();
        // The activity holds a view model built from the one passed to createIntent.
        assertNotNull(activity.viewModel);
        ArrayList<View> found = new ArrayList<View>();
        // The title from the view model must appear exactly once in the window's view tree.
        activity.getWindow().getDecorView().findViewsWithText(found, "Explicit content is off", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        ArrayList<View> buttons = new ArrayList<View>();
        activity.getWindow().getDecorView().findViewsWithText(buttons, "Settings", View.FIND_VIEWS_WITH_TEXT);
        // The button labelled with the model's button text, "Settings", confirms and must finish
        // the activity.
        buttons.get(0).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * A slate card that records only close calls and the close-enabled state, which the auto-trial
     * test asserts; closeEnabled starts true, so a false reading means the presenter disabled
     * closing, and every other setter ignores its argument.
     */
    static final class RecordingSlate implements SlateCardView {
        boolean closed;
        boolean closeEnabled = true;

        @Override
        public void close() {
            closed = true;
        }

        @Override
        public void setCloseEnabled(boolean isEnabled) {
            closeEnabled = isEnabled;
        }

        @Override
        public void setCloseTitle(String title) {
        }

        @Override
        public void setCloseVisibility(int visibility) {
        }

        @Override
        public void setHeading(String heading) {
        }

        @Override
        public void setHeadingVisibility(int visibility) {
        }

        @Override
        public void setImageVisibility(int visibility) {
        }
    }
}
