package unnamed;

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
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        NativeRouter.reset();
        final RxResolver resolver = new RxResolver(NativeRouter.getInstance(app));
        ServiceLocator.register(RxResolver.class, () -> resolver);
    }

    @After
    public void tearDown() {
        ServiceLocator.get(ActivationStore.class).setActive(false);
        NativeRouter.reset();
    }

    @Test
    public void theActivationServiceShowsItsProgressAndAnUnpaidAccountStaysUnconfirmed() {
        NftPremiumActivationService service = Robolectric.buildService(NftPremiumActivationService.class,
                NftPremiumActivationService.createIntent(app)).create().get();
        assertNotNull("the service graph injects the logger", service.eventLogger);
        assertNotNull(service.activationStore);
        assertNotNull(service.premiumState);

        service.onStartCommand(NftPremiumActivationService.createIntent(app), 0, 1);
        ShadowLooper.idleMainLooper();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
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
        com.spotify.mobile.android.ui.activity.upsell.TrialActivationService service = Robolectric.buildService(
                com.spotify.mobile.android.ui.activity.upsell.TrialActivationService.class,
                com.spotify.mobile.android.ui.activity.upsell.TrialActivationService.createIntent(app)).create().get();
        assertNotNull(service.sessionProvider);
        assertNotNull(service.eventLogger);
        assertTrue(service.flagResolver instanceof FeatureFlags);
        assertNotNull(service.premiumState);
        assertTrue(service.eventBus instanceof Cache);

        service.onStartCommand(com.spotify.mobile.android.ui.activity.upsell.TrialActivationService.createIntent(app), 0, 1);
        ShadowLooper.idleMainLooper();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, Shadows.shadowOf(manager).size());
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals(app.getString(2131363355), String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertFalse(Shadows.shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void withoutAPartnerTokenTheOfferCheckShowsTheWifiErrorDialogThatClosesThePage() throws Exception {
        com.spotify.music.spotlets.networkoperatorpremiumactivation.upsell.PartnerActivationUpsellActivity activity = Robolectric
                .buildActivity(com.spotify.music.spotlets.networkoperatorpremiumactivation.upsell.PartnerActivationUpsellActivity.class,
                        com.spotify.music.spotlets.networkoperatorpremiumactivation.upsell.PartnerActivationUpsellActivity
                                .createIntent(app, PartnerFragments.listFragmentName)).setup().get();
        android.support.v4.app.Fragment dialog = null;
        for (int i = 0; i < 200 && dialog == null; i++) {
            ShadowLooper.idleMainLooper();
            dialog = activity.getSupportFragmentManager().findFragmentByTag("partner_activation_error_fragment");
            if (dialog == null) {
                Thread.sleep(10);
            }
        }
        assertTrue(String.valueOf(dialog), dialog instanceof UpsellDialogFragment);
        UpsellDialogFragment error = (UpsellDialogFragment) dialog;
        assertFalse("the error cannot be cancelled", Shadows.shadowOf(error.getDialog()).isCancelable());
        // No token: the wifi texts.
        java.util.List<String> texts = new java.util.ArrayList<>();
        StartScreen.collectTexts(error.getDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(app.getString(2131363213)));
        assertFalse(activity.isFinishing());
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
        assertNotNull("the graph injects the fragment injector", activity.fragmentInjector);
        android.support.v4.app.Fragment card = activity.getSupportFragmentManager().findFragmentByTag("auto_trial_end_card");
        assertTrue(String.valueOf(card), card instanceof AutoTrialFragment);
        assertNotNull("the card's graph injects its presenter", ((AutoTrialFragment) card).presenter);
        assertNotNull(card.getView().findViewById(R.id.auto_trial_shuffle));
        assertTrue(card.getView().findViewById(R.id.auto_trial_continue).hasOnClickListeners());
    }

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
        AppHost.bindAppServices();
        PremiumFragment premium = host(PremiumFragment.newInstance(com.spotify.android.flags.Flags.EMPTY));
        for (int i = 0; i < 40 && premium.getPlan().isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals("Your plan: Free", premium.getPlan());
        assertEquals(android.view.View.VISIBLE, premium.getOffer().getVisibility());
        premium.getOffer().performClick();
        android.content.Intent opened = null;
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
        android.content.Intent intent = new android.content.Intent(app, com.spotify.music.MainActivity.class)
                .setAction(android.content.Intent.ACTION_VIEW)
                .setData(android.net.Uri.parse(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "upsell:premium_in_app_destination"));
        com.spotify.music.MainActivity activity = Robolectric.buildActivity(com.spotify.music.MainActivity.class, intent).setup().get();
        android.support.v4.app.Fragment shown = null;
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
        com.spotify.mobile.android.service.session.SessionState free = com.spotify.mobile.android.service.session.SessionState.builder()
                .loggedIn(true).currentUser("listener").productType("free").build();
        com.spotify.mobile.android.service.session.SessionState premium = com.spotify.mobile.android.service.session.SessionState.builder()
                .loggedIn(true).currentUser("listener").productType("premium").build();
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
        PartnerFragment partner = host(PartnerFragment.newInstance(com.spotify.android.flags.Flags.EMPTY));
        String expected = app.getString(2131363213);
        for (int i = 0; i < 80 && !expected.equals(partner.getStatus()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(expected, partner.getStatus());
    }
}
