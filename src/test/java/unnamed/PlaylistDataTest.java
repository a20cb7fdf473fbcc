/*
 * Each test gets a freshly reset in-process core from setUp, with an RxResolver over it and an
 * ObjectMapperFactory, and the core is reset again afterwards. Loaders and writers run blocking
 * and take their first emission, so every check sees the core's state after the request has
 * completed. Writes such as offline toggling, unfollowing and refollowing are verified by loading
 * the playlist again through PlaylistDataLoader. Two private helpers search the core's catalogue:
 * one finds a playlist by exact name, the other counts playlists whose URI is not under the
 * catalogue's user URI. A few tests exercise pure helpers that need no core.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.playlist.loader.FilterBuilder;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.mobile.android.provider.Metadata;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylists;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The playlist data jobs through the app's loaders against the in-process core: reading a
 * playlist and the rootlist's levels, offline toggling, creating, adding to and removing
 * playlists, and the precached playlists.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistDataTest {
    /**
     * These three are rebuilt before every test, so no test sees another test's writes.
     */
    private RxResolver resolver;
    private ObjectMapperFactory mappers;
    private NativeRouter core;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        resolver = new RxResolver(core);
        mappers = new ObjectMapperFactory();
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    /** How many of the catalogue's playlists the user does not own (the ones the core precaches). */
    private int editorialPlaylists() {
        int count = 0;
        for (String uri : core.catalogue().uris("playlist")) {
            // A playlist is skipped only when its URI starts with the user URI plus a colon; with
            // user URI "spotify:user:me", "spotify:user:me:playlist:1" is skipped and any other
            // playlist is counted.
            if (!uri.startsWith(core.catalogue().userUri() + ":")) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the first catalogue playlist whose name matches exactly; if none matches it throws
     * AssertionError, which fails the test instead of returning null.
     */
    private String playlistNamed(String name) {
        for (String uri : core.catalogue().uris("playlist")) {
            if (name.equals(core.catalogue().name(uri))) {
                return uri;
            }
        }
        throw new AssertionError("no playlist " + name);
    }

    @Test
    public void playlistDataLoaderReadsThePlaylistAndItsTracks() {
        String uri = playlistNamed("Morning Commute");
        // loadDefault emits pages, and only the first one is read.
        PlaylistItemPage page = new PlaylistDataLoader(resolver, mappers, uri).loadDefault().toBlocking().first();
        assertEquals("Morning Commute", page.getPageInfo().getName());
        assertTrue(page.getPageInfo().isOwnedBySelf());
        assertEquals(4, page.getItems().length);
        PlaylistItem first = page.getItems()[0];
        assertEquals(PlaylistItem.Type.TRACK, first.getType());
        assertEquals(core.catalogue().tracksOf(uri).get(0), first.getTrack().getUri());
        assertFalse(first.getTrack().getArtists().isEmpty());
        // No range was requested, so the unranged length equals the four items returned.
        assertEquals(4, page.getUnrangedLength());
    }

    @Test
    public void playlistDataLoaderFiltersByText() {
        String uri = playlistNamed("Morning Commute");
        PlaylistDataLoader loader = new PlaylistDataLoader(resolver, mappers, uri);
        // With the text filter "harbour", one of the four tracks remains, while the unfiltered
        // length still reports all four.
        loader.text = "harbour";
        PlaylistItemPage page = loader.loadDefault().toBlocking().first();
        assertEquals(1, page.getItems().length);
        assertEquals(4, page.getUnfilteredLength());
    }

    @Test
    public void unknownPlaylistIsAnError() {
        try {
            // The core refuses the unknown URI, the observable errors, and toBlocking rethrows
            // that as a RuntimeException.
            new PlaylistDataLoader(resolver, mappers, "spotify:user:nobody:playlist:none").loadDefault().toBlocking().first();
            fail("an unknown playlist loads nothing");
        } catch (RuntimeException expected) {
            // the loader reports the core's refusal as an error
        }
    }

    @Test
    public void offlineToggleIsKeptByTheCore() {
        String uri = playlistNamed("Rainy Sundays");
        PlaylistDataLoader loader = new PlaylistDataLoader(resolver, mappers, uri);
        assertEquals(Metadata.OfflineSync.NO, loader.loadDefault().toBlocking().first().getPageInfo().getOfflineState());
        // setOffline returns something whose get() yields null once the change is done. Because
        // the same loader is reused, the next loadDefault must read the core again to see
        // AVAILABLE.
        assertNull(loader.setOffline(true).get());
        assertEquals(Metadata.OfflineSync.AVAILABLE, loader.loadDefault().toBlocking().first().getPageInfo().getOfflineState());
        assertNull(loader.setOffline(false).get());
        assertEquals(Metadata.OfflineSync.NO, loader.loadDefault().toBlocking().first().getPageInfo().getOfflineState());
    }

    @Test
    public void folderDataLoaderReadsOneLevelOfTheRootlist() {
        // A null URI loads the rootlist's top level. The loop keeps the last folder it meets, and
        // the assertions expect that folder to be "Moods" with two children.
        PlaylistItemsPage root = new FolderDataLoader(resolver, mappers, null).loadFolder(FolderList.PAYLOAD, false).toBlocking().first();
        Playlist2 folder = null;
        for (Playlist2 item : root.getItems()) {
            if (item.isFolder()) {
                folder = item;
            }
        }
        assertNotNull(folder);
        assertEquals("Moods", folder.getName());
        assertEquals(2, folder.getFolder().getItems().length);

        // Loading the folder by its own URI returns the same two children, and its first child is
        // a playlist, not a nested folder.
        PlaylistItemsPage level = new FolderDataLoader(resolver, mappers, folder.getFolder().getUri())
                .loadFolder(FolderList.PAYLOAD, false).toBlocking().first();
        assertEquals("Moods", level.getName());
        assertEquals(2, level.getItems().length);
        assertFalse(level.getItems()[0].isFolder());
    }

    @Test
    public void flattenedRootlistListsEveryPlaylist() {
        PlaylistsDataLoader loader = new PlaylistsDataLoader(resolver, mappers);
        // With flattenTree set, playlists from every level are listed together: four here,
        // counting the two inside "Moods".
        loader.flattenTree = true;
        PagedItems<Playlist2> all = loader.loadDefault().toBlocking().first();
        assertEquals(4, all.getItems().length);
    }

    @Test
    public void createAddToAndRemoveAPlaylist() {
        // The playlist is created with no initial tracks, and the emitted value is the new
        // playlist's URI.
        String created = new PlaylistCreator(resolver, mappers).createPlaylist("Road Trip", Collections.<String>emptyList(), null)
                .toBlocking().first();
        assertTrue(created.contains(":playlist:"));
        String track = core.catalogue().uris("track").get(0);
        // appendTrack emits true when the core accepts the track, and the reload then shows the
        // new playlist with that one track.
        assertTrue(new PlaylistTrackAppender(resolver).appendTrack(track, created).toBlocking().first());
        PlaylistItemPage page = new PlaylistDataLoader(resolver, mappers, created).loadDefault().toBlocking().first();
        assertEquals("Road Trip", page.getPageInfo().getName());
        assertEquals(1, page.getItems().length);

        // Removing the playlist from the rootlist unfollows it without deleting it: it still
        // loads, now with isFollowed false, and RootlistAdder makes it followed again.
        assertNull(new PlaylistRemover(resolver).removeFromPlaylist(created).get());
        assertFalse(new PlaylistDataLoader(resolver, mappers, created).loadDefault().toBlocking().first().getPageInfo().isFollowed());
        assertNull(new RootlistAdder(resolver, mappers).addItem(created).get());
        assertTrue(new PlaylistDataLoader(resolver, mappers, created).loadDefault().toBlocking().first().getPageInfo().isFollowed());
    }

    @Test
    public void addingToSomeoneElsesPlaylistIsRefused() {
        String theirs = playlistNamed("Weekly Picks");
        String track = core.catalogue().uris("track").get(0);
        // Appending to a playlist owned by another user emits false rather than an error.
        assertFalse(new PlaylistTrackAppender(resolver).appendTrack(track, theirs).toBlocking().first());
    }

    @Test
    public void precachedPlaylistsBecomeAvailableAfterSync() {
        RxResolver typed = resolver;
        CachedPlaylists before = new com.spotify.cosmos.android.RxTypedResolver<CachedPlaylists>(CachedPlaylists.class, typed)
                .resolve(new Request(Request.GET, "sp://nft/v1/offline/resources")).toBlocking().first();
        // Before syncing, the precache lists one entry per playlist the user does not own, and the
        // first is "Weekly Picks", which is not yet available offline and has tracks.
        assertEquals(editorialPlaylists(), before.playlists().size());
        CachedPlaylist picks = before.playlists().get(0);
        assertEquals("Weekly Picks", picks.title());
        assertEquals(Metadata.OfflineSync.NO, Metadata.OfflineSync.parse(picks.availability()));
        assertFalse(picks.tracks().isEmpty());

        // The sync request must return status 200; after it, the first cached playlist reads as
        // AVAILABLE.
        Response sync = resolver.resolve(new Request(Request.POST, "sp://nft/v1/offline/resources/sync")).toBlocking().first();
        assertEquals(200, sync.getStatus());
        CachedPlaylists after = new com.spotify.cosmos.android.RxTypedResolver<CachedPlaylists>(CachedPlaylists.class, typed)
                .resolve(new Request(Request.GET, "sp://nft/v1/offline/resources")).toBlocking().first();
        assertEquals(Metadata.OfflineSync.AVAILABLE, Metadata.OfflineSync.parse(after.playlists().get(0).availability()));
    }

    @Test
    public void filterBuilderJoinsClauses() {
        FilterBuilder filter = new FilterBuilder();
        assertTrue(filter.isEmpty());
        filter.addBoolean("isWritable", FilterBuilder.BoolOp.EQUALS, true).addString("text", "rain");
        // Clauses are joined by a comma, with EQUALS written as "eq" and addString written as
        // "contains".
        assertEquals("isWritable eq true,text contains rain", filter.build());
    }

    @Test
    public void protoParserRejectsAnEmptyBody() {
        try {
            // A zero-length body is rejected with IOException instead of decoding to an empty
            // message.
            new ProtoParser().parse(new byte[0], com.spotify.mobile.android.playlist.proto.ProtoPlaylistResponse.class);
            fail("an empty body is no message");
        } catch (java.io.IOException expected) {
            // expected
        }
    }

    @Test
    public void offlineStatesReadTheCoresNames() {
        // Each name's list index is its state number, so for 0 to 5, parse and toProtoValue undo
        // each other; for example "yes" parses to 2 and 2 maps back to "yes".
        List<String> names = Arrays.asList("no", "waiting", "yes", "downloading", "exceeded", "error");
        for (int i = 0; i < names.size(); i++) {
            assertEquals(i, Metadata.OfflineSync.parse(names.get(i)));
            assertEquals(names.get(i), OfflineStateMapper.toProtoValue(i));
        }
        // A missing name parses to NO.
        assertEquals(Metadata.OfflineSync.NO, Metadata.OfflineSync.parse(null));
    }
}
