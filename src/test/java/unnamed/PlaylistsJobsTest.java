package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.service.feature.FeatureService;
import com.spotify.mobile.android.spotlets.playlist.activity.AddToPlaylistActivity;
import com.spotify.mobile.android.spotlets.playlist.activity.CreateRenamePlaylistActivity;
import com.spotify.mobile.android.spotlets.playlist.util.PlaylistLogger;
import com.spotify.music.MainActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
 * The playlist activities as the app starts them: the add-to-playlist screen (opened with the
 * intent the context menu builds) lists the user's playlists and adds the track to the one tapped;
 * its "New playlist" button opens the create screen, which creates the playlist with the track;
 * the precache host the main activity attaches opens the showcase once the user is offline on a
 * cellular connection and precached playlists exist (PrecacheObserver, ShowcaseDialogFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsJobsTest {
    private NativeRouter core;
    private RxResolver resolver;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        resolver = new RxResolver(core);
        ServiceLocator.register(RxResolver.class, new ServiceFactory<RxResolver>() {
            @Override
            public RxResolver create() {
                return resolver;
            }
        });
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

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String playlistNamed(String name) {
        for (String uri : core.catalogue().uris("playlist")) {
            if (name.equals(core.catalogue().name(uri))) {
                return uri;
            }
        }
        throw new AssertionError(name);
    }

    private List<String> tracksOf(String playlistUri) {
        List<String> uris = new ArrayList<String>();
        PlaylistItemPage page = new PlaylistDataLoader(resolver, new ObjectMapperFactory(), playlistUri).loadDefault()
                .toBlocking().first();
        for (int i = 0; i < page.getItems().length; i++) {
            uris.add(page.getItems()[i].getTrack().getUri());
        }
        return uris;
    }

    private static void waitFor(ListView list) {
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getCount() == 0); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void addToPlaylistScreenAddsTheTrackToThePlaylistTapped() {
        String track = core.catalogue().uris("track").get(0);
        Intent intent = AddToPlaylistActivity.createIntent(RuntimeEnvironment.getApplication(), track, null, null,
                null, PlaylistLogger.SourceAction.CONTEXT_MENU, null);
        AddToPlaylistActivity activity = Robolectric.buildActivity(AddToPlaylistActivity.class, intent).setup().get();
        ListView list = find(activity.getWindow().getDecorView(), ListView.class);
        assertNotNull(list);
        waitFor(list);
        int row = -1;
        for (int i = 0; i < list.getAdapter().getCount() && row < 0; i++) {
            if (!String.valueOf(list.getAdapter().getItem(i)).endsWith("\u203a")) {
                row = i;
            }
        }
        assertTrue("the user's playlists are offered", row >= 0);
        String playlist = playlistNamed(String.valueOf(list.getAdapter().getItem(row)));
        int before = tracksOf(playlist).size();

        list.performItemClick(list, row, row);
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        List<String> after = tracksOf(playlist);
        assertEquals(before + 1, after.size());
        assertTrue(after.contains(track));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(playlist, Shadows.shadowOf(activity).getResultIntent().getStringExtra("playlist_uri"));
    }

    @Test
    public void newPlaylistButtonOpensTheCreateScreenWhichCreatesThePlaylistWithTheTrack() {
        String track = core.catalogue().uris("track").get(0);
        Intent intent = AddToPlaylistActivity.createIntent(RuntimeEnvironment.getApplication(), track, null, null,
                null, PlaylistLogger.SourceAction.CONTEXT_MENU, null);
        AddToPlaylistActivity picker = Robolectric.buildActivity(AddToPlaylistActivity.class, intent).setup().get();
        find(picker.getWindow().getDecorView(), Button.class).performClick();
        Intent create = Shadows.shadowOf(picker).getNextStartedActivity();
        assertNotNull(create);
        assertEquals(CreateRenamePlaylistActivity.class.getName(), create.getComponent().getClassName());

        CreateRenamePlaylistActivity screen = Robolectric.buildActivity(CreateRenamePlaylistActivity.class, create).setup().get();
        find(screen.getWindow().getDecorView(), EditText.class).setText("Road trip");
        find(screen.getWindow().getDecorView(), Button.class).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(screen.isFinishing());
        String created = Shadows.shadowOf(screen).getResultIntent().getData().toString();
        assertEquals("Road trip", new PlaylistDataLoader(resolver, new ObjectMapperFactory(), created).loadDefault()
                .toBlocking().first().getPageInfo().getName());
        assertEquals(java.util.Collections.singletonList(track), tracksOf(created));
    }

    @Test
    public void precacheObserverOpensTheShowcaseOfflineOnCellularWhenPlaylistsArePrecached() {
        ServiceLocator.register(PrecachedPlaylistsSource.class, PrecachedPlaylistsSource.FACTORY);
        resolver.resolve(new com.spotify.cosmos.router.Request(com.spotify.cosmos.router.Request.POST,
                "sp://nft/v1/offline/resources/sync")).toBlocking().first();
        java.util.Map<String, java.io.Serializable> on = new java.util.HashMap<String, java.io.Serializable>();
        on.put("mo-enabled", Boolean.TRUE);
        on.put("mo-precache", Boolean.TRUE);
        on.put("mo-precache-snackbar", Boolean.TRUE);
        com.spotify.android.flags.Flags flags = com.spotify.android.flags.Flags.of(on);
        android.support.v4.app.FragmentActivity activity = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        PrecacheHost host = PrecacheHost.attach(activity, flags);
        ShadowLooper.idleMainLooper();
        PrecacheObserver observer = host.getObserver();

        observer.connectivityListener.setConnectivityType(com.spotify.mobile.android.util.connectivity.ConnectionType.MOBILE_4G, false);
        new SessionObserver(observer).onNext(com.spotify.mobile.android.service.session.SessionState.builder().loggedIn(true)
                .connected(true).offlineMode(true).currentUser("listener").build());
        for (int i = 0; i < 50 && Shadows.shadowOf(activity).peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        Intent showcase = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("the showcase dialog opens", showcase);
        assertEquals(com.spotify.music.spotlets.mo.showcase.MoShowcaseActivity.class.getName(), showcase.getComponent().getClassName());
        host.detach();
    }

    @Test
    public void aFolderLinkOpensTheFolderPageListingThatFoldersPlaylists() throws Exception {
        JsonNode rows = JsonParcels.mapper().readTree(resolver.resolve(new Request(Request.GET,
                "sp://core-playlist/v1/rootlist")).toBlocking().first().getBody()).path("rows");
        String folder = null;
        int inside = 0;
        for (JsonNode row : rows) {
            if ("folder".equals(row.path("type").asText())) {
                folder = row.path("link").asText();
                inside = row.path("rows").size();
            }
        }
        assertNotNull("the rootlist has a folder", folder);
        assertTrue(inside > 0);
        AppHost.bindAppServices();
        Fragment shown = openLink(folder, inside);
        assertTrue(String.valueOf(shown), shown instanceof FolderFragment);
        assertEquals(inside, find(shown.getView(), ListView.class).getAdapter().getCount());
    }

    @Test
    public void theProfilePlaylistsLinkListsThePlaylistsTheUserOwns() throws Exception {
        JsonNode rows = JsonParcels.mapper().readTree(resolver.resolve(new Request(Request.GET,
                "sp://core-playlist/v1/rootlist?flattenTree")).toBlocking().first().getBody()).path("rows");
        int owned = 0;
        for (JsonNode row : rows) {
            if ("playlist".equals(row.path("type").asText()) && row.path("ownedBySelf").asBoolean()) {
                owned++;
            }
        }
        assertTrue(owned > 0 && owned < rows.size());
        AppHost.bindAppServices();
        Fragment shown = openLink(core.catalogue().userUri() + ":playlists", owned);
        assertTrue(String.valueOf(shown), shown instanceof ProfilePlaylistsFragment);
        assertEquals(owned, find(shown.getView(), ListView.class).getAdapter().getCount());
    }

    @Test
    public void onTheFreeTierAPlaylistLinkShowsThePlaylistsTracksAndPlayPlaysIt() throws Exception {
        String playlist = core.catalogue().uris("playlist").get(0);
        int tracks = core.catalogue().tracksOf(playlist).size();
        assertTrue(tracks > 0);
        AppHost.bind(FeatureService.class).getClient().setFlags(Flags.of(Collections.<String, Serializable>singletonMap(
                FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled")));
        Fragment shown = openLink(playlist, tracks);
        assertTrue(String.valueOf(shown), shown instanceof NftPlaylistFragment);
        assertEquals(tracks, find(shown.getView(), ListView.class).getAdapter().getCount());
        find(shown.getView(), Button.class).performClick();
        String context = null;
        for (int i = 0; i < 40 && !playlist.equals(context); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            context = JsonParcels.mapper().readTree(resolver.resolve(new Request(Request.GET, "sp://player/v2/main"))
                    .toBlocking().first().getBody()).path("context_uri").asText();
        }
        assertEquals(playlist, context);
    }

    /** Opens link in the main activity (app services bound) and waits until the screen shown lists rows rows. */
    private static Fragment openLink(String link, int rows) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Fragment shown = null;
        ListView list = null;
        for (int i = 0; i < 60 && (list == null || list.getAdapter() == null || list.getAdapter().getCount() != rows); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            shown = StartScreen.shownFragment(activity);
            list = shown == null || shown.getView() == null ? null : find(shown.getView(), ListView.class);
        }
        return shown;
    }
}
