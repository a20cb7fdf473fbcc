/*
 * Checks the upsell presenters in a Robolectric application. Each test builds an overlay creative
 * whose primary button carries a URL and wires it into a presenter with a new event logger and
 * either a helper or callbacks. It then drives a click and checks the started activity, the
 * recorded callbacks or the logged event counts. Event counts are compared as a difference from a
 * count taken before the click, because the logger's recent events are read through a static
 * method and may already hold events from other tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.spotify.mobile.android.ui.activity.dynamicupsell.ActionButton;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The upsell cards of the player: what their buttons do and what they log. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingUpsellPresenterTest {
    /**
     * The link the primary button carries; the view intent the click starts must hold exactly this
     * data string.
     */
    static final String OFFER_URL = "https://example.com/offer";

    /**
     * Builds a creative of type OVERLAY from the builder's defaults, with one primary button of
     * kind URL pointing at the given link; passing null gives a button with no link.
     */
    private CreativeViewModel creative(String url) {
        Context context = RuntimeEnvironment.getApplication();
        return CreativeViewModel.builderWithDefaults(context).type("OVERLAY")
                .primaryActionButton(ActionButton.create("URL", "Try it", url, null)).build();
    }

    /**
     * Counts the recent "UpsellCard" events whose "action" parameter equals the given action, such
     * as "hit" or "dismiss"; callers only use the difference between two counts.
     */
    private static long events(String action) {
        long n = 0;
        for (Event2 event : EventLogger3.recentEvents()) {
            if ("UpsellCard".equals(event.getName()) && action.equals(event.getParameter("action"))) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void thePrimaryButtonOpensTheOfferAndIsLogged() {
        Context context = RuntimeEnvironment.getApplication();
        // Taken before the click so the check below expects exactly one more "hit", whatever was
        // logged before.
        long hits = events("hit");
        BasicUpsellPresenter presenter = new BasicUpsellPresenter(Reason.PREMIUM, creative(OFFER_URL),
                new EventLogger3(), new UpsellHelperImpl(context));
        presenter.onPrimaryClick();
        // Robolectric records the activities started from the application; this returns the intent
        // the click produced, or null when nothing was started.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(OFFER_URL, opened.getDataString());
        assertEquals(hits + 1, events("hit"));
    }

    @Test
    public void aButtonWithoutALinkOpensNothing() {
        Context context = RuntimeEnvironment.getApplication();
        new BasicUpsellPresenter(Reason.PREMIUM, creative(null), new EventLogger3(), new UpsellHelperImpl(context))
                .onTrialClicked();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theShufflePlayCardPlaysShuffledWhenDismissed() {
        final List<String> played = new ArrayList<>();
        final List<CreativeViewModel> handled = new ArrayList<>();
        long dismissals = events("dismiss");
        ShufflePlayUpsellPresenter presenter = new ShufflePlayUpsellPresenter(RuntimeEnvironment.getApplication(),
                Reason.SHUFFLE_PLAY, creative(OFFER_URL), new EventLogger3(), handled::add, () -> played.add("shuffle"));
        // The secondary click is the dismissal: it runs the shuffle-play callback once, hands
        // nothing to the creative handler and logs one "dismiss".
        presenter.onSecondaryClick();
        assertEquals(1, played.size());
        assertTrue(handled.isEmpty());
        assertEquals(dismissals + 1, events("dismiss"));
        // The primary click goes to the handler instead, and the play count stays at one.
        presenter.onPrimaryClick();
        assertEquals(1, handled.size());
        assertEquals(1, played.size());
    }

    @Test
    public void specialReasonsKeepTheirResolverAndPassTheButtonsOn() {
        final List<CreativeViewModel> handled = new ArrayList<>();
        BasicUpsellPresenter inner = new BasicUpsellPresenter(Reason.DISABLE_SETTING, creative(OFFER_URL),
                new EventLogger3(), handled::add);
        // The wrapper reports the inner presenter's reason and passes its buttons on, while
        // keeping a resolver reference that must still be set after the click.
        DelegatingUpsellActions actions = new DelegatingUpsellActions(inner,
                new ContentResolverHolder(RuntimeEnvironment.getApplication().getContentResolver()));
        assertEquals(Reason.DISABLE_SETTING, actions.getReason());
        actions.onCtaClicked();
        assertEquals(1, handled.size());
        assertNotNull(actions.contentResolverHolder.resolverRef.get());
    }
}
