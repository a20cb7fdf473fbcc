/*
 * Starts the upsell and activation parts as the app would: services via buildService and
 * onStartCommand, intent services via handleIntent, activities via links opened in MainActivity,
 * all against the in-process NativeRouter core configured through its premium() setters. setUp
 * resets the router and registers an RxResolver on it, and tearDown clears the activation flag and
 * resets the router again. Work on other threads is awaited by bounded loops that idle the main
 * looper and sleep, so a missing result shows up as null or false rather than a hang. Tests that
 * replace FeatureFlags or HubsComponent in ServiceLocator, or store tokens and preferences, put
 * them back in finally blocks.
 */
package unnamed;

import static unnamed.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.ui.activity.upsell.NftPremiumActivationService;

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
 * The free-tier premium activation service as Android starts it: the service graph
 * (NftActivationServiceInjector) wires it, it shows the activation progress (ActivationStrategies)
 * and, for the stand-in's unpaid account, never reports premium. The partner offer check's error
 * dialog (UpsellDialogFragment) closes the page it shows over.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumUpsellJobsTest {
    /**
     * The application of the current test, set in setUp.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The router is reset before the resolver is built, so the resolver wraps a fresh core;
        // the lambda returns that same resolver on every lookup.
        NativeRouter.reset();
        final RxResolver resolver = new RxResolver(NativeRouter.getInstance(app));
        ServiceLocator.register(RxResolver.class, () -> resolver);
    }

    @After
    public void tearDown() {
        // Activation services mark the store active; clearing it keeps the next test from starting
        // with activation in progress.
        ServiceLocator.get(ActivationStore.class).setActive(false);
        NativeRouter.reset();
    }

    @Test
    public void theActivationServiceShowsItsProgressAndAnUnpaidAccountStaysUnconfirmed() {
        // create() runs onCreate, which is where the service graph fills the fields checked below.
        NftPremiumActivationService service = Robolectric.buildService(NftPremiumActivationService.class,
                NftPremiumActivationService.createIntent(app)).create().get();
        assertNotNull("the service graph injects the logger", service.eventLogger);
        assertNotNull(service.activationStore);
        assertNotNull(service.premiumState);

        // onStartCommand is called directly with start id 1, and the main looper is idled so work
        // it posted runs before the checks.
        service.onStartCommand(NftPremiumActivationService.createIntent(app), 0, 1);
        ShadowLooper.idleMainLooper();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification, whose title must equal the given string resource.
        assertEquals(1, Shadows.shadowOf(manager).size());
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals(app.getString(2131363838), String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertTrue("activation is marked as running", service.activationStore.isActive());
        // The session of an unpaid account never turns premium: no success, the service keeps waiting.
        assertNull(Shadows.shadowOf(app).getNextStoppedService());
        assertFalse(Shadows.shadowOf(service).isStoppedBySelf());
    }

    /**
     * The trial activation service as Android starts it: its own graph (TrialActivationServiceInjector
     * through TrialActivationServiceComponentImpl) hands it the session, logger, flag resolver,
     * premium state and preference store; it shows the trial's progress and, for the stand-in's
     * unpaid account, keeps waiting instead of reporting a started trial.
     */
    @Test
    public void theTrialActivationServiceIsWiredByItsGraphAndAnUnpaidAccountGetsNoTrial() {
        // The trial service is built the same way; create() lets its graph fill the fields checked
        // next.
        com.spotify.mobile.android.ui.activity.upsell.TrialActivationService service = Robolectric.buildService(
                com.spotify.mobile.android.ui.activity.upsell.TrialActivationService.class,
                com.spotify.mobile.android.ui.activity.upsell.TrialActivationService.createIntent(app)).create().get();
        assertNotNull(service.sessionProvider);
        assertNotNull(service.eventLogger);
        // The flag resolver must be a FeatureFlags and the event bus a Cache, not just non-null.
        assertTrue(service.flagResolver instanceof FeatureFlags);
        assertNotNull(service.premiumState);
        assertTrue(service.eventBus instanceof Cache);

        // As with the activation service, the command is delivered directly and posted work run by
        // idling the looper.
        service.onStartCommand(com.spotify.mobile.android.ui.activity.upsell.TrialActivationService.createIntent(app), 0, 1);
        ShadowLooper.idleMainLooper();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, Shadows.shadowOf(manager).size());
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        // One notification with the trial's title resource; the service has not stopped itself.
        assertEquals(app.getString(2131363355), String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertFalse(Shadows.shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void withoutAPartnerTokenTheOfferCheckShowsTheWifiErrorDialogThatClosesThePage() throws Exception {
        // The activity opens with the list fragment name and runs the offer check on setup.
        com.spotify.music.spotlets.networkoperatorpremiumactivation.upsell.PartnerActivationUpsellActivity activity = Robolectric
                .buildActivity(com.spotify.music.spotlets.networkoperatorpremiumactivation.upsell.PartnerActivationUpsellActivity.class,
                        com.spotify.music.spotlets.networkoperatorpremiumactivation.upsell.PartnerActivationUpsellActivity
                                .createIntent(app, PartnerFragments.listFragmentName)).setup().get();
        // The check answers on another thread, so the loop polls up to 200 times with 10 ms sleeps
        // for the error fragment's tag.
        android.support.v4.app.Fragment dialog = null;
        for (int i = 0; i < 200 && dialog == null; i++) {
            ShadowLooper.idleMainLooper();
            dialog = activity.getSupportFragmentManager().findFragmentByTag("partner_activation_error_fragment");
            if (dialog == null) {
                Thread.sleep(10);
            }
        }
        // The message shows what was found, or "null" after a timeout.
        assertTrue(String.valueOf(dialog), dialog instanceof UpsellDialogFragment);
        UpsellDialogFragment error = (UpsellDialogFragment) dialog;
        // The dialog cannot be cancelled, so only dismissing it ends it.
        assertFalse("the error cannot be cancelled", Shadows.shadowOf(error.getDialog()).isCancelable());
        // No token: the wifi texts.
        java.util.List<String> texts = new java.util.ArrayList<>();
        // collectTexts walks the dialog's window views and gathers their texts; without a token,
        // the wifi message resource is among them.
        StartScreen.collectTexts(error.getDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(app.getString(2131363213)));
        // The page stays open while the error shows.
        assertFalse(activity.isFinishing());
        // The looper is idled after dismiss so the dismissal's callbacks run; only then does the
        // page finish.
        error.dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue("dismissing the error closes the page", activity.isFinishing());
    }
    /**
     * The auto-trial end card as Android starts it: AutoTrialEndCards.inject builds its graph
     * (AutoTrialEndCardInjector) on the activity, which then shows the end card (AutoTrialFragment)
     * with its presenter and its two buttons.
     */
    @Test
    public void theAutoTrialEndCardIsInjectedAndShowsItsCard() {
        com.spotify.mobile.android.ui.activity.upsell.autotrial.endcard.AutoTrialEndCardActivity activity = Robolectric
                .buildActivity(com.spotify.mobile.android.ui.activity.upsell.autotrial.endcard.AutoTrialEndCardActivity.class,
                        com.spotify.mobile.android.ui.activity.upsell.autotrial.endcard.AutoTrialEndCardActivity.createIntent(app))
                .setup().get();
        // setup() builds the activity's graph, which sets the fragment injector; the card under
        // the "auto_trial_end_card" tag then gets its presenter from its own graph.
        assertNotNull("the graph injects the fragment injector", activity.fragmentInjector);
        android.support.v4.app.Fragment card = activity.getSupportFragmentManager().findFragmentByTag("auto_trial_end_card");
        assertTrue(String.valueOf(card), card instanceof AutoTrialFragment);
        assertNotNull("the card's graph injects its presenter", ((AutoTrialFragment) card).presenter);
        // The shuffle button exists and the continue button has a click listener.
        assertNotNull(card.getView().findViewById(R.id.auto_trial_shuffle));
        assertTrue(card.getView().findViewById(R.id.auto_trial_continue).hasOnClickListeners());
    }

    /**
     * Adds the fragment to android.R.id.content of a fresh HostActivity with commitNow, so the
     * returned fragment is attached and has its view.
     */
    private static <T extends android.support.v4.app.Fragment> T host(T fragment) {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * The premium screen (PremiumFragment; no link of the registry names it): the stand-in's free
     * account sees its plan and the premium offer, which opens the premium upsell dialog.
     */
    @Test
    public void thePremiumScreenShowsTheFreePlanAndItsOfferOpensTheUpsell() throws Exception {
        // The app's services are bound before the fragment is created.
        AppHost.bindAppServices();
        PremiumFragment premium = host(PremiumFragment.newInstance(com.spotify.android.flags.Flags.EMPTY));
        // The plan loads on another thread: up to 40 rounds of idling and 25 ms sleeps until the
        // text is non-empty.
        for (int i = 0; i < 40 && premium.getPlan().isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // A free account shows "Your plan: Free" and a visible offer.
        assertEquals("Your plan: Free", premium.getPlan());
        assertEquals(android.view.View.VISIBLE, premium.getOffer().getVisibility());
        premium.getOffer().performClick();
        android.content.Intent opened = null;
        // The click starts the upsell after further work; the loop polls up to 80 times for a
        // started activity.
        for (int i = 0; i < 80 && opened == null; i++) {
            ShadowLooper.idleMainLooper();
            opened = Shadows.shadowOf(premium.getActivity()).getNextStartedActivity();
            if (opened == null) {
                Thread.sleep(25);
            }
        }
        assertNotNull("the offer opens the upsell", opened);
        assertEquals(com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity.class.getName(),
                opened.getComponent().getClassName());
    }

    /**
     * A premium-destination link opened in the main activity leads to the premium page
     * (PremiumDestinations): the stand-in's unpaid account sees the free plan, and the offer opens
     * the upsell dialog.
     */
    @Test
    public void thePremiumDestinationLinkShowsTheFreePlanAndItsOfferOpensTheUpsell() throws Exception {
        AppHost.bindAppServices();
        // The link is the view URI scheme followed by the premium destination path, delivered as
        // ACTION_VIEW.
        android.content.Intent intent = new android.content.Intent(app, com.spotify.music.MainActivity.class)
                .setAction(android.content.Intent.ACTION_VIEW)
                .setData(android.net.Uri.parse(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "upsell:premium_in_app_destination"));
        com.spotify.music.MainActivity activity = Robolectric.buildActivity(com.spotify.music.MainActivity.class, intent).setup().get();
        android.support.v4.app.Fragment shown = null;
        // Polls up to 60 times, 50 ms apart, until the shown fragment is PremiumDestinations.
        for (int i = 0; i < 60 && !(shown instanceof PremiumDestinations); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            shown = StartScreen.shownFragment(activity);
        }
        assertTrue(String.valueOf(shown), shown instanceof PremiumDestinations);
        PremiumDestinations premium = (PremiumDestinations) shown;
        for (int i = 0; i < 40 && premium.getPlan().isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals("Your plan: Free", premium.getPlan());
        assertEquals(android.view.View.VISIBLE, premium.getOffer().getVisibility());
        premium.getOffer().performClick();
        android.content.Intent opened = null;
        // Each getNextStartedActivity takes one intent off the queue, so intents for other
        // activities are passed over until the dialog's appears; after 80 rounds opened may hold
        // another class, which the final assert then reports.
        for (int i = 0; i < 80; i++) {
            ShadowLooper.idleMainLooper();
            opened = Shadows.shadowOf(activity).getNextStartedActivity();
            if (opened != null && com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity.class
                    .getName().equals(opened.getComponent().getClassName())) {
                break;
            }
            Thread.sleep(25);
        }
        assertNotNull("the offer opens the upsell", opened);
        assertEquals(com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity.class.getName(),
                opened.getComponent().getClassName());
    }

    @Test
    public void onlyThePremiumProductTypeCountsAsPremium() {
        // Two logged-in sessions differing only in product type.
        com.spotify.mobile.android.service.session.SessionState free = com.spotify.mobile.android.service.session.SessionState.builder()
                .loggedIn(true).currentUser("listener").productType("free").build();
        com.spotify.mobile.android.service.session.SessionState premium = com.spotify.mobile.android.service.session.SessionState.builder()
                .loggedIn(true).currentUser("listener").productType("premium").build();
        // Only "premium" counts; "free" and the logged-out state do not.
        assertFalse(PremiumFragment.isPremium(free));
        assertTrue(PremiumFragment.isPremium(premium));
        assertFalse(PremiumFragment.isPremium(com.spotify.mobile.android.service.session.SessionState.LOGGED_OUT));
    }

    /**
     * The partner screen (PartnerFragment; no link of the registry names it) checks the partner
     * offer as the offer check does: without a partner token it says so in the wifi texts.
     */
    @Test
    public void thePartnerScreenWithoutAPartnerTokenShowsTheWifiTexts() throws Exception {
        // The partner screen starts its offer check on its own; the status is polled until it
        // equals the wifi message resource.
        PartnerFragment partner = host(PartnerFragment.newInstance(com.spotify.android.flags.Flags.EMPTY));
        String expected = app.getString(2131363213);
        for (int i = 0; i < 80 && !expected.equals(partner.getStatus()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(expected, partner.getStatus());
    }
    /** Runs the main looper until the condition holds (loads and requests run on other threads). */
    private static boolean await(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /**
     * Measures the window's root at exactly 1080 by 1920 and lays it out, so view searches see
     * views that have been given a size; the callers lay out again on each poll, so newly added
     * views get a size too.
     */
    private static android.view.View laidOut(android.app.Activity activity) {
        android.view.View root = activity.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /**
     * The partner ActivationService as the program starts it: the offer check finds the partner's
     * offer and shows the offer page, whose activate row (SeeOfferFragment's openUri command) opens
     * the partner's page and starts the service. Its graph (ActivationServiceInjector) wires it, it
     * posts the purchase through the premium-activation API (PremiumActivationClient), and the
     * stand-in backend refuses it: the offer stays saved and nothing is activated.
     */
    @Test
    public void theOfferPagesActivateRowStartsThePurchaseServiceWhichTheBackendRefuses() throws Exception {
        // The core and the partner activation components are taken before the try, so the finally
        // block can clean the same stores.
        final NativeRouter core = NativeRouter.getInstance(app);
        final PremiumActivationComponents components = PremiumActivationFactory.create(app);
        try {
            // A user token with an expiry one hour ahead (3600000 ms), plus the callback URL and
            // partner name, so the offer check finds what it needs.
            components.store.userStore.storage.edit().put(TokenCache.userTokenKey, "token-1")
                    .put(TokenCache.expireDateKey, Clock.now() + 3600000L).apply();
            components.store.upsellStore.store.edit().put(PartnerUpsellStore.callbackUrl, "hm://partner-activation/v1/offer")
                    .put(PartnerUpsellStore.partnerName, "operator").apply();
            // The offer the core hands back to the check: id, page URL, purchase URL, partner user
            // id and partner page URL.
            com.fasterxml.jackson.databind.node.ObjectNode offer = new com.fasterxml.jackson.databind.ObjectMapper().createObjectNode();
            offer.put("offerid", "1D3");
            offer.put("hubsviewurl", "hm://partner-activation/v1/page");
            offer.put("purchaseurl", "hm://partner-activation/v1/purchase");
            offer.put("partner-user-id", "u1");
            offer.put("partnerurl", "https://partner.example/activate");
            core.premium().setOffer(offer);

            // No fragment name is passed; the activity runs the offer check and then shows the
            // offer page.
            final com.spotify.music.spotlets.networkoperatorpremiumactivation.upsell.PartnerActivationUpsellActivity activity = Robolectric
                    .buildActivity(com.spotify.music.spotlets.networkoperatorpremiumactivation.upsell.PartnerActivationUpsellActivity.class,
                            com.spotify.music.spotlets.networkoperatorpremiumactivation.upsell.PartnerActivationUpsellActivity
                                    .createIntent(app, null)).setup().get();
            // Waits until the laid-out window contains a view with the text "Activate".
            assertTrue("the offer check shows the offer page with its activate row", await(() -> find(laidOut(activity), "Activate") != null));
            android.view.View row = find(laidOut(activity), "Activate");
            // Climbs from the text to the nearest ancestor with a click listener; the loop ends at
            // the root, whose parent is not a View.
            while (!row.hasOnClickListeners() && row.getParent() instanceof android.view.View) {
                row = (android.view.View) row.getParent();
            }
            row.performClick();

            // One click both starts the activation service and opens the partner URL, and both are
            // checked.
            android.content.Intent started = Shadows.shadowOf(activity).getNextStartedService();
            assertNotNull("the activate row starts the purchase", started);
            assertEquals(com.spotify.music.spotlets.networkoperatorpremiumactivation.service.ActivationService.class.getName(),
                    started.getComponent().getClassName());
            assertEquals("https://partner.example/activate", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());

            // The service is built from the very intent the row started, so it gets the same
            // extras.
            final com.spotify.music.spotlets.networkoperatorpremiumactivation.service.ActivationService service = Robolectric
                    .buildService(com.spotify.music.spotlets.networkoperatorpremiumactivation.service.ActivationService.class, started)
                    .create().get();
            assertNotNull("the service graph injects the logger", service.eventLogger);
            service.onStartCommand(started, 0, 1);
            // The purchase is posted once; the backend's refusal makes the service stop itself,
            // and the offer id "1D3" stays in the offer keys.
            assertTrue("the purchase is posted", await(() -> core.premium().purchases() == 1));
            assertTrue("the refused purchase ends the service", await(() -> Shadows.shadowOf(service).isStoppedBySelf()));
            assertEquals("a refused purchase leaves the offer saved", "1D3",
                    components.store.offerKeys.storage.get(OfferKeys.offerId, (String) null));
        } finally {
            // Removes the token and clears the offer and upsell data this test stored, whether or
            // not the asserts passed.
            components.store.userStore.storage.edit().remove(TokenCache.userTokenKey).remove(TokenCache.expireDateKey).commit();
            components.store.clearOffer();
            components.store.clearUpsell();
        }
    }
    /** The app's flags from now on: the given values (the main activity reads them when it starts). */
    private static void flags(java.util.Map<String, java.io.Serializable> values) {
        // Registers a FeatureFlags whose getFlags emits the map's Flags once and whose getFlag
        // emits the value for one key; activities started afterwards read these.
        final com.spotify.android.flags.Flags flags = com.spotify.android.flags.Flags.of(values);
        ServiceLocator.register(FeatureFlags.class, () -> new FeatureFlags() {
            @Override
            public rx.Observable<com.spotify.android.flags.Flags> getFlags() {
                return rx.Observable.just(flags);
            }

            @Override
            public <T extends java.io.Serializable> rx.Observable<T> getFlag(FlagKey<T> flagKey) {
                return rx.Observable.just(flags.get(flagKey));
            }
        });
    }

    /**
     * Waits through TestSupport.awaitStarted for an activity of the given class among the
     * activity's started intents.
     */
    private static android.content.Intent nextStarted(android.app.Activity activity, Class<?> started) throws Exception {
        return TestSupport.awaitStarted(() -> Shadows.shadowOf(activity).getNextStartedActivity(), started);
    }

    /**
     * The churn lock (ChurnLockedStateFragment) as the main activity runs it: once the churn
     * flags allow it, the main activity shows the locked-state screen; continuing with the free
     * tier unlocks it, and the next start holds it back (once per 24 h).
     */
    @Test
    public void theMainActivityShowsTheChurnLockWhenItsFlagsAllowAndHoldsItBackAfterAnUnlock() throws Exception {
        AppHost.bindAppServices();
        // The current FeatureFlags is saved before flags() replaces it and restored in finally.
        final FeatureFlags previous = ServiceLocator.get(FeatureFlags.class);
        java.util.Map<String, java.io.Serializable> values = new java.util.HashMap<>();
        // Both the enabled flag and the rollout value ENABLED are set.
        values.put(FeatureFlagKeys.CHURN_LOCKED_STATE_ENABLED.identifier, true);
        values.put(FeatureFlagKeys.CHURN_LOCKED_STATE_ROLLOUT.identifier,
                com.spotify.music.spotlets.churnlockedstate.ChurnLockedStateRolloutFlag.ENABLED);
        flags(values);
        try {
            android.content.Intent main = new android.content.Intent(app, com.spotify.music.MainActivity.class)
                    .setAction(android.content.Intent.ACTION_MAIN);
            com.spotify.music.MainActivity activity = Robolectric.buildActivity(com.spotify.music.MainActivity.class, main).setup().get();
            // Starting the main activity starts the churn lock activity.
            android.content.Intent lock = nextStarted(activity, com.spotify.music.spotlets.churnlockedstate.ChurnLockedStateActivity.class);
            assertNotNull("the churn lock is shown", lock);

            // Delivers RESULT_UNLOCKED for the lock intent, as if the user had chosen the free
            // tier.
            Shadows.shadowOf(activity).receiveResult(lock,
                    com.spotify.music.spotlets.churnlockedstate.ChurnLockedStateActivity.RESULT_UNLOCKED, null);
            assertFalse("an unlock keeps the app open", activity.isFinishing());

            // A second main activity start within the same day starts no lock.
            com.spotify.music.MainActivity again = Robolectric.buildActivity(com.spotify.music.MainActivity.class, main).setup().get();
            assertNull("within a day of the unlock the lock is held back",
                    nextStarted(again, com.spotify.music.spotlets.churnlockedstate.ChurnLockedStateActivity.class));
        } finally {
            ServiceLocator.register(FeatureFlags.class, () -> previous);
        }
    }
    /**
     * Builds an ACTION_VIEW intent for the view URI scheme plus the path and runs the main
     * activity through setup.
     */
    private com.spotify.music.MainActivity openLink(String path) {
        android.content.Intent intent = new android.content.Intent(app, com.spotify.music.MainActivity.class)
                .setAction(android.content.Intent.ACTION_VIEW)
                .setData(android.net.Uri.parse(com.spotify.music.libs.viewuri.ViewUri.SCHEME + path));
        return Robolectric.buildActivity(com.spotify.music.MainActivity.class, intent).setup().get();
    }

    /**
     * Like nextStarted, but for started services.
     */
    private static android.content.Intent nextService(android.app.Activity activity, Class<?> started) throws Exception {
        return TestSupport.awaitStarted(() -> Shadows.shadowOf(activity).getNextStartedService(), started);
    }

    /**
     * The activation links of the link registry, opened in the main activity: the trial link starts
     * the trial activation service and the premium activation link the free-tier premium
     * activation service (each then follows the session, see the tests above); the partner offer
     * links open the offer check and the offer page, and the update link the update nag.
     */
    @Test
    public void theActivationLinksStartTheirServicesAndTheOfferAndUpdateLinksTheirPages() throws Exception {
        AppHost.bindAppServices();
        // The trial link starts TrialActivationService; building that service from the intent
        // shows its graph sets a FeatureFlags resolver.
        android.content.Intent trial = nextService(openLink("internal:activate_premium_trial"),
                com.spotify.mobile.android.ui.activity.upsell.TrialActivationService.class);
        assertNotNull("the trial link starts the trial activation", trial);
        assertTrue("its graph wires it", Robolectric.buildService(com.spotify.mobile.android.ui.activity.upsell.TrialActivationService.class,
                trial).create().get().flagResolver instanceof FeatureFlags);
        // The premium activation link starts the free-tier activation service, which marks
        // activation running and keeps waiting for an unpaid account.
        android.content.Intent activation = nextService(openLink("premium:activation"), NftPremiumActivationService.class);
        assertNotNull("the premium activation link starts the activation service", activation);
        NftPremiumActivationService service = Robolectric.buildService(NftPremiumActivationService.class, activation).create().get();
        service.onStartCommand(activation, 0, 1);
        ShadowLooper.idleMainLooper();
        assertTrue("activation is marked as running", service.activationStore.isActive());
        assertFalse("an unpaid account gets no premium: the service keeps waiting", Shadows.shadowOf(service).isStoppedBySelf());

        // The offer check link opens the partner activation activity, which, run from that intent,
        // shows the error dialog because no partner token is stored.
        android.content.Intent check = nextStarted(openLink("partner_activation:check_offer"),
                com.spotify.music.spotlets.networkoperatorpremiumactivation.upsell.PartnerActivationUpsellActivity.class);
        assertNotNull("the offer check link opens the offer check", check);
        com.spotify.music.spotlets.networkoperatorpremiumactivation.upsell.PartnerActivationUpsellActivity offers = Robolectric
                .buildActivity(com.spotify.music.spotlets.networkoperatorpremiumactivation.upsell.PartnerActivationUpsellActivity.class, check)
                .setup().get();
        assertTrue("the offer check ran: without a partner token it shows its error",
                await(() -> offers.getSupportFragmentManager().findFragmentByTag("partner_activation_error_fragment") instanceof UpsellDialogFragment));
        // The see-offer link opens the same activity, naming the upsell fragment in its extra.
        android.content.Intent page = nextStarted(openLink("partner_activation:see_offer"),
                com.spotify.music.spotlets.networkoperatorpremiumactivation.upsell.PartnerActivationUpsellActivity.class);
        assertEquals(PartnerFragments.upsellFragmentName, page.getStringExtra(
                com.spotify.music.spotlets.networkoperatorpremiumactivation.upsell.PartnerActivationUpsellActivity.EXTRA_FRAGMENT));
        // The update link opens the update nag activity.
        assertNotNull("the update link opens the update nag",
                nextStarted(openLink("update"), com.spotify.music.spotlets.update.UpdateNagActivity.class));
    }
    /** The partner link opens the partner screen (PartnerFragment), which checks the partner's offer. */
    @Test
    public void thePartnerLinkShowsThePartnerScreen() throws Exception {
        AppHost.bindAppServices();
        // The link is opened in the main activity, which loads the partner screen asynchronously.
        com.spotify.music.MainActivity activity = openLink("app:partner");
        String expected = app.getString(2131363213);
        android.support.v4.app.Fragment shown = null;
        // Polls until the shown fragment is a PartnerFragment and its status already reads the
        // wifi message.
        for (int i = 0; i < 80 && !(shown instanceof PartnerFragment && expected.equals(((PartnerFragment) shown).getStatus())); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            shown = StartScreen.shownFragment(activity);
        }
        assertTrue(String.valueOf(shown), shown instanceof PartnerFragment);
        assertEquals("without a partner token: the wifi texts", expected, ((PartnerFragment) shown).getStatus());
    }
    /**
     * Depth-first search, children in order, for the first BannerView; null if there is none.
     */
    private static com.spotify.mobile.android.spotlets.tinkerbell.banner.BannerView banner(android.view.View view) {
        if (view instanceof com.spotify.mobile.android.spotlets.tinkerbell.banner.BannerView) {
            return (com.spotify.mobile.android.spotlets.tinkerbell.banner.BannerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                com.spotify.mobile.android.spotlets.tinkerbell.banner.BannerView found = banner(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The partner bundling banner (PlaceboBannerPresenter) on the start page (its flag on): with
     * the free banner flag on, the stand-in's free account sees the banner configuration that the
     * bound banner service loads, and its call to action opens the premium signup page with its
     * web page.
     */
    @Test
    public void theStartPageShowsTheBundlingBannerToAFreeUserWhenItsFlagIsOn() throws Exception {
        AppHost.bindAppServices();
        // The banner service is bound in addition to the app's services, so the start page can
        // load its configuration.
        AppHost.bind(com.spotify.mobile.android.spotlets.bundling.placebo.PlaceboBannerService.class);
        // The banner configuration the core serves; the title and the call-to-action text are
        // searched for later.
        com.fasterxml.jackson.databind.node.ObjectNode configuration = new com.fasterxml.jackson.databind.ObjectMapper().createObjectNode();
        configuration.put("configuration_id", "c1");
        configuration.put("configuration_url", "https://example.org/bundle");
        configuration.put("title", "Bundle");
        configuration.put("description", "With your phone plan");
        configuration.put("cta_button_text", "Get it");
        NativeRouter.getInstance(app).premium().setBanner(configuration);
        final FeatureFlags previous = ServiceLocator.get(FeatureFlags.class);
        java.util.Map<String, java.io.Serializable> values = new java.util.HashMap<>();
        // Both the free banner flag and the start page flag are switched on.
        values.put(com.spotify.mobile.android.spotlets.bundling.placebo.BundlingPlaceboBannerFlag.FREE_BANNER.key.identifier, true);
        values.put(FeatureFlagKeys.START_PAGE.identifier, true);
        flags(values);
        try {
            final com.spotify.music.MainActivity activity = Robolectric.buildActivity(com.spotify.music.MainActivity.class,
                    new android.content.Intent(app, com.spotify.music.MainActivity.class).setAction(android.content.Intent.ACTION_MAIN))
                    .setup().get();
            // Waits until a BannerView exists and is visible.
            assertTrue("the banner shows", await(() -> {
                com.spotify.mobile.android.spotlets.tinkerbell.banner.BannerView view = banner(activity.getWindow().getDecorView());
                return view != null && view.getVisibility() == android.view.View.VISIBLE;
            }));
            com.spotify.mobile.android.spotlets.tinkerbell.banner.BannerView view = banner(activity.getWindow().getDecorView());
            assertNotNull(find(view, "Bundle"));
            // Clicking the call to action must start the signup activity.
            find(view, "Get it").performClick();
            android.content.Intent signup = nextStarted(activity, com.spotify.music.spotlets.checkout.PremiumSignupActivity.class);
            assertNotNull("the call to action opens the signup page", signup);
            // The signup page shows the banner's page in the upsell web view (UpsellWebFragment).
            com.spotify.music.spotlets.checkout.PremiumSignupActivity page = Robolectric
                    .buildActivity(com.spotify.music.spotlets.checkout.PremiumSignupActivity.class, signup).setup().get();
            // The signup page shows the web fragment under "premium_signup_web", and its web
            // view's last loaded URL is the configuration's URL.
            android.support.v4.app.Fragment web = page.getSupportFragmentManager().findFragmentByTag("premium_signup_web");
            assertTrue(String.valueOf(web), web instanceof UpsellWebFragment);
            assertEquals("https://example.org/bundle",
                    Shadows.shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
        } finally {
            ServiceLocator.register(FeatureFlags.class, () -> previous);
        }
    }
    /**
     * The explicit-content gate (ExplicitContentPresenterImpl) as a page runs it: while the user
     * does not allow explicit content, the chart page of a playlist with an explicit track asks
     * once for the explicit-content dialog, which opens in the slate modal activity; its graph
     * (SlateModalActivityComponentImpl) lays the dialog out.
     */
    @Test
    public void anExplicitTrackOnAPageOpensTheExplicitContentSlateOnceWhileExplicitContentIsOff() throws Exception {
        AppHost.bindAppServices();
        // Explicit content is forbidden and the shown flag cleared, so the gate may show its
        // dialog once.
        ExplicitContentPreferences preferences = new ExplicitContentPreferences(new PreferencesProvider2().forContext(app));
        preferences.setAllowed(false);
        preferences.sharedPreferences.edit().putBoolean(ExplicitContentPreferences.DIALOG_SHOWN_KEY, false).apply();
        try {
            String playlist = null;
            // Picks the catalogue playlist whose URI ends with the given id; if several matched,
            // the last one would be kept.
            for (String uri : com.spotify.cosmos.core.Catalogue.load().uris("playlist")) {
                if (uri.endsWith("CFmIS3WTKWAdhgDoMn9HUZ")) {
                    playlist = uri;
                }
            }
            assertNotNull("the catalogue's playlist with the explicit track", playlist);
            // Opens the chart page of that playlist through the main activity.
            com.spotify.music.MainActivity activity = openLink("internal:format_list_chart:" + playlist);
            android.content.Intent slate = nextStarted(activity, com.spotify.music.spotlets.slate.SlateModalActivity.class);
            assertNotNull("the explicit-content slate opens", slate);
            // Showing the slate sets the dialog-shown flag.
            assertTrue("it is shown once", preferences.sharedPreferences.getBoolean(ExplicitContentPreferences.DIALOG_SHOWN_KEY, false));

            com.spotify.music.spotlets.slate.SlateModalActivity modal = Robolectric
                    .buildActivity(com.spotify.music.spotlets.slate.SlateModalActivity.class, slate).setup().get();
            // The slate activity's graph sets its layout view factory, and the window contains the
            // explicit dialog's title.
            assertNotNull("the slate's graph lays it out", modal.layoutViewFactory);
            assertNotNull(find(modal.getWindow().getDecorView(), app.getString(R.string.explicit_dialog_title)));
            // The shown flag stops a second slate.
            assertNull("no second slate", nextStarted(activity, com.spotify.music.spotlets.slate.SlateModalActivity.class));
        } finally {
            // Puts back the allowed setting and the flag.
            preferences.setAllowed(true);
            preferences.sharedPreferences.edit().putBoolean(ExplicitContentPreferences.DIALOG_SHOWN_KEY, false).apply();
        }
    }

    /**
     * The end-of-trial interstitial link, opened in the main activity, shows the auto trial's end
     * card (AutoTrialEndCardActivity, wired by AutoTrialEndCardInjector).
     */
    @Test
    public void theEndOfTrialLinkOpensTheAutoTrialEndCard() throws Exception {
        AppHost.bindAppServices();
        // The end-of-trial link opens AutoTrialEndCardActivity, which is then built from that
        // intent.
        android.content.Intent opened = nextStarted(openLink("upsell:interstitial:end_of_trial"),
                com.spotify.mobile.android.ui.activity.upsell.autotrial.endcard.AutoTrialEndCardActivity.class);
        assertNotNull("the link opens the end card", opened);
        com.spotify.mobile.android.ui.activity.upsell.autotrial.endcard.AutoTrialEndCardActivity card = Robolectric
                .buildActivity(com.spotify.mobile.android.ui.activity.upsell.autotrial.endcard.AutoTrialEndCardActivity.class, opened)
                .setup().get();
        assertNotNull("its graph injects the card's injector", card.fragmentInjector);
        // The card under its tag is an AutoTrialFragment with a presenter set by its graph.
        android.support.v4.app.Fragment shown = card.getSupportFragmentManager().findFragmentByTag("auto_trial_end_card");
        assertTrue(String.valueOf(shown), shown instanceof AutoTrialFragment);
        assertNotNull(((AutoTrialFragment) shown).presenter);
    }

    /**
     * Sets the connected active network to the given type and subtype, the state the connectivity
     * checks read.
     */
    private static void network(int type, int subtype) {
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, type, subtype, true, android.net.NetworkInfo.State.CONNECTED));
    }

    /**
     * The partner activation as the main activity starts it: the backend's UPSELL step
     * (ActivationStepReceiver) has the partner token fetched over cellular from the partner's
     * address (TokenFetcherImpl), saved for the offer check, and the activation service stopped.
     * Later, each change of the connection type fetches the token again over cellular
     * (ConnectivityTokenListener), never over wifi. A token grants nothing by itself.
     */
    @Test
    public void theMainActivitysPartnerActivationFetchesThePartnerTokenOverCellular() throws Exception {
        AppHost.bindAppServices();
        final java.util.List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Every HTTP request through this HubsComponent is answered locally with 200 and
        // "token-N", N being the number of requests so far, so the first fetch yields "token-1"
        // and the second "token-2"; each request's URL and partner header are recorded.
        ServiceLocator.register(HubsComponent.class, () -> new HubsComponent(new okhttp3.OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The partner's token server: a new token for each request that names the partner's header.
                    asked.add(chain.request().url() + " " + chain.request().header("x-operator-client"));
                    return new okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1)
                            .code(200).message("OK").body(okhttp3.ResponseBody.create(
                                    okhttp3.MediaType.parse("text/plain"), "token-" + asked.size())).build();
                }).build()));
        // The UPSELL step the core hands back: token URL, callback, partner name and one header to
        // send.
        com.fasterxml.jackson.databind.node.ObjectNode step = new com.fasterxml.jackson.databind.ObjectMapper().createObjectNode();
        step.put("behavior", "UPSELL");
        step.put("url", "https://operator.example/token");
        step.put("callback", "hm://partner-activation/v1/offer");
        step.put("partner", "operator");
        step.putObject("headers").put("x-operator-client", "app");
        NativeRouter.getInstance(app).premium().setStep(step);
        // The user token store, read to see which token was saved.
        final TokenCache tokens = PremiumActivationFactory.create(app).store.userStore;
        // Cellular before the main activity starts, since tokens are only fetched over cellular.
        network(android.net.ConnectivityManager.TYPE_MOBILE, android.telephony.TelephonyManager.NETWORK_TYPE_LTE);
        try {
            com.spotify.music.MainActivity activity = Robolectric.buildActivity(com.spotify.music.MainActivity.class,
                    new android.content.Intent(app, com.spotify.music.MainActivity.class).setAction(android.content.Intent.ACTION_MAIN))
                    .setup().get();
            android.content.Intent started = nextService(activity,
                    com.spotify.music.spotlets.networkoperatorpremiumactivation.service.PartnerActivationService.class);
            assertNotNull("the main activity starts the partner activation", started);
            // The service is created and given a command from the intent the main activity
            // started.
            Robolectric.buildService(com.spotify.music.spotlets.networkoperatorpremiumactivation.service.PartnerActivationService.class,
                    started).create().startCommand(0, 1);
            // The first fetch sends the step's header value "app" to the step's URL and saves
            // "token-1".
            assertTrue("the step's token is fetched and saved", await(() -> "token-1".equals(tokens.storage.get(TokenCache.userTokenKey, (String) null))));
            assertEquals("[https://operator.example/token app]", asked.toString());
            android.content.Intent stopped = null;
            // Polls up to 100 times for the partner activation service to be stopped.
            for (int i = 0; i < 100 && stopped == null; i++) {
                ShadowLooper.idleMainLooper();
                stopped = Shadows.shadowOf(app).getNextStoppedService();
                Thread.sleep(10);
            }
            assertNotNull("the step done, the activation service is stopped", stopped);
            assertEquals(com.spotify.music.spotlets.networkoperatorpremiumactivation.service.PartnerActivationService.class.getName(),
                    stopped.getComponent().getClassName());

            // Switching to wifi and broadcasting the change must fetch nothing: the request list
            // still holds one entry.
            network(android.net.ConnectivityManager.TYPE_WIFI, 0);
            app.sendBroadcast(new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            assertEquals("over wifi no token is fetched", 1, asked.size());
            // Back on cellular, the broadcast triggers a second fetch, saving "token-2".
            network(android.net.ConnectivityManager.TYPE_MOBILE, android.telephony.TelephonyManager.NETWORK_TYPE_LTE);
            app.sendBroadcast(new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
            assertTrue("back on cellular the token is fetched again",
                    await(() -> "token-2".equals(tokens.storage.get(TokenCache.userTokenKey, (String) null))));
            // The session still is not premium; the token alone grants nothing.
            assertFalse("a token is no premium", PremiumFragment.isPremium(
                    ServiceLocator.get(NavigationObservableHolder.class).sessionState.toBlocking().first()));
        } finally {
            // Puts back a plain HubsComponent and removes the token keys, including the retry
            // time, and the upsell data.
            ServiceLocator.register(HubsComponent.class, () -> new HubsComponent());
            PremiumActivationStore store = PremiumActivationFactory.create(app).store;
            store.userStore.storage.edit().remove(TokenCache.userTokenKey).remove(TokenCache.expireDateKey)
                    .remove(TokenCache.tokenRetryTimeKey).commit();
            store.clearUpsell();
        }
    }

    /**
     * The upsell services' graph (UpsellServiceComponentImpl) as the program reaches it: the
     * premium page's offer opens the upsell dialog, which, without a stored creative for its
     * reason, asks for fresh creatives; the creative store's service, wired by that graph, loads
     * them from the core and reports it to the upsell analytics.
     */
    @Test
    public void theUpsellDialogsRequestForCreativesRunsTheStoreServiceOfTheUpsellServicesGraph() throws Exception {
        AppHost.bindAppServices();
        // The core holds one stored creative for the upsell slot.
        NativeRouter.getInstance(app).premium().setStoredCreatives(java.util.Collections.<com.fasterxml.jackson.databind.JsonNode>singletonList(
                new com.fasterxml.jackson.databind.ObjectMapper().readTree("{\"slot\":\"upsell\",\"id\":\"c-1\",\"type\":\"image\",\"title\":\"T\"}")));
        PremiumFragment premium = host(PremiumFragment.newInstance(com.spotify.android.flags.Flags.EMPTY));
        assertTrue(await(() -> premium.getOffer().getVisibility() == android.view.View.VISIBLE));
        premium.getOffer().performClick();
        // The offer opens the dialog; the dialog, built from that intent, starts the creative
        // store's service.
        android.content.Intent opened = nextStarted(premium.getActivity(),
                com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity.class);
        assertNotNull("the offer opens the upsell dialog", opened);
        com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity dialog = Robolectric.buildActivity(
                com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity.class, opened).setup().get();
        android.content.Intent refresh = nextService(dialog,
                com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDataStoreControlService.class);
        assertNotNull("the dialog asks the creative store for fresh creatives", refresh);
        // create() lets the graph set the analytics; handleIntent runs the request on the test
        // thread, loading the one stored creative.
        org.robolectric.android.controller.IntentServiceController<com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDataStoreControlService> store =
                Robolectric.buildIntentService(com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDataStoreControlService.class, refresh).create();
        assertNotNull("the graph hands it the upsell analytics", store.get().analytics);
        store.handleIntent();
        assertEquals("the core's stored creatives are loaded", 1, NativeRouter.getInstance(app).premium().creativeCount());
        // The refresh report reaches the core's analytics asynchronously, so it is awaited.
        assertTrue("the refresh is reported", await(() -> String.valueOf(NativeRouter.getInstance(app).premium().analytics()).contains("store_refresh")));
    }

    /**
     * The update check as the main activity starts it (UpdateCheckerService, wired by the service
     * graph): without an update server it finds no newer version and leaves the update nag closed.
     */
    @Test
    public void theMainActivityStartsTheUpdateCheckWhichFindsNoNewerVersion() throws Exception {
        AppHost.bindAppServices();
        com.spotify.music.MainActivity activity = Robolectric.buildActivity(com.spotify.music.MainActivity.class,
                new android.content.Intent(app, com.spotify.music.MainActivity.class).setAction(android.content.Intent.ACTION_MAIN))
                .setup().get();
        // The main activity starts UpdateCheckerService; create() lets its graph set the flags.
        android.content.Intent check = nextService(activity, com.spotify.music.spotlets.update.UpdateCheckerService.class);
        assertNotNull("the main activity starts the update check", check);
        org.robolectric.android.controller.IntentServiceController<com.spotify.music.spotlets.update.UpdateCheckerService> checker =
                Robolectric.buildIntentService(com.spotify.music.spotlets.update.UpdateCheckerService.class, check).create();
        assertNotNull("its graph hands it the flags", checker.get().flags);
        // handleIntent runs the check on the test thread; finding no newer version, it starts no
        // nag.
        checker.handleIntent();
        assertNull("no newer version: no update nag", nextStarted(activity, com.spotify.music.spotlets.update.UpdateNagActivity.class));
    }

    /**
     * The upsell service (UpsellService, wired by UpsellServiceComponentImpl) as the program starts
     * it: an upsell link of a restriction opened in the main activity starts the service, which
     * opens the upsell dialog for the link's own reason.
     */
    @Test
    public void anUpsellLinkStartsTheUpsellServiceWhichOpensTheUpsellDialogForItsReason() throws Exception {
        AppHost.bindAppServices();
        // Three reasons, each run through the same steps.
        for (com.spotify.mobile.android.ui.activity.upsell.Reason reason : new com.spotify.mobile.android.ui.activity.upsell.Reason[] {
                com.spotify.mobile.android.ui.activity.upsell.Reason.PREMIUM_ONLY,
                com.spotify.mobile.android.ui.activity.upsell.Reason.NO_OFFLINE,
                com.spotify.mobile.android.ui.activity.upsell.Reason.OUT_OF_SKIPS}) {
            // The link path is "upsell:" plus the reason's name lowercased with Locale.ROOT, so
            // case mapping does not depend on the default locale; for example NO_OFFLINE becomes
            // "upsell:no_offline".
            android.content.Intent upsell = nextService(openLink("upsell:" + reason.name().toLowerCase(java.util.Locale.ROOT)),
                    com.spotify.mobile.android.ui.activity.upsell.UpsellService.class);
            assertNotNull("the upsell link starts the upsell service", upsell);
            // handleIntent runs the service on the test thread; it starts the dialog from the
            // application, whose shadow is polled for it.
            Robolectric.buildIntentService(com.spotify.mobile.android.ui.activity.upsell.UpsellService.class, upsell)
                    .create().handleIntent();
            android.content.Intent dialog = TestSupport.awaitStarted(() -> Shadows.shadowOf(app).getNextStartedActivity(),
                    com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity.class);
            assertNotNull("the service opens the upsell dialog", dialog);
            // The dialog's "type" extra must equal the reason of that round.
            assertEquals(reason, dialog.getSerializableExtra("type"));
        }
    }

    /**
     * The upsell dialog's creative cards as the program shows them: once the creative store's
     * service has loaded a creative for the upsell slot, an upsell link opens the dialog with it,
     * shown by its type as an image card (ImageCardFragment), an HTML card with its script bridge
     * (WebViewCardFragment) or a full-screen slate (UpsellFragment).
     */
    @Test
    public void anUpsellLinkShowsTheStoredCreativeAsTheCardOfItsType() throws Exception {
        AppHost.bindAppServices();
        // Each pair is a creative type and the fragment class expected to show it.
        String[][] cards = {{"image", ImageCardFragment.class.getName()}, {"html", WebViewCardFragment.class.getName()},
                {"fullscreen", UpsellFragment.class.getName()}};
        for (String[] card : cards) {
            // Each round replaces the stored creatives with one of that type; every creative
            // carries both a title and html.
            NativeRouter.getInstance(app).premium().setStoredCreatives(java.util.Collections.singletonList(
                    new com.fasterxml.jackson.databind.ObjectMapper().readTree("{\"slot\":\"upsell\",\"id\":\"c-" + card[0]
                            + "\",\"type\":\"" + card[0] + "\",\"title\":\"T\",\"html\":\"<p>Offer</p>\"}")));
            // The store service loads the creative before the link is opened, so the dialog finds
            // it.
            Robolectric.buildIntentService(com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDataStoreControlService.class,
                    com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDataStoreControlService.createIntent(app,
                            com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDataStoreControlService.ACTION_REFRESH))
                    .create().handleIntent();
            android.content.Intent upsell = nextService(openLink("upsell:premium_only"),
                    com.spotify.mobile.android.ui.activity.upsell.UpsellService.class);
            Robolectric.buildIntentService(com.spotify.mobile.android.ui.activity.upsell.UpsellService.class, upsell)
                    .create().handleIntent();
            android.content.Intent opened = TestSupport.awaitStarted(() -> Shadows.shadowOf(app).getNextStartedActivity(),
                    com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity.class);
            assertNotNull("the upsell link opens the dialog with the " + card[0] + " creative", opened);
            // The dialog is built from the started intent and its card is read from the same view
            // id as in the dialog tests.
            android.support.v4.app.Fragment shown = Robolectric.buildActivity(
                    com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity.class, opened).setup().get()
                    .getSupportFragmentManager().findFragmentById(0x7f110003);
            assertEquals(card[1], shown.getClass().getName());
            assertNotNull(shown.getView());
        }
    }

    /**
     * The auto trial (AutoTrialPresenter) as the artist page reaches it: with the experiment on, a
     * tap on a track asks the backend to start the trial, which the stand-in refuses (no dialog).
     * Once a test makes the account eligible, the tap opens the trial dialog, which plays the
     * artist (AutoTrialPlayerService) and waits for premium, which the free session never reports.
     */
    @Test
    public void anArtistTrackTapStartsTheAutoTrialWhichOnlyAnEligibleAccountGets() throws Exception {
        AppHost.bindAppServices();
        // The first artist in the catalogue and the name of its first track.
        com.spotify.cosmos.core.Catalogue catalogue = com.spotify.cosmos.core.Catalogue.load();
        String artist = catalogue.uris("artist").get(0);
        String track = catalogue.name(catalogue.tracksOf(artist).get(0));
        com.spotify.music.MainActivity activity = TestSupport.launch(artist);
        // Waits until the artist page shows the track, then climbs to the nearest clickable
        // ancestor of its text.
        android.view.View row = TestSupport.find(TestSupport.waitForText(activity, track).getView(), track);
        while (!row.hasOnClickListeners()) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
        // The tap sends one trial request to the core.
        assertTrue(await(() -> NativeRouter.getInstance(app).premium().trialRequests() == 1));
        // After the refusal, the tap plays the artist on the core's player and no trial dialog
        // opens.
        assertTrue("refused: the tap plays the artist on the core's player",
                await(() -> artist.equals(TestSupport.playerState().path("context_uri").asText(null))));
        assertNull("not eligible: no trial dialog", nextStarted(activity,
                com.spotify.mobile.android.ui.activity.upsell.autotrial.AutoTrialActivity.class));

        // With the account made eligible, the same tap opens the trial dialog and starts
        // InstantOnDemandService.
        NativeRouter.getInstance(app).premium().setTrialEligible(true);
        row.performClick();
        android.content.Intent opened = nextStarted(activity, com.spotify.mobile.android.ui.activity.upsell.autotrial.AutoTrialActivity.class);
        assertNotNull("the trial dialog opens", opened);
        assertNotNull("instant on-demand waits for premium", nextService(activity,
                com.spotify.mobile.android.ui.activity.upsell.autotrial.activation.InstantOnDemandService.class));
        com.spotify.mobile.android.ui.activity.upsell.autotrial.AutoTrialActivity dialog = Robolectric.buildActivity(
                com.spotify.mobile.android.ui.activity.upsell.autotrial.AutoTrialActivity.class, opened).setup().get();
        // The dialog's host fragment, under "auto_trial_dialog", has an AutoTrialPresenter.
        android.support.v4.app.Fragment host = dialog.getSupportFragmentManager().findFragmentByTag("auto_trial_dialog");
        assertTrue(((AutoTrialHost) host).presenter instanceof AutoTrialPresenter);
        // The dialog starts the player service with the artist's URI as track_uri.
        assertEquals(artist, nextService(dialog, com.spotify.mobile.android.ui.activity.upsell.autotrial.service
                .AutoTrialPlayerService.class).getStringExtra("track_uri"));
        // Back press does not close the dialog while premium has not been reported.
        dialog.onBackPressed();
        assertFalse("the free session never turns premium: the dialog stays", dialog.isFinishing());
    }
}
