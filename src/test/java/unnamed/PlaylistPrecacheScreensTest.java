/*
 * Checks the precached-playlists screens end to end against the in-process core router. Links are
 * turned into fragments by LinkFragmentResolver, with a logged-in session and a chosen flag set.
 * Two tests attach the resolved fragment to a bare FragmentActivity and poll its hubs presenter
 * until the view model has a non-empty body. setUp swaps in a new router and registers the
 * resolver, a scheduler factory and the precached-playlist source, and tearDown undoes both, so no
 * test sees another's core state. The page tests first POST to the offline resources sync
 * endpoint, because the pages list only what that sync has put on the device.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.hubframework.HubsPresenter;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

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
import java.util.concurrent.TimeUnit;

/**
 * The precache pages: the precached-playlists link opens the page of the playlists that are on the
 * device, which lists them (served by the core's offline resources).
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistPrecacheScreensTest {
    /**
     * Rebuilt in setUp; its catalogue supplies the playlist and track uris and names that the
     * assertions compare against.
     */
    private NativeRouter core;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Reset before getInstance so each test gets a newly built router rather than the one left
        // by an earlier test.
        NativeRouter.reset();
        core = NativeRouter.getInstance(app);
        // The resolver wraps the same router the test reads, so requests from the screens and from
        // the test act on one core state.
        final RxResolver resolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, resolver);
        // Registered as a factory whose create builds a new SchedulerProvider on each call.
        ServiceLocator.register(Schedulers.class, new ServiceFactory<Schedulers>() {
            @Override
            public Schedulers create() {
                return new SchedulerProvider();
            }
        });
        ServiceLocator.register(PrecachedPlaylistsSource.class, PrecachedPlaylistsSource.FACTORY);
    }

    @After
    public void tearDown() {
        // Clears the locator, then resets the router, undoing both halves of setUp so the next
        // test starts from its own.
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    /**
     * A flag set with only mo-enabled true; the first test shows the precache link resolves to its
     * page with this set and not with Flags.EMPTY.
     */
    private static Flags moEnabled() {
        return Flags.of(Collections.<String, Serializable>singletonMap("mo-enabled", Boolean.TRUE));
    }

    /**
     * Builds a VIEW intent for the link, copies any extras onto it and asks a new
     * LinkFragmentResolver for the fragment. The session is logged in and connected as user
     * listener on the free product in SE, and the other arguments are null. Returns the page
     * fragment, or the UNRESOLVED_FRAGMENT sentinel when no page matches.
     */
    private Object resolve(String link, Flags flags, Bundle extras) {
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link));
        // Null extras leave the intent bare; the single-playlist tests pass uri and title through
        // here.
        if (extras != null) {
            intent.putExtras(extras);
        }
        return new LinkFragmentResolver(app).resolveFragmentForIntent(LinkUri.parse(link), intent, null, flags,
                SessionState.builder().loggedIn(true).connected(true).currentUser("listener").countryCode("SE")
                        .productType("free").build(), null, null);
    }

    /**
     * Depth-first walk that appends each component's title, parent before its children, and skips
     * a component with no text or no title. Children are walked either way, so a titled row nested
     * under an untitled container is still collected.
     */
    private static void titles(List<? extends HubsComponentModel> components, List<String> out) {
        for (HubsComponentModel component : components) {
            if (component.text() != null && component.text().title() != null) {
                out.add(component.text().title());
            }
            titles(component.children(), out);
        }
    }

    /**
     * Same link, two flag sets: with mo-enabled it resolves to a PrecachedPlaylistsFragment, and
     * with no flags to the UNRESOLVED_FRAGMENT sentinel, compared by identity.
     */
    @Test
    public void theLinkOpensThePrecachedPlaylistsPageWhenPrecachingIsOn() {
        String link = ViewUris.PRECACHED_PLAYLISTS.toString();
        assertTrue(resolve(link, moEnabled(), null) instanceof PrecachedPlaylistsFragment);
        assertTrue(resolve(link, Flags.EMPTY, null) == LinkFragmentResolver.UNRESOLVED_FRAGMENT);
    }

    @Test
    public void thePageListsThePlaylistsOnTheDevice() {
        // Blocking on the first response means the sync has finished in the core before the page
        // starts loading.
        new RxResolver(core).resolve(new Request(Request.POST, "sp://nft/v1/offline/resources/sync")).toBlocking().first();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        // The container needs an id for the fragment transaction to add into, since the bare
        // activity has no layout of its own.
        content.setId(android.R.id.custom);
        activity.setContentView(content);
        PrecachedPlaylistsFragment fragment = (PrecachedPlaylistsFragment) resolve(ViewUris.PRECACHED_PLAYLISTS.toString(), moEnabled(), null);
        // commitNow runs the add at once instead of on a later looper pass, so the presenter can
        // be read right after.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();

        // The poll below idles the main looper 50 ms at a time for up to 200 passes, up to 10 s of
        // looper time, and stops as soon as a body appears.
        HubsPresenter presenter = fragment.getHubsPresenter();
        // The page waits at least 300 ms before it shows what it loaded.
        for (int i = 0; i < 200 && (presenter.getViewModel() == null || presenter.getViewModel().body().isEmpty()); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // Fails here when the poll ran out without any view model at all.
        assertNotNull(presenter.getViewModel());
        List<String> titles = new ArrayList<String>();
        // Titles are gathered from the whole tree, nested children included, not only the
        // top-level rows.
        titles(presenter.getViewModel().body(), titles);
        // The message prints every collected title, so a failure shows what the page did list.
        assertTrue(titles.toString(), titles.contains("Weekly Picks"));
        // Only the playlists on the device are listed.
        assertEquals(editorialPlaylists(), presenter.getViewModel().body().size());
    }

    /**
     * The single-playlist link with uri and title extras resolves to an OfflinePlaylistFragment
     * whose title is the title extra; the catalogue's first playlist is used and no sync is
     * needed.
     */
    @Test
    public void anOfflinePlaylistLinkNeedsThePlaylistItShows() {
        Bundle extras = new Bundle();
        extras.putString("uri", core.catalogue().uris("playlist").get(0));
        extras.putString("title", "Weekly Picks");
        Object page = resolve(ViewUris.PRECACHED_PLAYLIST.toString(), moEnabled(), extras);
        assertTrue(page instanceof OfflinePlaylistFragment);
        assertEquals("Weekly Picks", ((OfflinePlaylistFragment) page).getTitle(app, moEnabled()));
    }

    @Test
    public void theOfflinePlaylistPageListsThePlaylistsTracks() {
        new RxResolver(core).resolve(new Request(Request.POST, "sp://nft/v1/offline/resources/sync")).toBlocking().first();
        // Keeps the last catalogue playlist named Weekly Picks as the page's uri extra.
        String picks = null;
        for (String uri : core.catalogue().uris("playlist")) {
            if ("Weekly Picks".equals(core.catalogue().name(uri))) {
                picks = uri;
            }
        }
        Bundle extras = new Bundle();
        extras.putString("uri", picks);
        extras.putString("title", "Weekly Picks");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        content.setId(android.R.id.custom);
        activity.setContentView(content);
        OfflinePlaylistFragment fragment = (OfflinePlaylistFragment) resolve(ViewUris.PRECACHED_PLAYLIST.toString(), moEnabled(), extras);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();

        HubsPresenter presenter = fragment.getHubsPresenter();
        // Same 10 s poll as the list page.
        for (int i = 0; i < 200 && (presenter.getViewModel() == null || presenter.getViewModel().body().isEmpty()); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull(presenter.getViewModel());
        List<String> titles = new ArrayList<String>();
        titles(presenter.getViewModel().body(), titles);
        // The expected title is the catalogue name of the playlist's first track, so the check
        // follows the catalogue rather than a fixed string.
        String firstTrack = core.catalogue().name(core.catalogue().tracksOf(picks).get(0));
        assertTrue(titles.toString(), titles.contains(firstTrack));
    }

    /** How many of the catalogue's playlists the user does not own (the ones the core precaches). */
    private int editorialPlaylists() {
        // Counts playlist uris not prefixed by the user uri plus a colon; e.g. with user uri u,
        // u:playlist:1 is the user's own and is skipped, while another user's playlist counts.
        int count = 0;
        for (String uri : core.catalogue().uris("playlist")) {
            if (!uri.startsWith(core.catalogue().userUri() + ":")) {
                count++;
            }
        }
        return count;
    }
}
