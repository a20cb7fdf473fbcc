/*
 * Runs the playlist features as users reach them, through real activities and MainActivity's link
 * handling, against the in-process core that setUp resets before each test. Shared helpers carry
 * the flow: openLink starts MainActivity on a VIEW link and polls until the shown fragment's list
 * has the expected row count, tracksOf reads a playlist back through PlaylistDataLoader,
 * offlineState reads the core's offline flag, and textView and collect search view trees. Most
 * tests poll the main looper in bounded loops rather than idling once, because loads, clicks and
 * menus post their work over several passes. Link tests first bind either all app services or the
 * FeatureService whose flags pick the page, before MainActivity starts.
 */
package unnamed;

import static unnamed.TestSupport.find;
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
 * A precached playlist played from its page over a cellular connection gets the playback tooltip
 * (PlaybackPopupController); a long press on one of the user's playlists, and a playlist link's
 * menu, open the playlist menu (PlaylistContextMenu); a playlist link opens the page its graph fills
 * (PlaylistFragmentInjectorImpl); on the free tier the track modal's "Add to Playlist" opens the
 * free-tier picker (FreeTierAddToPlaylistComponent).
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsJobsTest {
    /**
     * Reset and rebuilt in setUp; its catalogue gives the expected names, uris and counts.
     */
    private NativeRouter core;
    /**
     * Wraps the same core the app uses, so the test's direct requests read what the screens wrote.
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
     * Returns the first playlist with exactly this catalogue name, failing the test with the name
     * when none matches.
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
     * Loads the playlist's default page through PlaylistDataLoader and returns its track uris in
     * page order; tests compare sizes before and after an add and look for the added uri.
     */
    private List<String> tracksOf(String playlistUri) {
        List<String> uris = new ArrayList<String>();
        PlaylistItemPage page = new PlaylistDataLoader(resolver, new ObjectMapperFactory(), playlistUri).loadDefault()
                .toBlocking().first();
        for (int i = 0; i < page.getItems().length; i++) {
            uris.add(page.getItems()[i].getTrack().getUri());
        }
        return uris;
    }

    /**
     * Idles up to 100 times for 20 ms, up to 2 s of looper time, until the list has an adapter
     * with at least one row; on timeout it returns quietly and leaves the caller's assertions to
     * fail.
     */
    private static void waitFor(ListView list) {
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getCount() == 0); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The picker is opened with the intent createIntent builds for the context-menu source action,
     * then a row is tapped and the result checked in the core and in the activity's result.
     */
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
        // Takes the first row whose text does not end in the marker character; rows that end in it
        // are skipped, and row stays -1 when every row has it.
        for (int i = 0; i < list.getAdapter().getCount() && row < 0; i++) {
            if (!String.valueOf(list.getAdapter().getItem(i)).endsWith("\u203a")) {
                row = i;
            }
        }
        assertTrue("the user's playlists are offered", row >= 0);
        // The row's text is the playlist's name, mapped back to its uri so the track count can be
        // read before the add.
        String playlist = playlistNamed(String.valueOf(list.getAdapter().getItem(row)));
        int before = tracksOf(playlist).size();

        // Position and id are both the row index, simulating a tap on that row.
        list.performItemClick(list, row, row);
        // Up to 50 × 20 ms of looper time for the add to reach the core and the activity to
        // finish.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        List<String> after = tracksOf(playlist);
        assertEquals(before + 1, after.size());
        assertTrue(after.contains(track));
        assertTrue(activity.isFinishing());
        // The picker finishes with RESULT_OK and the chosen playlist's uri in the playlist_uri
        // extra.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(playlist, Shadows.shadowOf(activity).getResultIntent().getStringExtra("playlist_uri"));
    }

    @Test
    public void newPlaylistButtonOpensTheCreateScreenWhichCreatesThePlaylistWithTheTrack() {
        String track = core.catalogue().uris("track").get(0);
        Intent intent = AddToPlaylistActivity.createIntent(RuntimeEnvironment.getApplication(), track, null, null,
                null, PlaylistLogger.SourceAction.CONTEXT_MENU, null);
        AddToPlaylistActivity picker = Robolectric.buildActivity(AddToPlaylistActivity.class, intent).setup().get();
        // The picker's button starts the create screen; the started intent is taken from the
        // shadow and used to build that screen as the system would.
        find(picker.getWindow().getDecorView(), Button.class).performClick();
        Intent create = Shadows.shadowOf(picker).getNextStartedActivity();
        assertNotNull(create);
        assertEquals(CreateRenamePlaylistActivity.class.getName(), create.getComponent().getClassName());

        CreateRenamePlaylistActivity screen = Robolectric.buildActivity(CreateRenamePlaylistActivity.class, create).setup().get();
        // The create screen's text field gets the new name, and its button submits it.
        find(screen.getWindow().getDecorView(), EditText.class).setText("Road trip");
        find(screen.getWindow().getDecorView(), Button.class).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(screen.isFinishing());
        // The created playlist's uri is the data of the create screen's result intent; its name
        // and tracks are then read back from the core.
        String created = Shadows.shadowOf(screen).getResultIntent().getData().toString();
        assertEquals("Road trip", new PlaylistDataLoader(resolver, new ObjectMapperFactory(), created).loadDefault()
                .toBlocking().first().getPageInfo().getName());
        // The new playlist holds exactly one track, the one the picker was opened with.
        assertEquals(java.util.Collections.singletonList(track), tracksOf(created));
    }

    @Test
    public void precacheObserverOpensTheShowcaseOfflineOnCellularWhenPlaylistsArePrecached() {
        // This test registers the precached-playlists source itself, then syncs offline resources
        // so precached playlists exist before the host starts watching.
        ServiceLocator.register(PrecachedPlaylistsSource.class, PrecachedPlaylistsSource.FACTORY);
        resolver.resolve(new com.spotify.cosmos.router.Request(com.spotify.cosmos.router.Request.POST,
                "sp://nft/v1/offline/resources/sync")).toBlocking().first();
        java.util.Map<String, java.io.Serializable> on = new java.util.HashMap<String, java.io.Serializable>();
        on.put("mo-enabled", Boolean.TRUE);
        on.put("mo-precache", Boolean.TRUE);
        // Three flags are on: mo-enabled, mo-precache and mo-precache-snackbar.
        on.put("mo-precache-snackbar", Boolean.TRUE);
        com.spotify.android.flags.Flags flags = com.spotify.android.flags.Flags.of(on);
        android.support.v4.app.FragmentActivity activity = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        // Attaches the host to a plain FragmentActivity and idles once so its observer is set up
        // before the test feeds it.
        PrecacheHost host = PrecacheHost.attach(activity, flags);
        ShadowLooper.idleMainLooper();
        PrecacheObserver observer = host.getObserver();

        // Cellular connectivity is set straight on the observer's listener rather than through the
        // system connectivity service.
        observer.connectivityListener.setConnectivityType(com.spotify.mobile.android.util.connectivity.ConnectionType.MOBILE_4G, false);
        // The session reaches the observer through a SessionObserver: logged in and connected, but
        // in offline mode.
        new SessionObserver(observer).onNext(com.spotify.mobile.android.service.session.SessionState.builder().loggedIn(true)
                .connected(true).offlineMode(true).currentUser("listener").build());
        // peek leaves the intent queued so the get below can take it; up to 1 s of looper time.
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
        // Reads the rootlist straight from the core; the expected folder is the last folder row,
        // with its link and its nested row count as the expected list size.
        JsonNode rows = JsonParcels.mapper().readTree(resolver.resolve(new Request(Request.GET,
                "sp://core-playlist/v1/rootlist")).toBlocking().first().getBody()).path("rows");
        String folder = null;
        int inside = 0;
        for (JsonNode row : rows) {
            // Rows are told apart by their type field, and a later folder row overwrites an
            // earlier one.
            if ("folder".equals(row.path("type").asText())) {
                folder = row.path("link").asText();
                inside = row.path("rows").size();
            }
        }
        assertNotNull("the rootlist has a folder", folder);
        assertTrue(inside > 0);
        // Services are bound after reading the core and before openLink starts MainActivity.
        AppHost.bindAppServices();
        Fragment shown = openLink(folder, inside);
        assertTrue(String.valueOf(shown), shown instanceof FolderFragment);
        // The folder page's list shows exactly the folder's own rows.
        assertEquals(inside, find(shown.getView(), ListView.class).getAdapter().getCount());
    }

    @Test
    public void theProfilePlaylistsLinkListsThePlaylistsTheUserOwns() throws Exception {
        // Counts the rows of type playlist marked ownedBySelf in the flattened rootlist.
        JsonNode rows = JsonParcels.mapper().readTree(resolver.resolve(new Request(Request.GET,
                "sp://core-playlist/v1/rootlist?flattenTree")).toBlocking().first().getBody()).path("rows");
        int owned = 0;
        for (JsonNode row : rows) {
            if ("playlist".equals(row.path("type").asText()) && row.path("ownedBySelf").asBoolean()) {
                owned++;
            }
        }
        // Requires some rows not owned by the user, so a page listing every row would fail the
        // count below.
        assertTrue(owned > 0 && owned < rows.size());
        AppHost.bindAppServices();
        // The profile playlists link is the user uri followed by :playlists.
        Fragment shown = openLink(core.catalogue().userUri() + ":playlists", owned);
        assertTrue(String.valueOf(shown), shown instanceof ProfilePlaylistsFragment);
        assertEquals(owned, find(shown.getView(), ListView.class).getAdapter().getCount());
    }

    @Test
    public void onTheFreeTierAPlaylistLinkShowsThePlaylistsTracksAndPlayPlaysIt() throws Exception {
        String playlist = core.catalogue().uris("playlist").get(0);
        int tracks = core.catalogue().tracksOf(playlist).size();
        assertTrue(tracks > 0);
        // The first feature flag set to Enabled on the bound FeatureService before the link opens;
        // the page type asserted below is the free-tier playlist page.
        AppHost.bind(FeatureService.class).getClient().setFlags(Flags.of(Collections.<String, Serializable>singletonMap(
                FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled")));
        Fragment shown = openLink(playlist, tracks);
        assertTrue(String.valueOf(shown), shown instanceof com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment);
        assertEquals(tracks, find(shown.getView(), ListView.class).getAdapter().getCount());
        // The first Button found on the page is pressed as the play control.
        find(shown.getView(), Button.class).performClick();
        String context = null;
        // Polls the player state up to 40 times, idling the looper and sleeping 50 ms each pass,
        // about 2 s of wall time, until its context_uri is the playlist.
        for (int i = 0; i < 40 && !playlist.equals(context); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            context = JsonParcels.mapper().readTree(resolver.resolve(new Request(Request.GET, "sp://player/v2/main"))
                    .toBlocking().first().getBody()).path("context_uri").asText();
        }
        assertEquals(playlist, context);
    }

    /**
     * With the precached-playlists home and its playback popup on, and the phone on the given
     * network, precaches the playlists and returns the uri of "Weekly Picks".
     */
    private String precachedPicksOn(int networkType, int subtype) throws Exception {
        // Flags go on the FeatureService client before any activity starts, so pages built
        // afterwards see them.
        java.util.Map<String, Serializable> on = new java.util.HashMap<String, Serializable>();
        on.put("mo-enabled", Boolean.TRUE);
        on.put("mo-playback-popup", Boolean.TRUE);
        AppHost.bind(FeatureService.class).getClient().setFlags(Flags.of(on));
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The active network is set on the ConnectivityManager shadow from the caller's type and
        // subtype, e.g. TYPE_MOBILE with NETWORK_TYPE_LTE for cellular, or TYPE_WIFI with subtype
        // 0.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, networkType,
                subtype, true, android.net.NetworkInfo.State.CONNECTED));
        // Syncs after the flags and network are set.
        resolver.resolve(new Request(Request.POST, "sp://nft/v1/offline/resources/sync")).toBlocking().first();
        return playlistNamed("Weekly Picks");
    }

    @Test
    public void playingAPrecachedPlaylistOverCellularShowsThePlaybackTooltipOnItsPage() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        String picks = precachedPicksOn(android.net.ConnectivityManager.TYPE_MOBILE,
                android.telephony.TelephonyManager.NETWORK_TYPE_LTE);

        // The precached playlist's page, opened by its link in the main activity.
        Intent intent = new Intent(app, MainActivity.class).setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse(com.spotify.music.libs.viewuri.ViewUris.PRECACHED_PLAYLIST.toString())).putExtra("uri", picks);
        // The page is opened through MainActivity with the precached-playlist link and the
        // playlist uri in the uri extra.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Fragment page = null;
        Button shuffle = null;
        // Up to 200 × 50 ms, 10 s of looper time, for the shown page to have a view with a Button
        // in it.
        for (int i = 0; i < 200 && shuffle == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            page = StartScreen.shownFragment(activity);
            shuffle = page == null || page.getView() == null ? null : find(page.getView(), Button.class);
        }
        assertTrue(String.valueOf(page), page instanceof OfflinePlaylistFragment);
        assertNotNull("the page offers its shuffle play button", shuffle);
        // The popup count starts at zero, so the later count of 1 means exactly one showing caused
        // by this click.
        assertEquals(0L, com.spotify.music.spotlets.mo.MoFeatureUtils.getPlaybackPopupCount(app));

        // Shuffle play plays the precached playlist; over a cellular connection its tooltip shows.
        shuffle.performClick();
        // Waits up to 5 s of looper time for the count to rise.
        for (int i = 0; i < 100 && com.spotify.music.spotlets.mo.MoFeatureUtils.getPlaybackPopupCount(app) == 0; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // The player state is read through the resolver registered in the ServiceLocator, the one
        // the app played through.
        JsonNode state = JsonParcels.mapper().readTree(ServiceLocator.get(RxResolver.class).resolve(
                new Request(Request.GET, "sp://player/v2/main")).toBlocking().first().getBody());
        assertEquals(picks, state.path("context_uri").asText());
        assertEquals("the tooltip was shown once", 1L, com.spotify.music.spotlets.mo.MoFeatureUtils.getPlaybackPopupCount(app));
        assertTrue(com.spotify.mobile.android.spotlets.tinkerbell.tooltip.TooltipContainer.forActivity(activity).isShowing());
    }

    /**
     * Builds the home page's menu for a Weekly Picks navigation link, then checks the loaded
     * menu's header and which items it offers for a playlist the user does not own.
     */
    @Test
    public void aPlaylistLinksMenuIsThePlaylistMenuWithTheActionsForSomeoneElsesPlaylist() {
        AppHost.bindAppServices();
        String picks = playlistNamed("Weekly Picks");
        com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink link =
                com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink.create(picks, null,
                        "Weekly Picks", null, null, null);
        // The start-page presenter builds the menu; its page context must carry page identifier V
        // and the playlist's uri.
        GravityHomePresenter home = GravityHomePresenter.create(Flags.EMPTY, LinkUri.parse(
                com.spotify.music.libs.viewuri.ViewUris.START_PAGE.toString()), "Home");
        ContextMenu<?> menu = home.buildContextMenu(ContextMenuBuilder2.create(RuntimeEnvironment.getApplication()), link);
        assertEquals(com.spotify.instrumentation.PageIdentifiers.V, menu.getPageContext().page);
        assertEquals(picks, menu.getPageContext().getUri());

        // A separate cosmos Resolver on the same core, connected before the menu's view models are
        // asked for.
        com.spotify.cosmos.android.Resolver cosmos = new com.spotify.cosmos.android.Resolver(core);
        cosmos.connect();
        final List<com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel> models =
                new ArrayList<com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel>();
        // Collects every model the menu emits; the loop waits for two, up to 40 × 20 ms of looper
        // time.
        menu.viewModels(RuntimeEnvironment.getApplication(), cosmos, Flags.EMPTY).subscribe(
                new rx.functions.Action1<com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel>() {
                    @Override
                    public void call(com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel model) {
                        models.add(model);
                    }
                });
        for (int i = 0; i < 40 && models.size() < 2; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertEquals("the loading menu, then the loaded one", 2, models.size());
        com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel loaded = models.get(1);
        assertEquals("Weekly Picks", loaded.header.title);
        List<Integer> ids = new ArrayList<Integer>();
        // Gathers the loaded menu's item ids; share and add-to-playlist are checked by their named
        // constants, the other two by numeric ids.
        for (ContextMenuItem3 item : loaded.items) {
            ids.add(item.id);
        }
        assertTrue("follow: " + ids, ids.contains(2131951698));
        assertTrue("share: " + ids, ids.contains(com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper.ITEM_SHARE));
        assertTrue("add to playlist: " + ids, ids.contains(com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper.ITEM_ADD_TO_PLAYLIST));
        assertTrue("no removing someone else's playlist: " + ids, !ids.contains(2131951680));
    }

    @Test
    public void aPlaylistLinkOpensThePlaylistPageWhichItsGraphGivesItsShareControllerNavigatorAndBanner() throws Exception {
        // The catalogue's first playlist and its track count, the row count openLink waits for.
        String playlist = core.catalogue().uris("playlist").get(0);
        int tracks = core.catalogue().tracksOf(playlist).size();
        AppHost.bindAppServices();
        Fragment shown = openLink(playlist, tracks);
        assertTrue(String.valueOf(shown),
                shown instanceof com.spotify.mobile.android.spotlets.playlist.fragments.legacy_orbit.PlaylistFragment);
        com.spotify.mobile.android.spotlets.playlist.fragments.legacy_orbit.PlaylistFragment page =
                (com.spotify.mobile.android.spotlets.playlist.fragments.legacy_orbit.PlaylistFragment) shown;
        // One list row per catalogue track, and the fields the graph fills are all set.
        assertEquals(tracks, find(page.getView(), ListView.class).getAdapter().getCount());
        assertNotNull(page.shareController);
        assertNotNull(page.navigator);
        assertNotNull(page.autoTrialManager);
        assertNotNull(page.promotedTrackSection);
    }

    @Test
    public void onTheFreeTierATrackModalsAddToPlaylistOpensTheFreeTierPickerWhichAddsTheTrack() throws Exception {
        String playlist = core.catalogue().uris("playlist").get(0);
        int tracks = core.catalogue().tracksOf(playlist).size();
        // Two flags: the first puts the free tier on, the second sets a tapped track to open the
        // track modal.
        java.util.Map<String, Serializable> on = new java.util.HashMap<String, Serializable>();
        on.put(FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled");
        on.put(FeatureFlagKeys.OPEN_TRACK_FLAG_1.getIdentifier(), "Open-Track-Modal");
        AppHost.bind(FeatureService.class).getClient().setFlags(Flags.of(on));
        Fragment shown = openLink(playlist, tracks);
        assertTrue(String.valueOf(shown), shown instanceof com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment);
        String track = core.catalogue().tracksOf(playlist).get(0);

        // A tapped track opens the track modal, which shows the free-tier track menu.
        find(shown.getView(), ListView.class).performItemClick(null, 0, 0);
        // The modal is started by the page's activity; its intent is used to build the
        // TrackModalActivity.
        Intent modalIntent = Shadows.shadowOf(shown.getActivity()).getNextStartedActivity();
        assertNotNull("the track modal opens", modalIntent);
        Activity modal = Robolectric.buildActivity(
                com.spotify.music.spotlets.nft.gravity.playlist.trackmodal.TrackModalActivity.class, modalIntent).setup().get();
        // The track menu is the latest dialog shown; its rows load later, so the search for Add to
        // Playlist polls up to 60 × 50 ms.
        android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("the track's menu opens over the modal", menu);
        android.widget.TextView add = null;
        for (int i = 0; i < 60 && add == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            add = textView(menu.getWindow().getDecorView(), "Add to Playlist");
        }
        assertNotNull("the menu offers adding the track to a playlist", add);
        // The matching TextView may not carry the click listener itself, so the walk climbs
        // parents until one has a listener or the root is reached.
        View row = add;
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent pickerIntent = Shadows.shadowOf(modal).getNextStartedActivity();
        // The picker may be started from the modal or through the application, so both shadows are
        // checked.
        if (pickerIntent == null) {
            pickerIntent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the free-tier playlist picker opens", pickerIntent);
        assertEquals(com.spotify.music.spotlets.freetieraddtoplaylist.FreeTierAddToPlaylistActivity.class.getName(),
                pickerIntent.getComponent().getClassName());

        // The picker lists the user's own playlists; the one tapped gets the track.
        com.spotify.music.spotlets.freetieraddtoplaylist.FreeTierAddToPlaylistActivity picker = Robolectric.buildActivity(
                com.spotify.music.spotlets.freetieraddtoplaylist.FreeTierAddToPlaylistActivity.class, pickerIntent).setup().get();
        android.support.v7.widget.RecyclerView list = find(picker.getWindow().getDecorView(),
                android.support.v7.widget.RecyclerView.class);
        // The RecyclerView gets children only once measured and laid out, so each pass measures it
        // at exactly 480 × 800 px and lays it out before checking for children.
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
        }
        assertTrue("the user's playlists are offered", list.getChildCount() > 0);
        // Finds the TextView showing the first adapter item's name inside the first child; a
        // positive width and one line mean the name fits its row.
        android.widget.TextView name = textView(list.getChildAt(0), picker.adapter.items.get(0).getName());
        assertTrue("a row shows its playlist's name on one line", name.getWidth() > 0 && name.getLineCount() == 1);
        String target = picker.adapter.items.get(0).getUri();
        // The target is one of the user's own playlists: its uri starts with the user uri and a
        // colon.
        assertTrue(target, target.startsWith(core.catalogue().userUri() + ":"));
        int before = tracksOf(target).size();
        list.getChildAt(0).performClick();
        for (int i = 0; i < 50 && !picker.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        List<String> after = tracksOf(target);
        assertEquals(before + 1, after.size());
        // The added track is appended as the playlist's last.
        assertEquals(track, after.get(after.size() - 1));
    }

    /**
     * Depth-first search returning the first view whose text equals text exactly, a view before
     * its children; null when nothing matches.
     */
    private static android.widget.TextView textView(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) view).getText()))) {
            return (android.widget.TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theFreeTierPlaylistPageGetsItsPresenterFromTheMainActivitysGraphAndListsTracksAndRecommendations() throws Exception {
        String playlist = core.catalogue().uris("playlist").get(0);
        int tracks = core.catalogue().tracksOf(playlist).size();
        // The same free-tier flag as the playback test, set before the link opens.
        AppHost.bind(FeatureService.class).getClient().setFlags(Flags.of(Collections.<String, Serializable>singletonMap(
                FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled")));
        // On the free tier a playlist link opens this page; its graph (FreeTierPlaylistComponentImpl) fills it.
        Fragment shown = openLink(playlist, tracks);
        assertTrue(String.valueOf(shown), shown instanceof com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment);
        assertNotNull("filled by the activity's graph",
                ((com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment) shown).presenter);
        List<ListView> lists = new ArrayList<ListView>();
        // Clears and recollects every ListView each pass until there are two and the second has
        // rows; the first holds the playlist's tracks and the second the recommendations.
        for (int i = 0; i < 100 && (lists.size() < 2 || lists.get(1).getAdapter().getCount() == 0); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            lists.clear();
            collect(shown.getView(), ListView.class, lists);
        }
        assertEquals("the playlist's tracks", tracks, lists.get(0).getAdapter().getCount());
        assertTrue("the tracks recommended for it", lists.get(1).getAdapter().getCount() > 0);
        String first = String.valueOf(lists.get(0).getAdapter().getItem(0));
        // A track row's text starts with the track's name, followed by a newline.
        assertEquals(core.catalogue().name(core.catalogue().tracksOf(playlist).get(0)), first.split("\n")[0]);
        // A tapped recommendation opens its link in the main activity.
        lists.get(1).performItemClick(null, 0, 0);
        Intent opened = Shadows.shadowOf(shown.getActivity()).getNextStartedActivity();
        assertNotNull("the recommendation opens", opened);
        // The opened intent's data uses the app's view-uri scheme.
        assertTrue(String.valueOf(opened.getData()), String.valueOf(opened.getData()).startsWith(
                com.spotify.music.libs.viewuri.ViewUri.SCHEME));
    }

    /**
     * Adds each view of the given type in depth-first order, parent before children, so earlier
     * entries lie higher in the tree or come first among siblings.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    @Test
    public void aLongPressOnOneOfTheUsersPlaylistsOpensItsMenuWhoseRemoveTakesItOutOfTheUsersPlaylists() throws Exception {
        // Counts the user's own playlists so openLink knows how many rows the profile page must
        // show.
        JsonNode rows = JsonParcels.mapper().readTree(resolver.resolve(new Request(Request.GET,
                "sp://core-playlist/v1/rootlist?flattenTree")).toBlocking().first().getBody()).path("rows");
        int owned = 0;
        for (JsonNode row : rows) {
            if ("playlist".equals(row.path("type").asText()) && row.path("ownedBySelf").asBoolean()) {
                owned++;
            }
        }
        AppHost.bindAppServices();
        Fragment shown = openLink(core.catalogue().userUri() + ":playlists", owned);
        ProfilePlaylistsFragment page = (ProfilePlaylistsFragment) shown;
        ListView list = find(page.getView(), ListView.class);
        // The first row's text up to its first newline is the playlist name, mapped back to its
        // uri for the removal check.
        String name = String.valueOf(list.getAdapter().getItem(0)).split("\n")[0];
        String playlist = playlistNamed(name);

        // The long press opens the playlist's menu: the user's own playlist can be removed, not followed.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        // The menu is the latest dialog shown; its items appear after loading, so the search polls
        // up to 60 × 50 ms.
        android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("the playlist's menu opens", menu);
        android.widget.TextView remove = null;
        for (int i = 0; i < 60 && remove == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            remove = textView(menu.getWindow().getDecorView(), "Remove Playlist");
        }
        assertNotNull("its owner may remove it", remove);
        assertNotNull(textView(menu.getWindow().getDecorView(), name));
        assertEquals(null, textView(menu.getWindow().getDecorView(), "Follow"));
        View row = remove;
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Polls the flattened rootlist up to 50 times until its body no longer contains the
        // playlist's uri.
        boolean listed = true;
        for (int i = 0; i < 50 && listed; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            listed = resolver.resolve(new Request(Request.GET, "sp://core-playlist/v1/rootlist?flattenTree")).toBlocking()
                    .first().getBodyString().contains(playlist);
        }
        assertTrue("the playlist is no longer among the user's playlists", !listed);
    }

    /** The core's offline state of a playlist ("yes" or "no"). */
    private String offlineState(String playlist) throws Exception {
        // Fetches the playlist with a length of 0 and reads
        // playlist.playlist_offline_state.offline from the JSON body.
        return JsonParcels.mapper().readTree(resolver.resolve(new Request(Request.GET, "sp://core-playlist/v1/playlist/"
                + playlist + "?responseFormat=protobuf&length=0")).toBlocking().first().getBody())
                .path("playlist").path("playlist_offline_state").path("offline").asText();
    }

    @Test
    public void aChartPagesDownloadSwitchMakesTheUsersPlaylistAvailableOfflineInTheCoreAndBack() throws Exception {
        AppHost.bindAppServices();
        final String playlist = playlistNamed("Morning Commute");
        // Opens the chart format-list link for the playlist and waits until the first track's name
        // shows on the page.
        Fragment page = TestSupport.waitForText(TestSupport.launch(com.spotify.music.libs.viewuri.ViewUri.SCHEME
                + "internal:format_list_chart:" + playlist), core.catalogue().name(core.catalogue().tracksOf(playlist).get(0)));
        // The download header's toggle is the switch under test; it must be shown, enabled and off
        // before the first tap.
        final android.widget.Switch offline = find(page.getView(), com.spotify.mobile.android.ui.view.DownloadHeaderView.class).toggle;
        assertTrue("the switch is there to tap", offline.isShown() && offline.isEnabled() && !offline.isChecked());
        offline.performClick();
        // Each tap is checked twice: the switch must reach its new state and the core must then
        // report the matching yes or no.
        TestSupport.await(() -> offline.isChecked());
        assertEquals("yes", offlineState(playlist));
        offline.performClick();
        TestSupport.await(() -> !offline.isChecked());
        assertEquals("no", offlineState(playlist));

        // A playlist the core doesn't know stays off: the switch shows the core's state, not the tap.
        page = TestSupport.waitForScreen(TestSupport.launch(com.spotify.music.libs.viewuri.ViewUri.SCHEME
                + "internal:format_list_chart:" + core.catalogue().userUri() + ":playlist:AAAAAAAAAAAAAAAAAAAAAA"));
        android.widget.Switch unknown = find(page.getView(), com.spotify.mobile.android.ui.view.DownloadHeaderView.class).toggle;
        // settle gives the tap time to run its course before the check that the switch stayed off.
        unknown.performClick();
        TestSupport.settle();
        assertTrue(!unknown.isChecked());
    }

    /** A chart page's header shows its title on the page's header color, clear of the toolbar's buttons, and its list starts under the toolbar. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h731dp-xxhdpi")
    public void aChartPagesTitleShowsOnItsHeaderAndItsListStartsUnderTheToolbar() throws Exception {
        // The Config qualifiers fix a 411 × 731 dp xxhdpi screen, so the positions checked below
        // are laid out at that size.
        AppHost.bindAppServices();
        String playlist = playlistNamed("Morning Commute");
        MainActivity activity = TestSupport.launch(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "internal:format_list_chart:" + playlist);
        Fragment page = TestSupport.waitForText(activity, core.catalogue().name(core.catalogue().tracksOf(playlist).get(0)));
        View header = find(page.getView(), com.spotify.android.glue.patterns.prettylist.PrettyHeaderView.class);
        android.widget.TextView title = (android.widget.TextView) find(header, "Morning Commute");
        // Text and header colours must differ in luminance by more than 0.5 on the 0 to 1 scale,
        // e.g. white text at 1.0 on a header at 0.3 passes.
        assertTrue("the title reads on the header", header.getBackground() instanceof android.graphics.drawable.ColorDrawable
                && Math.abs(android.graphics.Color.luminance(title.getCurrentTextColor())
                - android.graphics.Color.luminance(((android.graphics.drawable.ColorDrawable) header.getBackground()).getColor())) > 0.5f);
        View toolbar = MainActivityToolbarTest.toolbar(activity);
        int[] toolbarAt = new int[2];
        toolbar.getLocationInWindow(toolbarAt);
        int[] firstRow = new int[2];
        ((AbstractPlaylistFragment<?>) page).contentView.getRecyclerView().getChildAt(0).getLocationInWindow(firstRow);
        // The first row's window y must be at or below the toolbar's bottom, its y plus its
        // height.
        assertTrue("the list starts under the toolbar", firstRow[1] >= toolbarAt[1] + toolbar.getHeight());
        android.graphics.Rect titleRect = new android.graphics.Rect();
        android.graphics.Rect buttonRect = new android.graphics.Rect();
        assertTrue("the title shows", title.getGlobalVisibleRect(titleRect));
        List<View> toolbarViews = new ArrayList<View>();
        TestSupport.collect(toolbar, toolbarViews);
        // Each toolbar view that is clickable and visible must not overlap the title's visible
        // rectangle; non-clickable or hidden views are skipped.
        for (View button : toolbarViews) {
            assertTrue("no toolbar button covers the title", !button.isClickable() || !button.getGlobalVisibleRect(buttonRect)
                    || !android.graphics.Rect.intersects(titleRect, buttonRect));
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void pullingAChartPagesListDownOpensItsFilterBarWhoseSortOrdersTheRows() throws Exception {
        // Native graphics mode gives real pixels to the window.draw below, which the close-control
        // check reads.
        AppHost.bindAppServices();
        String playlist = playlistNamed("Morning Commute");
        MainActivity activity = TestSupport.launch(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "internal:format_list_chart:" + playlist);
        final Fragment page = TestSupport.waitForText(activity, core.catalogue().name(core.catalogue().tracksOf(playlist).get(0)));
        FilterLayout filter = find(page.getView(), FilterLayout.class);
        assertEquals("closed at first", View.INVISIBLE, filter.windowContent.getVisibility());
        // The user pulls the list down past its top and lets go: touches on the window, over the list.
        View window = activity.getWindow().getDecorView();
        int[] list = new int[2];
        ((AbstractPlaylistFragment<?>) page).contentView.getRecyclerView().getLocationInWindow(list);
        long now = android.os.SystemClock.uptimeMillis();
        // Down 100 px below the list's top, moves to 200 and 300, up at 300: a 200 px pull at x
        // 500, all with one timestamp, dispatched to the decor view so the whole touch path runs.
        for (int[] touch : new int[][] {{android.view.MotionEvent.ACTION_DOWN, 100}, {android.view.MotionEvent.ACTION_MOVE, 200},
                {android.view.MotionEvent.ACTION_MOVE, 300}, {android.view.MotionEvent.ACTION_UP, 300}}) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, touch[0], 500, list[1] + touch[1], 0));
        }
        assertEquals("the bar opens", View.VISIBLE, filter.windowContent.getVisibility());
        ShadowLooper.idleMainLooper();
        android.widget.CheckedTextView artist = (android.widget.CheckedTextView) find(filter.windowContent, "Artist");
        // The same 0.5 luminance gap check, for the Artist option on the bar's background.
        assertTrue("its text reads on its background", Math.abs(android.graphics.Color.luminance(artist.getCurrentTextColor())
                - android.graphics.Color.luminance(((android.graphics.drawable.ColorDrawable) filter.windowContent.getBackground()).getColor())) > 0.5f);

        // Sorting by artist: a tap on the option checks it, the core sorts the rows, and the page shows them in that order.
        final List<String> byArtist = new ArrayList<String>();
        List<String[]> rows = new ArrayList<String[]>();
        // The expected order takes each track's first artist name from the catalogue and sorts
        // case-insensitively; the sort is stable, so tracks by one artist keep catalogue order,
        // e.g. beta, Alpha, gamma become Alpha, beta, gamma.
        for (String track : core.catalogue().tracksOf(playlist)) {
            JsonNode artistNode = core.catalogue().get(core.catalogue().uri("artist", core.catalogue().get(track).path("artists").get(0).asText()));
            rows.add(new String[] {artistNode.path("name").asText(), core.catalogue().name(track)});
        }
        rows.sort((a, b) -> a[0].compareToIgnoreCase(b[0]));
        for (String[] row : rows) {
            byArtist.add(row[1]);
        }
        int[] at = new int[2];
        artist.getLocationInWindow(at);
        // Taps the middle of the Artist option in window coordinates.
        TestSupport.tap(window, at[0] + artist.getWidth() / 2f, at[1] + artist.getHeight() / 2f);
        ShadowLooper.idleMainLooper();
        assertTrue("the picked option is checked", ((android.widget.Checkable) find(filter.windowContent, "Artist")).isChecked());
        // Keeps only visible texts that are expected track names, then compares their order with
        // byArtist, so every expected name must also be visible.
        TestSupport.Condition inArtistOrder = () -> {
            List<String> shown = TestSupport.visibleTexts(page.getView());
            shown.retainAll(byArtist);
            return shown.equals(byArtist);
        };
        TestSupport.await(inArtistOrder);

        // With the field empty, the bar's close control shows on it; a tap on it closes the bar over the sorted list.
        View close = find(filter.filterView, android.widget.ImageButton.class);
        // Draws the whole window into an ARGB bitmap so the close control's pixels can be checked
        // against the bar's background colour.
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(shot));
        assertTrue("the close control shows", close.isShown() && TestSupport.inked(shot, close,
                ((android.graphics.drawable.ColorDrawable) filter.windowContent.getBackground()).getColor()) > close.getWidth());
        close.getLocationInWindow(at);
        TestSupport.tap(window, at[0] + close.getWidth() / 2f, at[1] + close.getHeight() / 2f);
        ShadowLooper.idleMainLooper();
        assertEquals("the bar closes", View.INVISIBLE, filter.windowContent.getVisibility());
        // The list stays in artist order after the bar closes.
        TestSupport.await(inArtistOrder);
    }

    @Test
    public void theUsersPlaylistMenusOfflineItemFollowsTheCoresStateAndDoesWhatItSays() throws Exception {
        AppHost.bindAppServices();
        String playlist = playlistNamed("Morning Commute");
        // openLink waits for 3 rows, the user's own playlists, with Morning Commute first.
        ListView list = find(openLink(core.catalogue().userUri() + ":playlists", 3).getView(), ListView.class);
        assertEquals("Morning Commute", String.valueOf(list.getAdapter().getItem(0)).split("\n")[0]);
        // Two rounds on row 0: Download must take the core to yes, then Remove Download back to
        // no; the menu is reopened each round because the item it shows follows the core's current
        // state.
        for (String[] step : new String[][] {{"Download", "yes"}, {"Remove Download", "no"}}) {
            list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
            android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            View item = null;
            for (int i = 0; i < 60 && item == null; i++) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                item = textView(menu.getWindow().getDecorView(), step[0]);
            }
            assertNotNull(step[0] + " while the core says " + offlineState(playlist), item);
            while (!item.hasOnClickListeners() && item.getParent() instanceof View) {
                item = (View) item.getParent();
            }
            item.performClick();
            if ("no".equals(step[1])) {
                // The menu's message, through the app's registered ToastPresenter.
                assertEquals(RuntimeEnvironment.getApplication().getString(2131363820),
                        org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            // The menu action starts PlaylistService; the test awaits that started intent and
            // hands it to a set-up service, whose handling changes the core's offline state.
            Intent sync = TestSupport.awaitStarted(Shadows.shadowOf(RuntimeEnvironment.getApplication())::getNextStartedService,
                    com.spotify.mobile.android.spotlets.playlist.service.PlaylistService.class);
            Robolectric.setupService(com.spotify.mobile.android.spotlets.playlist.service.PlaylistService.class).handle(sync);
            assertEquals(step[1], offlineState(playlist));
        }
    }

    /** Opens link in the main activity (app services bound) and waits until the screen shown lists rows rows. */
    private static Fragment openLink(String link, int rows) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Fragment shown = null;
        ListView list = null;
        // Up to 60 passes of one looper idle plus a 50 ms sleep, about 3 s, until the shown
        // fragment's first ListView has exactly rows items; on timeout it returns the last shown
        // fragment, possibly null, and the caller's assertion fails.
        for (int i = 0; i < 60 && (list == null || list.getAdapter() == null || list.getAdapter().getCount() != rows); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            shown = StartScreen.shownFragment(activity);
            list = shown == null || shown.getView() == null ? null : find(shown.getView(), ListView.class);
        }
        return shown;
    }

    /** Over Wi-Fi, playing a precached playlist from its page shows no playback tooltip. */
    @Test
    public void playingAPrecachedPlaylistOverWifiShowsNoPlaybackTooltip() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Wi-Fi, with subtype 0.
        String picks = precachedPicksOn(android.net.ConnectivityManager.TYPE_WIFI, 0);
        Intent intent = new Intent(app, MainActivity.class).setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse(com.spotify.music.libs.viewuri.ViewUris.PRECACHED_PLAYLIST.toString())).putExtra("uri", picks);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Button shuffle = null;
        for (int i = 0; i < 200 && shuffle == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Fragment page = StartScreen.shownFragment(activity);
            shuffle = page == null || page.getView() == null ? null : find(page.getView(), Button.class);
        }
        assertNotNull("the page offers its shuffle play button", shuffle);

        shuffle.performClick();
        String context = null;
        // Waits up to 2 s of looper time for the player's context to become the playlist.
        for (int i = 0; i < 40 && !picks.equals(context); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            context = JsonParcels.mapper().readTree(resolver.resolve(new Request(Request.GET, "sp://player/v2/main"))
                    .toBlocking().first().getBody()).path("context_uri").asText();
        }
        assertEquals(picks, context);
        // The page has heard the playing state: the popup's answer (no, over Wi-Fi) has come.
        for (int i = 0; i < 40; i++) {
            // A fixed 40 passes with no early exit, 2 s of looper time, because with no tooltip
            // there is no event to wait for.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // Both the stored count and the tooltip container must show that nothing appeared.
        assertEquals("no tooltip was shown", 0L, com.spotify.music.spotlets.mo.MoFeatureUtils.getPlaybackPopupCount(app));
        assertTrue("no tooltip shows", !com.spotify.mobile.android.spotlets.tinkerbell.tooltip.TooltipContainer.forActivity(activity).isShowing());
    }
}
