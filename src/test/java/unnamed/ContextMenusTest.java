/*
 * Exercises the app's context-menu code against an in-process core that is reset before and after
 * each test. Menu view models come from the track menu provider fed a proxied track, from the
 * helper directly, or from the builder. Entries are found by id and clicked, and the effects are
 * checked by querying the core through the same resolver the app uses. That resolver is registered
 * with TestSupport under its class in setUp. The popup and toolbar tests instead use Robolectric
 * activities and check what the menu code shows or records.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.android.glue.components.toolbar.ToolbarSide;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.spotlets.playlist.activity.AddToPlaylistActivity;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper$44;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.nft.gravity.playlist.trackmodal.TrackModalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Context menus: the track menu, its entries' jobs through the core, the builder, popup and toolbar menu. */
@RunWith(RobolectricTestRunner.class)
public class ContextMenusTest {
    private NativeRouter core;
    private RxResolver resolver;
    private Application app;

    @Before
    public void setUp() {
        // Reset runs before getInstance, so the core fetched next is the one this test builds its
        // resolver and catalogue lookups on.
        NativeRouter.reset();
        app = RuntimeEnvironment.getApplication();
        core = NativeRouter.getInstance(app);
        resolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, resolver);
    }

    @After
    public void tearDown() {
        // Resetting again here keeps this test's core state from reaching whatever test runs next.
        NativeRouter.reset();
    }

    /**
     * Blocks for the single response, asserts status 200 so a failed call fails here rather than
     * as a parse error, then parses the body as JSON.
     */
    private JsonNode get(String uri) throws Exception {
        Response response = resolver.resolve(new Request(Request.GET, uri)).toBlocking().single();
        assertEquals(200, response.getStatus());
        return new ObjectMapper().readTree(response.getBody());
    }

    /** A track of the page model, answering the calls the track menu makes. */
    private static Track2 track(final String uri, final String name, final boolean playable) {
        // A dynamic proxy lets the track answer only the three getters the menu reads; every other
        // interface method falls to the default branch below.
        return (Track2) Proxy.newProxyInstance(Track2.class.getClassLoader(), new Class<?>[] {Track2.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        switch (method.getName()) {
                            case "getUri":
                                return uri;
                            case "getName":
                                return name;
                            case "isCurrentlyPlayable":
                                return playable;
                            // Proxies route hashCode and equals through this handler too; a
                            // constant hash with identity equality stays consistent, since equal
                            // proxies are always the same object.
                            case "hashCode":
                                return 1;
                            case "equals":
                                return proxy == args[0];
                            default:
                                // Returning null from a method declared boolean or int would throw
                                // when unboxed, so those two get false and 0; every other return
                                // type gets null.
                                Class<?> type = method.getReturnType();
                                return type == boolean.class ? false : type == int.class ? 0 : null;
                        }
                    }
                });
    }

    /**
     * Linear scan by id that returns the first match, or null when no entry has the id, which lets
     * tests assert that an entry is absent.
     */
    private static ContextMenuItem3 item(ContextMenuViewModel model, int id) {
        for (ContextMenuItem3 item : model.items) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    private ContextMenuViewModel trackMenu(String trackUri, boolean playable, boolean debug, boolean extraMix) {
        // The view URI is built from the first playlist the catalogue lists, and the debug and
        // extraMix flags pass straight into the provider.
        ViewUri viewUri = ViewUri.create(core.catalogue().uris("playlist").get(0));
        TrackContextMenuProvider provider = new TrackContextMenuProvider(app, viewUri, new ServiceHelper(), null,
                LoggingContext.DEFAULT, debug, false, extraMix, new NftPreferences(app));
        // The page context uses the first PageIdentifiers value, an empty string, an empty map and
        // the proxied track carrying the given URI and playability.
        PageContext<Track2> page = PageContext.of(PageIdentifiers.values()[0], trackUri, "",
                track(trackUri, "Song", playable), new java.util.HashMap<String, String>());
        // single() needs the observable to emit exactly one model and complete; emitting none or
        // more than one throws and fails the test.
        return provider.createViewModelObservable(page, null).toBlocking().single();
    }

    @Test
    public void trackMenuOffersPlaylistAndMixEntries() {
        String trackUri = core.catalogue().uris("track").get(0);
        ContextMenuViewModel model = trackMenu(trackUri, true, true, true);
        // The header title comes from the proxy's getName answer, which trackMenu fixes to "Song".
        assertEquals("Song", model.header.title);
        assertTrue(item(model, ContextMenuHelper.ITEM_ADD_TO_PLAYLIST).enabled);
        assertNotNull(item(model, ContextMenuHelper.ITEM_ADD_TO_MIX));
        assertNotNull(item(model, ContextMenuHelper.ITEM_START_MIX));
        // The policy knows no playlist to remove from, so the entry is there but disabled.
        assertFalse(item(model, ContextMenuHelper.ITEM_REMOVE_FROM_PLAYLIST).enabled);
        // No named constant is used for this raw id; the next test expects it absent when debug
        // and playable are both false.
        assertNotNull(item(model, 2131951687));
    }

    @Test
    public void unplayableTrackGetsNoMixEntriesAndNoDebugEntryUnlessAsked() {
        String trackUri = core.catalogue().uris("track").get(0);
        // Unlike the test above, playable and debug are false while extraMix stays true.
        ContextMenuViewModel model = trackMenu(trackUri, false, false, true);
        assertNull(item(model, ContextMenuHelper.ITEM_ADD_TO_MIX));
        assertNull(item(model, ContextMenuHelper.ITEM_START_MIX));
        assertNull(item(model, 2131951687));
    }

    @Test
    public void trackModalOfATrackWithNoArtistsStillGetsItsMenuEntries() throws Exception {
        String trackUri = core.catalogue().uris("track").get(0);
        // The core lists the track with an empty artist list.
        ((ObjectNode) core.catalogue().get(trackUri)).putArray("artists");
        // setup() takes the activity through create, start and resume, with the track URI and name
        // passed in the intent.
        Robolectric.buildActivity(TrackModalActivity.class,
                TrackModalActivity.createIntent(app, trackUri, "Song", "", null)).setup();
        // The menu appears in a dialog, so its entries are searched under the newest dialog's
        // decor view.
        final View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Entries arrive after the core answers, so the test waits until the "Add to Playlist"
        // text is rendered before reading anything.
        TestSupport.await(() -> TestSupport.find(menu, "Add to Playlist") != null);
        List<String> shown = new ArrayList<String>();
        // Every text under the dialog is collected, and the list doubles as the assertion message
        // so a failure shows what was rendered.
        TestSupport.texts(menu, shown);
        assertTrue(shown.toString(), shown.contains(core.catalogue().name(trackUri)));
    }

    @Test
    public void addToPlaylistEntryOpensThePlaylistPicker() {
        String trackUri = core.catalogue().uris("track").get(0);
        ContextMenuViewModel model = trackMenu(trackUri, true, false, false);
        // The click runs the entry's listener, and Robolectric records any activity it starts on
        // the application's shadow.
        item(model, ContextMenuHelper.ITEM_ADD_TO_PLAYLIST).performClick();
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        // The free-tier track menu opens the free-tier playlist picker.
        assertEquals(com.spotify.music.spotlets.freetieraddtoplaylist.FreeTierAddToPlaylistActivity.class.getName(),
                started.getComponent().getClassName());
        // The picker receives the clicked track's URI under its item extra.
        assertEquals(trackUri, started.getStringExtra(
                com.spotify.music.spotlets.freetieraddtoplaylist.FreeTierAddToPlaylistActivity.EXTRA_ITEM_URI));
    }

    @Test
    public void playlistPolicyAllowsTracksOnly() {
        ServiceHelper policy = new ServiceHelper();
        assertTrue(policy.canAddToPlaylist(core.catalogue().uris("track").get(0)));
        assertFalse(policy.canAddToPlaylist(core.catalogue().uris("artist").get(0)));
    }

    private boolean following(String uri) throws Exception {
        // The URI is encoded because it sits inside the request path; path() yields a missing node
        // for an absent field, which reads as false.
        return get("sp://follow/v1/" + android.net.Uri.encode(uri)).path("following").asBoolean();
    }

    private boolean saved(String uri) throws Exception {
        // Asks the collection whether it contains this one URI; the "found" array holds one flag
        // per item sent, so element 0 answers for it.
        Response contains = resolver.resolve(new Request(Request.POST, "sp://core-collection/unstable/@/contains",
                null, ("{\"items\":[\"" + uri + "\"]}").getBytes())).toBlocking().single();
        return new ObjectMapper().readTree(contains.getBody()).path("found").get(0).asBoolean();
    }

    @Test
    public void followEntryFollowsThroughTheCore() throws Exception {
        String playlist = null;
        // Takes the first playlist not yet followed, so a true result after the click can only
        // come from the click; assertNotNull fails if every playlist is already followed.
        for (String uri : core.catalogue().uris("playlist")) {
            if (!following(uri)) {
                playlist = uri;
                break;
            }
        }
        assertNotNull(playlist);
        ContextMenuViewModel model = new ContextMenuViewModel();
        ContextMenuHelper helper = new ContextMenuHelper(app, ViewUris.RECENTLY_PLAYED, ViewUris.SubView.NONE, model);
        ContextMenuItem3 follow = helper.addItem(1, "Follow", null);
        // Whatever listener sits on the entry runs on performClick, so this instance, given false,
        // the playlist URI and null, is what sends the follow request to the core.
        follow.listener = new ContextMenuHelper$44(helper, false, playlist, null);
        follow.performClick();
        assertTrue(following(playlist));
    }

    @Test
    public void collectionEntrySavesAndOfflineDecoratorDisablesIt() throws Exception {
        String album = null;
        // As with follow, an unsaved album is chosen so the later check proves the click saved it.
        for (String uri : core.catalogue().uris("album")) {
            if (!saved(uri)) {
                album = uri;
                break;
            }
        }
        assertNotNull(album);
        ContextMenuViewModel model = ContextMenuBuilder2.with(app).album(album, "Record").viewUri(ViewUris.RECENTLY_PLAYED)
                .showSave(true).showShare(false).buildViewModel();
        assertEquals("Record", model.header.title);
        // showShare(false) above leaves the share entry out of the model entirely rather than
        // disabling it.
        assertNull(item(model, ContextMenuHelper.ITEM_SHARE));
        item(model, ContextMenuHelper.ITEM_COLLECTION).performClick();
        assertTrue(saved(album));

        // Decorating the already built model with true switches its collection entry off; the
        // entry stays in the model but is no longer enabled.
        ContextMenuDecorator.decorate(model, true);
        assertFalse(item(model, ContextMenuHelper.ITEM_COLLECTION).enabled);
    }

    @Test
    public void popupShowsUnderTheAnchorAndRunsTheClickedItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        // The anchor is attached to a laid-out root with a fixed 100 by 100 size so the popup has
        // a real view to show under.
        root.addView(anchor, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        ContextMenuPopup popup = new ContextMenuPopup(activity);
        // A one-element array lets the anonymous listener record the click, since a captured local
        // cannot be reassigned from inside it.
        final boolean[] clicked = new boolean[1];
        // The support MenuBuilder supplies a real MenuItem with id 7 that can carry a click
        // listener.
        MenuItem entry = new android.support.v7.view.menu.MenuBuilder(activity).add(0, 7, 0, "Entry");
        entry.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                clicked[0] = true;
                return true;
            }
        });
        popup.addItem(entry);
        // Pending main-thread work is run before show so the popup starts from a settled state.
        ShadowLooper.idleMainLooper();
        popup.show(anchor);
        assertTrue(popup.popup.isShowing());
        // Position 0 is the single added entry; calling onItemClick directly stands in for a tap
        // on the list.
        popup.onItemClick(popup.popup.getListView(), null, 0, 0);
        // The item's listener and the popup's teardown run on the main looper, so both assertions
        // wait until it is idled.
        ShadowLooper.idleMainLooper();
        assertTrue(clicked[0]);
        // After a click the popup is dismissed and its field cleared, so a later show would need a
        // new one.
        assertNull(popup.popup);
    }

    /** An activity whose options menu has one action button and one overflow entry. */
    public static class MenuActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The toolbar stands in for the action bar, as in the app's screens.
            requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            // requestWindowFeature must be called before any content is set, which is why it
            // precedes super.onCreate and setContentView.
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this));
        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            // The cast assumes the menu handed in is a ToolbarMenu; id 11 becomes an action button
            // with a Button as its view, while id 12 is a plain entry.
            ToolbarMenuItem action = ((ToolbarMenu) menu).addItem(11, "Action");
            action.setActionButton(true);
            action.setActionView(new Button(this));
            menu.add(Menu.NONE, 12, Menu.NONE, "Overflow");
            return true;
        }
    }

    /** The toolbar: records what the controller puts on it. */
    static final class RecordingToolbar implements HeaderProgressListener {
        final View view;
        final List<MenuItem> overflow = new ArrayList<MenuItem>();
        /**
         * Only END-side views are tracked; clearSide(END) empties the list, so it holds just the
         * ids added since the last clear.
         */
        final List<Integer> endIds = new ArrayList<Integer>();

        RecordingToolbar(View view) {
            this.view = view;
        }

        @Override public View getView() { return view; }
        @Override public void setTitleAlpha(float f) { }
        @Override public void addMenuItem(MenuItem item) { overflow.add(item); }
        @Override public void clearSide(ToolbarSide side) { if (side == ToolbarSide.END) { endIds.clear(); } }
        @Override public void setSideAlpha(ToolbarSide side, float f) { }
        @Override public void addSideView(ToolbarSide side, View v, int id) { if (side == ToolbarSide.END) { endIds.add(id); } }
        @Override public void setTitle(String s) { }
        @Override public void setBackgroundEnabled(boolean flag) { }
        @Override public View getNavigationView() { return null; }
        @Override public void resetBackground() { }
    }

    @Test
    public void toolbarIsBuiltFromTheOptionsMenu() {
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        RecordingToolbar toolbar = new RecordingToolbar(new FrameLayout(activity));
        // The window ties the controller to the activity whose options menu it reads.
        ToolbarMenuController controller = new ToolbarMenuController(toolbar, activity.getWindow(), null);
        // Populating runs the activity's onCreateOptionsMenu; the action button ends up as an
        // END-side view with id 11, and only the plain entry goes to the overflow.
        controller.populateMenu();
        assertTrue(controller.menuPrepared);
        assertEquals(1, toolbar.overflow.size());
        assertEquals("Overflow", toolbar.overflow.get(0).getTitle().toString());
        assertTrue(toolbar.endIds.contains(11));
    }
}
