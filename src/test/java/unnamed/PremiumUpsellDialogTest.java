/*
 * Opens the dynamic upsell dialog activity under Robolectric with hand-built creative JSON and
 * checks which card fragment each creative type gets, what that card shows, what it logs and what
 * its button starts. Shared helpers build the JSON, open the activity for a reason, fetch the
 * fragment shown at one fixed view id and read back EventLogger3's recent events filtered by event
 * name and parameters. Each test uses its own creative id, so the event filters pick out only that
 * test's events. The last two tests call the provider factories directly to check that the offer
 * named in the fragment arguments decides the reason card's main button.
 */
package unnamed;

import static unnamed.TestSupport.provider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDataStoreControlService;
import com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity;
import com.spotify.mobile.android.ui.activity.upsell.Reason;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

/**
 * The dynamic upsell dialog's cards, built by the dialog's own graph: the upsell card (a card
 * presenter's creative) and the creative slate card, and the offer rule behind the card buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumUpsellDialogTest {
    /**
     * Every creative built by creative() carries this URL on its button, so tests compare the data
     * of started intents with it.
     */
    private static final String OFFER_URL = "https://example.com/premium-offer";

    /**
     * Builds the creative by string concatenation, pasting id and type in as given, so callers
     * pass plain words; for example creative("card-1", "OVERLAY") gives
     * {"id":"card-1","type":"OVERLAY","title":"Listen without limits",...} with a URL button. The
     * title and body are fixed, which is why tests assert exactly those texts.
     */
    private static String creative(String id, String type) {
        return "{\"id\":\"" + id + "\",\"type\":\"" + type + "\",\"title\":\"Listen without limits\","
                + "\"body\":\"Try the paid tier\",\"button\":{\"type\":\"URL\",\"title\":\"Go\",\"url\":\""
                + OFFER_URL + "\"}}";
    }

    /**
     * setup() takes the activity through create, start and resume, so the card fragment has been
     * added and has a view by the time this returns.
     */
    private static DynamicUpsellDialogActivity open(Reason reason, String creativeJson) {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(DynamicUpsellDialogActivity.class,
                DynamicUpsellDialogActivity.createIntent(app, reason, creativeJson)).setup().get();
    }

    private static Fragment shownCard(DynamicUpsellDialogActivity activity) {
        // Every card test reads the shown fragment through this lookup by the same resource id, so
        // a change of that id must be made here only.
        return activity.getSupportFragmentManager().findFragmentById(0x7f110003);
    }

    /**
     * Returns the "action" parameter of each UpsellCard event for the given creative, in log
     * order; tests compare its toString, for example "[slate]" after showing and "[slate, hit]"
     * after a click.
     */
    private static List<String> upsellActions(String creativeId) {
        List<String> actions = new ArrayList<String>();
        for (Event2 event : EventLogger3.recentEvents()) {
            if ("UpsellCard".equals(event.getName()) && creativeId.equals(event.getParameter("creative_id"))) {
                actions.add(event.getParameter("action"));
            }
        }
        return actions;
    }

    /**
     * Counts "click" events whose item is the creative id and whose option matches; the slate
     * impression is logged with the reason's ad slot name as option, the main button with
     * "primary".
     */
    private static int clicks(String creativeId, String option) {
        int count = 0;
        for (Event2 event : EventLogger3.recentEvents()) {
            if ("click".equals(event.getName()) && creativeId.equals(event.getParameter("item"))
                    && option.equals(event.getParameter("option"))) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void upsellCardShowsTheCreativeReportsItsSlateAndRunsItsAction() {
        // Reason.h with an OVERLAY creative takes the dynamic path, in which the passed creative
        // itself is shown.
        DynamicUpsellDialogActivity activity = open(Reason.h, creative("card-1", "OVERLAY"));

        Fragment card = shownCard(activity);
        assertTrue(card instanceof UpsellCardFragment);
        assertTrue("a dynamic creative gets the creative's presenter",
                ((UpsellCardFragment) card).model.presenter instanceof UpsellCardPresenter);
        TextView title = (TextView) card.getView().findViewById(R.id.title);
        assertEquals("Listen without limits", title.getText().toString());
        // Showing the card logs one "slate" action before any click.
        assertEquals("[slate]", upsellActions("card-1").toString());

        // The click must open the offer URL with ACTION_VIEW, add a "hit" action and finish the
        // dialog, which the next asserts check in that order.
        card.getView().findViewById(R.id.button).performClick();

        // getNextStartedActivity takes the intent off the activity shadow's queue, so it can be
        // read only once.
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(OFFER_URL, opened.getDataString());
        assertEquals("[slate, hit]", upsellActions("card-1").toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upsellCardForAnotherReasonShowsItsOwnCardAndAsksForFreshCreatives() {
        // The receiver is registered before the dialog opens, so a refresh broadcast sent during
        // setup is caught; the list collects the action of each broadcast received.
        final List<String> broadcasts = new ArrayList<String>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, new IntentFilter(DynamicUpsellDataStoreControlService.ACTION_REFRESH));

        // DISMISS_ONLY with the same kind of creative yields a ReasonCardPresenter, whose creative
        // is the reason's own with a DISMISS main button, not the passed one.
        DynamicUpsellDialogActivity activity = open(Reason.DISMISS_ONLY, creative("card-2", "OVERLAY"));

        UpsellCardFragment card = (UpsellCardFragment) shownCard(activity);
        assertTrue(card.model.presenter instanceof ReasonCardPresenter);
        CreativeViewModel shown = card.model.presenter.getCreative();
        assertEquals("DISMISS", shown.getPrimaryActionButton().getType());
        // Exactly one refresh broadcast is expected; a second would show as a second list entry.
        assertEquals("[" + DynamicUpsellDataStoreControlService.ACTION_REFRESH + "]", broadcasts.toString());
        // The refresh is also sent as a started service, read from the application's shadow, and
        // both its component and its action are checked.
        Intent refresh = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the request reaches the store's service", refresh);
        assertEquals(DynamicUpsellDataStoreControlService.class.getName(), refresh.getComponent().getClassName());
        assertEquals(DynamicUpsellDataStoreControlService.ACTION_REFRESH, refresh.getAction());
        // As the passed creative is not shown, no UpsellCard event mentions card-2.
        assertTrue("the dialog's creative is not reported", upsellActions("card-2").isEmpty());
    }

    @Test
    public void creativeSlateCardLogsItsImpressionOnceAndFiresItsMainAction() {
        // A creative of type "slate" is shown by UpsellCreativeFragment, which logs its impression
        // as a click event.
        DynamicUpsellDialogActivity activity = open(Reason.h, creative("slate-1", "slate"));

        Fragment card = shownCard(activity);
        assertTrue(card instanceof UpsellCreativeFragment);
        TextView body = (TextView) card.getView().findViewById(R.id.body);
        assertEquals("Try the paid tier", body.getText().toString());
        // One impression: a click event with the reason's ad slot name as option.
        assertEquals(1, clicks("slate-1", Reason.h.mAdSlotName));

        // Calling onStop then onStart directly imitates a restart without the lifecycle
        // controller; the count must stay at 1, so the impression is not logged on each start.
        card.onStop();
        card.onStart();
        assertEquals("a restart is no new impression", 1, clicks("slate-1", Reason.h.mAdSlotName));

        // The main button logs one "primary" click and opens the offer URL; here the started
        // activity is read from the application's shadow, not from the activity's.
        card.getView().findViewById(R.id.button).performClick();

        assertEquals(1, clicks("slate-1", "primary"));
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(OFFER_URL, opened.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void creativeSlateCardWithoutButtonHidesIt() {
        // Only id, type and title: the creative has neither body nor button.
        DynamicUpsellDialogActivity activity = open(Reason.h,
                "{\"id\":\"slate-2\",\"type\":\"slate\",\"title\":\"Only a title\"}");

        View button = shownCard(activity).getView().findViewById(R.id.button);
        // Both missing parts are hidden with GONE, not left as empty views.
        assertEquals(View.GONE, button.getVisibility());
        View body = shownCard(activity).getView().findViewById(R.id.body);
        assertEquals(View.GONE, body.getVisibility());
    }

    @Test
    public void imageCreativeIsShownAsAnImageCard() {
        // Type "image" selects ImageCardFragment, which still shows the creative's title.
        DynamicUpsellDialogActivity activity = open(Reason.h, creative("image-1", "image"));

        Fragment card = shownCard(activity);
        assertTrue(card instanceof ImageCardFragment);
        assertEquals("Listen without limits", ((TextView) card.getView().findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void htmlCreativeIsShownAsAWebCard() {
        // Type "html" with an html field selects WebViewCardFragment; the test only requires that
        // its view exists.
        DynamicUpsellDialogActivity activity = open(Reason.h,
                "{\"id\":\"web-1\",\"type\":\"html\",\"html\":\"<p>Offer</p>\"}");

        assertTrue(shownCard(activity) instanceof WebViewCardFragment);
        assertNotNull(shownCard(activity).getView());
    }

    @Test
    public void htmlCreativeIsLoadedAsWrittenEvenWithPercentAndHash() {
        // The percent sign and hash have meaning in URLs; the check is that the markup reaches the
        // web view unchanged through loadDataWithBaseURL.
        DynamicUpsellDialogActivity activity = open(Reason.h,
                "{\"id\":\"web-2\",\"type\":\"html\",\"html\":\"<p>Save 50% today #1</p>\"}");

        WebView web = (WebView) shownCard(activity).getView().findViewById(R.id.web_view);
        // The shadow returns null if loadDataWithBaseURL was never called, which the next assert
        // reports.
        ShadowWebView.LoadDataWithBaseURL loaded = Shadows.shadowOf(web).getLastLoadDataWithBaseURL();
        assertNotNull("the page is loaded as data, not as a data url", loaded);
        assertEquals("<p>Save 50% today #1</p>", loaded.data);
    }

    @Test
    public void fullscreenCreativeIsShownAsASlate() {
        // Type "fullscreen" selects UpsellFragment, which puts the title in its header and the
        // body in its text view.
        DynamicUpsellDialogActivity activity = open(Reason.h, creative("full-1", "fullscreen"));

        assertTrue(shownCard(activity) instanceof UpsellFragment);
        View card = shownCard(activity).getView();
        assertEquals("Listen without limits", ((TextView) card.findViewById(R.id.full_screen_upsell_header)).getText().toString());
        assertEquals("Try the paid tier", ((TextView) card.findViewById(R.id.full_screen_upsell_text)).getText().toString());
        // The dismiss button is read from the fragment's field; clicking it finishes the dialog.
        View dismiss = ((UpsellFragment) shownCard(activity)).dismissButton;
        assertNotNull(dismiss);

        dismiss.performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullscreenCreativeWithAnEmptyImageAndNoColorIsShown() {
        // An image field that is present but empty, and no color field at all, must still produce
        // the full-screen card with its title.
        DynamicUpsellDialogActivity activity = open(Reason.h,
                "{\"id\":\"full-2\",\"type\":\"fullscreen\",\"title\":\"Listen without limits\",\"image\":\"\"}");

        assertTrue(shownCard(activity) instanceof UpsellFragment);
        assertEquals("Listen without limits", ((TextView) shownCard(activity).getView()
                .findViewById(R.id.full_screen_upsell_header)).getText().toString());
    }

    @Test
    public void cardOpenedWithAnOfferOffersTheTrialInsteadOfAPurchase() {
        // An offer key gives a TRIAL main button; a null key and an empty key both give IAP, so an
        // empty key is treated as no offer.
        assertEquals("TRIAL", reasonCardButtonFor("7-day-trial"));
        assertEquals("IAP", reasonCardButtonFor(null));
        assertEquals("IAP", reasonCardButtonFor(""));
    }

    @Test
    public void offerIsTheOneTheCardArgumentsName() {
        // The offer key is stored under ARG_OFFER; OfferProvider reads the bundle through the
        // bundle factory and wraps the result in an Optional whose adTargetingKey echoes the key.
        Bundle arguments = new Bundle();
        arguments.putString(ProvideFragmentBundleFactory.ARG_OFFER, "7-day-trial");
        Optional<Offer> offer = OfferProvider.create(ProvideFragmentBundleFactory.create(provider(arguments)), null).get();
        assertTrue(offer.isPresent());
        assertEquals("7-day-trial", offer.get().adTargetingKey());
        // A bundle without the key yields an absent offer, not an exception.
        assertFalse(OfferProvider.create(ProvideFragmentBundleFactory.create(provider(new Bundle())), null).get().isPresent());
        // For an empty bundle the bundle factory itself returns null.
        assertNull(ProvideFragmentBundleFactory.create(provider(new Bundle())).get());
    }

    /** The main button of the standard reason card, as the card's graph chains offer and presenter. */
    private static String reasonCardButtonFor(String offerKey) {
        final Application app = RuntimeEnvironment.getApplication();
        Bundle arguments = new Bundle();
        arguments.putString(ProvideFragmentBundleFactory.ARG_OFFER, offerKey);
        // The same chain as the card's graph: arguments, bundle, Optional offer, then a Boolean
        // for whether an offer is present.
        Provider<Boolean> hasOffer = BooleanProvider.create(
                OfferProvider.create(ProvideFragmentBundleFactory.create(provider(arguments)), null));
        // The presenter gets the application context, a data store holder on the app's
        // LocalBroadcastManager, a logging tracker, the upsell helper, no impression listener, the
        // offer flag, no creative and the SHUFFLE_PLAY reason; with no creative passed, it still
        // yields one whose main button is read.
        CardPresenter presenter = ProvideUpsellViewModelPresenterFactory.create(provider((Context) app),
                provider(new DataStoreHolder(LocalBroadcastManager.getInstance(app))),
                provider((UpsellTracker) new LoggingUpsellTracker(new EventLogger3())),
                provider((UpsellActionHandler) new UpsellHelperImpl(app)),
                provider((ImpressionListener) null), hasOffer, provider((CreativeViewModel) null),
                provider(Reason.SHUFFLE_PLAY)).get();
        // Only the button's type is returned, for example "TRIAL" when hasOffer is true.
        return presenter.getCreative().getPrimaryActionButton().getType();
    }

}
