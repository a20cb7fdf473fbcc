/*
 * Opens internal format-list links for the catalogue's first playlist in MainActivity and checks
 * which fragment and presenter are shown. setUp binds the app services and loads the catalogue.
 * openAndWaitForTracks builds a view intent and sets up the activity. It then polls until every
 * track name of the playlist is among the texts tallTexts reads from the activity, and returns the
 * fragment StartScreen reports as shown. The ObservableSetting test works on its own
 * SharedPreferences file and needs no activity.
 */
package unnamed;

import static unnamed.TestSupport.playerState;
import static unnamed.TestSupport.tallTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.spotify.cosmos.core.Catalogue;
import com.spotify.music.MainActivity;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The format-list pages as the program reaches them: a format-list link opened in the main
 * activity goes through LinkFragmentResolver to its page, which gets its presenter from the page's
 * graph (the activity's fragment injector) and lists the playlist's tracks loaded from the core.
 */
@RunWith(RobolectricTestRunner.class)
public class FormatListPagesTest {
    private Catalogue catalogue;
    private String playlist;

    @Before
    public void setUp() {
        AppHost.bindAppServices();
        catalogue = Catalogue.load();
        // Every link is built on this first playlist, so the catalogue must hold at least one.
        playlist = catalogue.uris("playlist").get(0);
    }

    /** A link to one of the internal format-list pages of the catalogue's first playlist. */
    private String formatListLink(String format) {
        // With format chart, the link is ViewUri.SCHEME, then internal:format_list_chart:, then
        // the playlist URI.
        return ViewUri.SCHEME + "internal:format_list_" + format + ":" + playlist;
    }

    @Test
    public void chartLinkOpensTheChartPageWithThePlaylistsTracks() throws Exception {
        Fragment shown = openAndWaitForTracks(formatListLink("chart"));
        assertTrue(String.valueOf(shown), shown instanceof ChartFormatListFragment);
        assertTrue(((ChartFormatListFragment) shown).presenter instanceof ChartPlaylistPresenter);
    }

    @Test
    public void weeklyMixLinkOpensTheWeeklyPageWithThePlaylistsTracks() throws Exception {
        Fragment shown = openAndWaitForTracks(formatListLink("discover_weekly"));
        assertTrue(String.valueOf(shown), shown instanceof DiscoverWeeklyFragment);
        assertTrue(((DiscoverWeeklyFragment) shown).presenter instanceof DiscoverWeeklyListPresenter);
    }

    @Test
    public void showLinkOpensTheShowPageWithThePlaylistsItems() throws Exception {
        Fragment shown = openAndWaitForTracks(formatListLink("show"));
        // An exact class check: unlike the instanceof checks in the other tests, a subclass would
        // fail here.
        assertTrue(String.valueOf(shown), shown.getClass() == ShowFormatListFragment.class);
        assertTrue(((ShowFormatListFragment) shown).presenter instanceof ShowsHeaderPresenter);
    }

    @Test
    public void shuffleShowLinkOpensTheShuffleOnlyShowPage() throws Exception {
        Fragment shown = openAndWaitForTracks(formatListLink("show_shuffle"));
        assertTrue(String.valueOf(shown), shown instanceof ShuffleShowFormatList);
        assertTrue(((ShuffleShowFormatList) shown).presenter instanceof ShowsHeaderPresenter);
        // The shuffle-only page must have usePlaceholder set.
        assertTrue(((ShuffleShowFormatList) shown).usePlaceholder);
    }

    @Test
    public void aRowOfTheShowPagePlaysThePlaylist() throws Exception {
        ShowFormatListFragment show = (ShowFormatListFragment) openAndWaitForTracks(formatListLink("show"));
        // A click on the row at index 1 must start the playlist as context, playing its second
        // track.
        show.presenter.onItemClicked(1);
        // playingContext polls the player state until the context matches, so the click's effect
        // has time to land.
        assertEquals(playlist, playingContext(playlist));
        // Index 1 of tracksOf is the second track, the one matching the clicked row.
        assertEquals(catalogue.tracksOf(playlist).get(1), playingTrack());
    }

    @Test
    public void theUnavailableTracksSettingIsObservedNowAndOnChange() {
        android.content.SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("format-list-test", android.content.Context.MODE_PRIVATE);
        final List<Boolean> seen = new ArrayList<Boolean>();
        // The observable emits the current value on subscribe, then each change to its key.
        rx.Subscription subscription = new ObservableSetting(preferences).observe().subscribe(new rx.functions.Action1<Boolean>() {
            @Override
            public void call(Boolean value) {
                seen.add(value);
            }
        });
        // Trace: subscribing gives TRUE before any write, and this write gives FALSE. The other
        // key emits nothing, and the write after unsubscribe is not seen, so the list is exactly
        // TRUE, FALSE.
        preferences.edit().putBoolean(ObservableSetting.KEY, false).commit();
        preferences.edit().putBoolean("another-setting", true).commit();
        subscription.unsubscribe();
        preferences.edit().putBoolean(ObservableSetting.KEY, true).commit();
        assertEquals(java.util.Arrays.asList(Boolean.TRUE, Boolean.FALSE), seen);
    }

    /** Opens the link in the main activity; the page shown (laid out whole) must list every track of the playlist. */
    private Fragment openAndWaitForTracks(String link) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        // setup runs the activity through create, start and resume, so the link in the intent is
        // handled before polling.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        List<String> tracks = new ArrayList<String>();
        for (String track : catalogue.tracksOf(playlist)) {
            tracks.add(catalogue.name(track));
        }
        // Up to 60 rounds, 50 ms apart, about three seconds. Each round idles the main looper so
        // posted work runs, and the loop stops once every name is visible.
        for (int i = 0; i < 60 && !tallTexts(activity).containsAll(tracks); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // A last idle after the loop applies late posts even when the wait ran out; the message
        // lists the texts that were seen.
        ShadowLooper.idleMainLooper();
        List<String> texts = tallTexts(activity);
        assertTrue(link + " shows " + texts, texts.containsAll(tracks));
        return StartScreen.shownFragment(activity);
    }

    /** The context the core's player plays, once it is the expected one (or after a wait). */
    private static String playingContext(String expected) throws Exception {
        // Starts as null so the loop runs at least once.
        String playing = null;
        for (int i = 0; i < 60 && !expected.equals(playing); i++) {
            ShadowLooper.idleMainLooper();
            // asText(null) gives null when the path is missing, so a player without a context
            // keeps the loop going.
            playing = playerState().path("context_uri").asText(null);
            Thread.sleep(20);
        }
        // Returns the last value read, which after 60 rounds of 20 ms may still differ from
        // expected; the caller's assertEquals then shows it.
        return playing;
    }

    private static String playingTrack() throws Exception {
        // Null when the player state has no track URI.
        return playerState().path("track").path("uri").asText(null);
    }

}
