/*
 * Drives the collection screens through their newInstance factories, hosted in a Robolectric
 * activity, against a fresh native core with an RxResolver over it. Each test compares a screen's
 * list rows with what the core's collection endpoint returns, or changes the collection through
 * the resolver and checks that the screen follows. setUp must run before any helper, because
 * saved() and the fragments need the resolver it registers. host() must come before rows() or
 * list(), since both read the fragment's view. tearDown clears the registrations and the core, so
 * the next test starts empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.List;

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
 * The collection's screens as the link resolver makes them (newInstance with the link's values):
 * each lists what the core's collection holds and follows its changes; a song plays the collection
 * from it, anything else opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionScreensTest {
    /**
     * The core each test builds in setUp; tests read its catalogue to pick URIs that exist.
     */
    private NativeRouter core;
    /**
     * Shared by the fragments (through the registration in setUp) and by the test's own requests,
     * so both see the same core.
     */
    private RxResolver resolver;

    @Before
    public void setUp() {
        // Resetting before getInstance gives each test a new core rather than one left changed by
        // an earlier test's saves.
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        resolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, resolver);
    }

    @After
    public void tearDown() {
        // Clearing the locator and resetting the core here keeps the next setUp from finding this
        // test's resolver or collection.
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    /**
     * Hosts a fragment the way the app would and returns its activity, so callers can check the
     * intents it started.
     */
    private FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        // The fragment is added into this container id; the id must be set before commitNow, or
        // the transaction finds no view.
        content.setId(android.R.id.custom);
        activity.setContentView(content);
        // commitNow adds the fragment at once, so its view exists when this method returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
        // Runs the work posted to the main looper, such as the screen's first load, so the rows
        // are in place before any assertion.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Depth-first search in child order that returns the first ListView under the view, or null if
     * there is none; rows() then throws NullPointerException.
     */
    private static ListView list(android.view.View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = list(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Asks the core directly, blocking for the first response, and returns the "items" node of its
     * JSON body. A body without "items" yields Jackson's missing node, whose size is 0. A parse
     * failure becomes an AssertionError, so the test fails rather than passing on an unread list.
     */
    private com.fasterxml.jackson.databind.JsonNode saved(String kind) {
        try {
            return JsonParcels.mapper().readTree(resolver.resolve(new Request(Request.GET,
                    "sp://core-collection/unstable/@/list/" + kind + "/all")).toBlocking().first().getBody()).path("items");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private int rows(Fragment fragment) {
        return list(fragment.getView()).getAdapter().getCount();
    }

    @Test
    public void songsScreenListsTheSavedSongsAndASongPlaysTheCollectionFromIt() {
        CollectionSongsFragment songs = CollectionSongsFragment.newInstance(Flags.EMPTY, "listener", false);
        host(songs);
        int saved = saved("tracks").size();
        assertEquals(saved, rows(songs));
        ListView view = list(songs.getView());
        String first = (String) view.getAdapter().getItem(0);
        // Each row's text spans two lines, so a row holds more than a bare name.
        assertTrue(first.contains("\n"));
        // Clicks position 1, the second song, so the test also shows the click plays the clicked
        // row and not simply the first.
        view.performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        PlayerState state = new RxPlayerState(resolver).fetchPlayerState().toBlocking().first();
        assertNotNull(state.track());
        assertTrue(state.contextUri().endsWith(":collection"));
        String name = state.track().metadata().get("title");
        // The playing track's title begins row 1's text, which ties the player's track to the
        // clicked row.
        assertTrue(((String) view.getAdapter().getItem(1)).startsWith(name));
    }

    @Test
    public void savingAnAlbumAddsItToTheAlbumsScreen() {
        CollectionAlbumsFragment albums = CollectionAlbumsFragment.newInstance(Flags.EMPTY, false, "listener");
        host(albums);
        int before = rows(albums);
        String other = null;
        // Picks the first catalogue album whose URI does not occur in the saved albums' JSON text;
        // the test needs at least one unsaved album.
        for (String album : core.catalogue().uris("album")) {
            if (!saved("albums").toString().contains(album)) {
                other = album;
                break;
            }
        }
        resolver.resolve(new Request(Request.POST, "sp://core-collection/unstable/@/add", null, ("{\"items\":[\"" + other + "\"]}").getBytes()))
                .toBlocking().first();
        // The screen only sees the add after the looper runs the collection's change notice.
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, rows(albums));
    }

    @Test
    public void artistsShowsAndPlaylistsScreensListTheCollection() {
        CollectionArtistsFragment artists = CollectionArtistsFragment.newInstance(Flags.EMPTY, "listener", false);
        host(artists);
        assertEquals(saved("artists").size(), rows(artists));
        CollectionShowsFragment shows = CollectionShowsFragment.newInstance(Flags.EMPTY, "listener");
        host(shows);
        assertEquals(saved("shows").size(), rows(shows));
        CollectionPlaylistsFragment playlists = CollectionPlaylistsFragment.newInstance(Flags.EMPTY, "listener", false);
        host(playlists);
        // Only a nonzero count is checked here, not a match with a collection endpoint.
        assertTrue(rows(playlists) > 0);
    }

    @Test
    public void radioScreenListsTheSavedStations() {
        CollectionRadioFragment radio = CollectionRadioFragment.newInstance(Flags.EMPTY);
        // HostActivity supplies android.R.id.content as the container, so host() is not used for
        // this screen.
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, radio).commitNow();
        ShadowLooper.idleMainLooper();
        // The radio screen's count comes from its adapter's getItemCount rather than a ListView.
        int before = radio.getAdapter().getItemCount();
        String artist = core.catalogue().uris("artist").get(0);
        resolver.resolve(new Request(Request.POST, "sp://radio/v1/stations/save", null, ("{\"uri\":\"" + artist + "\"}").getBytes()))
                .toBlocking().first();
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, radio.getAdapter().getItemCount());
    }

    @Test
    public void overviewLinksToTheCollectionPagesAndOpensOne() {
        CollectionFragment overview = CollectionFragment.newInstance(Flags.EMPTY, "listener");
        FragmentActivity activity = host(overview);
        // The overview has six rows, and position 1, the second row, links to the saved tracks
        // page.
        assertEquals(6, rows(overview));
        list(overview.getView()).performItemClick(null, 1, 1);
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(ViewUri.SCHEME + "collection:tracks", opened.getDataString());
    }

    @Test
    public void userProfileShowsTheNameAndTheFollowCounts() {
        UserProfileFragment profile = UserProfileFragment.newInstance(core.catalogue().userUri(), "listener", null, Flags.EMPTY);
        host(profile);
        ListView view = list(profile.getView());
        assertEquals(3, view.getAdapter().getCount());
        // The third row's text ends in 1 for this catalogue's user.
        assertTrue(((String) view.getAdapter().getItem(2)).endsWith("1"));
        NftProfileFragment own = NftProfileFragment.newInstance(Flags.EMPTY);
        host(own);
        assertEquals(3, rows(own));
    }
}
