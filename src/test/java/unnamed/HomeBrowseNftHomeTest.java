/*
 * Robolectric tests that open the home link through LinkFragmentResolver, with and without the
 * free-tier home flag, and check what the resolved page shows and follows. Each test starts from a
 * freshly reset NativeRouter core. The core's resolver is registered through TestSupport, and a
 * NavigationObservableHolder factory is put in ServiceLocator; tearDown clears both. Playback is
 * simulated by posting a play request to the core's player endpoint before the page opens, or
 * after it is closed. The resolved fragment is attached to a bare activity, and the test polls the
 * laid-out view tree for the texts it expects. The last test checks the PlaybackFlags helpers
 * directly, with no page.
 */
package unnamed;

import static unnamed.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.music.libs.viewuri.ViewUri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The free-tier home: the home link with the free-tier home on opens the home page, which shows the
 * core's home hub (greeting header, the user's playlists in a carousel); the home link without it
 * opens another start screen; the rules of the toolbar menu flag and of the curation result.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBrowseNftHomeTest {
    private Application app;
    private NativeRouter core;
    private RxResolver resolver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Resetting before getInstance gives each test a new core, so catalogue and player state
        // from an earlier test cannot leak in.
        NativeRouter.reset();
        core = NativeRouter.getInstance(app);
        resolver = new RxResolver(core);
        // The play requests below go through this same registered resolver instance.
        TestSupport.register(RxResolver.class, resolver);
        // The app's session states (the pages wait for the session before they load).
        ServiceLocator.register(NavigationObservableHolder.class, new ServiceFactory<NavigationObservableHolder>() {
            @Override
            public NavigationObservableHolder create() {
                // The factory reads the app field assigned at the top of setUp, so it must be
                // registered after that line.
                return new NavigationObservableHolder(app);
            }
        });
    }

    @After
    public void tearDown() {
        // Clears the locator registrations made in setUp, then resets the core so the next test
        // starts empty.
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    private static Flags freeTierHome() {
        // A one-entry flag set that turns ENABLED_FLAG_1 to "Enabled"; these tests treat it as the
        // free-tier home being on.
        return Flags.of(Collections.<String, Serializable>singletonMap(FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled"));
    }

    private Object resolve(Flags flags) {
        String link = ViewUri.SCHEME + "home";
        // The same link is passed twice: parsed as a LinkUri and as the data of a VIEW intent. The
        // session is logged in and connected with product type free, and the remaining arguments
        // are null.
        return new LinkFragmentResolver(app).resolveFragmentForIntent(LinkUri.parse(link),
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)), null, flags,
                SessionState.builder().loggedIn(true).connected(true).currentUser("listener").countryCode("SE")
                        .productType("free").build(), null, null);
    }

    @Test
    public void theHomeLinkOpensTheFreeTierHomeShowingTheHomeHub() {
        // Something played before: the home's recently played section shows it.
        String album = core.catalogue().uris("album").get(0);
        // The play body has the first catalogue album as its context and empty play options.
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        // The play must answer 200 before the page opens, so the recently played section has an
        // album to show.
        assertEquals(200, resolver.resolve(new com.spotify.cosmos.router.Request(com.spotify.cosmos.router.Request.POST,
                "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single().getStatus());
        Object resolved = resolve(freeTierHome());
        // The failure message is the resolved object's string, so a failed run shows what the link
        // opened instead.
        assertTrue(String.valueOf(resolved), resolved instanceof NftHomeFragment);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        // The container gets the id android.R.id.custom so the transaction can target it;
        // commitNow attaches the fragment synchronously.
        content.setId(android.R.id.custom);
        activity.setContentView(content);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, (Fragment) resolved).commitNow();

        String greeting = "Hello, " + core.catalogue().displayName();
        String playlist = core.catalogue().name(core.catalogue().uris("playlist").get(0));
        List<String> shown = new ArrayList<String>();
        String played = core.catalogue().name(album);
        // Polls for up to 300 rounds and stops early once all three texts are seen. Each round
        // runs the main looper's posted work, then measures and lays out at 1080x1920 so list
        // children exist, then collects the texts again.
        for (int i = 0; i < 300 && !(shown.contains(greeting) && shown.contains(playlist) && shown.contains(played)); i++) {
            ShadowLooper.idleMainLooper();
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            content.layout(0, 0, 1080, 1920);
            // Clearing before each collection means a text seen in an earlier round, but no longer
            // shown, does not count.
            shown.clear();
            texts(content, shown);
        }
        assertTrue(shown.toString(), shown.contains(greeting));
        assertTrue(shown.toString(), shown.contains(playlist));
        assertTrue(shown.toString(), shown.contains(played));
    }

    @Test
    public void aClosedHomePageNoLongerFollowsWhatIsPlayed() {
        NftHomeFragment home = (NftHomeFragment) resolve(freeTierHome());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        content.setId(android.R.id.custom);
        activity.setContentView(content);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, home).commitNow();
        ShadowLooper.idleMainLooper();
        // Keeps the very object the page holds after its first load, for the identity check at the
        // end.
        Object shown = home.recentlyPlayedItems;
        // The removal is committed synchronously, so the fragment is already gone before the next
        // play is posted.
        activity.getSupportFragmentManager().beginTransaction().remove(home).commitNow();

        // Another album is played after the page was closed: the closed page hears nothing of it.
        String album = core.catalogue().uris("album").get(1);
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        resolver.resolve(new com.spotify.cosmos.router.Request(com.spotify.cosmos.router.Request.POST,
                "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        ShadowLooper.idleMainLooper();
        // assertSame passes only if the field still holds the exact object kept before the
        // removal, meaning no update reached the closed page.
        assertSame(shown, home.recentlyPlayedItems);
    }

    @Test
    public void withoutTheFreeTierHomeTheHomeLinkOpensAnotherScreen() {
        // With Flags.EMPTY the free-tier home flag is absent.
        assertTrue(!(resolve(Flags.EMPTY) instanceof NftHomeFragment));
    }

    @Test
    public void theToolbarMenuIsLeftOutInMusicLite() {
        // With only the free-tier home flag set, the toolbar menu is not disabled.
        assertTrue(!PlaybackFlags.isToolbarMenuDisabled(freeTierHome()));
        java.util.Map<String, Serializable> values = new java.util.HashMap<String, Serializable>();
        values.put(FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled");
        values.put(FeatureFlagKeys.MUSIC_LITE_FLAG_1.getIdentifier(), "MusicLiteWithoutVideo");
        Flags lite = Flags.of(values);
        // Once the music-lite flag is "MusicLiteWithoutVideo", the toolbar-menu check must agree
        // with the music-lite check, and both must be true.
        assertEquals(PlaybackFlags.isMusicLiteEnabled(lite), PlaybackFlags.isToolbarMenuDisabled(lite));
        assertTrue(PlaybackFlags.isToolbarMenuDisabled(lite));
    }
}
