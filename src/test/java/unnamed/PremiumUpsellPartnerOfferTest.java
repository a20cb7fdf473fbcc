/*
 * Drives the partner-offer flow under Robolectric. Each test gets a freshly reset NativeRouter.
 * partnerOffers stores a valid token and the partner config, and hands the router an offer, before
 * PartnerActivationUpsellActivity is built. Offer loads run off the main thread, so await keeps
 * idling the main looper and polling, and laidOut measures the decor view so withText can search
 * the rendered tree for a label. tearDown erases the token, offer and upsell data that persist
 * between tests. The last test feeds a JSON hubs page straight to OfferComponentsMapper with no
 * activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.hubframework.model.json.HubsJsonViewModel;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.hub.components.PartnerActivationComponents;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.upsell.PartnerActivationUpsellActivity;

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
import java.util.List;

/**
 * The partner offer: the offer check that leads to the offer page, and the offer page, a hubs page
 * from the partner backend (the core stand-in) whose clicks become the page's commands.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumUpsellPartnerOfferTest {
    /**
     * Both URLs go out in the offer and are expected back: as the uri data of mapped commands, and
     * as the data string of the intent the Terms button starts.
     */
    private static final String PARTNER_URL = "https://partner.example/activate";
    private static final String TERMS_URL = "https://partner.example/terms";

    private Application app;
    private NativeRouter core;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The reset must come before getInstance so each test starts with a router that holds no
        // offer or banner left by an earlier test.
        NativeRouter.reset();
        core = NativeRouter.getInstance(app);
        final RxResolver resolver = new RxResolver(core);
        // The resolver is registered with TestSupport under RxResolver.class, tying the app's
        // requests to this test's router.
        TestSupport.register(RxResolver.class, resolver);
    }

    @After
    public void tearDown() {
        // The preference store outlives the test (it is kept per process): forget the partner's
        // token, offer and callback for the tests that follow.
        PremiumActivationStore store = PremiumActivationFactory.create(app).store;
        // Removes exactly the two keys partnerOffers writes: the token and its expiry.
        store.userStore.storage.edit().remove(TokenCache.userTokenKey).remove(TokenCache.expireDateKey).commit();
        store.clearOffer();
        store.clearUpsell();
        // Clearing ServiceLocator and resetting the router leaves nothing for the next setUp to
        // inherit.
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    /** Gives the user a partner token and the partner backend an offer for them. */
    private void partnerOffers(String offerId) {
        PremiumActivationComponents components = PremiumActivationFactory.create(app);
        // The expiry is set one hour (3600000 ms) after Clock.now(), so the token has not expired
        // while the test runs.
        components.store.userStore.storage.edit().put(TokenCache.userTokenKey, "token-1")
                .put(TokenCache.expireDateKey, Clock.now() + 3600000L).apply();
        components.store.upsellStore.store.edit().put(PartnerUpsellStore.callbackUrl, "hm://partner-activation/v1/offer")
                .put(PartnerUpsellStore.partnerName, "operator").apply();
        // The offer id 1D3 given here is the one the tests later expect to see saved and shown on
        // the page as "Offer 1D3".
        ObjectNode offer = new ObjectMapper().createObjectNode();
        offer.put("offerid", offerId);
        offer.put("hubsviewurl", "hm://partner-activation/v1/page");
        offer.put("purchaseurl", "hm://partner-activation/v1/purchase");
        offer.put("partner-user-id", "u1");
        offer.put("partnerurl", PARTNER_URL);
        offer.put("termsurl", TERMS_URL);
        core.premium().setOffer(offer);
    }

    private static Fragment shown(PartnerActivationUpsellActivity activity) {
        // Looks the current fragment up by a fixed id; tests compare its type to tell the offer
        // check from the offer page.
        return activity.getSupportFragmentManager().findFragmentById(0x7f110001);
    }

    /** Runs the main looper until the condition holds (the loads run on other threads). */
    private static boolean await(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // Gives up after 200 rounds of 10 ms sleeps, roughly two seconds plus looper time, and
        // returns false so the caller's assertTrue message names the step that stalled.
        for (int i = 0; i < 200; i++) {
            // Idling first runs whatever results have already been posted to the main thread
            // before the condition is checked.
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /**
     * Depth-first search collecting every TextView in the subtree whose whole text equals the
     * given string; callers treat an empty list as no match, and use size to count matches.
     */
    private static List<View> withText(View root, String text) {
        List<View> found = new ArrayList<View>();
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(withText(group.getChildAt(i), text));
            }
        }
        return found;
    }

    private static View laidOut(PartnerActivationUpsellActivity activity) {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out at an exact 1080x1920 each call, so views added since the previous
        // poll are placed before withText searches them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private PartnerActivationUpsellActivity openOfferPage() throws Exception {
        partnerOffers("1D3");
        // Fetching and saving the offer synchronously before the activity opens means the page
        // finds an offer; without it the page shows the error state checked in
        // offerPageWithoutOfferShowsTheErrorState.
        new ActivationOfferProvider(PremiumActivationFactory.create(app)).fetchOffer().toBlocking().single();
        // The fragment name in the intent opens the activity straight on SeeOfferFragment,
        // skipping the offer check.
        final PartnerActivationUpsellActivity activity = Robolectric.buildActivity(PartnerActivationUpsellActivity.class,
                PartnerActivationUpsellActivity.createIntent(app, PartnerFragments.upsellFragmentName)).setup().get();
        assertTrue(shown(activity) instanceof SeeOfferFragment);
        assertTrue("the offer page loads", await(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !withText(laidOut(activity), "Your offer").isEmpty();
            }
        }));
        return activity;
    }

    @Test
    public void offerCheckLeadsToTheOfferPage() throws Exception {
        partnerOffers("1D3");
        final PartnerActivationUpsellActivity activity = Robolectric.buildActivity(PartnerActivationUpsellActivity.class,
                PartnerActivationUpsellActivity.createIntent(app, null)).setup().get();
        // The activity opens on the offer check (which may already have found the offer).
        assertTrue(shown(activity) instanceof CheckOfferFragment || shown(activity) instanceof SeeOfferFragment);

        assertTrue("the offer check swaps in the offer page", await(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(activity) instanceof SeeOfferFragment;
            }
        }));
        // The saved id is read with a null default, so an offer that was never saved fails as null
        // against 1D3.
        assertEquals("1D3", PremiumActivationFactory.create(app).store.offerKeys.storage.get(OfferKeys.offerId, (String) null));
    }

    @Test
    public void offerPageShowsTheOfferAndItsCloseButtonClosesIt() throws Exception {
        PartnerActivationUpsellActivity activity = openOfferPage();
        View root = laidOut(activity);
        // Exactly one label must read "Offer 1D3", built from the offer id sent in partnerOffers.
        assertEquals(1, withText(root, "Offer 1D3").size());

        // Clicks the first view labelled "Not now"; the page's close command should finish the
        // activity.
        withText(root, "Not now").get(0).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void offerPageTermsButtonOpensTheTerms() throws Exception {
        PartnerActivationUpsellActivity activity = openOfferPage();

        withText(laidOut(activity), "Terms").get(0).performClick();

        // getNextStartedActivity returns null when the click started nothing, hence the
        // assertNotNull before the action and data checks.
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(TERMS_URL, opened.getDataString());
    }

    @Test
    public void offerPageWithoutOfferShowsTheErrorState() throws Exception {
        // partnerOffers is not called, so there is no token and no offer, and the page must show
        // its error title instead of "Your offer".
        final PartnerActivationUpsellActivity activity = Robolectric.buildActivity(PartnerActivationUpsellActivity.class,
                PartnerActivationUpsellActivity.createIntent(app, PartnerFragments.upsellFragmentName)).setup().get();
        // The expected title is read from the activity's resources by id, so the check follows
        // whatever text that resource holds.
        final String errorTitle = activity.getString(2131362647);

        assertTrue("the page shows its error", await(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !withText(laidOut(activity), errorTitle).isEmpty();
            }
        }));
        assertTrue(withText(laidOut(activity), "Your offer").isEmpty());
    }

    @Test
    public void offerMapperTurnsTheLinkButtonCloseButtonAndTargetsIntoCommands() throws Exception {
        // Four body items: an offer card whose only child is a close button, a link button whose
        // accessory holds the terms URL, a row with a target URI, and a row with neither.
        String page = "{\"body\": ["
                + "{\"component\": {\"id\": \"" + PartnerActivationComponents.OFFER_CARD.id() + "\"},"
                + " \"children\": [{\"component\": {\"id\": \"" + PartnerActivationComponents.CLOSE_BUTTON.id() + "\"}}]},"
                + "{\"component\": {\"id\": \"" + PartnerActivationComponents.LINK_BUTTON.id() + "\"},"
                + " \"text\": {\"title\": \"Terms\", \"accessory\": \"" + TERMS_URL + "\"}},"
                + "{\"component\": {\"id\": \"glue:row\"}, \"target\": {\"uri\": \"" + PARTNER_URL + "\"}},"
                + "{\"component\": {\"id\": \"glue:row\"}}]}";

        HubsViewModel mapped = new OfferComponentsMapper().call(
                HubsJsonViewModel.fromJson(new ObjectMapper().readTree(page)));

        // The close button nested inside the card is mapped too, so the mapper walks children and
        // not only the top-level body.
        HubsComponentModel mappedClose = mapped.body().get(0).children().get(0);
        assertEquals("close", mappedClose.events().get("closeClick").name());
        assertEquals("linkButton", mapped.body().get(1).events().get("click").name());
        assertEquals(TERMS_URL, mapped.body().get(1).events().get("click").data().string("uri"));
        // The row's target URI becomes an openUri click command carrying the same URI, and the
        // target itself is then removed.
        assertEquals("openUri", mapped.body().get(2).events().get("click").name());
        assertEquals(PARTNER_URL, mapped.body().get(2).events().get("click").data().string("uri"));
        assertNull("a command replaces the target", mapped.body().get(2).target());
        // A row with no target and no special component id gets no events at all.
        assertTrue(mapped.body().get(3).events().isEmpty());
    }
}
