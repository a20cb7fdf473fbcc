/*
 * Checks under Robolectric how the main activity picks its first screen from the launch intent,
 * and how link intents that arrive later change the shown screen and the back stack. Each test
 * builds the activity through launch, which turns a null link into a MAIN intent and any other
 * link into a VIEW intent carrying that link as data. Each test then waits through
 * TestSupport.waitForScreen for a shown fragment. App services are bound before every test, so the
 * activity set up by launch can be injected at once. The playlist cases take the catalogue's first
 * playlist link, so the catalogue must hold at least one playlist.
 */
package unnamed;

import static unnamed.TestSupport.waitForScreen;
import static unnamed.TestSupport.texts;
import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.spotify.cosmos.core.Catalogue;
import com.spotify.music.MainActivity;
import com.spotify.music.libs.viewuri.ViewUri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main activity as the program starts it: injected through ActivityComponentImpl and
 * MainActivityMembersInjector, it shows the screen that LinkFragmentResolver picks for the launch
 * intent's link (the start screen when there is none).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void bindServices() {
        // Bound before each test because setup() in launch creates and injects the activity right
        // away, and the fields asserted below get their values from this binding.
        AppHost.bindAppServices();
    }

    @Test
    public void launchWithoutLinkShowsTheStartScreen() throws Exception {
        ActivityController<MainActivity> controller = launch(null);
        MainActivity activity = controller.get();
        assertNotNull("injected by MainActivityMembersInjector", activity.linkFragmentResolver);
        assertNotNull(activity.intentQueue);
        // The screen is read through waitForScreen rather than straight after setup(), so a screen
        // shown later on the main looper is still found.
        Fragment shown = waitForScreen(activity);
        assertNotNull("a start screen is shown", shown);
    }

    @Test
    public void playlistLinkOpensThePlaylistWithItsContent() throws Exception {
        Catalogue catalogue = Catalogue.load();
        String uri = catalogue.uris("playlist").get(0);
        // The expected title is read from the catalogue entry's "name" field, so the check follows
        // whatever data the catalogue holds and does not hard-code a title.
        String name = catalogue.get(uri).path("name").asText();
        MainActivity activity = launch(uri).get();
        Fragment shown = waitForScreen(activity);
        assertEquals("PlaylistFragment", shown.getClass().getSimpleName());
        // The name must appear among texts(activity), so the test covers the page's content as
        // well as its fragment class.
        assertTrue(texts(activity).contains(name));
    }

    @Test
    public void linkWithoutAScreenFallsBackToTheStartScreen() throws Exception {
        // The start screen's class is taken from a plain launch first, so the fallback check does
        // not hard-code which class the start screen has.
        Fragment start = waitForScreen(launch(null).get());
        // The link uses the view-URI scheme with a screen name that nothing handles (SCHEME +
        // "nosuchscreen:x"), and the activity must still show a screen.
        Fragment shown = waitForScreen(launch(ViewUri.SCHEME + "nosuchscreen:x").get());
        assertNotNull(shown);
        assertEquals(start.getClass(), shown.getClass());
    }

    @Test
    public void linkArrivingWhileRunningReplacesTheScreenAndKeepsTheOldOneOnTheBackStack() throws Exception {
        ActivityController<MainActivity> controller = launch(null);
        MainActivity activity = controller.get();
        Fragment start = waitForScreen(activity);
        String uri = Catalogue.load().uris("playlist").get(0);
        // newIntent hands the link to the activity that is already running, instead of building a
        // second activity.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        // Idling the main looper runs the work posted for the new intent before the wait starts.
        ShadowLooper.idleMainLooper();
        Fragment shown = waitForScreen(activity);
        assertNotSame(start, shown);
        assertEquals("PlaylistFragment", shown.getClass().getSimpleName());
        // One back-stack entry means the start screen was replaced once and kept so that back can
        // return to it.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    /**
     * Null link gives ACTION_MAIN; any other link gives ACTION_VIEW with the parsed link as data.
     * setup() drives create, start and resume, so the controller returns a visible activity.
     */
    private static ActivityController<MainActivity> launch(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (link == null) {
            intent.setAction(Intent.ACTION_MAIN);
        } else {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    @Test
    public void afterARotationALinkKeepsTheShownScreenOnTheBackStackAndBackReturnsToIt() throws Exception {
        ActivityController<MainActivity> controller = launch(null);
        Fragment start = waitForScreen(controller.get());
        // recreate() destroys and rebuilds the activity as a rotation does, so controller.get()
        // must be called again afterwards to reach the new instance.
        controller.recreate();
        MainActivity activity = controller.get();
        waitForScreen(activity);
        // The link arrives only after the rebuild, so the back stack it adds to belongs to the
        // restored activity.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(Catalogue.load().uris("playlist").get(0))));
        ShadowLooper.idleMainLooper();
        assertEquals("PlaylistFragment", waitForScreen(activity).getClass().getSimpleName());
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Back must pop the playlist and return to the start screen's class, not finish the
        // activity.
        assertFalse("Back returns instead of leaving", activity.isFinishing());
        assertEquals(start.getClass(), waitForScreen(activity).getClass());
    }
}
