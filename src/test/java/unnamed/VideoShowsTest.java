/*
 * Drives the video-shows features against an in-process core. Each test gets a freshly reset
 * NativeRouter, a connected Resolver and an RxResolver registered in the ServiceLocator, and looks
 * shows and episodes up by name in the core's catalogue. Show pages are hosted in a bare
 * FragmentActivity, and playback is started by posting play requests to the core's player
 * endpoint. Results are read back through a Player or through loader observers after the main
 * looper has run. Video tests give Robolectric's ShadowMediaPlayer media info or exceptions per
 * URL, and tearDown resets it along with the router and the locator.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v4.app.FragmentActivity;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.playlist.model.Show;
import com.spotify.mobile.android.spotlets.videoplayer.FullscreenVideoActivity;
import com.spotify.mobile.android.spotlets.videoplayer.VideoActivityActions;
import com.spotify.mobile.android.spotlets.videoplayer.VideoActivityConfig;
import com.spotify.mobile.android.spotlets.videoplayer.VideoPresenter;
import com.spotify.mobile.android.video.VideoSurfaceView;
import com.spotify.mobile.android.video.model.TrackWithPlayOrigin;
import com.spotify.mobile.android.video.model.VideoPlayerAdvanceReason;
import com.spotify.mobile.android.video.model.VideoPlayerCommand;
import com.spotify.mobile.android.video.model.VideoPlayerError;
import com.spotify.mobile.android.video.model.VideoPlayerState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * The video-shows part through the app's own code: the show page (ShowFragment and the show
 * loaders over the core's show endpoints), episode decoration and subtitles, the show's player
 * context, the fullscreen video screen (launcher, presenter, orientation), video playback over the
 * platform's media player, and the video page of the now-playing carousel.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoShowsTest {
    private NativeRouter core;
    private Resolver resolver;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        resolver = new Resolver(core);
        resolver.connect();
        // Registered as a fixed instance, so any code that looks up an RxResolver during the test
        // talks to the same core as resolver.
        final RxResolver rx = new RxResolver(core);
        TestSupport.register(RxResolver.class, rx);
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
        // ShadowMediaPlayer keeps the media info and exceptions it is given in static state;
        // resetting it stops one test's URLs from carrying into the next.
        ShadowMediaPlayer.resetStaticState();
    }

    /**
     * Exact name match over the catalogue's show URIs; the first match in iteration order wins. A
     * missing name fails the test, with the name as the message.
     */
    private String showNamed(String name) {
        for (String uri : core.catalogue().uris("show")) {
            if (name.equals(core.catalogue().name(uri))) {
                return uri;
            }
        }
        throw new AssertionError(name);
    }

    /**
     * The same lookup, over the catalogue's episode URIs.
     */
    private String episodeNamed(String name) {
        for (String uri : core.catalogue().uris("episode")) {
            if (name.equals(core.catalogue().name(uri))) {
                return uri;
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Hosts the fragment in a FrameLayout given the id android.R.id.custom, so the transaction has
     * a container to add it to. commitNow attaches it synchronously, and one idle runs any work it
     * posted before its page is inspected.
     */
    private ShowFragment openShow(String uri, String episodeUri, boolean autoPlay) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShowFragment fragment = ShowFragment.newInstance(uri, Flags.EMPTY, episodeUri, autoPlay);
        FrameLayout content = new FrameLayout(activity);
        content.setId(android.R.id.custom);
        activity.setContentView(content);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /**
     * Keeps the order of the list, so it can be compared with an expected order of episodes.
     */
    private static List<String> names(List<ShowEntity> episodes) {
        List<String> out = new ArrayList<String>();
        for (ShowEntity e : episodes) {
            out.add(e.getName());
        }
        return out;
    }

    /**
     * Asks the core to play contextUri and skip to trackUri. The URIs are pasted into the JSON as
     * they are, so they must contain no characters that need escaping.
     */
    private void play(String contextUri, String trackUri) {
        String body = "{\"context\":{\"uri\":\"" + contextUri + "\"},\"play_options\":{\"skip_to\":{\"track_uri\":\""
                + trackUri + "\"}}}";
        // A separate RxResolver on the same core posts the request. toBlocking().single() waits
        // for the one response and throws if there is none or more than one.
        new RxResolver(core).resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes()))
                .toBlocking().single();
    }

    private Player player() {
        // A new Player over resolver on each call; the tests read its last state after fetching.
        return new PlayerFactory().create(resolver, "test", "test", "test");
    }

    /**
     * Errors are collected instead of thrown inside the observer. After the looper runs, they are
     * asserted empty with their text as the message, so a failed decoration shows its cause rather
     * than a missing map entry.
     */
    private Map<String, ShowEntity> decorate(String... uris) {
        final Map<String, ShowEntity> out = new HashMap<String, ShowEntity>();
        final List<Throwable> errors = new ArrayList<Throwable>();
        new EpisodeDecorationLoader(RuntimeEnvironment.getApplication(), resolver, new EntityObserver<ShowEntity>() {
            @Override
            public void onEntities(Map<String, ShowEntity> entities) {
                out.putAll(entities);
            }

            @Override
            public void onError(Throwable error) {
                errors.add(error);
            }
        }).decorate(false, uris);
        ShadowLooper.idleMainLooper();
        assertTrue(errors.toString(), errors.isEmpty());
        return out;
    }

    // --- Show context menu (the show link's menu of a porcelain page, NavigationLinkBuilders) ---

    @Test
    public void theShowLinkMenuLoadsTheShowIntoItsHeader() {
        String show = showNamed("The Workbench Hour");
        com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink link =
                com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink.create(show, null,
                        "The Workbench Hour", null, null, null);
        com.spotify.music.libs.viewuri.ViewUri page = com.spotify.music.libs.viewuri.ViewUris.SHOW.forUri(show);
        // The builder is picked by the link type parsed from the show URI, then builds the show's
        // menu for the link on the show page.
        ContextMenu<?> menu = NavigationLinkBuilders.linkBuilders.get(LinkUri.parse(show).linkType)
                .build(ContextMenuBuilder2.create(RuntimeEnvironment.getApplication()), link, page);
        // The menu reports the show context-menu page identifier and the show URI as its page
        // context.
        assertEquals(com.spotify.instrumentation.PageIdentifiers.CONTEXTMENU_SHOW, menu.getPageContext().page);
        assertEquals(show, menu.getPageContext().getUri());

        final List<com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel> models = new ArrayList<>();
        // Collects each model the menu emits. The loop idles the main looper up to 20 times,
        // stopping once both the loading and the loaded model have arrived.
        menu.viewModels(RuntimeEnvironment.getApplication(), resolver, Flags.EMPTY).subscribe(models::add);
        for (int i = 0; i < 20 && models.size() < 2; i++) {
            ShadowLooper.idleMainLooper();
        }
        assertEquals("the loading menu, then the loaded one", 2, models.size());
        assertTrue(models.get(0).loading);
        com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel loaded = models.get(1);
        assertFalse(loaded.loading);
        assertEquals("The Workbench Hour", loaded.header.title);
        assertEquals("Garage Radio Collective", loaded.header.subtitle);
        assertFalse("the show menu offers its items", loaded.items.isEmpty());
    }

    /** The share link of a show (the share screen, ShareFragment, looks its cover up): the share is sent. */
    @Test
    public void sharingAShowSendsTheShare() throws Exception {
        String show = showNamed("The Workbench Hour");
        // The app services are bound before MainActivity is built, so they are in place when the
        // share screen starts.
        AppHost.bindAppServices();
        com.spotify.music.MainActivity main = Robolectric.buildActivity(com.spotify.music.MainActivity.class,
                ShareFragment.createIntent(RuntimeEnvironment.getApplication(), show, "The Workbench Hour",
                        "Listen to " + show, null, null)).setup().get();
        // Waits, with the looper running, for the first intent the activity starts. The share goes
        // out as an ACTION_SEND intent whose text is the message passed to createIntent.
        Intent sent = TestSupport.firstStarted(main);
        assertNotNull("the share is sent", sent);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("Listen to " + show, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    // --- Show page ---

    @Test
    public void showPageListsTheShowAndItsEpisodesNewestFirstAndPlaysATappedEpisode() {
        String show = showNamed("The Workbench Hour");
        // No episode to start and no autoplay, so the page only loads.
        ShowFragment fragment = openShow(show, null, false);
        ShowPageView page = fragment.getPage();
        // The error's own text is the message, so a load failure shows its cause.
        assertNull(String.valueOf(page.getError()), page.getError());
        assertEquals("The Workbench Hour", page.title.getText().toString());
        assertEquals("Garage Radio Collective", page.publisher.getText().toString());
        assertTrue(page.episodeCount.getText().toString().contains("3"));
        assertEquals(3, page.episodeList.getChildCount());
        // An episodic show lists its newest episode first.
        assertEquals(java.util.Arrays.asList("Ep. 3: Finishes", "Ep. 2: Joinery", "Ep. 1: Sharpening"),
                names(page.getEpisodes()));
        // Each episode row is a LinearLayout: child 0 holds the episode name and child 1 its
        // subtitle.
        LinearLayout firstRow = (LinearLayout) page.episodeList.getChildAt(0);
        assertEquals("Ep. 3: Finishes", ((TextView) firstRow.getChildAt(0)).getText().toString());
        // Not yet heard: the subtitle gives the full length (32:00) and the date.
        String subtitle = ((TextView) firstRow.getChildAt(1)).getText().toString();
        // 32:00 is the full length of the newest episode, since it has not been played yet.
        assertTrue(subtitle, subtitle.contains("32:00"));

        Player player = player();
        // The second row in newest-first order is Ep. 2. The idle lets the play request reach the
        // core before the player's state is fetched.
        page.episodeList.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // The callback checks the track when the state arrives, and getLastPlayerState checks the
        // stored copy afterwards, so both paths are covered.
        player.fetchState(new Player.PlayerStateObserver() {
            @Override
            public void onPlayerStateReceived(com.spotify.mobile.android.cosmos.player.v2.PlayerState state) {
                assertEquals(episodeNamed("Ep. 2: Joinery"), state.track().uri());
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(episodeNamed("Ep. 2: Joinery"), player.getLastPlayerState().track().uri());
    }

    @Test
    public void sequentialShowListsFromTheFirstEpisode() {
        // Small Planet Stories is sequential, as showDecorationCarriesTheCollectionState checks,
        // so its episodes are listed oldest first, unlike the episodic show above.
        ShowPageView page = openShow(showNamed("Small Planet Stories"), null, false).getPage();
        assertEquals(java.util.Arrays.asList("Ep. 1: The Lighthouse Clock", "Ep. 2: Orchard Keeper"),
                names(page.getEpisodes()));
    }

    @Test
    public void episodeLinkOpensItsShowAndPlaysTheEpisode() {
        String episode = episodeNamed("Ep. 2: Orchard Keeper");
        // The page is opened with an episode URI and shows that episode's show. Passing the
        // episode again with autoPlay true makes the page start it.
        ShowPageView page = openShow(episode, episode, true).getPage();
        assertEquals("Small Planet Stories", page.getShow().getName());
        Player player = player();
        // The empty observer only triggers a fetch; the result is read from getLastPlayerState
        // once the looper has run.
        player.fetchState(new Player.PlayerStateObserver() {
            @Override
            public void onPlayerStateReceived(com.spotify.mobile.android.cosmos.player.v2.PlayerState state) {
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(episode, player.getLastPlayerState().track().uri());
    }

    @Test
    public void unknownShowShowsAnErrorInsteadOfEpisodes() {
        // Appending a character gives a show URI the catalogue does not hold, so the page shows an
        // error and lists no rows.
        ShowPageView page = openShow(showNamed("The Workbench Hour") + "x", null, false).getPage();
        assertNotNull(page.getError());
        assertEquals(0, page.episodeList.getChildCount());
    }

    // --- Episode decoration and subtitles ---

    @Test
    public void episodeDecorationGivesEpisodesWithTheirShowAndLength() {
        String a = episodeNamed("Ep. 1: Sharpening");
        // The unknown URI is left out of the result rather than mapped to null, so the map has
        // exactly one entry.
        String unknown = a + "zz";
        Map<String, ShowEntity> episodes = decorate(a, unknown);
        assertEquals(1, episodes.size());
        ShowEntity episode = episodes.get(a);
        assertEquals("Ep. 1: Sharpening", episode.getName());
        // Length is in seconds and duration in milliseconds: 1800 s is 1800000 ms, which the
        // subtitle writes as 30:00.
        assertEquals(1800, episode.getLength());
        assertEquals(Integer.valueOf(1800000), episode.getDurationMs());
        assertEquals("The Workbench Hour", episode.getShow().getName());
        // Never played, so the episode is not marked as played and has no time left; the subtitle
        // then gives the full length.
        assertFalse(episode.isPlayed());
        assertNull(episode.getTimeLeft());
        EpisodeSubtitleFactory factory = new EpisodeSubtitleFactory(RuntimeEnvironment.getApplication());
        String subtitle = factory.episodeSubtitle(episode).build();
        assertTrue(subtitle, subtitle.contains("30:00"));
    }

    @Test
    public void episodePartlyHeardShowsTimeLeftAndHeardToTheEndShowsPlayed() {
        String show = showNamed("The Workbench Hour");
        String episode = episodeNamed("Ep. 1: Sharpening");
        // Plays Ep. 1 within its show, then seeks to 90 s before the end: 1800000 − 90000 =
        // 1710000 ms.
        play(show, episode);
        Player player = player();
        player.seekTo(1800000 - 90000);
        ShadowLooper.idleMainLooper();
        ShowEntity partly = decorate(episode).get(episode);
        int left = partly.getTimeLeft();
        // Time left is checked as 85 to 90 s rather than exactly 90.
        assertTrue("left " + left, left <= 90 && left >= 85);
        EpisodeSubtitleFactory factory = new EpisodeSubtitleFactory(RuntimeEnvironment.getApplication());
        String subtitle = factory.episodeSubtitle(partly).build();
        // formatDuration writes the seconds left as minutes and seconds, for example 88 s gives
        // 01:28.
        assertTrue(subtitle, subtitle.contains(EpisodeSubtitleFactory.formatDuration(left)));
        // Ignoring the duration shows the full length again.
        String full = factory.episodeSubtitle(partly).setIgnoreDuration(true).build();
        // setIgnoreDuration(true) makes the builder give the full 30:00 even though time is left.
        assertTrue(full, full.contains("30:00"));

        // Seeking to exactly the full length makes the next decoration report the episode as
        // played.
        player.seekTo(1800000);
        ShadowLooper.idleMainLooper();
        ShowEntity heard = decorate(episode).get(episode);
        assertTrue(heard.isPlayed());
        // With markAsPlayed, the subtitle is exactly this one string resource, with nothing added.
        assertEquals(RuntimeEnvironment.getApplication().getString(2131362625),
                factory.episodeSubtitle(heard).markAsPlayed().build());
        // The show's latest played episode follows the player.
        final List<Show> shows = new ArrayList<Show>();
        // The loader reports the show together with its latest played episode. After Ep. 1 was
        // played to the end, both the callback's episode and the show's latest played URI are that
        // episode.
        new ShowMetadataLoader(RuntimeEnvironment.getApplication(), show, resolver, new ShowMetadataCallback() {
            @Override
            public void onLoaded(Show loaded, ShowEntity latest) {
                shows.add(loaded);
                assertEquals(episode, latest.getUri());
            }

            @Override
            public void onFailed(Throwable error) {
                throw new AssertionError(error);
            }
        }).load();
        ShadowLooper.idleMainLooper();
        assertEquals(episode, shows.get(0).getLatestPlayedEpisodeUri());
    }

    @Test
    public void formatDurationWritesMinutesAndSeconds() {
        // Minutes are not folded into hours: 90 s gives 01:30, and 3725 s = 62 × 60 + 5 gives
        // 62:05.
        assertEquals("01:30", EpisodeSubtitleFactory.formatDuration(90));
        assertEquals("62:05", EpisodeSubtitleFactory.formatDuration(3725));
    }

    @Test
    public void showDecorationCarriesTheCollectionState() {
        final Map<String, Show> shows = new HashMap<String, Show>();
        String saved = showNamed("The Workbench Hour");
        String other = showNamed("Small Planet Stories");
        // The same request-then-idle flow as decorate, over shows. Only The Workbench Hour is in
        // the core's collection.
        new ShowDecorationLoader(RuntimeEnvironment.getApplication(), resolver, new EntityObserver<Show>() {
            @Override
            public void onEntities(Map<String, Show> entities) {
                shows.putAll(entities);
            }

            @Override
            public void onError(Throwable error) {
                throw new AssertionError(error);
            }
        }).decorate(false, new String[] {saved, other});
        ShadowLooper.idleMainLooper();
        assertTrue(shows.get(saved).isInCollection());
        assertFalse(shows.get(other).isInCollection());
        // The show decoration also carries each show's consumption order and media type.
        assertEquals(Show.ConsumptionOrder.SEQUENTIAL, shows.get(other).getConsumptionOrder());
        assertEquals(Show.MediaType.AUDIO, shows.get(saved).getMediaType());
    }

    @Test
    public void protoMapperTurnsAnEpisodeBackIntoItsMessages() {
        String episode = episodeNamed("Ep. 2: Joinery");
        ShowEntity entity = decorate(episode).get(episode);
        // Round trip through the proto messages: the entity is mapped to its metadata and its
        // offline, play and collection states, then rebuilt by ModelMapper. Name, length, publish
        // date and show URI must survive the trip.
        com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodeMetadata metadata = ProtoMapper.episodeMetadata(entity);
        ShowEntity again = ModelMapper.mapEpisode(metadata, ProtoMapper.episodeOfflineState(entity),
                ProtoMapper.episodePlayState(entity), ProtoMapper.episodeCollectionState(entity), null);
        assertEquals(entity.getName(), again.getName());
        assertEquals(entity.getLength(), again.getLength());
        assertEquals(entity.getPublishDate(), again.getPublishDate());
        assertEquals(entity.getShow().getUri(), again.getShow().getUri());
        // A null entity maps to null metadata instead of throwing.
        assertNull(ProtoMapper.episodeMetadata(null));
        // The tags are stripped, the newline becomes a space and the trailing space is dropped, so
        // "<b>a</b>\nb " becomes "a b".
        assertEquals("a b", TextSanitizer.sanitize("<b>a</b>\nb "));
    }

    // --- Show player context ---

    @Test
    public void showContextSourcePlaysSequentialShowsFromTheFirstEpisode() {
        String show = showNamed("Small Planet Stories");
        // Blocks for the first emitted context. For the sequential show, the first track of the
        // first page is its first episode.
        PlayerContext context = new ShowContextSource(RuntimeEnvironment.getApplication(), resolver, show)
                .resolvePlayerContext().toBlocking().first();
        assertEquals(show, context.uri());
        assertEquals(episodeNamed("Ep. 1: The Lighthouse Clock"), context.pages()[0].tracks()[0].uri());
    }

    // --- Fullscreen video ---

    @Test
    public void videoActivityLauncherStartsTheFullscreenVideoScreenWithItsConfig() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // useTapToggle makes a single tap TOGGLE and useRotationLock makes rotation LOCK; the
        // double-tap action stays DEFAULT.
        VideoActivityLauncher launcher = VideoActivityLauncher.create(activity).useTapToggle().useRotationLock();
        // showNavigation reaches the screen as config.showControls.
        launcher.showNavigation = true;
        launcher.start(FeatureIdentifiers.NOW_PLAYING);
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FullscreenVideoActivity.class.getName(), intent.getComponent().getClassName());
        // The config travels to the screen as a parcelable extra under this key.
        VideoActivityConfig config = intent.getParcelableExtra("video_activity_config");
        assertEquals(VideoActivityActions.OnTapVideoAction.TOGGLE, config.getTapAction());
        assertEquals(VideoActivityActions.OnTapVideoAction.DEFAULT, config.getDoubleTapAction());
        assertEquals(VideoActivityActions.OnRotateAction.LOCK, config.getRotateAction());
        assertTrue(config.showControls);
    }

    /**
     * Builds the screen from the very intent the launcher started, then idles once so its setup
     * work has run before it is returned.
     */
    private FullscreenVideoActivity startVideoScreen(boolean showNavigation, boolean tapToggle) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoActivityLauncher launcher = VideoActivityLauncher.create(activity);
        if (tapToggle) {
            launcher.useTapToggle();
        }
        launcher.showNavigation = showNavigation;
        launcher.start(FeatureIdentifiers.NOW_PLAYING);
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        FullscreenVideoActivity screen = Robolectric.buildActivity(FullscreenVideoActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /**
     * Depends on the screen's view tree: the first child of the content view is its root, and the
     * root's second child holds the controls.
     */
    private static View controlsOf(FullscreenVideoActivity screen) {
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return root.getChildAt(1);
    }

    @Test
    public void fullscreenVideoFollowsThePlayerAndTapTogglesTheControls() {
        String show = showNamed("The Workbench Hour");
        String episode = episodeNamed("Ep. 2: Joinery");
        play(show, episode);
        // Navigation hidden and tap toggle on, so the controls start hidden and each tap flips
        // them.
        FullscreenVideoActivity screen = startVideoScreen(false, true);
        VideoPresenter presenter = FullscreenVideoActivity.getPresenter(screen);
        assertTrue(screen.isFullscreen());
        // The presenter follows the player, so its track is the episode that play() started.
        assertEquals(episode, presenter.getTrack().uri());
        View controls = controlsOf(screen);
        assertEquals(View.GONE, controls.getVisibility());
        presenter.onVideoTapped();
        assertEquals(View.VISIBLE, controls.getVisibility());
        presenter.onVideoTapped();
        assertEquals(View.GONE, controls.getVisibility());
        // The episode has no video: the screen says so instead of playing.
        assertNull(screen.getVideoPlayer());
        // Closing finishes the activity.
        presenter.onCloseClicked();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void defaultTapOnlyShowsTheControls() {
        // Navigation shown and the default tap action, so the controls start visible and taps
        // never hide them.
        FullscreenVideoActivity screen = startVideoScreen(true, false);
        VideoPresenter presenter = FullscreenVideoActivity.getPresenter(screen);
        assertEquals(View.VISIBLE, controlsOf(screen).getVisibility());
        presenter.onVideoTapped();
        presenter.onVideoTapped();
        assertEquals(View.VISIBLE, controlsOf(screen).getVisibility());
    }

    /** The device's accelerometer reports gravity along x, y (as a device held at an angle does). */
    private static void tilt(float x, float y) {
        // Sends one accelerometer event with the given x and y and z = 0 to every listener
        // registered with the shadow sensor manager.
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.SENSOR_SERVICE);
        Shadows.shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {x, y, 0f}).setTimestamp(System.nanoTime()).build());
    }

    /**
     * The fullscreen video link opens the full-screen video player, which plays the playing video
     * track's video; rotating the device to the other orientation hides its controls and back shows
     * them (its VideoOrientationListener).
     */
    @Test
    public void theFullscreenLinkPlaysTheVideoAndRotatingHidesAndShowsTheControls() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Turns auto-rotate on in system settings and adds an accelerometer, so the orientation
        // listener has a sensor to get tilt events from.
        android.provider.Settings.System.putInt(app.getContentResolver(), "accelerometer_rotation", 1);
        Shadows.shadowOf((android.hardware.SensorManager) app.getSystemService(android.content.Context.SENSOR_SERVICE))
                .addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        // Picks a catalogue track that has a video_url; if several do, the last one found is kept.
        String video = null;
        for (String track : core.catalogue().uris("track")) {
            if (core.catalogue().get(track).has("video_url")) {
                video = track;
            }
        }
        // The track's video URL is given 180000 ms of media, so the platform media player can
        // prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(core.catalogue().get(video).path("video_url")
                .asText())), new ShadowMediaPlayer.MediaInfo(180000, 0));
        play(video, video);
        AppHost.bindAppServices();
        com.spotify.music.MainActivity main = TestSupport.launch(com.spotify.music.libs.viewuri.ViewUri.SCHEME
                + "fullscreen_videoplayer");
        // Keeps taking the main activity's started intents until one is for
        // FullscreenVideoActivity; other intents are skipped.
        Intent opened = TestSupport.awaitStarted(() -> Shadows.shadowOf(main).getNextStartedActivity(),
                FullscreenVideoActivity.class);
        assertNotNull("the link opens the full-screen video player", opened);
        FullscreenVideoActivity screen = Robolectric.buildActivity(FullscreenVideoActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue("it plays the track's video", screen.getVideoPlayer().isPlaying());

        // The tilt values below swap x and y depending on portraitNatural, so the same hidden,
        // shown, hidden sequence holds whichever orientation is natural.
        boolean portraitNatural = FullscreenVideoActivity.getPresenter(screen).orientationHelper.orientationType == 1;
        assertEquals(View.GONE, controlsOf(screen).getVisibility());
        // Held in the other orientation, then in the allowed one, then in the other again.
        tilt(portraitNatural ? 0f : -9.8f, portraitNatural ? 9.8f : 0f);
        assertEquals(View.GONE, controlsOf(screen).getVisibility());
        // Gravity along −x, or along y, depending on portraitNatural: the allowed orientation, in
        // which the controls show.
        tilt(portraitNatural ? -9.8f : 0f, portraitNatural ? 0f : 9.8f);
        assertEquals(View.VISIBLE, controlsOf(screen).getVisibility());
        tilt(portraitNatural ? 0f : -9.8f, portraitNatural ? 9.8f : 0f);
        assertEquals(View.GONE, controlsOf(screen).getVisibility());
    }

    @Test
    public void rotationLockIgnoresAnglesUntilTheAllowedOrientationAndAutoRotateOffIgnoresAll() {
        android.provider.Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                "accelerometer_rotation", 1);
        FullscreenVideoActivity screen = startVideoScreen(true, false);
        VideoPresenter presenter = FullscreenVideoActivity.getPresenter(screen);
        // A listener built directly on the screen, so angles can be fed in by hand instead of
        // through the sensor.
        VideoOrientationListener listener = new VideoOrientationListener(screen, screen);
        boolean portraitNatural = presenter.orientationHelper.orientationType == 1;
        // Angles in degrees: natural is 90 when portraitNatural and 0 otherwise, and other is the
        // remaining one.
        int natural = portraitNatural ? 90 : 0;
        int other = portraitNatural ? 0 : 90;
        // While the presenter waits for the allowed orientation, the other angle leaves the
        // controls visible. Reaching the natural angle ends the wait, and after that the other
        // angle hides them.
        presenter.waitingForAllowedOrientation = true;
        listener.onOrientationChanged(other);
        assertEquals(View.VISIBLE, controlsOf(screen).getVisibility());
        listener.onOrientationChanged(natural);
        assertFalse(presenter.waitingForAllowedOrientation);
        listener.onOrientationChanged(other);
        assertEquals(View.GONE, controlsOf(screen).getVisibility());

        // With auto-rotate turned off in settings, angles are ignored, so the natural angle no
        // longer brings the controls back.
        android.provider.Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                "accelerometer_rotation", 0);
        listener.onOrientationChanged(natural);
        assertEquals(View.GONE, controlsOf(screen).getVisibility());
    }

    @Test
    public void orientationAnglesFallInTheirBands() {
        // 0 and 180 count as landscape while 90 and −1 do not; 270 counts as portrait while 60
        // does not.
        assertTrue(OrientationHelper.isLandscapeAngle(0));
        assertTrue(OrientationHelper.isLandscapeAngle(180));
        assertFalse(OrientationHelper.isLandscapeAngle(90));
        assertFalse(OrientationHelper.isLandscapeAngle(-1));
        assertTrue(OrientationHelper.isPortraitAngle(270));
        assertFalse(OrientationHelper.isPortraitAngle(60));
    }

    // --- Video playback ---

    private static final class RecordingListener implements VideoPlayerListener {
        /**
         * Records each callback's argument in order and answers true to every question;
         * getCommands sends no commands.
         */
        final List<VideoPlayerState.State> states = new ArrayList<VideoPlayerState.State>();
        final List<VideoPlayerAdvanceReason> advances = new ArrayList<VideoPlayerAdvanceReason>();
        final List<VideoPlayerError> errors = new ArrayList<VideoPlayerError>();

        @Override
        public Boolean canAdvance(VideoPlayerAdvanceReason reason) {
            advances.add(reason);
            return true;
        }

        @Override
        public Boolean handleError(VideoPlayerError error) {
            errors.add(error);
            return true;
        }

        @Override
        public Boolean handleState(VideoPlayerState state) {
            states.add(state.state);
            return true;
        }

        @Override
        public Observable<VideoPlayerCommand> getCommands() {
            return Observable.empty();
        }

        @Override
        public void reset() {
        }
    }

    /**
     * A track marked as video, with a video_url only when url is non-null. Without a url, and
     * without a manifest id, PlaybackConfig2.forTrack gives null.
     */
    private static PlayerTrack videoTrack(String url) {
        Map<String, String> metadata = new HashMap<String, String>();
        metadata.put("media.type", "video");
        if (url != null) {
            metadata.put("video_url", url);
        }
        return PlayerTrack.create("test:video:1", metadata);
    }

    /**
     * A clock fixed at position 0 and duration 0, and not live.
     */
    private static final PlaybackClock NO_CLOCK = new PlaybackClock() {
        @Override
        public long getCurrentPosition() {
            return 0;
        }

        @Override
        public long getDuration() {
            return 0;
        }

        @Override
        public boolean isLive() {
            return false;
        }
    };

    @Test
    public void videoPlayerPlaysAFlatFileToItsEndAndAsksToAdvance() {
        String url = "http://video.test/clip.mp4";
        // The URL is given 10000 ms of media, so advancing the looper 11 s below runs past the end
        // of the clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)),
                new ShadowMediaPlayer.MediaInfo(10000, 0));
        PlayerTrack track = videoTrack(url);
        VideoPlayer player = VideoPlaybackFactory.create(RuntimeEnvironment.getApplication(), NO_CLOCK, Clock.INSTANCE,
                new TrackWithPlayOrigin(track, "p1", null), PlaybackConfig2.forTrack(track));
        // A track with a plain video_url gets a DefaultVideoPlayer.
        assertTrue(player instanceof DefaultVideoPlayer);
        RecordingListener listener = new RecordingListener();
        ((DefaultVideoPlayer) player).setListener(listener);
        player.play();
        // After one idle the listener has seen BUFFERING, READY and PLAYING, in that order.
        ShadowLooper.idleMainLooper();
        assertTrue(player.isPlaying());
        assertEquals(java.util.Arrays.asList(VideoPlayerState.State.BUFFERING, VideoPlayerState.State.READY,
                VideoPlayerState.State.PLAYING), listener.states);
        // Pause and resume change isPlaying at once, without an idle.
        player.pause();
        assertFalse(player.isPlaying());
        player.resume();
        assertTrue(player.isPlaying());
        // The 11 s pass the 10 s clip, so it ends. The last state is then ENDED, the first advance
        // request gives FINISHED, and the stop reason is END_OF_STREAM.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals(VideoPlayerState.State.ENDED, listener.states.get(listener.states.size() - 1));
        assertEquals(VideoPlayerAdvanceReason.Reason.FINISHED, listener.advances.get(0).reason);
        assertEquals(com.spotify.mobile.android.video.stats.Reason.END_OF_STREAM, ((DefaultVideoPlayer) player).getStopReason());
        player.release();
    }

    @Test
    public void videoWithoutAStreamIsNotAvailableAndABrokenStreamReportsAnError() {
        // A manifest id but no video_url: play() asks to advance with NOT_AVAILABLE straight away,
        // before any idle, and never starts playing.
        PlayerTrack manifestOnly = PlayerTrack.create("test:video:2",
                Collections.singletonMap("media.manifest_id", "m1"));
        PlaybackConfig2 config = PlaybackConfig2.forTrack(manifestOnly);
        assertTrue(config.hasManifestId());
        DefaultVideoPlayer player = (DefaultVideoPlayer) VideoPlaybackFactory.create(RuntimeEnvironment.getApplication(),
                NO_CLOCK, Clock.INSTANCE, new TrackWithPlayOrigin(manifestOnly, "p2", null), config);
        RecordingListener listener = new RecordingListener();
        player.setListener(listener);
        player.play();
        assertEquals(VideoPlayerAdvanceReason.UnplayableReason.NOT_AVAILABLE, listener.advances.get(0).unplayableReason);
        assertFalse(player.isPlaying());

        PlayerTrack broken = videoTrack("http://video.test/missing.mp4");
        // The shadow media player throws an IOException for this URL, and the player reports it to
        // the listener as exactly one error.
        ShadowMediaPlayer.addException(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("http://video.test/missing.mp4")), new java.io.IOException("gone"));
        DefaultVideoPlayer brokenPlayer = (DefaultVideoPlayer) VideoPlaybackFactory.create(RuntimeEnvironment.getApplication(),
                NO_CLOCK, Clock.INSTANCE, new TrackWithPlayOrigin(broken, "p3", null), PlaybackConfig2.forTrack(broken));
        RecordingListener brokenListener = new RecordingListener();
        brokenPlayer.setListener(brokenListener);
        brokenPlayer.play();
        ShadowLooper.idleMainLooper();
        assertEquals(1, brokenListener.errors.size());
        assertFalse(brokenPlayer.isPlaying());
        assertNull(PlaybackConfig2.forTrack(videoTrack(null)));
    }

    /** A queue entry with a video (registered with the media player) and its collection state. */
    private static PlayerTrack queuedVideo(String uri, String uid, String url, boolean inCollection) {
        // Registers 180000 ms of media for the URL. The collection flag goes into the track's
        // metadata as "true" or "false".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)),
                new ShadowMediaPlayer.MediaInfo(180000, 0));
        Map<String, String> metadata = new HashMap<String, String>();
        metadata.put("video_url", url);
        metadata.put("collection.in_collection", String.valueOf(inCollection));
        return PlayerTrack.create(uri, uid, null, null, metadata);
    }

    /** The surface shows the track's video, as the full-screen player's and the ads' surfaces do. */
    private static VideoPlayer playOn(VideoSurfaceManager manager, VideoSurfaceView surface, PlayerTrack track) {
        // The surface is given the track before the manager is, then playback starts and the
        // manager's current player is returned.
        surface.setTrack(track);
        manager.setPlayingTrack(track);
        manager.startPlayback();
        return manager.player();
    }

    @Test
    public void anotherTrackOnTheSameSurfaceGetsItsOwnVideo() {
        VideoSurfaceManager manager = new VideoSurfaceManager();
        VideoSurfaceView surface = new VideoSurfaceView(Robolectric.buildActivity(Activity.class).setup().get());
        manager.register(surface);
        // A different uri, uid and URL on the same surface: the second play gives a new player
        // instance.
        VideoPlayer first = playOn(manager, surface, queuedVideo("test:video:5", "uid-5", "https://video.example/5.mp4", false));
        assertNotNull(first);
        VideoPlayer next = playOn(manager, surface, queuedVideo("test:video:6", "uid-6", "https://video.example/6.mp4", false));
        assertNotNull(next);
        assertTrue("the new track's video plays, not the old one's", next != first);
    }

    @Test
    public void savingThePlayingTrackKeepsItsVideoPlaying() {
        VideoSurfaceManager manager = new VideoSurfaceManager();
        VideoSurfaceView surface = new VideoSurfaceView(Robolectric.buildActivity(Activity.class).setup().get());
        manager.register(surface);
        // Same uri, uid and URL with only the collection flag changed: the same player instance
        // comes back, so playback is not restarted.
        VideoPlayer playing = playOn(manager, surface, queuedVideo("test:video:5", "uid-5", "https://video.example/5.mp4", false));
        assertNotNull(playing);
        assertTrue("saving it does not restart its video",
                playOn(manager, surface, queuedVideo("test:video:5", "uid-5", "https://video.example/5.mp4", true)) == playing);
    }

    // --- Video page of the now-playing carousel ---

    /** Inflates the carousel's video page: a container with the cover and the video surface. */
    private static final class VideoPageInflater extends android.view.LayoutInflater {
        VideoPageInflater(android.content.Context context) {
            super(context);
        }

        /**
         * Clones build the same hand-made page, so any inflater derived from this one still gives
         * it.
         */
        @Override
        public android.view.LayoutInflater cloneInContext(android.content.Context newContext) {
            return new VideoPageInflater(newContext);
        }

        @Override
        public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
            // Ignores the requested resource and always builds one tree: a page holding a
            // container with a cover and a video surface, plus an indicator view, each given a
            // fixed id.
            FrameLayout page = new FrameLayout(getContext());
            FrameLayout container = new FrameLayout(getContext());
            container.setId(0x7f13064f);
            ImageView cover = new ImageView(getContext());
            cover.setId(0x7f130211);
            container.addView(cover);
            VideoSurfaceView surface = new VideoSurfaceView(getContext());
            surface.setId(0x7f1306fc);
            container.addView(surface);
            page.addView(container);
            View indicator = new View(getContext());
            indicator.setId(0x7f1306f8);
            page.addView(indicator);
            return page;
        }
    }

    @Test
    public void videoViewHolderShowsTheVideoOfTheActiveTrackOverItsCover() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoSurfaceManager manager = new VideoSurfaceManager();
        VideoViewHolder holder = new VideoViewHolder(new VideoPageInflater(activity), 0, null, manager,
                new FrameLayout(activity));
        CarouselItemInfo info = new CarouselItemInfo();
        // The item info is stored on the row under a keyed tag; making it active later changes
        // whether the surface can take the video.
        holder.itemView.setTag(0x7f130193, info);
        Map<String, String> metadata = new HashMap<String, String>();
        metadata.put("media.type", "video");
        PlayerTrack track = PlayerTrack.create("test:video:3", "uid-3", null, null, metadata);
        // Bound to the track and attached before any track plays.
        holder.bind(track, 0);
        holder.attach();
        manager.setPlayingTrack(track);
        View cover = holder.itemView.findViewById(0x7f130211);
        // Not the active page: its surface does not take the video.
        assertNull(manager.activeSurface());
        // Once the page is active, setting the playing track again gives the manager an active
        // surface, and the cover is hidden.
        info.setActive(true);
        manager.setPlayingTrack(track);
        assertNotNull(manager.activeSurface());
        assertEquals(View.GONE, cover.getVisibility());
        // Another track plays: the video stops and the cover comes back.
        manager.setPlayingTrack(PlayerTrack.create("test:video:4", "uid-4", null, null, metadata));
        assertEquals(View.VISIBLE, cover.getVisibility());
        // Going back to the first track makes the surface active again.
        manager.setPlayingTrack(track);
        assertNotNull(manager.activeSurface());
        // Detaching clears the info's listener and leaves the manager with no active surface.
        holder.onDetach();
        assertNull(info.listener);
        assertNull(manager.activeSurface());
    }
}
