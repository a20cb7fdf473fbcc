/*
 * Robolectric tests that drive the app's activities and hubs screens against a new NativeRouter
 * core for each test, with the core's catalogue supplying every expected name and link. Most
 * browse tests open MainActivity on a link through open, openMain or openShowing. They then poll
 * the main looper, with short sleeps or clock advances, until StartScreen.shownFragment reports a
 * screen of the expected class whose hubs page or laid-out texts contain the wanted titles. click
 * and tap climb from a text's view to its clickable ancestor and read the link from the next
 * started activity. Play requests sent through RxResolver before a screen opens fill the
 * recently-played state that several pages show.
 */
package unnamed;

import static unnamed.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.android.flags.Flags;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.service.feature.FeatureService;
import com.spotify.music.MainActivity;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.mobile.android.formatlist.errors.FormatListInvalidTrackActivity;
import com.spotify.music.MainActivity;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.nft.gravity.education.NftEducationDialogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The home-browse activities opened by the intents their starters build, each injected through its
 * own graph: the format list's invalid-track screen (FormatListInvalidTrackComponent) and the
 * free-tier education dialog (NftEducationDialogComponent). The browse screens: the start screen
 * (no link, default flags) and the browse links opened in the main activity, each showing the hubs
 * page the core builds from the catalogue, whose items open their links.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBrowseJobsTest {
    /**
     * The router for the current test, set in setUp; its catalogue is where the tests look up
     * uris, names, genres, years and charts.
     */
    private NativeRouter core;

    /**
     * Runs before each test: the reset comes before getInstance so the core the test uses is
     * fetched only after the reset.
     */
    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Services bound by AppHost.bindAppServices or AppHost.bind are cleared here, and the
        // router is reset, so a later test starts with neither.
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    /**
     * The screen is built straight from its own createIntent; the third argument is the list name
     * that the title view must show.
     */
    @Test
    public void invalidTrackScreenNamesTheListAndConfirmsWithOk() {
        Intent intent = FormatListInvalidTrackActivity.createIntent(RuntimeEnvironment.getApplication(), "#336699", "", "Top 50");
        FormatListInvalidTrackActivity activity = Robolectric.buildActivity(FormatListInvalidTrackActivity.class, intent).setup().get();
        assertEquals("Top 50", ((TextView) activity.findViewById(R.id.invalid_track_title)).getText().toString());
        // Only a non-empty message is required, so this check holds whatever wording the message
        // resource has.
        assertTrue(((TextView) activity.findViewById(R.id.invalid_track_message)).getText().length() > 0);
        // The button is expected to finish the activity with RESULT_OK, which the shadow records
        // as the result code.
        activity.findViewById(R.id.invalid_track_button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    /**
     * A format-list link that plays a track which is not in the playlist must make MainActivity
     * start the invalid-track screen.
     */
    @Test
    public void aFormatListLinkPlayingATrackNotInTheListOpensTheInvalidTrackScreen() throws Exception {
        AppHost.bindAppServices();
        // The link is built from the first playlist uri in the catalogue, so its name can be
        // compared with the started screen's title.
        String playlist = core.catalogue().uris("playlist").get(0);
        String link = ViewUri.SCHEME + "internal:format_list_show:" + playlist + ":play:track:0000000000000000000000";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent started = null;
        // At most 80 passes of idle plus a 50 ms sleep, about 4 s, stopping at the first started
        // intent that targets the invalid-track activity.
        for (int i = 0; i < 80 && started == null; i++) {
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity takes intents off the shadow's queue one at a time, so
            // intents that target other screens are passed over on the way to the wanted one.
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            // The null check on the component is needed because an intent built from an action
            // alone has no component to compare.
            if (next != null && next.getComponent() != null
                    && FormatListInvalidTrackActivity.class.getName().equals(next.getComponent().getClassName())) {
                started = next;
            }
            Thread.sleep(50);
        }
        assertNotNull("the invalid-track screen is started for " + link, started);
        // The started screen, injected through its graph, names the list.
        FormatListInvalidTrackActivity shown = Robolectric.buildActivity(FormatListInvalidTrackActivity.class, started).setup().get();
        // The started intent must carry the playlist, because the screen built from it shows the
        // catalogue name of that playlist.
        assertEquals(core.catalogue().name(playlist), ((TextView) shown.findViewById(R.id.invalid_track_title)).getText().toString());
    }

    @Test
    public void educationDialogShowsItsTitleAndMessageAndClosesWithOk() {
        Intent intent = NftEducationDialogActivity.createIntent(RuntimeEnvironment.getApplication(), "Shuffle play", "Free listening plays shuffled");
        NftEducationDialogActivity activity = Robolectric.buildActivity(NftEducationDialogActivity.class, intent).setup().get();
        // The looper is idled after setup so that work the dialog posts to the main thread has run
        // before its text views are read.
        ShadowLooper.idleMainLooper();
        assertEquals("Shuffle play", ((TextView) activity.findViewById(R.id.nft_education_title)).getText().toString());
        assertEquals("Free listening plays shuffled", ((TextView) activity.findViewById(R.id.nft_education_message)).getText().toString());
        activity.findViewById(R.id.nft_education_button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    /**
     * The free-tier player must start the education dialog the first time it opens and not the
     * second time.
     */
    @Test
    public void theFreeTierPlayerShowsTheEducationDialogOnItsFirstScreenOnly() {
        AppHost.bindAppServices();
        // The education flag is cleared first so the first player screen behaves as if the dialog
        // had never been shown.
        new NftPreferences(RuntimeEnvironment.getApplication()).setFlag(NftPreferences.NPV_TINKERBELL_EDUCATION_SHOWN, false);
        RxResolver resolver = ServiceLocator.get(RxResolver.class);
        String album = core.catalogue().uris("album").get(0);
        // Something is played before the player opens, so there is a player state for the screen
        // to react to; the request blocks until its single response arrives.
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null,
                ("{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}").getBytes())).toBlocking().single();
        // A single flag marks the free tier; the player receives these flags in its intent.
        Flags freeTier = Flags.of(java.util.Collections.<String, Serializable>singletonMap(
                FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled"));
        Intent player = com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity.createIntent(
                RuntimeEnvironment.getApplication(), freeTier);
        Activity first = Robolectric.buildActivity(com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity.class, player).setup().get();
        ShadowLooper.idleMainLooper();
        Intent dialog = Shadows.shadowOf(first).getNextStartedActivity();
        assertNotNull("the first free-tier player screen starts the education dialog", dialog);
        assertEquals(NftEducationDialogActivity.class.getName(), dialog.getComponent().getClassName());
        NftEducationDialogActivity shown = Robolectric.buildActivity(NftEducationDialogActivity.class, dialog).setup().get();
        ShadowLooper.idleMainLooper();
        // The dialog's title and message are expected to be the two player-state strings from
        // resources, read here through the first activity.
        assertEquals(first.getString(R.string.nft_preferences_on_player_state_update_2),
                ((TextView) shown.findViewById(R.id.nft_education_title)).getText().toString());
        assertEquals(first.getString(R.string.nft_preferences_on_player_state_update),
                ((TextView) shown.findViewById(R.id.nft_education_message)).getText().toString());
        // A second player built from the same intent must not start the dialog, which holds only
        // if the first showing recorded it in the preferences.
        Activity second = Robolectric.buildActivity(com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity.class, player).setup().get();
        ShadowLooper.idleMainLooper();
        Intent again = Shadows.shadowOf(second).getNextStartedActivity();
        // The check passes both when nothing is started and when some other activity is started.
        assertTrue(again == null || !NftEducationDialogActivity.class.getName().equals(again.getComponent().getClassName()));
    }

    /**
     * The player adds its music-lite control, which its graph (MusicLiteControllerComponentImpl) fills:
     * on mobile data in music lite it shows, and a tap opens the settings control, whose switch keeps
     * the choice in the free-tier preferences.
     */
    @Test
    public void theMusicLiteControlOfThePlayerShowsInMusicLiteAndItsSettingsKeepTheChoice() throws Exception {
        // The same two flags go both to the app-wide flags, through TestSupport.flags, and to the
        // player's intent, so each path sees music lite with the data limit.
        AppHost.bindAppServices();
        Map<String, Serializable> values = new HashMap<String, Serializable>();
        values.put(FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled");
        values.put(FeatureFlagKeys.MUSIC_LITE_FLAG_1.getIdentifier(), "MusicLiteWithDataLimit");
        TestSupport.flags(values);
        Intent player = com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity.createIntent(
                RuntimeEnvironment.getApplication(), Flags.of(values));
        final FragmentActivity activity = Robolectric.buildActivity(
                com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity.class, player).setup().get();
        // The music-lite control is found as the fragment at the activity's content container, so
        // it is expected to be the fragment held there.
        final MusicLiteController control = (MusicLiteController) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // TestSupport.await polls the condition, because the control becomes visible only after
        // its state has been worked out.
        TestSupport.await(() -> control.getView().getVisibility() == View.VISIBLE);
        control.getView().performClick();
        // The tap is expected to replace the content fragment with the settings control, so the
        // test waits until that container holds a MusicLitePreferenceController.
        TestSupport.await(() -> activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
                instanceof MusicLitePreferenceController);
        final MusicLitePreferenceController settings = (MusicLitePreferenceController) activity
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        TestSupport.await(() -> settings.getView().getVisibility() == View.VISIBLE);
        // The settings view itself is the check box, so its root view is cast directly.
        android.widget.CheckBox toggle = (android.widget.CheckBox) settings.getView();
        // The switch starts unchecked; one tap must store true under MUSIC_LITE_ON in the
        // free-tier preferences.
        assertFalse(toggle.isChecked());
        toggle.performClick();
        assertTrue(new NftPreferences(activity).getFlag(MusicLitePreferenceController.MUSIC_LITE_ON));
    }

    /**
     * Collects only the top-level body titles of the screen's hubs page, in order, and gives an
     * empty list while there is no presenter or no loaded page, so callers can poll it before
     * loading ends.
     */
    private static List<String> titles(HubsScreenFragment screen) {
        List<String> out = new ArrayList<String>();
        // Both the presenter and its view model are checked, because either can still be missing
        // just after the screen is created.
        HubsViewModel page = screen.getHubsPresenter() == null ? null : screen.getHubsPresenter().getViewModel();
        if (page != null) {
            for (HubsComponentModel item : page.body()) {
                out.add(item.text().title());
            }
        }
        return out;
    }

    /** The main activity opened on link (null: the start screen), once its screen shows an item titled title. */
    private static HubsScreenFragment open(String link, String title) throws InterruptedException {
        AppHost.bindAppServices();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // With no link the intent carries ACTION_MAIN and no data, which opens the start screen;
        // otherwise ACTION_VIEW with the parsed link.
        if (link == null) {
            intent.setAction(Intent.ACTION_MAIN);
        } else {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Up to 80 passes of idle plus a 50 ms sleep, about 4 s, before giving up; the screen is
        // returned as soon as its top-level titles include the title.
        for (int i = 0; i < 80; i++) {
            ShadowLooper.idleMainLooper();
            Fragment shown = StartScreen.shownFragment(activity);
            if (shown instanceof HubsScreenFragment && titles((HubsScreenFragment) shown).contains(title)) {
                return (HubsScreenFragment) shown;
            }
            Thread.sleep(50);
        }
        // fail throws an AssertionError, so callers never get the null below.
        fail("no screen showing " + title + " for " + link + ": " + StartScreen.shownFragment(activity));
        return null;
    }

    /** Clicks the shown item whose text is text; returns the link the click opened. */
    private static String click(HubsScreenFragment screen, String text) {
        // The item is scrolled into view first (the header is the list's first row).
        int position = titles(screen).indexOf(text) + 1;
        // The list is scrolled first because RecyclerView only lays out rows near the visible
        // part, and a row that is not laid out has no view to find.
        android.support.v7.widget.RecyclerView list = find(screen.getView(), android.support.v7.widget.RecyclerView.class);
        list.scrollToPosition(position);
        // Idling lets the scroll and the new layout run before the text is looked up.
        ShadowLooper.idleMainLooper();
        View item = find(screen.getView(), text);
        assertNotNull("an item showing " + text, item);
        // The matching view is usually a text view without a listener, so the code climbs parents
        // until one has a click listener or the parent is no longer a View.
        while (!item.hasOnClickListeners() && item.getParent() instanceof View) {
            item = (View) item.getParent();
        }
        assertTrue(item.performClick());
        // The clicked item opens its link by starting an activity, so the intent's data string is
        // the link that is returned.
        Intent opened = org.robolectric.Shadows.shadowOf(screen.getActivity()).getNextStartedActivity();
        assertNotNull(opened);
        return opened.getDataString();
    }

    /**
     * Genres in the order their artists first appear: the LinkedHashSet drops repeats and keeps
     * the first-seen order, so artists with genres rock, pop, rock give [rock, pop].
     */
    private List<String> genres() {
        Set<String> genres = new LinkedHashSet<String>();
        for (String artist : core.catalogue().uris("artist")) {
            genres.add(core.catalogue().get(artist).path("genre").asText());
        }
        return new ArrayList<String>(genres);
    }

    /**
     * Only the first character is upper-cased, so "jazz" becomes "Jazz"; this matches how genre
     * cards are titled.
     */
    private static String capitalized(String word) {
        return Character.toUpperCase(word.charAt(0)) + word.substring(1);
    }

    /** The catalogue's albums, newest first. */
    private List<String> albumsNewestFirst() {
        // A copy is sorted, so the catalogue's own list keeps its order.
        List<String> albums = new ArrayList<String>(core.catalogue().uris("album"));
        java.util.Collections.sort(albums, new java.util.Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                // Subtracting a's year from b's sorts by year, newest first: for a from 2015 and b
                // from 2019 the result is 4, so a goes after b. Collections.sort is stable, so
                // albums from the same year keep their catalogue order.
                return core.catalogue().get(b).path("year").asInt() - core.catalogue().get(a).path("year").asInt();
            }
        });
        return albums;
    }

    @Test
    public void theStartScreenIsTheBrowsePageAndAGenreCardOpensItsGenrePage() throws Exception {
        // The first genre's card is used both as the title open waits for and as the card clicked
        // later.
        String genre = genres().get(0);
        HubsScreenFragment browse = open(null, capitalized(genre));
        // The start screen must be the browse page itself, with every genre as a capitalized card
        // title.
        assertTrue(String.valueOf(browse), browse instanceof BrowseFragment);
        List<String> titles = titles(browse);
        for (String each : genres()) {
            assertTrue(each, titles.contains(capitalized(each)));
        }
        // The newest album is the first card of the new releases.
        assertEquals(core.catalogue().name(albumsNewestFirst().get(0)), titles.get(titles.indexOf("New releases") + 1));
        // Clicking a genre card opens the scheme's genre link, followed by the genre in lower case
        // as the catalogue stores it.
        String genreLink = click(browse, capitalized(genre));
        assertEquals(ViewUri.SCHEME + "genre:" + genre, genreLink);

        // The artist == null check keeps the first artist of the genre in catalogue order.
        String artist = null;
        for (String each : core.catalogue().uris("artist")) {
            if (artist == null && genre.equals(core.catalogue().get(each).path("genre").asText())) {
                artist = each;
            }
        }
        // The genre link is opened in a new MainActivity, and the test waits for that artist's
        // name on the genre page; clicking the artist opens its uri.
        HubsScreenFragment genrePage = open(genreLink, core.catalogue().name(artist));
        assertTrue(String.valueOf(genrePage), genrePage instanceof BrowseGenreFragment);
        assertEquals(artist, click(genrePage, core.catalogue().name(artist)));
    }

    @Test
    public void theNewReleasesLinkListsTheAlbumsNewestFirstAndOpensTheOneClicked() throws Exception {
        // Both the expected order and the title open waits for come from the newest-first album
        // list.
        List<String> albums = albumsNewestFirst();
        String newest = core.catalogue().name(albums.get(0));
        HubsScreenFragment releases = open(ViewUri.SCHEME + "app:browse:new_releases", newest);
        assertTrue(String.valueOf(releases), releases instanceof BrowseNewReleasesFragment);
        List<String> names = new ArrayList<String>();
        for (String album : albums) {
            names.add(core.catalogue().name(album));
        }
        // The page must list exactly the catalogue's album names, newest first, with nothing else
        // in its top-level body.
        assertEquals(names, titles(releases));
        assertEquals(albums.get(0), click(releases, newest));
    }

    /**
     * A genre the core does not know still gets the genre screen, but its page never loads.
     */
    @Test
    public void aGenreLinkTheCoreDoesNotKnowShowsNoPage() throws Exception {
        AppHost.bindAppServices();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse(ViewUri.SCHEME + "genre:no-such-genre"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Fragment shown = null;
        // All 40 passes run with no early exit, about 0.8 s of sleeps, so the check below sees the
        // last screen shown after that time.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            shown = StartScreen.shownFragment(activity);
            Thread.sleep(20);
        }
        assertTrue(String.valueOf(shown), shown instanceof BrowseGenreFragment);
        // A null view model after the wait shows that no page was delivered for the unknown genre.
        assertNull(((BrowseGenreFragment) shown).getHubsPresenter().getViewModel());
    }

    /** The screen shown in a plain activity until its page has loaded. */
    private static HubsScreenFragment host(HubsScreenFragment screen) throws InterruptedException {
        // A plain FragmentActivity holds the screen outside MainActivity; the FrameLayout with the
        // id android.R.id.custom is the container the fragment is added to.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        content.setId(android.R.id.custom);
        activity.setContentView(content);
        // commitNow adds the fragment at once, so its presenter exists before the polling loop
        // reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, screen).commitNow();
        // Up to 80 passes of idle plus a 20 ms sleep until the presenter has a page; the assertion
        // below fails if none arrives.
        for (int i = 0; i < 80 && screen.getHubsPresenter().getViewModel() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNotNull(screen.getHubsPresenter().getViewModel());
        return screen;
    }

    @Test
    public void podcastAndVideoPagesListTheShowsOfTheirMediaType() throws Exception {
        // Names of the catalogue's audio shows, kept in catalogue order, because the podcasts page
        // must list exactly these and in the same order.
        List<String> audio = new ArrayList<String>();
        for (String show : core.catalogue().uris("show")) {
            JsonNode node = core.catalogue().get(show);
            if ("audio".equals(node.path("media_type").asText())) {
                audio.add(node.path("name").asText());
            }
        }
        assertFalse(audio.isEmpty());
        HubsScreenFragment podcasts = host(BrowsePodcastsFragment.newInstance(Flags.EMPTY, null, "Podcasts"));
        assertEquals(audio, titles(podcasts));
        HubsScreenFragment videos = host(BrowseVideosFragment.newInstance(Flags.EMPTY, null, "Videos"));
        // The videos page is checked only by count: every show whose media type is not audio.
        assertEquals(core.catalogue().uris("show").size() - audio.size(), titles(videos).size());
        // The third argument to newInstance becomes the page header's title.
        assertEquals("Videos", videos.getHubsPresenter().getViewModel().header().text().title());
    }

    @Test
    public void aCategoryPageShowsTheGenreItsLinkEndsWithOrTheOverviewWithoutOne() throws Exception {
        // genres().get(1) needs a catalogue with at least two genres.
        String genre = genres().get(1);
        String artist = null;
        for (String each : core.catalogue().uris("artist")) {
            // There is no null check, so the last artist of the genre in catalogue order is the
            // one kept.
            if (genre.equals(core.catalogue().get(each).path("genre").asText())) {
                artist = core.catalogue().name(each);
            }
        }
        // A category screen whose link ends in a genre shows that genre's artists; the free-tier
        // browse screen with no link shows the overview, which has the genre cards.
        HubsScreenFragment category = host(BrowseCategoryFragment.newInstance(Flags.EMPTY, LinkUri.parse(ViewUri.SCHEME + "genre:" + genre), null));
        assertTrue(titles(category).contains(artist));
        HubsScreenFragment overview = host(NftBrowseFragment.newInstance(Flags.EMPTY, null, null));
        assertTrue(titles(overview).contains(capitalized(genre)));
    }

    /**
     * Plays a context through the player endpoint with a fresh RxResolver on the core and requires
     * status 200, so that recently played and the player state include it before any screen opens.
     */
    private void playContext(String context) {
        // The context uri is placed into the JSON text as is, so it must not contain characters
        // that need escaping in JSON.
        String body = "{\"context\":{\"uri\":\"" + context + "\"},\"play_options\":{}}";
        assertEquals(200, new RxResolver(core).resolve(new Request(Request.POST, "sp://player/v2/main/play", null,
                body.getBytes())).toBlocking().single().getStatus());
    }

    /** The main activity opened on the link, with the flags (name, value pairs) the app's flag service gives. */
    private FeatureService flagService;

    /**
     * Opens MainActivity on the link after giving the app exactly these flags; earlier flags are
     * replaced, not merged.
     */
    private MainActivity openMain(String link, Object... flags) {
        Map<String, Serializable> values = new HashMap<String, Serializable>();
        // The varargs are read as name, value pairs; a trailing odd element is ignored, so ("a",
        // true, "b") gives {a=true}. A name that is not a String throws ClassCastException.
        for (int i = 0; i + 1 < flags.length; i += 2) {
            values.put((String) flags[i], (Serializable) flags[i + 1]);
        }
        // One flag service for the test: the app follows the flags it is given last.
        if (flagService == null) {
            AppHost.bindAppServices();
            flagService = AppHost.bind(FeatureService.class);
        }
        // The flags are set before the activity is built, so the activity finds them when it picks
        // its screen.
        flagService.getClient().setFlags(Flags.of(values));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(link));
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Walks the models depth first, a parent's title before those of its children, and leaves out
     * models that have no text or no title.
     */
    private static void collectTitles(List<? extends HubsComponentModel> models, List<String> out) {
        for (HubsComponentModel model : models) {
            if (model.text() != null && model.text().title() != null) {
                out.add(model.text().title());
            }
            collectTitles(model.children(), out);
        }
    }

    /** The screen the activity shows once it is of the type, and the titles of its hubs page once they include all wanted. */
    private static <T extends HubsScreenFragment> List<String> shownPage(MainActivity activity, Class<T> type,
            String... wanted) throws InterruptedException {
        // Unlike open, the type must match the class exactly, so a subclass of type does not
        // count.
        android.support.v4.app.Fragment shown = null;
        List<String> titles = new ArrayList<String>();
        // Up to 100 passes of idle plus a 30 ms sleep; the titles are gathered again on each pass,
        // so they reflect the latest page.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
            shown = StartScreen.shownFragment(activity);
            if (shown != null && shown.getClass() == type && ((T) shown).getHubsPresenter() != null
                    && ((T) shown).getHubsPresenter().getViewModel() != null) {
                titles.clear();
                collectTitles(((T) shown).getHubsPresenter().getViewModel().body(), titles);
                // The loop stops once every wanted title is present; with no wanted titles it
                // stops at the first loaded page of the right class.
                if (titles.containsAll(java.util.Arrays.asList(wanted))) {
                    break;
                }
            }
        }
        // Only the screen's type is asserted here; the titles are returned as last gathered, and
        // callers check what they contain.
        assertTrue(String.valueOf(shown), shown != null && shown.getClass() == type);
        return titles;
    }

    @Test
    public void theHomeLinkWithTheHubsHomeShowsTheHomeHubPage() throws Exception {
        // The album is played first, so the home page's recently-played section has it to show.
        String album = core.catalogue().uris("album").get(0);
        playContext(album);
        // The greeting is built from the catalogue's display name and must appear on the free-tier
        // hubs home.
        String greeting = "Hello, " + core.catalogue().displayName();
        String playlistUri = core.catalogue().uris("playlist").get(0);
        String playlist = core.catalogue().name(playlistUri);
        MainActivity activity = openMain(ViewUri.SCHEME + "home", FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled",
                FeatureFlagKeys.NFT_HOME_HUBS.getIdentifier(), true);
        List<String> titles = shownPage(activity, NftHomeHubsFragment.class, greeting, playlist, core.catalogue().name(album));
        assertTrue(titles.toString(), titles.contains(greeting));
        // The recently played section is filled with what was played.
        assertTrue(titles.toString(), titles.contains(core.catalogue().name(album)));
        // A playlist card of the page opens its playlist.
        assertEquals(playlistUri, click((HubsScreenFragment) StartScreen.shownFragment(activity), playlist));
    }

    @Test
    public void theRecentlyPlayedAlbumsAndArtistsLinksShowWhatWasPlayedLastFirst() throws Exception {
        List<String> albums = core.catalogue().uris("album");
        // The second album is played first and the first album last, so the first album is the
        // most recent and must come before the second.
        playContext(albums.get(1));
        playContext(albums.get(0));
        String first = core.catalogue().name(albums.get(0));
        String second = core.catalogue().name(albums.get(1));
        // The running feature on; the default variant is the porcelain one.
        MainActivity activity = openMain(ViewUri.SCHEME + "internal:recently-played:albums",
                FeatureFlagKeys.TEMPO_DETECTION.getIdentifier(), true);
        List<String> titles = shownPage(activity, PorcelainRecentsFragment.class, first, second);
        assertTrue(titles.toString(), titles.indexOf(first) >= 0 && titles.indexOf(first) < titles.indexOf(second));
        // A row opens its album's page.
        assertEquals(albums.get(1), click((HubsScreenFragment) StartScreen.shownFragment(activity), second));

        // The artist field of the most recent album is turned into an artist uri through the
        // catalogue and then into that artist's name.
        String artist = core.catalogue().name(core.catalogue().uri("artist",
                core.catalogue().get(albums.get(0)).path("artist").asText()));
        // Setting the variant flag to "Hubs" makes the artists link show the hubs screen, which
        // lists the artist but not the album's name.
        activity = openMain(ViewUri.SCHEME + "internal:recently-played:artists",
                FeatureFlagKeys.TEMPO_DETECTION.getIdentifier(), true,
                FeatureFlagKeys.RECENTLY_PLAYED_VARIANT.getIdentifier(), "Hubs");
        titles = shownPage(activity, HubsRecentsFragment.class, artist);
        assertTrue(titles.toString(), titles.contains(artist));
        assertTrue(titles.toString(), !titles.contains(first));
    }

    @Test
    public void aDailyMixLinkShowsTheMixOfItsGenreWithWhatWasPlayedFirst() throws Exception {
        String album = core.catalogue().uris("album").get(0);
        // The mix's genre comes from the played album's artist, so the mix is the one the played
        // album belongs to.
        String artist = core.catalogue().uri("artist", core.catalogue().get(album).path("artist").asText());
        String genre = core.catalogue().get(artist).path("genre").asText();
        // The album's last track is used, so its place in the mix shows whether the whole album
        // leads it.
        String track = core.catalogue().tracksOf(album).get(core.catalogue().tracksOf(album).size() - 1);
        playContext(album);
        String link = ViewUri.SCHEME + "dailymix:" + genre;
        String trackName = core.catalogue().name(track);

        // With no flags the default daily-mix screen is expected.
        MainActivity activity = openMain(link);
        List<String> titles = shownPage(activity, DailyMixFragment.class, trackName);
        assertTrue(titles.toString(), titles.contains(trackName));
        // A row opens its track.
        assertEquals(track, click((HubsScreenFragment) StartScreen.shownFragment(activity), trackName));
        // The album played comes first: its tracks lead the mix.
        assertTrue(titles.toString(), titles.indexOf(trackName) < core.catalogue().tracksOf(album).size());
        // The hubs variant and the free-tier one show the same mix.
        assertTrue(shownPage(openMain(link, FeatureFlagKeys.DAILY_MIX_HUBS.getIdentifier(), "Enabled"),
                DailyMixHubFragment.class, trackName).contains(trackName));
        assertTrue(shownPage(openMain(link, FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled"),
                NftDailyMixFragment.class, trackName).contains(trackName));
    }

    @Test
    public void theHomeLinkInMusicLiteShowsTheLiteHome() throws Exception {
        String greeting = "Hello, " + core.catalogue().displayName();
        // The music-lite flag alone makes the home link show the lite home with the greeting.
        List<String> titles = shownPage(openMain(ViewUri.SCHEME + "home",
                FeatureFlagKeys.MUSIC_LITE_OR_FLAG.getIdentifier(), true), LiteHomeFragment.class, greeting);
        assertTrue(titles.toString(), titles.contains(greeting));
    }

    @Test
    public void theHomeLinkWithPrecachingShowsThePlaylistsKeptOnTheDevice() throws Exception {
        // The offline sync request gives the playlists kept on the device; the title of its first
        // playlist is what the home page must show.
        com.fasterxml.jackson.databind.JsonNode synced = JsonParcels.mapper().readTree(new RxResolver(core).resolve(
                new Request(Request.POST, "sp://nft/v1/offline/resources/sync")).toBlocking().first().getBody());
        String playlist = synced.path("playlists").path(0).path("title").asText();
        assertTrue(playlist.length() > 0);
        // Both the experience flag and the home flag are set, which
        // theHomeLinkPicksItsScreenByTheFlagsInOrder shows the precached home needs.
        MainActivity activity = openMain(ViewUri.SCHEME + "home", "mo-enabled", true, "mo-home", true);
        android.support.v4.app.Fragment shown = null;
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < 100 && !titles.contains(playlist); i++) {
            // idleMainLooper with a duration moves the looper's clock on by 50 ms on each pass
            // instead of sleeping the thread.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            shown = StartScreen.shownFragment(activity);
            // The titles come from the nested playlists screen inside the home, which can be
            // missing or not yet loaded on early passes.
            if (shown instanceof MoHomeFragment && ((MoHomeFragment) shown).getPlaylistsFragment() != null
                    && ((MoHomeFragment) shown).getPlaylistsFragment().getHubsPresenter().getViewModel() != null) {
                titles.clear();
                collectTitles(((MoHomeFragment) shown).getPlaylistsFragment().getHubsPresenter().getViewModel().body(), titles);
            }
        }
        assertTrue(String.valueOf(shown), shown instanceof MoHomeFragment);
        assertTrue(titles.toString(), titles.contains(playlist));
    }

    /**
     * Resolves the home link straight through LinkFragmentResolver with the given name, value
     * flags and a logged-in, connected free session, and returns the fragment it picks, without
     * opening any activity.
     */
    private static Object resolveHome(Object... flags) {
        Map<String, Serializable> values = new HashMap<String, Serializable>();
        for (int i = 0; i + 1 < flags.length; i += 2) {
            values.put((String) flags[i], (Serializable) flags[i + 1]);
        }
        String link = ViewUri.SCHEME + "home";
        return new LinkFragmentResolver(RuntimeEnvironment.getApplication()).resolveFragmentForIntent(LinkUri.parse(link),
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)), null, Flags.of(values),
                com.spotify.mobile.android.service.session.SessionState.builder().loggedIn(true).connected(true)
                        .currentUser("listener").countryCode("SE").productType("free").build(), null, null);
    }

    @Test
    public void aTapOnAStartPageFeedCardPlaysItsContext() throws Exception {
        String playlist = core.catalogue().uris("playlist").get(0);
        String name = core.catalogue().name(playlist);
        // The start page flag opens the start page, and the test waits until the first playlist's
        // name is laid out on it.
        Fragment start = showing(openMain(MainActivity.START_URI, FeatureFlagKeys.START_PAGE.identifier, true),
                MainActivity.START_URI, StartPageFragment.class, name);
        try {
            View card = find(start.getView(), name);
            // The card's clickable ancestor is found the same way as in click and tap.
            while (!card.hasOnClickListeners() && card.getParent() instanceof View) {
                card = (View) card.getParent();
            }
            assertTrue(card.performClick());
            // Up to 60 passes of idle plus a 50 ms sleep until the player state reports the
            // playlist as its context.
            for (int i = 0; i < 60 && !playlist.equals(TestSupport.playerState().path("context_uri").asText()); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertEquals(playlist, TestSupport.playerState().path("context_uri").asText());
        } finally {
            // The current uri is reset in finally, so it is cleared whether the assertions pass or
            // fail.
            ServiceLocator.get(UiState.class).setCurrentUri(null);
        }
    }

    @Test
    public void theHomeLinkPicksItsScreenByTheFlagsInOrder() {
        String nft = FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier();
        String hubs = FeatureFlagKeys.NFT_HOME_HUBS.getIdentifier();
        String lite = FeatureFlagKeys.MUSIC_LITE_OR_FLAG.getIdentifier();
        // With the free tier on, the hubs flag picks the hubs home; without the hubs flag the
        // plain free-tier home is picked.
        assertEquals(NftHomeHubsFragment.class, resolveHome(nft, "Enabled", hubs, true).getClass());
        assertEquals(NftHomeFragment.class, resolveHome(nft, "Enabled").getClass());
        // The free-tier home comes before the lite and precached-playlists homes.
        assertEquals(NftHomeFragment.class, resolveHome(nft, "Enabled", lite, true, "mo-enabled", true, "mo-home", true).getClass());
        // The hubs flag alone picks no free-tier home.
        assertTrue(!(resolveHome(hubs, true) instanceof NftHomeHubsFragment));
        // With the free tier off, the lite home wins over the precached-playlists home.
        assertEquals(LiteHomeFragment.class, resolveHome(lite, true, "mo-enabled", true, "mo-home", true).getClass());
        assertEquals(MoHomeFragment.class, resolveHome("mo-enabled", true, "mo-home", true).getClass());
        // The precached-playlists home needs its experience on.
        assertTrue(!(resolveHome("mo-home", true) instanceof MoHomeFragment));
    }

    @Test
    public void theHubsHomeLeavesOutTheRecentlyPlayedSectionUntilSomethingWasPlayed() {
        // A home page with a recently-played row followed by a section header.
        HubsViewModel home = com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel.builder()
                .setBodyArray(com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel.builder()
                        .id("recent").componentId("ono:recentlyPlayed", "row").build(),
                        com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel.builder()
                        .id("header").componentId("ono:sectionHeader", "header").build())
                .build();
        // glue is given an empty list of recently played items.
        HubsViewModel page = NftHomeHubsFragment.glue(home, new com.spotify.mobile.android.spotlets.recentlyplayed
                .RecentlyPlayedItems(java.util.Collections.<com.spotify.mobile.android.spotlets.recentlyplayed
                .RecentlyPlayedItem>emptyList(), true), RuntimeEnvironment.getApplication(), Flags.EMPTY);
        // With nothing played the row is dropped, leaving one item, the header, whose component id
        // has been mapped to glue:sectionHeader.
        assertEquals(1, page.body().size());
        assertEquals("glue:sectionHeader", page.body().get(0).componentId().id());
    }

    /** The main activity opened on link, once its screen is of the type and shows every text wanted. */
    private static Fragment openShowing(String link, Class<?> type, String... wanted) throws InterruptedException {
        // App services are bound before TestSupport.launch opens MainActivity on the link, and no
        // flags are set.
        AppHost.bindAppServices();
        return showing(TestSupport.launch(link), link, type, wanted);
    }

    /** The activity's screen once it is of the type and shows every text wanted on a tall screen (at most 4 s). */
    private static Fragment showing(MainActivity activity, String link, Class<?> type, String... wanted)
            throws InterruptedException {
        Fragment shown = null;
        List<String> texts = new ArrayList<String>();
        // Up to 80 passes of idle plus a 50 ms sleep, about 4 s; the texts are gathered again on
        // each pass from TestSupport.tallTexts, so rows below a normal screen's fold count too.
        for (int i = 0; i < 80; i++) {
            ShadowLooper.idleMainLooper();
            shown = StartScreen.shownFragment(activity);
            texts.clear();
            texts.addAll(TestSupport.tallTexts(activity));
            // isInstance accepts subclasses of the type, unlike shownPage.
            if (type.isInstance(shown) && texts.containsAll(java.util.Arrays.asList(wanted))) {
                return shown;
            }
            Thread.sleep(50);
        }
        // The failure message gives the link, the last screen shown and the texts last seen.
        fail(link + " shows " + shown + " with " + texts);
        return null;
    }

    /** Taps the row showing text; returns the link the tap opened. */
    private static String tap(Fragment screen, String text) {
        // Unlike click there is no scrolling, so the row must already be laid out, which the tall
        // screen used by showing allows.
        View item = find(screen.getView(), text);
        assertNotNull("an item showing " + text, item);
        while (!item.hasOnClickListeners() && item.getParent() instanceof View) {
            item = (View) item.getParent();
        }
        assertTrue(item.performClick());
        Intent opened = Shadows.shadowOf(screen.getActivity()).getNextStartedActivity();
        assertNotNull(opened);
        return opened.getDataString();
    }

    @Test
    public void theChartsLinkShowsTheChartBlocksWhoseChartsOpenOnTheirChartPage() throws Exception {
        // The first chart block; its playlist ids are turned into chart playlist uris, and at
        // least two are needed.
        JsonNode regional = core.catalogue().charts().path(0);
        String block = regional.path("name").asText();
        List<String> charts = new ArrayList<String>();
        for (JsonNode id : regional.path("playlists")) {
            charts.add(core.catalogue().playlistUri("charts", id.asText()));
        }
        String first = core.catalogue().name(charts.get(0));
        // The overview must show the block's name and its first chart.
        Fragment overview = openShowing(ViewUri.SCHEME + "charts", ChartsOverviewFragment.class, block, first);
        // A block opens its charts.
        String blockLink = tap(overview, block);
        // Tapping a block opens its chart link, made from the block's id.
        assertEquals(ViewUri.SCHEME + "app:chart:" + regional.path("id").asText(), blockLink);
        String second = core.catalogue().name(charts.get(1));
        Fragment page = openShowing(blockLink, ChartsBlockFragment.class, first, second);
        // A chart opens its chart page, which lists the chart's songs.
        String chartLink = tap(page, second);
        assertEquals(ViewUri.SCHEME + "internal:format_list_chart:" + charts.get(1), chartLink);
        List<String> songs = new ArrayList<String>();
        for (String track : core.catalogue().tracksOf(charts.get(1))) {
            songs.add(core.catalogue().name(track));
        }
        // The chart page must show every song of the chart, so all track names are passed as
        // wanted texts.
        openShowing(chartLink, ChartFormatListFragment.class, songs.toArray(new String[0]));
    }

    /** The main activity opened on link with the flags, once its screen is of the type and shows every text wanted. */
    private Fragment shownWithTexts(String link, Class<?> type, Object[] flags, String... wanted) throws InterruptedException {
        // The flags are applied before the activity opens, and showing then waits for the screen
        // and the texts.
        return showing(openMain(link, flags), link, type, wanted);
    }

    @Test
    public void theMadeForYouLinkShowsTheFreeTierHubWithWhatWasPlayed() throws Exception {
        String album = core.catalogue().uris("album").get(0);
        // The album is played first, so the made-for-you page has something to show.
        playContext(album);
        String playlist = core.catalogue().name(core.catalogue().uris("playlist").get(0));
        // The page's default header reads as a page header, not as an offline notice.
        shownWithTexts(com.spotify.music.libs.viewuri.ViewUris.MADE_FOR_YOU.toString(), GravityHubFragment.class,
                new Object[] {FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled"}, core.catalogue().name(album), playlist,
                "Start listening", "Music you play will show up here.");
    }

    @Test
    public void theRecentlyPlayedLinkListsWhatWasPlayedInTheListOrTheHubVariant() throws Exception {
        String album = core.catalogue().uris("album").get(0);
        // The album is played first, so both screens have it to list.
        playContext(album);
        String name = core.catalogue().name(album);
        String link = com.spotify.music.libs.viewuri.ViewUris.RECENTLY_PLAYED.toString();
        // An empty flags array clears any flags set before, so the default list screen is shown.
        shownWithTexts(link, RecentlyPlayedListFragment.class, new Object[0], name);
        // With the hubs flag the same link shows the hub variant, which must list the album too.
        shownWithTexts(link, RecentlyPlayedHubFragment.class,
                new Object[] {FeatureFlagKeys.RECENTLY_PLAYED_HUBS.getIdentifier(), true}, name);
    }

    @Test
    public void theBrowseOverviewPodcastsVideosAndCategoryLinksShowTheirPages() throws Exception {
        String genre = genres().get(1);
        String artist = null;
        // The last artist of the second genre in catalogue order is kept.
        for (String each : core.catalogue().uris("artist")) {
            if (genre.equals(core.catalogue().get(each).path("genre").asText())) {
                artist = core.catalogue().name(each);
            }
        }
        String audio = null;
        String video = null;
        // The first audio show and the first show of any other media type; video stays null if
        // every show is audio.
        for (String show : core.catalogue().uris("show")) {
            JsonNode node = core.catalogue().get(show);
            if ("audio".equals(node.path("media_type").asText())) {
                audio = audio == null ? node.path("name").asText() : audio;
            } else {
                video = video == null ? node.path("name").asText() : video;
            }
        }
        String browse = ViewUri.SCHEME + "app:browse:";
        assertTrue(shownPage(openMain(browse + "overview"), BrowseOverviewFragment.class, capitalized(genre))
                .contains(capitalized(genre)));
        // Podcasts are shown with the episodes feature on.
        List<String> podcasts = shownPage(openMain(browse + "podcasts", FlagKeys.SHOWS_ENABLED.getIdentifier(), true,
                FlagKeys.SHOWS_EXTRA_ENABLED.getIdentifier(), true), BrowsePodcastsFragment.class, audio);
        assertTrue(podcasts.toString(), podcasts.contains(audio) && !podcasts.contains(video));
        // The catalogue's shows are all audio: the videos page lists none of them.
        List<String> videos = shownPage(openMain(browse + "videos"), BrowseVideosFragment.class);
        assertTrue(videos.toString(), !videos.contains(audio) && (video == null || videos.contains(video)));
        // The category link ends with the genre, and by default the category screen lists the
        // genre's artist.
        assertTrue(shownPage(openMain(browse + "category:" + genre), BrowseCategoryFragment.class, artist).contains(artist));
        // The free tier shows its own category screen.
        assertTrue(shownPage(openMain(browse + "category:" + genre, FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled"),
                NftBrowseFragment.class, artist).contains(artist));
    }

    @Test
    public void theHomeLinkInTheFreeTierShowsTheFreeTierHomeInTheMainActivity() throws Exception {
        String greeting = "Hello, " + core.catalogue().displayName();
        // The free-tier flag alone makes the home link show the free-tier home with the greeting.
        shownWithTexts(ViewUri.SCHEME + "home", NftHomeFragment.class,
                new Object[] {FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled"}, greeting);
    }

    @Test
    public void thePrecachedPlaylistsHomeStillShowsItsPlaylistsAfterTheScreenIsRecreated() throws Exception {
        String link = ViewUri.SCHEME + "home";
        // This openMain sets the precached-home flags that the activity built below reads.
        openMain(link, "mo-enabled", true, "mo-home", true);
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction(Intent.ACTION_VIEW)
                        .setData(Uri.parse(link))).setup();
        // Pass 0 checks the activity as first built; pass 1 recreates it through the controller
        // and checks again.
        for (int pass = 0; pass < 2; pass++) {
            // The second pass: the screen is recreated (as on turning the phone) and restores its page.
            MainActivity activity = pass == 0 ? controller.get() : controller.recreate().get();
            Fragment shown = null;
            // Up to 100 passes, each advancing the looper clock by 50 ms, until the home and its
            // nested playlists screen both exist.
            for (int i = 0; i < 100 && !(shown instanceof MoHomeFragment && ((MoHomeFragment) shown).getPlaylistsFragment() != null); i++) {
                ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
                shown = StartScreen.shownFragment(activity);
            }
            assertTrue(String.valueOf(shown), shown instanceof MoHomeFragment);
            View page = ((MoHomeFragment) shown).getPlaylistsFragment().getView();
            // The playlists screen's view must have the home's view as its direct parent, on the
            // first build and after recreation.
            assertTrue("the playlists page is laid out inside the home", page != null && page.getParent() == shown.getView());
        }
    }
}
