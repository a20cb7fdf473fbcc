/*
 * Launches the main activity under Robolectric with view links into the collection and checks
 * which screen appears, what it shows and how it follows changes, with a freshly reset native
 * router for each test. openFavorites binds the app services and sets the context-type flag before
 * building the activity, and waitForScreen polls for the shown fragment. saved() asks the
 * collection endpoint whether a URI is in the collection. Further tests cover the local-files
 * import links, the free-tier collection screen with a tap on a row, and the now-playing
 * collection button, which saves and then removes the playing track. Most waits interleave looper
 * idles with real sleeps and stop early once the awaited state shows up.
 */
package unnamed;

import static unnamed.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.service.feature.FeatureService;
import com.spotify.music.MainActivity;
import com.spotify.music.libs.viewuri.ViewUri;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The collection's screens opened from their links in the main activity. */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobsTest {
    private NativeRouter core;

    @Before
    public void setUp() {
        // Resetting before getInstance gives each test a router with no collection changes left
        // over from earlier tests.
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    private static MainActivity openFavorites(int contextType) {
        AppHost.bindAppServices();
        // The flags are a single-entry map from the CONTEXT_TYPE identifier to contextType, set
        // before the activity is built so they are in place when it is created. The tests pass 1
        // and 0.
        AppHost.bind(FeatureService.class).getClient().setFlags(Flags.of(Collections.<String, Serializable>singletonMap(
                FeatureFlagKeys.CONTEXT_TYPE.identifier, contextType)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse(ViewUri.SCHEME + "collection:favorites"));
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Fragment waitForScreen(MainActivity activity) throws InterruptedException {
        Fragment shown = null;
        // Polls at most 60 times with 50 ms sleeps, so roughly three seconds plus idle time. It
        // returns null if nothing was shown, and the callers' instanceof checks then fail.
        for (int i = 0; i < 60 && shown == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            shown = StartScreen.shownFragment(activity);
        }
        return shown;
    }

    @Test
    public void favoritesLinkInALibraryContextShowsTheSavedAlbumsInjectedByTheActivityAndFollowsChanges() throws Exception {
        MainActivity activity = openFavorites(1);
        Fragment shown = waitForScreen(activity);
        assertTrue(String.valueOf(shown), shown instanceof CollectionFavoritesFragment);
        CollectionFavoritesFragment favorites = (CollectionFavoritesFragment) shown;
        assertNotNull("injected by the activity's legacy injector", favorites.viewLoader);
        assertNotNull(favorites.collectionDataSource);
        // Reads the saved albums straight from the collection endpoint. If the body has no
        // "items", path returns a missing node of size 0, and the next assertion fails.
        JsonNode saved = JsonParcels.mapper().readTree(new RxResolver(core).resolve(new Request(Request.GET,
                "sp://core-collection/unstable/@/list/albums/all")).toBlocking().first().getBody()).path("items");
        assertTrue(saved.size() > 0);
        // asText with a default takes the item's "link" and falls back to its "uri" when "link" is
        // missing or null; the catalogue then turns that URI into the displayed name.
        final String album = core.catalogue().name(saved.get(0).path("link").asText(saved.get(0).path("uri").asText()));
        final MainActivity page = activity;
        TestSupport.await(() -> TestSupport.tallTexts(page).contains(album));
        List<String> texts = TestSupport.tallTexts(activity);
        // The album's text must come after the "Albums" heading. If the album is absent, indexOf
        // gives -1 and the check fails.
        assertTrue("the saved album under its section: " + texts, texts.indexOf(album) > texts.indexOf("Albums"));

        // Saving another album and removing the first: the page follows.
        String other = null;
        // The loop keeps overwriting, so other ends up as the last catalogue album whose URI
        // appears nowhere in the saved JSON text. If there is no such album, it stays null.
        for (String uri : core.catalogue().uris("album")) {
            if (!saved.toString().contains(uri)) {
                other = uri;
            }
        }
        final String added = core.catalogue().name(other);
        // The album is added and the first one removed in turn. The await below then needs both
        // changes to show: the new name present and the old one gone.
        com.spotify.mobile.android.spotlets.collection.service.CollectionService.add(activity, other, null, null, null,
                com.spotify.mobile.android.spotlets.collection.service.CollectionService.Messaging.c);
        com.spotify.mobile.android.spotlets.collection.service.CollectionService.remove(activity,
                saved.get(0).path("link").asText(saved.get(0).path("uri").asText()), null, null,
                com.spotify.mobile.android.spotlets.collection.service.CollectionService.Messaging.c);
        TestSupport.await(() -> TestSupport.tallTexts(page).contains(added) && !TestSupport.tallTexts(page).contains(album));
    }

    @Test
    public void localFilesImportLinksOpenTheImportScreenOnThePageTheyName() throws Exception {
        AppHost.bindAppServices();
        // Each pair maps a link suffix to the EXTRA_PAGE the import screen must receive. ":songs"
        // and the bare link both expect "tracks".
        for (String[] link : new String[][] {{":albums", "albums"}, {":folders", "folders"}, {":songs", "tracks"}, {"", "tracks"}}) {
            Intent opened = TestSupport.firstStarted(TestSupport.launch(ViewUri.SCHEME + "internal:local_files_import" + link[0]));
            assertEquals(com.spotify.mobile.android.spotlets.localfiles.activity.LocalFilesImportActivity.class.getName(),
                    opened.getComponent().getClassName());
            assertEquals(link[1], opened.getStringExtra(com.spotify.mobile.android.spotlets.localfiles.activity.LocalFilesImportActivity.EXTRA_PAGE));
        }
    }

    @Test
    public void favoritesLinkOutsideALibraryContextOpensNoFavoritesPage() throws Exception {
        MainActivity activity = openFavorites(0);
        Fragment shown = waitForScreen(activity);
        // Ten further polls run whatever the first wait found, so a favorites page that appears
        // late is still caught; shown holds the last polled fragment.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            shown = StartScreen.shownFragment(activity);
        }
        assertFalse(String.valueOf(shown), shown instanceof CollectionFavoritesFragment);
    }

    @Test
    public void collectionLinkInTheFreeTierShowsPlaylistsAndAlbumsThroughTheInjectedPresenter() throws Exception {
        AppHost.bindAppServices();
        AppHost.bind(FeatureService.class).getClient().setFlags(Flags.of(Collections.<String, Serializable>singletonMap(
                FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse(ViewUri.SCHEME + "collection"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        String playlist = core.catalogue().name(core.catalogue().uris("playlist").get(0));
        Fragment shown = null;
        List<String> texts = new ArrayList<String>();
        // Polls at most 80 times with 30 ms sleeps until the first catalogue playlist's name
        // appears. texts is rebuilt from the decor view on each pass, so it reflects only the
        // latest layout.
        for (int i = 0; i < 80 && !texts.contains(playlist); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
            shown = StartScreen.shownFragment(activity);
            texts.clear();
            StartScreen.collectTexts(activity.getWindow().getDecorView(), texts);
        }
        assertTrue(String.valueOf(shown), shown instanceof FreeTierCollectionFragment);
        assertNotNull("injected by the activity's fragment injector", ((FreeTierCollectionFragment) shown).getPresenter());
        assertTrue(texts.toString(), texts.contains(playlist));
        JsonNode saved = JsonParcels.mapper().readTree(new RxResolver(core).resolve(new Request(Request.GET,
                "sp://core-collection/unstable/@/list/albums/all")).toBlocking().first().getBody()).path("items");
        String album = core.catalogue().name(saved.get(0).path("link").asText(saved.get(0).path("uri").asText()));
        assertTrue(album + " in " + texts, texts.contains(album));
        // A tap on a row opens its item.
        android.widget.ListView list = (android.widget.ListView) shown.getView();
        View row = list.getChildAt(0);
        assertTrue(row.performClick());
        Intent opened = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(((Displayable) list.getAdapter().getItem(0)).getTargetUri(Flags.EMPTY), opened.getDataString());
    }

    /**
     * Posts a one-item contains query and returns the first "found" flag; for example, uri "x" is
     * sent as {"items":["x"]}.
     */
    private boolean saved(RxResolver resolver, String uri) throws Exception {
        byte[] body = ("{\"items\":[\"" + uri + "\"]}").getBytes();
        return JsonParcels.mapper().readTree(resolver.resolve(new Request(Request.POST, "sp://core-collection/unstable/@/contains", null, body))
                .toBlocking().first().getBody()).path("found").get(0).asBoolean();
    }

    @Test
    public void theNowPlayingScreensCollectionButtonSavesAndRemovesThePlayingTrack() throws Exception {
        final RxResolver resolver = new RxResolver(core);
        // Both registrations return objects over this test's router, so the now-playing screen
        // reads and changes the same player and collection the test checks.
        ServiceLocator.register(RxResolver.class, () -> resolver);
        ServiceLocator.register(com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState.class,
                () -> new com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState(resolver));
        String track = null;
        // The track == null guard keeps the first catalogue track that is not yet saved, so the
        // first click below has to save it.
        for (String uri : core.catalogue().uris("track")) {
            if (track == null && !saved(resolver, uri)) {
                track = uri;
            }
        }
        String body = "{\"context\":{\"uri\":\"" + track + "\"},\"play_options\":{}}";
        // Plays that track as the context; single() blocks until the player replies.
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        Intent intent = com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY);
        android.app.Activity activity = Robolectric.buildActivity(com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity.class, intent)
                .setup().get();
        ShadowLooper.idleMainLooper();
        com.spotify.mobile.android.spotlets.player.v2.collection.view.CollectionButton button = find(activity.getWindow().getDecorView(),
                com.spotify.mobile.android.spotlets.player.v2.collection.view.CollectionButton.class);
        assertNotNull("the now-playing screen shows its collection button", button);
        // The screen's player stream hands on the states reported after it started: pausing makes
        // the player report the track.
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/pause", null, "{}".getBytes())).toBlocking().single();
        ShadowLooper.idleMainLooper();
        // The first click must save the track, and the loop then polls the collection until
        // contains reports it.
        assertTrue(button.performClick());
        for (int i = 0; i < 60 && !saved(resolver, track); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        assertTrue(saved(resolver, track));
        // Waits for the button's content description to switch to "remove from collection". The
        // second click must then remove the track again.
        for (int i = 0; i < 60 && !"remove from collection".equals(String.valueOf(button.getContentDescription())); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        assertEquals("remove from collection", String.valueOf(button.getContentDescription()));
        assertTrue(button.performClick());
        for (int i = 0; i < 60 && saved(resolver, track); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        assertFalse(saved(resolver, track));
    }
}
