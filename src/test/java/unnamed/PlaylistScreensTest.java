/*
 * Drives the playlist views and PlaylistService directly against a newly reset in-process core,
 * without going through MainActivity. Folder and playlist pages are built, attached to a bare
 * Activity and read back through their row lists; profile playlists are loaded per user; following
 * is toggled by handing service intents to PlaylistService and reading the result with
 * PlaylistDataLoader. setUp and tearDown give every test a fresh router, resolver and scheduler
 * registration, so fixed counts such as three rootlist rows rest on the core's starting catalogue,
 * not on what earlier tests changed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.spotlets.playlist.service.PlaylistService;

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
 * The playlist screens' views and the playlist service through the app's own code: the folder
 * page, the playlist page, the profile's playlists and following through PlaylistService.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistScreensTest {
    private NativeRouter core;
    /**
     * Shared by the views and the test's own reads and writes, so changes made through it show up
     * on the attached pages.
     */
    private RxResolver resolver;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        resolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, resolver);
        ServiceLocator.register(Schedulers.class, new ServiceFactory<Schedulers>() {
            @Override
            public Schedulers create() {
                return new SchedulerProvider();
            }
        });
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    /**
     * Returns the first catalogue playlist with exactly this name; a missing name fails the test
     * with an AssertionError carrying it rather than returning null.
     */
    private String playlistNamed(String name) {
        for (String uri : core.catalogue().uris("playlist")) {
            if (name.equals(core.catalogue().name(uri))) {
                return uri;
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Sets a new FrameLayout as content, adds the view and idles the main looper once, so loads
     * posted while attaching are delivered before the caller reads rows.
     */
    private FrameLayout attach(Activity activity, android.view.View view) {
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        content.addView(view);
        ShadowLooper.idleMainLooper();
        return content;
    }

    @Test
    public void folderPageShowsTheRootlistAndOpensAFolder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null folder uri loads the rootlist's top level.
        FolderPageView page = new FolderPageView(activity, Flags.EMPTY, "Playlists").loadFolder(null);
        attach(activity, page.getView());
        // Three top-level rows with at least one folder; the loop keeps the last folder found.
        assertEquals(3, page.getRows().size());
        Playlist2 folder = null;
        for (Playlist2 row : page.getRows()) {
            if (row.isFolder()) {
                folder = row;
            }
        }
        assertNotNull(folder);
        // Opening a folder starts a new activity rather than changing this page, so the check is
        // on the next started intent.
        page.open(folder);
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);

        // The folder's own level, loaded by its uri on a new page, has two rows.
        FolderPageView level = new FolderPageView(activity, Flags.EMPTY, null).loadFolder(folder.getFolder().getUri());
        attach(activity, level.getView());
        assertEquals(2, level.getRows().size());
    }

    @Test
    public void playlistPageFollowsChangesOfThePlaylist() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String uri = playlistNamed("Rainy Sundays");
        PlaylistPageView page = new PlaylistPageView(activity, Flags.EMPTY, uri, null, null);
        attach(activity, page.getView());
        int before = page.getRows().size();
        assertTrue(before > 0);
        String track = core.catalogue().uris("track").get(0);
        // Appends the catalogue's first track through the resolver; after one looper pass the page
        // must show one more row, e.g. 5 rows become 6.
        assertTrue(new PlaylistTrackAppender(resolver).appendTrack(track, uri).toBlocking().first());
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, page.getRows().size());
        // With no player, play on row 0 returns false.
        assertFalse("no player: nothing plays", page.play(0));
    }

    @Test
    public void profilePlaylistsAreTheOnesTheUserOwns() {
        // The current user listener owns three playlists; for the curator, username turns the
        // profile uri into a user name before loading, giving one playlist, Weekly Picks.
        java.util.List<Playlist2> mine = ProfilePlaylists.load("listener").toBlocking().first();
        java.util.List<Playlist2> curators = ProfilePlaylists.load(ProfilePlaylists.username("sp:user:curator:playlists")).toBlocking().first();
        assertEquals(3, mine.size());
        assertEquals(1, curators.size());
        assertEquals("Weekly Picks", curators.get(0).getName());
    }

    @Test
    public void playlistServiceUnfollowsAndFollows() {
        String uri = playlistNamed("Weekly Picks");
        // setupService runs the service's create step; intents are then passed to handle directly,
        // with a looper idle after each.
        PlaylistService service = Robolectric.setupService(PlaylistService.class);
        // Unfollow is a custom action carrying the playlist uri in the uri extra.
        Intent unfollow = new Intent(RuntimeEnvironment.getApplication(), PlaylistService.class).setAction("unnamed.playlist.UNFOLLOW").putExtra("uri", uri);
        service.handle(unfollow);
        ShadowLooper.idleMainLooper();
        PlaylistItemPage page = new PlaylistDataLoader(resolver, new ObjectMapperFactory(), uri).loadDefault().toBlocking().first();
        assertFalse(page.getPageInfo().isFollowed());
        // The static follow helper only starts the service; the test takes that intent from the
        // shadow application and hands it to handle itself.
        PlaylistService.follow(RuntimeEnvironment.getApplication(), uri);
        Intent follow = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(follow);
        service.handle(follow);
        ShadowLooper.idleMainLooper();
        page = new PlaylistDataLoader(resolver, new ObjectMapperFactory(), uri).loadDefault().toBlocking().first();
        assertTrue(page.getPageInfo().isFollowed());
        // The offline resources endpoint answers 404 for a uri it does not know.
        assertEquals(404, resolver.resolve(new Request(Request.GET, "sp://nft/v1/offline/resources?uri=none")).toBlocking().first().getStatus());
    }
}
