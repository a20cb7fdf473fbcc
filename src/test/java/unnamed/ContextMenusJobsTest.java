/*
 * Drives the context-menu flows through real screens under Robolectric, against the NativeRouter
 * whose catalogue, player and collection endpoints the tests also call directly through an
 * RxResolver. setUp resets the router singleton and registers that resolver through
 * TestSupport.registerCore; tearDown resets the router again and clears ServiceLocator so no
 * registration reaches the next test. Most tests first POST to the player or collection endpoints,
 * then build an activity, click through to a dialog or popup and read the texts it shows. Menu
 * entries arrive asynchronously, so the helpers poll the main looper with short sleeps until an
 * expected text appears, giving up after a bounded number of rounds.
 */
package unnamed;

import static unnamed.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity;
import com.spotify.mobile.android.spotlets.player.v2.contextmenu.view.ContextMenuButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The context menus as the screens open them: the menu button of the full-screen player
 * (ContextMenuPresenter2, injected by the player's graph) shows the menu of the track that plays in
 * a dialog (ContextMenuPresenter through ViewUriRouter); the items-list dialog, injected by the
 * player's graph, lists its items and opens the one picked; the toolbar's overflow button opens its
 * entries in a popup under it (ContextMenuPopup); the free-tier track modal opens the track's menu
 * (TrackContextMenuProvider), loaded from the core.
 */
@RunWith(RobolectricTestRunner.class)
public class ContextMenusJobsTest {
    private NativeRouter core;
    private RxResolver resolver;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        // One resolver serves both the test's own requests and, through registerCore, the screens,
        // so both see the same player and collection state.
        resolver = new RxResolver(core);
        final RxResolver shared = resolver;
        TestSupport.registerCore(shared);
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
        ServiceLocator.clear();
    }

    /**
     * Collects every TextView's text depth-first, a parent before its children; other leaf views
     * add nothing, and a null text is added as "null" by String.valueOf.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts of the menu in the dialog, once its track's entries are loaded from the core. */
    private static List<String> menuTexts(Dialog dialog) throws InterruptedException {
        List<String> shown = new ArrayList<String>();
        // Up to 60 rounds of idling the looper, collecting and sleeping 20 ms, about 1.2 s at
        // most, stopping once "Add to Playlist" appears. The list is cleared each round so it
        // holds only the latest view tree; if the entry never shows, the last snapshot is returned
        // and the caller's assertion fails with it.
        for (int i = 0; i < 60 && !shown.contains("Add to Playlist"); i++) {
            ShadowLooper.idleMainLooper();
            shown.clear();
            texts(dialog.getWindow().getDecorView(), shown);
            Thread.sleep(20);
        }
        return shown;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h731dp-xxhdpi")
    public void playerMenuButtonShowsTheMenuOfThePlayingTrackInADialog() throws Exception {
        // The catalogue's first album becomes the play context.
        String album = core.catalogue().uris("album").get(0);
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        // toBlocking().single() waits for the one response, so the player already plays when the
        // activity reads its state.
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        Intent intent = NowPlayingActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY);
        NowPlayingActivity activity = Robolectric.buildActivity(NowPlayingActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        ContextMenuButton button = find(activity.getWindow().getDecorView(), ContextMenuButton.class);
        assertNotNull("the player shows its menu button", button);
        assertNotNull("the graph gave the button its presenter", button.presenter);
        // The button is expected to be enabled because a track is playing.
        assertTrue("a track plays: the button is enabled", button.isEnabled());
        button.performClick();
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the menu opens in a dialog", dialog);
        assertTrue(dialog.isShowing());
        // The title is read from the player state after the play, so the expectation matches
        // whichever track the album context started with.
        String title = new RxPlayerState(resolver).fetchPlayerState().toBlocking().first().track().metadata().get("title");
        List<String> shown = menuTexts(dialog);
        assertTrue(title + " in " + shown, shown.contains(title));
        // The track's entries, once the menu's track is loaded from the core, one under the other.
        assertTrue(shown.toString(), shown.contains("Add to Playlist"));
        // The dialog's LinearLayout of entry rows.
        android.widget.LinearLayout rows = (android.widget.LinearLayout) dialog.findViewById(R.id.buttons);
        // Every row needs a height with its label inside it; from the second row on, rows must
        // span the container's width and start below the previous row, so no two rows overlap.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i), label = row.findViewById(android.R.id.text1);
            assertTrue("row " + i + " has a height", row.getHeight() > 0);
            assertTrue("its label is laid out in it", label.getWidth() > 0 && label.getHeight() > 0 && label.getBottom() <= row.getHeight());
            if (i > 0) {
                assertEquals("full width", rows.getWidth(), row.getWidth());
                assertTrue("under the row before", row.getTop() >= rows.getChildAt(i - 1).getBottom());
            }
        }
    }

    /** The player's menu of a track already saved offers to remove it from the collection, not to save it. */
    @Test
    public void thePlayerMenuOfASavedTrackOffersToRemoveIt() throws Exception {
        String album = core.catalogue().uris("album").get(0);
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        // The playing track's uri, read back from the player state.
        String track = new RxPlayerState(resolver).fetchPlayerState().toBlocking().first().track().uri();
        // The track is added to the collection before the activity exists, so its menu is built
        // for a saved track.
        resolver.resolve(new Request(Request.POST, "sp://core-collection/unstable/@/add", null,
                ("{\"items\":[\"" + track + "\"]}").getBytes())).toBlocking().single();
        NowPlayingActivity activity = Robolectric.buildActivity(NowPlayingActivity.class,
                NowPlayingActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY)).setup().get();
        ShadowLooper.idleMainLooper();
        find(activity.getWindow().getDecorView(), ContextMenuButton.class).performClick();
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> shown = menuTexts(dialog);
        assertTrue(shown.toString(), shown.contains("Remove from Your Library"));
        assertTrue(shown.toString(), !shown.contains("Save to Your Library"));
    }

    /** An item the list offers, as the player would hand it over. */
    static final class Item implements Displayable, java.io.Serializable {
        private final String title;
        private final String uri;

        Item(String title, String uri) {
            this.title = title;
            this.uri = uri;
        }

        @Override public String getImageUri() { return ""; }
        @Override public String getImageUri(com.spotify.mobile.android.playlist.model.Covers.Size size) { return ""; }
        @Override public String getSubtitle(Flags flags, android.content.Context context) { return null; }
        @Override public String getTargetUri(Flags flags) { return uri; }
        @Override public String getTitle(android.content.Context context) { return title; }
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly, returning null if
     * none matches; text must not be null, since text.equals throws as soon as a TextView is met.
     */
    private static View textView(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The player's track menu, for a track by several artists (ContextMenuPresenter2): its "Go to
     * artist" offers the artists in the items-list dialog; the one picked opens its page.
     */
    @Test
    public void thePlayerMenusGoToArtistOfATrackBySeveralArtistsOffersThemInTheItemsListDialog() throws Exception {
        java.util.Map<String, String> metadata = playTrackBySeveralArtists();
        NowPlayingActivity activity = Robolectric.buildActivity(NowPlayingActivity.class,
                NowPlayingActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY)).setup().get();
        ShadowLooper.idleMainLooper();
        find(activity.getWindow().getDecorView(), ContextMenuButton.class).performClick();
        ShadowLooper.idleMainLooper();
        Dialog menu = ShadowDialog.getLatestDialog();
        View goToArtist = null;
        // Polls up to 60 rounds, 20 ms apart, until the "Go to artist" label shows as the menu's
        // entries load.
        for (int i = 0; i < 60 && goToArtist == null; i++) {
            ShadowLooper.idleMainLooper();
            goToArtist = textView(menu.getWindow().getDecorView(), "Go to artist");
            Thread.sleep(20);
        }
        assertNotNull("the menu offers the track's artists", goToArtist);
        // The label itself has no click listener; the walk climbs to the ancestor that handles the
        // click and expects one to exist.
        while (!goToArtist.hasOnClickListeners()) {
            goToArtist = (View) goToArtist.getParent();
        }
        goToArtist.performClick();
        // Runs the fragment transaction the click queued, so the artists' dialog is shown before
        // it is looked up.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Must be a new dialog, not the menu it was opened from.
        assertTrue("the artists are offered in a dialog of their own", dialog != menu && dialog.isShowing());
        pickTheSecondArtist(activity, dialog, metadata);
    }

    /**
     * The now-playing artist line (TrackInfoPresenter): when the track that starts playing is by
     * several artists, a tap on it offers them in the items-list dialog; the one picked opens.
     */
    @Test
    public void theArtistTapOfATrackBySeveralArtistsOffersThemInTheItemsListDialog() throws Exception {
        // A first playback starts before the activity opens, so the switch to the several-artists
        // track below happens while the screen is already showing.
        String first = "{\"context\":{\"uri\":\"" + core.catalogue().uris("album").get(0) + "\"},\"play_options\":{}}";
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, first.getBytes())).toBlocking().single();
        NowPlayingActivity activity = Robolectric.buildActivity(NowPlayingActivity.class,
                NowPlayingActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY)).setup().get();
        ShadowLooper.idleMainLooper();
        java.util.Map<String, String> metadata = playTrackBySeveralArtists();
        com.spotify.mobile.android.spotlets.player.v2.trackinfo.view.TrackInfoView info = find(
                activity.getWindow().getDecorView(), com.spotify.mobile.android.spotlets.player.v2.trackinfo.view.TrackInfoView.class);
        assertNotNull("the player shows the track's info", info);
        // Waits up to 100 rounds of about 20 ms until the view shows the new track's title, i.e.
        // until the player state change has reached the screen.
        for (int i = 0; i < 100 && !metadata.get("title").contentEquals(info.getTitle()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // artist_name is the artist line as shown, so the click below lands on that exact text.
        assertEquals(metadata.get("artist_name"), String.valueOf(info.getArtist()));
        textView(info, metadata.get("artist_name")).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the artists are offered in a dialog", dialog);
        pickTheSecondArtist(activity, dialog, metadata);
    }

    /** Plays a catalogue track by several artists from its album; its metadata as the player has it. */
    private java.util.Map<String, String> playTrackBySeveralArtists() {
        String album = null;
        String track = null;
        // Takes the first catalogue track whose JSON lists more than one artist and resolves its
        // album uri from the album id in that JSON.
        for (String uri : core.catalogue().uris("track")) {
            com.fasterxml.jackson.databind.JsonNode node = core.catalogue().get(uri);
            if (node.path("artists").size() > 1) {
                track = uri;
                album = core.catalogue().uri("album", node.path("album").asText());
                break;
            }
        }
        // Fails here if no catalogue track has several artists.
        assertNotNull("the catalogue has a track by several artists", track);
        // skip_to with track_uri starts playback at that track inside its album's context.
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{\"skip_to\":{\"track_uri\":\""
                + track + "\"}}}";
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        // Metadata is read back from the player state, so keys such as artist_name:1 and
        // artist_uri:1 are those the screens receive.
        java.util.Map<String, String> metadata = new RxPlayerState(resolver).fetchPlayerState().toBlocking().first()
                .track().metadata();
        return metadata;
    }

    /** Picks the playing track's second artist in the items-list dialog; that artist's page opens. */
    private static void pickTheSecondArtist(android.app.Activity activity, Dialog dialog, java.util.Map<String, String> metadata) {
        View root = dialog.getWindow().getDecorView();
        // The first artist's name must appear in the dialog; the assertion message is that name.
        assertNotNull(metadata.get("artist_name"), textView(root, metadata.get("artist_name")));
        // artist_name:1 holds the second artist's name.
        View row = textView(root, metadata.get("artist_name:1"));
        // Climbs to the first ancestor with a click listener; reaching the top yields null, which
        // the next assertion reports.
        while (row != null && !row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        assertNotNull("the second artist's row can be tapped", row);
        row.performClick();
        ShadowLooper.idleMainLooper();

        Intent opened = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("the picked artist opens", opened);
        // The started intent's data must be the second artist's uri, artist_uri:1.
        assertEquals(metadata.get("artist_uri:1"), String.valueOf(opened.getData()));
    }

    @Test
    public void itemsListDialogListsItsItemsAndOpensThePickedOne() {
        // Needs at least two artists in the catalogue; get(1) throws otherwise.
        List<String> artists = core.catalogue().uris("artist");
        String first = artists.get(0);
        String second = artists.get(1);
        Intent intent = NowPlayingActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY);
        NowPlayingActivity activity = Robolectric.buildActivity(NowPlayingActivity.class, intent).setup().get();
        java.util.List<Item> items = java.util.Arrays.asList(new Item("First artist", first), new Item("Second artist", second));
        ItemsListDialogFragment dialog = ItemsListDialogFragment.newInstance(
                new com.spotify.music.spotlets.itemlistdialog.model.ItemsListModel(items), Flags.EMPTY);
        dialog.show(activity.getSupportFragmentManager(), "items");
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        // A non-null controller after show shows the player's activity graph injected the dialog.
        assertNotNull("injected by the player's graph", dialog.controller);
        View root = dialog.getDialog().getWindow().getDecorView();
        int text = ((TextView) textView(root, "First artist")).getCurrentTextColor();
        // A green channel above 0xa0 (160 of 255) is taken as light text.
        assertTrue("light text on the menu's dark backdrop", android.graphics.Color.green(text) > 0xa0);
        View row = textView(root, "Second artist");
        while (row != null && !row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        assertNotNull("the row can be tapped", row);
        row.performClick();
        ShadowLooper.idleMainLooper();

        Intent opened = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("the picked item opens", opened);
        // Accepts the picked uri either anywhere in the intent's uri form or as its data.
        assertTrue(opened.toUri(0), opened.toUri(0).contains(second) || String.valueOf(opened.getData()).equals(second));
    }

    @Test
    public void toolbarOverflowButtonOpensItsItemsInAPopupUnderTheButton() throws Exception {
        AppHost.bindAppServices();
        // With the glue context-menu switch off, a page's menu entries are plain toolbar menu
        // entries: the toolbar's overflow.
        GlueConfiguration glue = GlueConfiguration.current();
        GlueConfiguration.setCurrent(glue.with(com.spotify.android.glue.configuration.GlueFlag.CONTEXT_MENU, false));
        // A page of the library's songs context: its playlist pages offer a refresh entry.
        java.util.Map<String, java.io.Serializable> values = new java.util.HashMap<String, java.io.Serializable>();
        values.put(FeatureFlagKeys.CONTEXT_TYPE.identifier, 1);
        final Flags flags = Flags.of(values);
        // Flags served from ServiceLocator emit just this one value, both for the whole set and
        // for any single key.
        ServiceLocator.register(FeatureFlags.class, () -> new FeatureFlags() {
            @Override
            public rx.Observable<Flags> getFlags() {
                return rx.Observable.just(flags);
            }

            @Override
            public <T extends java.io.Serializable> rx.Observable<T> getFlag(FlagKey<T> key) {
                return rx.Observable.just(flags.get(key));
            }
        });
        try {
            openOverflowOfTheChartPage();
        } finally {
            GlueConfiguration.setCurrent(glue);
        }
    }

    private void openOverflowOfTheChartPage() throws Exception {
        // A chart page link: the view uri scheme, "internal:format_list_chart:" and the
        // catalogue's first playlist.
        String chart = com.spotify.music.libs.viewuri.ViewUri.SCHEME + "internal:format_list_chart:"
                + com.spotify.cosmos.core.Catalogue.load().uris("playlist").get(0);
        android.support.v4.app.Fragment page = HubsGlueUiTest.openLink(chart, ChartFormatListFragment.class);
        com.spotify.music.MainActivity activity = (com.spotify.music.MainActivity) page.getActivity();
        // Ten rounds of idling, advancing the looper clock by 50 ms and sleeping 20 ms, so the
        // page loads and the toolbar builds its menu.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        com.spotify.android.glue.components.toolbar.GlueToolbarLayout toolbar = null;
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Only direct children of the content frame are scanned; if several are toolbars, the last
        // one wins.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof com.spotify.android.glue.components.toolbar.GlueToolbarLayout) {
                toolbar = (com.spotify.android.glue.components.toolbar.GlueToolbarLayout) content.getChildAt(i);
            }
        }
        assertNotNull("the main activity's toolbar", toolbar);
        assertNotNull("the page's menu has overflow entries: an overflow button", toolbar.overflowButton);
        ContextMenuPopup popup = toolbar.overflowMenu;
        // The popup is anchored to the overflow button itself, which places it under the button.
        assertTrue(popup.anchor == toolbar.overflowButton);

        toolbar.overflowButton.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull("the popup shows", popup.popup);
        assertTrue(popup.popup.isShowing());
        assertTrue(popup.adapter.getCount() > 0);
        List<String> shown = new ArrayList<String>();
        texts(popup.popup.getListView(), shown);
        // The first adapter entry's title must be among the texts the popup's list shows.
        assertTrue(shown.toString(), shown.contains(String.valueOf(((android.view.MenuItem) popup.adapter.getItem(0)).getTitle())));

        // The pick is made through onItemClick directly, for position 0 with a null view.
        popup.onItemClick(popup.popup.getListView(), null, 0, 0);
        ShadowLooper.idleMainLooper();
        // The popup field goes back to null, so picking drops the popup rather than only hiding
        // it.
        assertTrue("picking an entry closes the popup", popup.popup == null);
    }

    @Test
    public void theNftTrackModalOpensTheFreeTierMenuOfTheTappedTrack() throws Exception {
        java.util.Map<String, java.io.Serializable> on = new java.util.HashMap<String, java.io.Serializable>();
        on.put(FeatureFlagKeys.ENABLED_FLAG_1.identifier, "Enabled");
        on.put(FeatureFlagKeys.OPEN_TRACK_FLAG_1.identifier, "Open-Track-Modal");
        Flags flags = Flags.of(on);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // A page for the catalogue's first playlist, built with the flags that route a track tap
        // to the track modal.
        PlaylistPageView page = new PlaylistPageView(host, flags, core.catalogue().uris("playlist").get(0), null, null);
        host.setContentView(page.getView());
        // Up to 100 rounds of 20 ms idling until the page has rows.
        for (int i = 0; i < 100 && page.getRows().isEmpty(); i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // Taps row 0 of the page's list with a null view.
        find(host.findViewById(android.R.id.content), android.widget.ListView.class).performItemClick(null, 0, 0);
        Intent started = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull("the tapped track opens the track modal", started);
        // The expected track is row 0's target uri under the same flags.
        String track = page.getRows().get(0).getTargetUri(flags);

        // The modal is built from the exact intent the page started, so it receives the page's
        // extras.
        Robolectric.buildActivity(com.spotify.music.spotlets.nft.gravity.playlist.trackmodal.TrackModalActivity.class, started).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the track's menu opens over the modal", dialog);
        assertTrue(dialog.isShowing());
        String name = core.catalogue().name(track);
        List<String> shown = new ArrayList<String>();
        // Up to 60 rounds, 50 ms apart, until the free-tier "Add to Mix" entry shows; the latest
        // snapshot is kept either way.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper();
            shown.clear();
            texts(dialog.getWindow().getDecorView(), shown);
            if (shown.contains("Add to Mix")) {
                break;
            }
            Thread.sleep(50);
        }
        // The track loaded through the core, with the free-tier entries (playlist, mix).
        assertTrue(name + " in " + shown, shown.contains(name));
        // The first artist's name as the catalogue's track JSON gives it.
        assertTrue(shown.toString(), shown.contains(core.catalogue().trackJson(track).path("artists").path(0).path("name").asText()));
        assertTrue(shown.toString(), shown.contains("Add to Playlist"));
        assertTrue(shown.toString(), shown.contains("Add to Mix"));
    }

    /** A porcelain page's artist and track links open the menu of their own kind. */
    @Test
    public void porcelainLinkMenusAreMenusOfTheLinkedKind() {
        com.spotify.cosmos.core.Catalogue catalogue = core.catalogue();
        String artist = catalogue.uris("artist").get(0);
        String track = catalogue.uris("track").get(0);
        // An artist link's menu header uses the ARTIST icon with a circular image; a track link's
        // uses the TRACK icon.
        assertEquals(com.spotify.android.paste.graphics.SpotifyIconV2.ARTIST, linkMenuHeader(artist).icon);
        assertTrue(linkMenuHeader(artist).circularImage);
        assertEquals(com.spotify.android.paste.graphics.SpotifyIconV2.TRACK, linkMenuHeader(track).icon);
    }

    private ContextMenuHeader linkMenuHeader(String uri) {
        com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink link =
                com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink.create(uri, null,
                        core.catalogue().name(uri), null, null, null);
        // Takes the builder registered for the link type parsed from the uri, builds the menu with
        // a fresh ContextMenuBuilder2 under the ARTISTS view uri, and returns only the header of
        // its initial view model.
        ContextMenu<?> menu = NavigationLinkBuilders.linkBuilders.get(LinkUri.parse(uri).linkType)
                .build(ContextMenuBuilder2.create(RuntimeEnvironment.getApplication()), link,
                        com.spotify.music.libs.viewuri.ViewUris.ARTISTS);
        return menu.initialViewModel().header;
    }
}
