/*
 * Drives the messenger content picker under Robolectric against a freshly reset in-process core
 * router, and checks how it finds, lists and opens tracks. setUp and tearDown both reset the
 * router so catalogue and player state start clean for each test, and setUp also hands the
 * resolver to the test support and registers a share event logger factory. Picker tests either
 * launch the main activity with the picker's link or add the fragment to the small PickerHost
 * activity. They then type a query, pump the main looper through await until the list shows the
 * expected text, and click rows found by their text. The remaining tests call the search client,
 * the search helper, the now-playing cell builder and parceling directly.
 */
package unnamed;

import static unnamed.TestSupport.collect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonCellItem;
import com.spotify.mobile.android.service.media.search.WebApiSearchModel;
import com.spotify.mobile.android.spotlets.share.messenger.model.WebApiSearchResults;
import com.spotify.mobile.android.spotlets.share.messenger.util.MessengerUtil;
import com.spotify.music.libs.viewuri.ViewUri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;

/**
 * The messenger content picker (MessengerContentPickerFragment) through the app's own code: its
 * link opens it in the main activity, a submitted query searches the core's tracks and lists them,
 * and a chosen track is opened by the host. Then the rules it rests on: no results and failed
 * searches, back from results to the recents, the recent searches, the now-playing cell, and the
 * saved results.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareMessengerPickerTest {
    /**
     * Router shared by setUp, the helpers and each test; its catalogue supplies every album and
     * track link and name the queries are built from.
     */
    private NativeRouter core;
    /**
     * Wraps core; used for play requests, for the search clients and for reading player state.
     */
    private RxResolver resolver;

    /** A host of the picker that keeps the links it is asked to open and its back handler. */
    public static class PickerHost extends FragmentActivity implements ActivityHost, ContentPickerCallbacks {
        /**
         * Links passed to onNavigationRequested, in call order; the recent-searches test expects
         * this to stay empty, so re-running a recent search must not navigate.
         */
        final List<String> opened = new ArrayList<>();
        /**
         * Set by setBackPressHandler; the back test asserts that the picker registered itself here
         * and calls its onBackPressed directly to stand in for the back key.
         */
        BackPressHandler backPressHandler;

        @Override
        public void setBackPressHandler(BackPressHandler handler) {
            backPressHandler = handler;
        }

        /**
         * Left empty because these tests only use the back handler.
         */
        @Override
        public void setCurrentPresenter(BackPressHandler presenter) {
        }

        @Override
        public void onNavigationRequested(String link, String title) {
            opened.add(link);
        }
    }

    @Before
    public void setUp() {
        // Resetting before getInstance gives each test a fresh router, so plays and searches from
        // an earlier test do not leak in.
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        resolver = new RxResolver(core);
        TestSupport.registerCore(resolver);
        // The lambda defers looking up EventLogger4 until a ShareEventLogger2 is actually
        // requested.
        ServiceLocator.register(ShareEventLogger2.class, () -> new ShareEventLogger2(ServiceLocator.get(EventLogger4.class)));
    }

    @After
    public void tearDown() {
        // Reset again so the router does not outlive the test.
        NativeRouter.reset();
    }

    /**
     * The check await polls; declared as a one-method interface so tests can pass lambdas.
     */
    private interface Condition {
        boolean holds();
    }

    /** Lets the main looper run until condition holds (at most 3 s). */
    private static void await(String what, Condition condition) throws InterruptedException {
        // Each round idles the main looper before sleeping, so callbacks posted from other threads
        // during the sleep run on the next pass; 60 rounds of 50 ms give the limit.
        for (int i = 0; i < 60 && !condition.holds(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // A final idle after the loop runs work posted during the last sleep before the verdict;
        // if the condition still fails, the assertion reports the what message.
        ShadowLooper.idleMainLooper();
        assertTrue(what, condition.holds());
    }

    private String firstTrack() {
        // The first track link the catalogue lists; tests search by its name, so they rely on that
        // name finding this track.
        return core.catalogue().uris("track").get(0);
    }

    private String name(String uri) {
        return core.catalogue().name(uri);
    }

    /** The texts the list shows now, in order. */
    private static List<String> listTexts(Fragment picker) {
        // Only visible TextViews are kept, so hidden headers or empty-state labels under the
        // results list do not count as shown.
        List<View> views = new ArrayList<>();
        collect(picker.getView().findViewById(R.id.results_list), views);
        List<String> texts = new ArrayList<>();
        for (View view : views) {
            if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
                texts.add(String.valueOf(((TextView) view).getText()));
            }
        }
        return texts;
    }

    private static boolean listShows(Fragment picker, String text) {
        // Matches by substring, so a row whose text merely contains the query also counts, e.g. a
        // row reading No results for “x” matches x.
        for (String shown : listTexts(picker)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The row of the list that shows text. */
    private static View rowShowing(Fragment picker, String text) {
        // Looks only at the RecyclerView's attached children, so a row scrolled off screen is not
        // found; the first child holding a matching text wins and the whole row is returned.
        RecyclerView list = (RecyclerView) picker.getView().findViewById(R.id.results_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<View> views = new ArrayList<>();
            collect(list.getChildAt(i), views);
            for (View view : views) {
                if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        // Failing with the visible texts shows what the list held instead.
        throw new AssertionError("no row shows " + text + " in " + listTexts(picker));
    }

    /** Types query into the picker's search field and submits it with the keyboard's search key. */
    private static void submit(Fragment picker, String query) {
        // The field is looked up inside the search top bar rather than the whole view;
        // onEditorAction with IME_ACTION_SEARCH reaches the field's editor-action listener as the
        // keyboard's search key would.
        EditText field = (EditText) picker.getView().findViewById(R.id.search_top_bar).findViewById(R.id.edit_text);
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private PickerHost hostPicker() {
        // setup takes the activity through create, start and resume; commitNow then adds the
        // picker synchronously so picker(host) finds it at once, and the idle runs what the
        // fragment posted while starting.
        PickerHost host = Robolectric.buildActivity(PickerHost.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MessengerContentPickerFragment.newInstance(Flags.EMPTY))
                .commitNow();
        ShadowLooper.idleMainLooper();
        return host;
    }

    private static MessengerContentPickerFragment picker(FragmentActivity host) {
        // Casts whatever fragment sits in the content container; any other fragment there fails
        // with ClassCastException.
        return (MessengerContentPickerFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void theMessengerLinkOpensThePickerWhichFindsTracksAndOpensTheChosenOne() throws Exception {
        AppHost.bindAppServices();
        // Posting this play body, with the first album as context, and blocking on the single
        // response means a track is playing before the main activity starts, so the mini player
        // has something to show.
        String album = "{\"context\":{\"uri\":\"" + core.catalogue().uris("album").get(0) + "\"},\"play_options\":{}}";
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, album.getBytes())).toBlocking().single();
        Class<? extends Activity> main = com.spotify.music.MainActivity.class;
        // The app: path in the link is what the main activity must route to the picker fragment.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ViewUri.SCHEME + "app:share-flow-chooser-messenger"));
        intent.setClass(RuntimeEnvironment.getApplication(), main);
        final FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(main, intent).setup().get();
        // Awaited because the main activity may place the picker only after handling the intent on
        // the looper.
        await("the picker is shown", () -> activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
                instanceof MessengerContentPickerFragment);
        final MessengerContentPickerFragment picker = picker(activity);
        // What plays shows in the main screen's mini player, not over the picker's search bar.
        final com.spotify.mobile.android.spotlets.miniplayer.view.MiniPlayerPageView playing = TestSupport.find(
                activity.getWindow().getDecorView(), com.spotify.mobile.android.spotlets.miniplayer.view.MiniPlayerPageView.class);
        await("the mini player shows", () -> playing.getVisibility() == View.VISIBLE);
        View searchBar = picker.getView().findViewById(R.id.search_top_bar);
        // getLocationInWindow fills [x, y]; only y is compared: the bar's bottom (top plus height)
        // must not pass the title's top, e.g. a bar at y 0 with height 56 passes only when the
        // title sits at y 56 or lower.
        int[] text = new int[2];
        int[] bar = new int[2];
        playing.titleView.getLocationInWindow(text);
        searchBar.getLocationInWindow(bar);
        assertTrue("the search bar above the now-playing text", bar[1] + searchBar.getHeight() <= text[1]);

        final String track = firstTrack();
        submit(picker, name(track));
        await("the track is found", () -> listShows(picker, name(track)));

        // The click must set the picker's linkUri to the track; the host is then expected to
        // navigate so that the activity's intent data becomes that link.
        rowShowing(picker, name(track)).performClick();
        assertEquals(track, picker.linkUri);
        await("the host opens the chosen track", () -> track.equals(activity.getIntent().getDataString()));
    }

    @Test
    public void aQueryWithoutMatchesShowsTheNoResultsStateWithTheQuery() throws Exception {
        final MessengerContentPickerFragment picker = picker(hostPicker());
        // A query meant to match nothing in the catalogue; the core search test uses it to expect
        // empty results too.
        submit(picker, "zzqqxx");
        // The expected title wraps the query in curly quotes, U+201C and U+201D.
        final String expected = "No results for \u201czzqqxx\u201d";
        await("the no-results title shows", () -> listShows(picker, expected));
        // Non-null but empty results tell a finished search with no matches apart from no search
        // at all.
        assertNotNull(picker.searchResults);
        assertTrue(picker.searchResults.isEmpty());
    }

    @Test
    public void backFromTheResultsReturnsToTheRecentsOnceAndThenLeaves() throws Exception {
        PickerHost host = hostPicker();
        final MessengerContentPickerFragment picker = picker(host);
        final String track = firstTrack();
        submit(picker, name(track));
        await("the track is found", () -> listShows(picker, name(track)));
        // The recents header text serves as the marker that the recents view is shown; it must be
        // absent while results show.
        final String recentsHeader = RuntimeEnvironment.getApplication().getString(R.string.share_recent_no_activity);
        assertFalse(listShows(picker, recentsHeader));

        // The picker is its own back handler: the first back is consumed and brings the recents
        // back, the second returns false so the host may leave.
        assertSame(picker, host.backPressHandler);
        assertTrue(host.backPressHandler.onBackPressed());
        await("the recents show", () -> listShows(picker, recentsHeader));
        assertFalse(host.backPressHandler.onBackPressed());
    }

    @Test
    public void aSearchedQueryIsListedUnderTheRecentSearchesAndSearchesAgainWhenChosen() throws Exception {
        PickerHost host = hostPicker();
        final MessengerContentPickerFragment picker = picker(host);
        // A track name, so the query finds a result and is kept as a recent search.
        final String query = name(firstTrack());
        submit(picker, query);
        await("the track is found", () -> listShows(picker, query));
        // Back leaves the results so the recents with the recent searches show.
        host.backPressHandler.onBackPressed();
        final String header = RuntimeEnvironment.getApplication().getString(R.string.share_recent_search);
        await("the recent searches show", () -> listShows(picker, header));
        RecyclerView list = (RecyclerView) picker.getView().findViewById(R.id.results_list);
        // Scrolling to the last adapter item and idling binds rows near the end of the list, where
        // the recent searches are expected, before the texts are read.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        List<String> texts = listTexts(picker);
        // The header must be followed by at least one text, and that text must be the query.
        assertTrue(texts.toString(), texts.indexOf(header) >= 0 && texts.indexOf(header) + 1 < texts.size());
        assertEquals(query, texts.get(texts.indexOf(header) + 1));

        EditText field = (EditText) picker.getView().findViewById(R.id.edit_text);
        // Emptying the field must clear searchTerm; waiting for that means the click below starts
        // from the empty state.
        field.setText("");
        await("the emptied field clears the term", () -> picker.searchTerm.isEmpty());
        View entry = null;
        // Unlike rowShowing this needs an exact text match, and the last matching attached row
        // wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<View> views = new ArrayList<>();
            collect(list.getChildAt(i), views);
            for (View view : views) {
                if (view instanceof TextView && query.contentEquals(((TextView) view).getText())) {
                    entry = list.getChildAt(i);
                }
            }
        }
        assertNotNull(entry);
        entry.performClick();
        // Choosing the entry must make the query the term again, leave the recents and list a row
        // showing the query.
        await("the query is searched again", () -> query.equals(picker.searchTerm)
                && !listShows(picker, header) && listShows(picker, query));
        assertTrue(host.opened.isEmpty());
    }

    @Test
    public void afterAPauseTheNowPlayingCellStillFollowsThePlayer() throws Exception {
        // The controller is kept so the activity can be paused and resumed.
        org.robolectric.android.controller.ActivityController<PickerHost> controller =
                Robolectric.buildActivity(PickerHost.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MessengerContentPickerFragment.newInstance(Flags.EMPTY))
                .commitNow();
        ShadowLooper.idleMainLooper();
        final MessengerContentPickerFragment picker = picker(controller.get());
        // The play below comes only after this pause and resume, so the test passes only if the
        // picker still receives player updates after being resumed.
        controller.pause().resume();
        final String album = core.catalogue().uris("album").get(0);
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        // The first player state shows which track the album play started.
        final String track = new RxPlayerState(resolver).getPlayerState().toBlocking().first().track().uri();
        // Describes the playing track and album context; accepts(playing) must turn true once the
        // picker's now-playing cell follows the player.
        final RequestInfo playing = new RequestInfo() {
            @Override
            public String getUri() {
                return track;
            }

            @Override
            public String getContext() {
                return album;
            }
        };
        await("the now-playing cell follows the player", () -> picker.accepts(playing));
    }

    @Test
    public void aFailedSearchGivesNullAndTheStreamGoesOn() {
        // An anonymous subclass whose search fails at once.
        SearchApiClient failing = new SearchApiClient(RuntimeEnvironment.getApplication(), resolver) {
            @Override
            public Observable<WebApiSearchResults> search(String term, String market) {
                return Observable.error(new IllegalStateException("offline"));
            }
        };
        final List<WebApiSearchResults> answers = new ArrayList<>();
        final List<Throwable> errors = new ArrayList<>();
        // The main looper is idled in case the answer is delivered there.
        MessengerUtil.search(failing, "x", "SE").subscribe(answers::add, errors::add);
        ShadowLooper.idleMainLooper();
        // The failure must arrive as one null item, not as an error, so the stream goes on.
        assertEquals(Arrays.asList((WebApiSearchResults) null), answers);
        assertTrue(errors.isEmpty());
    }

    @Test
    public void theCoreFindsTracksByNameArtistOrAlbumWordStarts() {
        String track = firstTrack();
        // The first word of the track name, cut to at most three characters and uppercased, e.g.
        // Mellow becomes MEL, so a matching word start must be found regardless of case.
        String word = name(track).split(" ")[0];
        WebApiSearchResults results = new SearchApiClient(RuntimeEnvironment.getApplication(), resolver)
                .search(word.substring(0, Math.min(3, word.length())).toUpperCase(), "SE").toBlocking().single();
        boolean found = false;
        // found turns true if any item is the track; every returned item must carry an album and
        // at least one artist.
        for (WebApiSearchModel.TrackItem item : results.getTracks()) {
            found |= item.getUri().equals(track);
            assertNotNull(item.getAlbum());
            assertFalse(item.getArtists().isEmpty());
        }
        assertTrue(found);
        // A query matching nothing gives empty results rather than an error.
        assertTrue(new SearchApiClient(RuntimeEnvironment.getApplication(), resolver)
                .search("zzqqxx", "SE").toBlocking().single().isEmpty());
    }

    @Test
    public void theNowPlayingCellShowsTheTrackItsArtistAndAlbum() {
        String album = core.catalogue().uris("album").get(0);
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        com.spotify.mobile.android.cosmos.player.v2.PlayerTrack track =
                new RxPlayerState(resolver).getPlayerState().toBlocking().first().track();

        // The cell's first line must be the title, the second the artist, a bullet and the album
        // title, e.g. artist A and album B give A • B.
        PorcelainJsonCellItem cell = MessengerContentPickerFragment.createNowPlayingCell(track);
        assertEquals(track.uri(), cell.getLink().getUri());
        assertEquals(track.metadata().get("title"), cell.getTexts().getLines().get(0).getText());
        String subtitle = cell.getTexts().getLines().get(1).getText();
        assertTrue(subtitle, subtitle.startsWith(track.metadata().get("artist_name")));
        assertTrue(subtitle, subtitle.endsWith(" \u2022 " + track.metadata().get("album_title")));

        // A null track gives a placeholder cell without a link.
        PorcelainJsonCellItem placeholder = MessengerContentPickerFragment.createNowPlayingCell(null);
        assertNull(placeholder.getLink());
    }

    @Test
    public void savedResultsComeBackAndNoResultsStaysTheMarker() {
        WebApiSearchResults results = new SearchApiClient(RuntimeEnvironment.getApplication(), resolver)
                .search(name(firstTrack()), "SE").toBlocking().single();
        Bundle bundle = new Bundle();
        bundle.putParcelable("share_results", results);
        bundle.putParcelable("none", WebApiSearchResults.NO_RESULTS);
        Parcel parcel = Parcel.obtain();
        // Writes the bundle to the parcel and rewinds to position 0, so readBundle reads from the
        // start; the test class loader lets the custom parcelables be rebuilt.
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = parcel.readBundle(getClass().getClassLoader());
        WebApiSearchResults back = read.getParcelable("share_results");
        assertEquals(results.getSearchTerm(), back.getSearchTerm());
        assertEquals(results.getTracks().size(), back.getTracks().size());
        assertEquals(results.getTracks().get(0).getUri(), back.getTracks().get(0).getUri());
        // NO_RESULTS must come back as the very same instance, so identity checks against it still
        // hold after saved state is restored.
        assertSame(WebApiSearchResults.NO_RESULTS, read.getParcelable("none"));
    }
}
