/*
 * Each test opens the main activity on a search link, waits until the hubs search page shows an
 * expected name, then works the page's navigation handler. setUp gives every test a fresh
 * NativeRouter core with an RxResolver registered over it and binds the app's services. The tests
 * read the core's catalogue to pick a query and to check what the results link to. open looks up
 * the activity class by name, starts it with an ACTION_VIEW intent for the link, and polls with
 * await until the content fragment is a ViewModelFragment whose model titles include the name.
 */
package unnamed;

import static unnamed.TestSupport.titles;
import static unnamed.TestSupport.await;
import static unnamed.TestSupport.Condition;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.music.libs.viewuri.ViewUri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hubs search page (HubsComponent2) as the program reaches it: a drill-down search link
 * through MainActivity and LinkFragmentResolver opens ViewModelFragment, which the activity's
 * fragment injector fills through ViewModelBuilder and HubsComponent2; its navigation handler
 * searches the core's catalogue for the link's kind and query and shows the page.
 */
@RunWith(RobolectricTestRunner.class)
public class HubsSearchJobsTest {
    private NativeRouter core;

    @Before
    public void setUp() {
        // Resetting before getInstance makes each test start from a new core, not one left over
        // from an earlier test.
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        final RxResolver resolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, resolver);
        AppHost.bindAppServices();
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    /**
     * Reads the model currently held by the presenter behind the page's navigation handler. The
     * cast throws if the handler is not a HubsSearchPresenter.
     */
    private static HubsViewModel shownPage(ViewModelFragment page) {
        return ((HubsSearchPresenter) page.navigationHandler).presenter.getViewModel();
    }

    /** The main activity opened with link; returns the hubs search page once it shows name. */
    private ViewModelFragment open(String link, final String name) throws Exception {
        return open(link, name, false);
    }

    private ViewModelFragment open(String link, final String name, boolean radio) throws Exception {
        // The activity class is loaded by the name held in IntentFactory2.MAIN_ACTIVITY.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(IntentFactory2.MAIN_ACTIVITY);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setClass(RuntimeEnvironment.getApplication(), main);
        // Only the radio test sets search_radio. Its page then reports isRadio and gets a
        // LegacyHubsNavigationHandler.
        if (radio) {
            intent.putExtra("search_radio", true);
        }
        final FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(main, intent).setup().get();
        // The page appears and fills asynchronously, so open polls for both conditions: the
        // fragment must exist and its model's titles must already contain the name.
        await(new Condition() {
            @Override
            public boolean holds() {
                Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
                return shown instanceof ViewModelFragment && titles(shownPage((ViewModelFragment) shown)).contains(name);
            }
        });
        return (ViewModelFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void aDrilldownSearchLinkShowsTheResultsOfItsKindOnTheHubsSearchPage() throws Exception {
        // The query is the name of the catalogue's first album, so that album is known to be among
        // the results.
        String album = core.catalogue().uris("album").get(0);
        String albumName = core.catalogue().name(album);
        // Uri.encode keeps spaces and similar characters in the name from breaking the link
        // search:albums:<name>.
        ViewModelFragment page = open(ViewUri.SCHEME + "search:albums:" + Uri.encode(albumName), albumName);
        assertTrue(page.navigationHandler instanceof HubsSearchPresenter);
        assertEquals(DrilldownQuery.create("albums", albumName), ((HubsSearchPresenter) page.navigationHandler).getShownQuery());
        assertNotNull(page.getView());
        // Rows without a target are skipped. Every row that does link somewhere must link to an
        // item of kind album.
        for (HubsComponentModel row : shownPage(page).body()) {
            if (row.target() != null) {
                assertEquals("album", core.catalogue().kind(row.target().uri()));
            }
        }
    }

    @Test
    public void retrySearchesThePageQueryAgain() throws Exception {
        String artist = core.catalogue().uris("artist").get(0);
        String artistName = core.catalogue().name(artist);
        ViewModelFragment page = open(ViewUri.SCHEME + "search:artists:" + Uri.encode(artistName), artistName);
        // A one-element array lets the anonymous callback count the successful models delivered
        // after the retry.
        final int[] shown = new int[1];
        HubsSearchPresenter presenter = (HubsSearchPresenter) page.navigationHandler;
        // The callback is added before the retry runs, so the model the retry produces is counted.
        presenter.presenter.addModelCallback(new HubsModelCallbacks() {
            @Override
            public void onSuccess(HubsViewModel model) {
                shown[0]++;
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
        // The handler comes from the presenter's own event configuration, so this runs the same
        // retry command the page has. It is called with a null command and a null event.
        CommandHandler retry = presenter.presenter.config.events.getConfiguration().getHandler("retry");
        assertNotNull("the page's config runs the retry command", retry);
        retry.handleCommand(null, null);
        // Once at least one model has arrived after the retry, the shown model must still list the
        // artist.
        await(new Condition() {
            @Override
            public boolean holds() {
                return shown[0] > 0;
            }
        });
        assertTrue(titles(presenter.presenter.getViewModel()).contains(artistName));
    }

    @Test
    public void aRadioDrilldownStartsTheStationOfALongPressedResult() throws Exception {
        String artist = core.catalogue().uris("artist").get(0);
        String artistName = core.catalogue().name(artist);
        ViewModelFragment page = open(ViewUri.SCHEME + "search:artists:" + Uri.encode(artistName), artistName, true);
        assertTrue(page.isRadio());
        assertTrue(page.navigationHandler instanceof LegacyHubsNavigationHandler);
        LegacyHubsNavigationHandler radio = (LegacyHubsNavigationHandler) page.navigationHandler;
        HubsComponentModel row = null;
        // Looks for the row whose target is the artist's own URI. If several match, the loop keeps
        // the last one.
        for (HubsComponentModel candidate : shownPage(page).body()) {
            if (candidate.target() != null && artist.equals(candidate.target().uri())) {
                row = candidate;
            }
        }
        assertNotNull("the artist's row", row);
        // Selects the row's target with position -1 and an item event for that row; the test
        // requires the call to return true.
        assertTrue(radio.navigationHandler.onTargetSelected(row.target(), -1, new HubsItemEvent(0, row, HubsChildren.of(null, null))));
        // Robolectric records activities started from the page's activity. The next one must carry
        // the artist's station URI built by StationUris.
        Intent started = org.robolectric.Shadows.shadowOf(page.getActivity()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(StationUris.toStationUri(artist), started.getDataString());
    }
}
