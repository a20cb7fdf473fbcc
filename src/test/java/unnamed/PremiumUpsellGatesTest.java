/*
 * Checks two kinds of gate. ExplicitContentFilter is run over a fixed hubs page, and rows flagged
 * explicit must carry the explicit icon only while the user's setting forbids explicit content.
 * TrialEligibility reads two flags from a shared-preferences file. ActivationPage and
 * ActivationFragment are wired by hand through their handlers' injectMembers and driven by
 * flipping ActivationStore's active flag, then pausing and resuming so they read it again.
 */
package unnamed;

import static unnamed.TestSupport.provider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.hubframework.model.json.HubsJsonViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import rx.Observable;
import rx.observers.TestSubscriber;

/**
 * The explicit-content mark on hubs rows, which follows the user's setting, and the premium
 * activation page, which shows while premium is being set up and is closed once it is.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumUpsellGatesTest {
    /**
     * Four components, used by index: 0 an explicit row, 1 a row flagged not explicit, 2 a row
     * without the flag, 3 an explicit card.
     */
    private static final String PAGE = "{\"body\": ["
            + "{\"id\": \"t1\", \"component\": {\"id\": \"glue:row\"}, \"custom\": {\"explicit\": true}},"
            + "{\"id\": \"t2\", \"component\": {\"id\": \"glue:row\"}, \"custom\": {\"explicit\": false}},"
            + "{\"id\": \"t3\", \"component\": {\"id\": \"glue:row\"}},"
            + "{\"id\": \"c1\", \"component\": {\"id\": \"glue:card\"}, \"custom\": {\"explicit\": true}}]}";

    /**
     * Parses PAGE with Jackson, feeds it to filterStream as a one-item Observable and returns the
     * body of the last model emitted; it relies on at least one emission arriving before subscribe
     * returns.
     */
    private static List<? extends HubsComponentModel> filtered(ExplicitContentPreferences preferences) throws Exception {
        HubsJsonViewModel page = HubsJsonViewModel.fromJson(new ObjectMapper().readTree(PAGE));
        // Navigator2 gets no first argument; only the preferences matter to the filter here.
        ExplicitContentFilter filter = new ExplicitContentFilter(new Navigator2(null, preferences));
        TestSubscriber<HubsViewModel> subscriber = new TestSubscriber<HubsViewModel>();
        ((Observable<HubsViewModel>) filter.filterStream(Observable.just(page))).subscribe(subscriber);
        List<HubsViewModel> models = subscriber.getOnNextEvents();
        return models.get(models.size() - 1).body();
    }

    /**
     * The preferences sit on the application's shared preferences, and setAllowed writes the
     * choice there before the filter reads it.
     */
    private static ExplicitContentPreferences preferences(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        ExplicitContentPreferences preferences = new ExplicitContentPreferences(new PreferencesProvider2().forContext(app));
        preferences.setAllowed(allowed);
        return preferences;
    }

    @Test
    public void explicitRowsAreMarkedWhileExplicitContentIsNotAllowed() throws Exception {
        List<? extends HubsComponentModel> body = filtered(preferences(false));

        // Only row 0, a row with explicit set to true, gets the EXPLICIT icon name.
        assertEquals(SpotifyIconV2.EXPLICIT.name(), body.get(0).images().icon());
        assertNull(body.get(1).images().icon());
        assertNull("a missing flag counts as not explicit", body.get(2).images().icon());
        assertNull("only rows are marked", body.get(3).images().icon());
    }

    @Test
    public void rowsAreLeftAsTheyAreWhileExplicitContentIsAllowed() throws Exception {
        List<? extends HubsComponentModel> body = filtered(preferences(true));

        // While allowed, no component of any kind gets an icon.
        for (HubsComponentModel component : body) {
            assertNull(component.images().icon());
        }
    }

    @Test
    public void trialIsOfferedOnlyToAUserWhoNeverHadTheAutoTrial() {
        Application app = RuntimeEnvironment.getApplication();
        // A preferences file of its own, so both flags start absent and the user starts eligible.
        android.content.SharedPreferences shared = app.getSharedPreferences("trial-eligibility-test", Context.MODE_PRIVATE);
        TrialEligibility eligibility = new TrialEligibility(new AutoTrialPreferences(new Preferences2<Object>(shared)));
        assertEquals(true, eligibility.isEligible());

        // The attempted flag alone makes the user ineligible.
        shared.edit().putBoolean("auto-trial-attempted", true).commit();
        assertEquals(false, eligibility.isEligible());

        // Attempted is reset to false and consumed set, which again makes the user ineligible:
        // eligibility requires neither flag to be set.
        shared.edit().putBoolean("auto-trial-attempted", false).putBoolean("auto-trial-consumed", true).commit();
        assertEquals(false, eligibility.isEligible());
    }

    @Test
    public void activationPageShowsProgressOnlyWhilePremiumIsBeingSetUp() {
        // A plain FragmentActivity is enough to host the page.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivationStore store = new ActivationStore();
        // The store is marked active before the page is added, so the page's first binding sees
        // activation in progress.
        store.setActive(true);
        ActivationPage page = new ActivationPage();
        ActivationViewBinder view = new ActivationViewBinder(activity);
        // injectMembers hands the page its presenter and a null image loader; it must run before
        // the page is added, since the page uses them during its lifecycle.
        ActivationPageHandlers.create(provider(new ActivationPresenter(view, store, null)), provider((ImageLoader) null))
                .injectMembers(page);
        FrameLayout container = new FrameLayout(activity);
        // The container's id must match the id passed to add() below, or the page has nowhere to
        // place its view.
        container.setId(0x7f110101);
        activity.setContentView(container);
        // commitNow runs the add at once, so the page has its view when the asserts follow.
        activity.getSupportFragmentManager().beginTransaction().add(0x7f110101, page, ActivationPage.TAG).commitNow();

        assertEquals(true, view.isActivating());
        // While activating, the first child of the binder's view is visible.
        assertEquals(View.VISIBLE, ((FrameLayout) view.getView()).getChildAt(0).getVisibility());

        // After the store changes, the test cycles onPause and onResume; that is the point at
        // which the page is expected to pick up the new state.
        store.setActive(false);
        page.onPause();
        page.onResume();
        assertEquals(false, view.isActivating());
    }

    @Test
    public void activationFragmentClosesThePageOnceActivationEnded() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        ActivationStore store = new ActivationStore();
        store.setActive(true);
        ActivationPage page = new ActivationPage();
        ActivationPageHandlers.create(provider(new ActivationPresenter(new ActivationViewBinder(activity), store, null)),
                provider((ImageLoader) null)).injectMembers(page);
        FrameLayout container = new FrameLayout(activity);
        container.setId(0x7f110101);
        activity.setContentView(container);
        fragments.beginTransaction().add(0x7f110101, page, ActivationPage.TAG).commitNow();

        // The watcher is added by tag without a container and gets the fragment manager, the store
        // and no flags.
        ActivationFragment watcher = new ActivationFragment();
        ActivationFragmentHandlers.create(provider(fragments), provider(store), provider((com.spotify.android.flags.Flags) null))
                .injectMembers(watcher);
        fragments.beginTransaction().add(watcher, "activation").commitNow();
        // Runs any transaction the watcher queued while being added, so the page's presence is
        // checked after it.
        fragments.executePendingTransactions();
        assertNotNull("kept while premium is being set up", fragments.findFragmentByTag(ActivationPage.TAG));

        // Once the store goes inactive and the watcher resumes, it removes the page by its tag;
        // executePendingTransactions applies that removal before the check.
        store.setActive(false);
        watcher.onPause();
        watcher.onResume();
        fragments.executePendingTransactions();
        assertNull(fragments.findFragmentByTag(ActivationPage.TAG));
    }
}
