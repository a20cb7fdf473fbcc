/*
 * Checks that MainActivity's fragment injector fills the playlist screens' dependencies, then
 * unit-checks the share and uri helpers those screens use. The two activity tests build a real
 * MainActivity, idle the main looper once so startup work finishes, then inject a freshly made,
 * unattached fragment and assert its fields. The other tests build their objects by hand and need
 * no activity. setUp binds the app services before every test.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Intent;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.playlist.fragments.legacy_orbit.PlaylistFragment;
import com.spotify.music.MainActivity;
import com.spotify.music.libs.viewuri.ViewUri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The playlist screen's graph as the activity reaches it: MainActivity's fragment injector
 * (ActivityComponentImpl's PlaylistFragmentBuilder) fills the screen's share controller, navigator,
 * auto-trial manager and promoted-track section. Then the share rules the controller rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistScreenInjectionTest {
    @Before
    public void setUp() {
        // Runs before every test, including those that build no activity.
        AppHost.bindAppServices();
    }

    @Test
    public void playlistScreenGetsItsShareControllerNavigatorAndPromotedTrackSection() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction(Intent.ACTION_MAIN);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Drains the tasks queued during activity setup before the injector is used.
        ShadowLooper.idleMainLooper();
        // The fragment is injected without being attached, so the asserts see only what the
        // injector set, not what the fragment's lifecycle would add.
        PlaylistFragment screen = PlaylistFragment.newInstance(Flags.EMPTY, ViewUri.SCHEME + "playlist:1", "Mix", "listener", false, null);
        activity.fragmentInjector.inject(screen);
        assertNotNull(screen.shareController);
        assertNotNull(screen.navigator);
        assertNotNull(screen.autoTrialManager);
        assertNotNull(screen.promotedTrackSection);
        // The promoted-track section is injected but starts hidden.
        assertFalse(screen.promotedTrackSection.isShown());
    }

    @Test
    public void playlistPageScreenGetsResourcesPlaylistServiceAndOfflineStream() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction(Intent.ACTION_MAIN);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        PlaylistPageFragment screen = new PlaylistPageFragment();
        activity.fragmentInjector.inject(screen);
        // assertSame: the injected resources must be the activity's own object, not an equal one.
        assertSame(activity.getResources(), screen.resources);
        assertNotNull(screen.playlistService);
        // Waits at most 5 s for the first offline value and expects false; a timeout makes the
        // blocking first throw and fails the test.
        assertFalse("the stand-in's session is online", screen.offline.timeout(5, java.util.concurrent.TimeUnit.SECONDS).toBlocking().first());
    }

    @Test
    public void aFormatListPageGetsItsFlagsAndContextFromThePlaylistFragmentInjector() {
        ChartFormatListFragment page = new ChartFormatListFragment();
        // The injector is built by hand from eight providers; only the second (flags) and the last
        // (context uri) give values, and the asserts check that those two land in the page's flags
        // and contextUri fields.
        new PlaylistFragmentMembersInjector<PlaylistPresenter2>(() -> null, () -> Flags.EMPTY, () -> null, () -> null,
                () -> null, () -> null, () -> null, () -> "spotify:user:u:playlist:p").injectMembers(page);
        assertSame(Flags.EMPTY, page.flags);
        assertEquals("spotify:user:u:playlist:p", page.contextUri);
    }

    @Test
    public void thePageUriEndsInTheEntityIdSoTheAdSlotGetsThePlaylistId() {
        assertEquals("x://user/listener/playlist/1", ArgumentsUriFactory.hierarchical("x:user:listener:playlist:1"));
        assertEquals("x://playlist/1", ArgumentsUriFactory.hierarchical("x://playlist/1"));
        assertNull(ArgumentsUriFactory.hierarchical(null));
    }

    @Test
    public void shareTextPutsTheLinkUnderTheTitle() {
        ShareTextFormatter formatter = new ShareTextFormatter();
        // Title and link are joined by a newline; an empty title leaves only the link, with no
        // leading newline.
        assertEquals("Mix\nlink", formatter.format("Mix", "link"));
        assertEquals("link", formatter.format("", "link"));
    }

    @Test
    public void nothingIsSharedWithoutALink() {
        // Only the formatters and the empty flags are given; share must return false both for a
        // link that is whitespace only and for a null link.
        ShareController controller = new ShareController(null, null, new ShareTextFormatter(), new ShareUriFormatter(), null, Flags.EMPTY);
        assertFalse(controller.share("Mix", "  ", "view"));
        assertFalse(controller.share("Mix", null, "view"));
    }
}
