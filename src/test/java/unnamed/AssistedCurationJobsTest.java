/*
 * Robolectric tests of the mix builder and the screens that open it or return into it: home, track
 * modal, add-to-mix, previews, swipe page and editor. Each test gets a fresh NativeRouter core:
 * setUp resets it before creating it, and tearDown clears ServiceLocator and resets it again.
 * Screens are driven by taking the next started intent from an activity's shadow and building that
 * activity with Robolectric, so every step of a flow is started by hand. Results are checked in
 * the core through RxResolver requests: playlist contents via MixLoader's parser, follow state and
 * collection membership. Asynchronous work is waited out with idle, TestSupport.await or bounded
 * loops of looper idling and sleeps.
 */
package unnamed;

import static unnamed.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.add.AssistedCurationAddToMixActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.MixLoader;
import com.spotify.music.spotlets.nft.gravity.playlist.preview.MixPreviewActivity;
import com.spotify.music.spotlets.nft.gravity.playlist.trackmodal.TrackModalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The mix builder (AssistedCurationActivity) as the program reaches it: the free-tier home's
 * create-mix card opens it. Adding a track to a mix: the "Add to Mix" entry of the track menu
 * (the track modal of a free-tier playlist page) opens AssistedCurationAddToMixActivity, whose graph
 * (AddToMixSubcomponentImpl, AddToMixActivityMembersInjector) fills it; the track joins the user's
 * mix picked there, and "New mix" opens the mix builder seeded with the track. With the nft
 * track-modal flag a track tapped on the nft playlist page opens TrackModalActivity, filled by its
 * graph (TrackModalComponentImpl), which likes the track; MixPreviewActivity (which nothing in the
 * app opens yet) is filled by its graph (MixPreviewInjector) and likes the mix.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistedCurationJobsTest {
    /**
     * The in-process core for this test. catalogue() gives its test data, and RxResolvers built
     * over it read back what the screens wrote.
     */
    private NativeRouter core;

    @Before
    public void setUp() {
        // Resetting before getInstance makes each test start from a new core, not one holding a
        // previous test's mixes or follows.
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Clears the services bound by AppHost or TestSupport before the core is reset, so no
        // binding leaks into the next test.
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    /**
     * Opens the home link in the main activity with the free tier on (and flags) and taps the
     * home's create-mix card; the mix builder's intent that it starts.
     */
    private static Intent mixBuilderFromHome(java.util.Map<String, java.io.Serializable> flags) throws Exception {
        // Copies the caller's flags into a mutable map, so an immutable emptyMap can be passed and
        // is left untouched. The free-tier flag is then put last, overriding any value the caller
        // gave for it.
        java.util.Map<String, java.io.Serializable> on = new java.util.HashMap<String, java.io.Serializable>(flags);
        on.put(FeatureFlagKeys.ENABLED_FLAG_1.identifier, "Enabled");
        // Services must be bound before the flags are set, because the flags go through the bound
        // FeatureService's client.
        AppHost.bindAppServices();
        AppHost.bind(com.spotify.mobile.android.service.feature.FeatureService.class).getClient().setFlags(Flags.of(on));
        final com.spotify.music.MainActivity main = TestSupport.launch(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "home");
        final android.view.View root = main.getWindow().getDecorView();
        // The card is the carousel's last: it is scrolled to as a swipe along the carousel would.
        TestSupport.await(() -> {
            TestSupport.layOutTall(root);
            java.util.List<android.view.View> views = new java.util.ArrayList<android.view.View>();
            TestSupport.collect(root, views);
            for (android.view.View view : views) {
                // Only lists backed by NftCarouselAdapter are scrolled; other RecyclerViews on the
                // home page are left where they are.
                if (view instanceof android.support.v7.widget.RecyclerView
                        && ((android.support.v7.widget.RecyclerView) view).getAdapter() instanceof NftCarouselAdapter) {
                    android.support.v7.widget.RecyclerView carousel = (android.support.v7.widget.RecyclerView) view;
                    carousel.scrollToPosition(carousel.getAdapter().getItemCount() - 1);
                }
            }
            TestSupport.layOutTall(root);
            return find(root, "Create a mix") != null;
        });
        // The message carries the fragment actually shown, so a failure names the wrong page.
        assertTrue(String.valueOf(StartScreen.shownFragment(main)), StartScreen.shownFragment(main) instanceof NftHomeFragment);
        tap(find(root, "Create a mix"));
        // The supplier reads the main activity's started intents, and the class names the screen
        // expected: the mix builder.
        Intent started = TestSupport.awaitStarted(() -> shadowOf(main).getNextStartedActivity(),
                com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity.class);
        assertNotNull("the home's create-mix card opens the mix builder", started);
        return started;
    }

    /**
     * Opens playlist's link in the main activity on the free tier (full variant) with the track
     * modal, taps its track at row and, in the modal's track menu, "Add to Mix"; the intent that it
     * starts.
     */
    private static Intent addToMixFromTheTrackModal(String playlist, int row) throws Exception {
        // Three flags: the free tier, the track modal and the full variant.
        java.util.Map<String, java.io.Serializable> on = new java.util.HashMap<String, java.io.Serializable>();
        on.put(FeatureFlagKeys.ENABLED_FLAG_1.identifier, "Enabled");
        on.put(FeatureFlagKeys.OPEN_TRACK_FLAG_1.identifier, "Open-Track-Modal");
        on.put(FeatureFlagKeys.VERSION_FLAG_1.identifier, "Full");
        AppHost.bindAppServices();
        AppHost.bind(com.spotify.mobile.android.service.feature.FeatureService.class).getClient().setFlags(Flags.of(on));
        final com.spotify.music.MainActivity main = TestSupport.launch(playlist);
        TestSupport.await(() -> StartScreen.shownFragment(main) instanceof com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment
                && find(StartScreen.shownFragment(main).getView(), android.widget.ListView.class) != null
                && find(StartScreen.shownFragment(main).getView(), android.widget.ListView.class).getAdapter().getCount() > 0);
        // The row index is passed as both position and id.
        find(StartScreen.shownFragment(main).getView(), android.widget.ListView.class).performItemClick(null, row, row);
        // The shadow only records the start, so the modal is built by hand from the recorded
        // intent.
        Intent modalIntent = shadowOf(main).getNextStartedActivity();
        assertNotNull("the track modal opens", modalIntent);
        final Activity modal = Robolectric.buildActivity(TrackModalActivity.class, modalIntent).setup().get();
        // The track's menu is a dialog shown while the modal is set up, so the most recent dialog
        // is taken as the menu.
        final android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("the track's menu opens over the modal", menu);
        TestSupport.await(() -> find(menu.getWindow().getDecorView(), "Add to Mix") != null);
        tap(find(menu.getWindow().getDecorView(), "Add to Mix"));
        // The add-to-mix start may be recorded on the modal or on the application, so the modal's
        // shadow is read first and the application's second.
        Intent started = TestSupport.awaitStarted(() -> {
            Intent next = shadowOf(modal).getNextStartedActivity();
            return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }, AssistedCurationAddToMixActivity.class);
        assertNotNull("the menu's entry opens the add-to-mix screen", started);
        return started;
    }

    /**
     * Plays playlist from its free-tier page (its play button) and opens the now playing screen as
     * a tap on the main screen's mini player does; the free-tier screen reports the track played.
     */
    private static void playFromThePlaylistPageAndOpenTheNowPlayingScreen(String playlist) throws Exception {
        // Runs with whatever flags and services the caller already set, as in the test that first
        // calls mixBuilderFromHome.
        final com.spotify.music.MainActivity main = TestSupport.launch(playlist);
        final android.view.View root = main.getWindow().getDecorView();
        TestSupport.await(() -> StartScreen.shownFragment(main) instanceof com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment
                && find(root, "Play") != null);
        tap(find(root, "Play"));
        // A visible mini player means playback has started, and it is the view whose click opens
        // the now playing link.
        TestSupport.await(() -> find(root, com.spotify.mobile.android.spotlets.miniplayer.view.MiniPlayerPageView.class) != null
                && find(root, com.spotify.mobile.android.spotlets.miniplayer.view.MiniPlayerPageView.class).getVisibility() == android.view.View.VISIBLE);
        // Drains every earlier recorded start, so the next intent read after the click is the mini
        // player's.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // earlier starts
        }
        find(root, com.spotify.mobile.android.spotlets.miniplayer.view.MiniPlayerPageView.class).performClick();
        // The click starts the main activity with the now playing link. A second MainActivity is
        // built from it, and its first started intent opens the player screen.
        Intent link = shadowOf(main).getNextStartedActivity();
        Intent player = TestSupport.firstStarted(Robolectric.buildActivity(com.spotify.music.MainActivity.class, link).setup().get());
        assertNotNull("the now playing link opens the player", player);
        com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity screen =
                Robolectric.buildActivity(com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity.class, player).setup().get();
        // The free-tier now playing fragment must fill the container; settle then lets queued
        // work, such as reporting the played track, finish.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.now_playing_container) instanceof NftNowPlayingFragment);
        TestSupport.settle();
    }

    /** The mix builder's own link (the target of the home's mix card) opens the mix builder from the main activity. */
    @Test
    public void theMixBuildersLinkOpensTheMixBuilder() throws Exception {
        AppHost.bindAppServices();
        // firstStarted yields the first intent the launched main activity started, which must name
        // the builder class.
        Intent started = TestSupport.firstStarted(TestSupport.launch(com.spotify.music.libs.viewuri.ViewUris.ASSISTED_CURATION.toString()));
        assertEquals(com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The tracks of the playlist (a mix) in the core, in order. */
    private java.util.List<String> tracksInCore(String playlist) {
        // Reads the playlist through MixLoader's playlist parser and returns its seed tracks' URIs
        // in the order parsed.
        RxResolver resolver = new RxResolver(core);
        java.util.List<String> uris = new java.util.ArrayList<String>();
        for (Track2 track : resolver.resolve(new Request(Request.GET, "sp://core-playlist/v1/playlist/" + android.net.Uri.encode(playlist)))
                .map(new MixLoader(resolver, new ObjectMapper()).playlistParser()).toBlocking().first().seedTracks) {
            uris.add(track.getUri());
        }
        return uris;
    }

    /**
     * The track modal's "Add to Mix" screen, filled by its graph, shows the track's name and lists
     * the user's mixes; the track joins the mix picked there.
     */
    @Test
    public void theAddToMixScreenShowsTheTracksNameAndAddsItToTheUsersMixPickedThere() throws Exception {
        String playlist = core.catalogue().uris("playlist").get(0);
        final String track = core.catalogue().tracksOf(playlist).get(0);
        // Saves an empty mix named "Road trip", so the added track must end up as its only track.
        // single() blocks until the new mix's URI arrives.
        String mix = new MixLoader(new RxResolver(core), new ObjectMapper()).saveMix(new MixLoader.MixRequest("Road trip",
                java.util.Collections.<String>emptyList(), java.util.Collections.<String>emptyList()), null).toBlocking().single();
        Intent started = addToMixFromTheTrackModal(playlist, 0);

        final AssistedCurationAddToMixActivity screen = Robolectric.buildActivity(AssistedCurationAddToMixActivity.class, started).setup().get();
        assertNotNull("filled by its graph", screen.userPlaylistsLoader);
        final android.view.View content = screen.findViewById(android.R.id.content);
        TestSupport.await(() -> {
            TestSupport.layOutTall(content);
            // Re-lays out the screen on each poll so list rows exist. Waits for both the track's
            // name and the mix's name.
            return find(content, core.catalogue().name(track)) != null && find(content, "Road trip") != null;
        });
        // The track's URI itself must not appear as text on screen.
        assertEquals("no link as text", null, find(content, track));
        android.widget.ListView mixes = find(content, android.widget.ListView.class);
        // The adapter's items are compared with the mix name, so they are the mix names as
        // strings; every row equal to "Road trip" is clicked.
        for (int i = 0; i < mixes.getAdapter().getCount(); i++) {
            if ("Road trip".equals(mixes.getAdapter().getItem(i))) {
                mixes.performItemClick(null, i, i);
            }
        }
        // Picking a mix finishes the screen with RESULT_OK, and the picked mix's URI is returned
        // under RESULT_MIX_URI.
        TestSupport.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(mix, shadowOf(screen).getResultIntent().getStringExtra(AssistedCurationAddToMixActivity.RESULT_MIX_URI));
        assertEquals(java.util.Collections.singletonList(track), tracksInCore(mix));
    }

    /**
     * "New mix" on the track modal's "Add to Mix" screen starts a mix from the track: the mix
     * builder opens seeded with it and, with the full variant, shows the track's artist's section
     * (ArtistSectionProvider): the artist's name over its top tracks. The track is by two artists;
     * the sections above (its playlist's, "Based on this song") already show the first one's songs
     * (each section leaves out what the ones above show), so the second artist's section shows.
     */
    @Test
    public void theAddToMixScreensNewMixOpensTheMixBuilderFromTheTrackWithItsArtistsSection() throws Exception {
        // Second playlist, its third track. The track's "artists" array holds ids, and index 1 is
        // the second artist's.
        String playlist = core.catalogue().uris("playlist").get(1);
        String track = core.catalogue().tracksOf(playlist).get(2);
        String artistUri = core.catalogue().uri("artist", core.catalogue().get(track).path("artists").get(1).asText());
        final String artist = core.catalogue().name(artistUri);
        // Row 2 is tapped to match the track taken at index 2 of the playlist's tracks.
        AssistedCurationAddToMixActivity screen = Robolectric.buildActivity(AssistedCurationAddToMixActivity.class,
                addToMixFromTheTrackModal(playlist, 2)).setup().get();
        find(screen.findViewById(android.R.id.content), "New mix").performClick();
        Intent builderIntent = shadowOf(screen).getNextStartedActivity();
        assertNotNull(builderIntent);
        final com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity builder = Robolectric.buildActivity(
                com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity.class, builderIntent).setup().get();
        // Roughly six rounds of a 150 ms real sleep plus a second of looper time, for the builder
        // to load the seed and its sections.
        idle(6);
        AssistedCurationFragment2 page = (AssistedCurationFragment2) builder.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The mix's tracks keyed by URI must hold only the seed track.
        assertEquals("the mix starts with the track", java.util.Collections.singletonList(track),
                new java.util.ArrayList<String>(page.presenter.model.tracksById.keySet()));
        final android.support.v7.widget.RecyclerView sections = find(page.getView(), android.support.v7.widget.RecyclerView.class);
        // The texts of the row under the artist's section title: its first track.
        final java.util.List<String> under = new java.util.ArrayList<String>();
        TestSupport.await(() -> {
            TestSupport.layOutTall(builder.getWindow().getDecorView());
            // i + 1 < count keeps a following row available. A TrackRowHolder2 child that shows
            // the artist's name is taken as the title row, and the texts of the child after it are
            // collected.
            for (int i = 0; i + 1 < sections.getChildCount(); i++) {
                if (sections.getChildViewHolder(sections.getChildAt(i)) instanceof TrackRowHolder2 && find(sections.getChildAt(i), artist) != null) {
                    under.addAll(texts(sections.getChildAt(i + 1)));
                }
            }
            return !under.isEmpty();
        });
        java.util.List<String> songs = new java.util.ArrayList<String>();
        for (String song : core.catalogue().tracksOf(artistUri)) {
            songs.add(core.catalogue().name(song));
        }
        // Not disjoint means at least one of the second artist's song names appears in the row
        // under its title.
        assertFalse("the artist's section lists its songs: " + under, java.util.Collections.disjoint(songs, under));
    }

    /** Whether the core's follow state of the entity says followed (liked). */
    private boolean followedInCore(String uri) throws Exception {
        // About a second of looper idling with 25 ms sleeps, so a like sent just before has
        // reached the core when its follow state is read.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        com.spotify.cosmos.router.Response response = new RxResolver(core)
                .resolve(new Request(Request.GET, "sp://follow/v1/" + android.net.Uri.encode(uri))).toBlocking().first();
        return new ObjectMapper().readTree(response.getBody()).path("following").asBoolean();
    }

    /**
     * Builds the playlist page view for the first playlist straight into a HostActivity with the
     * given flags. Polls up to 100 times, advancing the looper 20 ms each, until rows load, and
     * fails if none do.
     */
    private PlaylistPageView nftPlaylistPage(HostActivity host, Flags flags) {
        PlaylistPageView page = new PlaylistPageView(host, flags, core.catalogue().uris("playlist").get(0), null, null);
        host.setContentView(page.getView());
        for (int i = 0; i < 100 && page.getRows().isEmpty(); i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertFalse(page.getRows().isEmpty());
        return page;
    }

    @Test
    public void withTheTrackModalFlagATrackTappedOnTheNftPlaylistPageOpensTheInjectedModalWhichLikesIt() throws Exception {
        java.util.Map<String, java.io.Serializable> on = new java.util.HashMap<String, java.io.Serializable>();
        on.put(FeatureFlagKeys.ENABLED_FLAG_1.identifier, "Enabled");
        on.put(FeatureFlagKeys.OPEN_TRACK_FLAG_1.identifier, "Open-Track-Modal");
        Flags flags = Flags.of(on);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        PlaylistPageView page = nftPlaylistPage(host, flags);
        android.widget.ListView list = find(host.findViewById(android.R.id.content), android.widget.ListView.class);
        list.performItemClick(null, 0, 0);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(TrackModalActivity.class.getName(), started.getComponent().getClassName());
        // The first row's target URI under the same flags is what the modal must receive as
        // EXTRA_TRACK_URI.
        String track = page.getRows().get(0).getTargetUri(flags);
        assertEquals(track, started.getStringExtra(TrackModalActivity.EXTRA_TRACK_URI));

        TrackModalActivity modal = Robolectric.buildActivity(TrackModalActivity.class, started).setup().get();
        assertNotNull("filled by its graph", modal.serviceHelper);
        assertNotNull(modal.eventLogger);
        assertNotNull(modal.resolver);
        assertNotNull(modal.nftPreferences);
        assertNotNull(modal.getPageViewLogger());
        // Checked unfollowed first, so the single button click is what likes the track; afterwards
        // the button must read "Liked".
        assertFalse(followedInCore(track));
        find(modal.findViewById(android.R.id.content), android.widget.Button.class).performClick();
        assertTrue("the tapped track is liked in the core", followedInCore(track));
        assertEquals("Liked", find(modal.findViewById(android.R.id.content), android.widget.Button.class).getText().toString());
    }

    @Test
    public void withoutTheTrackModalFlagATappedTrackOpensNoModal() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // With Flags.EMPTY the track modal flag is off, so the tap must start nothing.
        nftPlaylistPage(host, Flags.EMPTY);
        find(host.findViewById(android.R.id.content), android.widget.ListView.class).performItemClick(null, 0, 0);
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void theMixPreviewScreenIsFilledByItsGraphAndLikesTheMix() throws Exception {
        String mix = core.catalogue().uris("playlist").get(0);
        java.util.ArrayList<String> names = new java.util.ArrayList<String>();
        names.add("First song");
        names.add("Second song");
        // Two song names are passed, which is why the list must hold exactly two rows and the
        // title must read the given "My mix".
        Intent intent = MixPreviewActivity.createIntent(RuntimeEnvironment.getApplication(), mix, "My mix", names);
        MixPreviewActivity screen = Robolectric.buildActivity(MixPreviewActivity.class, intent).setup().get();
        assertNotNull("filled by its graph", screen.serviceHelper);
        assertNotNull(screen.eventLogger);
        assertNotNull(screen.getPageViewLogger());
        assertEquals("My mix", find(screen.findViewById(android.R.id.content), android.widget.TextView.class).getText().toString());
        assertEquals(2, find(screen.findViewById(android.R.id.content), android.widget.ListView.class).getAdapter().getCount());
        // Reads the follow state first, so the toggle holds whether the mix starts out liked or
        // not.
        boolean before = followedInCore(mix);
        find(screen.findViewById(android.R.id.content), android.widget.Button.class).performClick();
        assertEquals(!before, followedInCore(mix));
    }

    /**
     * The mix builder shows the user's liked and recently played songs (from the taste signals the
     * app sent: a like, and the play of a playlist from its page) under their titles. Without inline previews, a cover tapped there opens the
     * previews screen, titled with the tapped track's name, with the suggested tracks (each row
     * shows its name and artist); the tracks ticked there come back into the mix being built.
     */
    @Test
    public void aCoverTappedOnTheMixBuilderOpensThePreviewsScreenAndItsTickedTrackJoinsTheMix() throws Exception {
        // The builder's intent is taken first, which binds the services and sets the flags. The
        // like and the play are sent only after that, and the builder is built from the intent
        // afterwards, so it loads with both taste signals present.
        Intent home = mixBuilderFromHome(java.util.Collections.<String, java.io.Serializable>emptyMap());
        String liked = core.catalogue().uris("track").get(5);
        String playlist = core.catalogue().uris("playlist").get(0);
        String played = core.catalogue().tracksOf(playlist).get(0);
        new ServiceHelper().send(com.spotify.music.spotlets.nft.gravity.model.Taste.createLike(liked));
        playFromThePlaylistPageAndOpenTheNowPlayingScreen(playlist);
        org.robolectric.android.controller.ActivityController<com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity> controller =
                Robolectric.buildActivity(com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity.class, home).setup();
        com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity builder = controller.get();
        AssistedCurationFragment2 page = (AssistedCurationFragment2) builder.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Same rounds as idle(6): a 150 ms real sleep, then a second of main looper time.
        for (int i = 0; i < 6; i++) {
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of dropping it, so later code can still see
                // it.
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        TestSupport.layOutTall(builder.getWindow().getDecorView());
        java.util.List<String> shown = texts(page.getView());
        // Drops empty texts, so the element after each section title is the first song shown under
        // it. A missing title gives index -1, and the song compared is then the first text, which
        // the message prints.
        shown.removeAll(java.util.Collections.singleton(""));
        assertEquals(shown.toString(), core.catalogue().name(liked), shown.get(shown.indexOf("Liked songs") + 1));
        assertEquals(shown.toString(), core.catalogue().name(played), shown.get(shown.indexOf("Recently played") + 1));
        String track = core.catalogue().uris("track").get(1);
        // The cover click is sent to the presenter directly for the catalogue's second track.
        page.presenter.onCoverClick(com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack.create(
                track, "test", core.catalogue().name(track), "", null), 0, 0);
        Intent started = shadowOf(builder).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(com.spotify.music.spotlets.nft.gravity.assistedcuration.preview.AssistedCurationPreviewsActivity.class.getName(),
                started.getComponent().getClassName());

        com.spotify.music.spotlets.nft.gravity.assistedcuration.preview.AssistedCurationPreviewsActivity previews = Robolectric.buildActivity(
                com.spotify.music.spotlets.nft.gravity.assistedcuration.preview.AssistedCurationPreviewsActivity.class, started).setup().get();
        assertNotNull("filled by its graph", previews.previewPlayer);
        assertNotNull(previews.logger);
        final android.widget.ListView list = find(previews.findViewById(android.R.id.content), android.widget.ListView.class);
        assertTrue("the suggested tracks are listed", list.getAdapter().getCount() > 0);
        String picked = (String) list.getAdapter().getItem(0);
        // The expected row text is the track's name, a spaced bullet (U+2022), and the name of its
        // first artist.
        final String row = core.catalogue().name(picked) + " \u2022 "
                + core.catalogue().name(core.catalogue().uri("artist", core.catalogue().get(picked).path("artists").get(0).asText()));
        // getView with a null convert view builds a fresh row each poll until the artist name has
        // filled in.
        TestSupport.await(() -> row.equals(((android.widget.TextView) list.getAdapter().getView(0, null, list)).getText().toString()));
        assertEquals("the title names the tapped track", core.catalogue().name(track),
                ((android.widget.TextView) ((android.view.ViewGroup) list.getParent()).getChildAt(0)).getText().toString());
        // Checked absent before the tick, so its presence at the end comes from the returned
        // result.
        assertFalse(page.presenter.model.tracksById.containsKey(picked));
        list.setItemChecked(0, true);
        find(previews.findViewById(android.R.id.content), android.widget.Button.class).performClick();
        assertTrue(previews.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(previews).getResultCode());

        // Delivers the previews' result intent to the builder as an activity result, after which
        // the ticked track is in the mix.
        shadowOf(builder).receiveResult(started, Activity.RESULT_OK, shadowOf(previews).getResultIntent());
        assertTrue("the ticked track joins the mix", page.presenter.model.tracksById.containsKey(picked));
    }

    /**
     * With add-to-mix access a cover tapped on the mix builder plays the track's preview (from the
     * product state's preview URL template) and pauses the main player; tapping the cover again
     * stops the preview and the main player resumes.
     */
    @Test
    public void withAddToMixAccessACoverTappedOnTheMixBuilderPlaysItsPreviewWhileTheMainPlayerIsPaused() throws Exception {
        RxResolver resolver = new RxResolver(core);
        // Starts the main player on the first album, so there is playback for the preview to pause
        // and later resume.
        String body = "{\"context\":{\"uri\":\"" + core.catalogue().uris("album").get(0) + "\"},\"play_options\":{}}";
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        String track = core.catalogue().uris("track").get(1);
        String template = new ObjectMapper().readTree(resolver.resolve(new Request(Request.GET, "sp://product-state/v1/values"))
                .toBlocking().first().getBody()).path("audio-preview-url-template").asText();
        // The preview URL is the product state's template with {id} replaced by the part of the
        // track URI after its last colon.
        String url = template.replace("{id}", track.substring(track.lastIndexOf(':') + 1));
        // Confirms that the preview URL answers HTTP 200 before the test relies on it.
        assertEquals("the stand-in serves the preview", 200, ((java.net.HttpURLConnection) new java.net.URL(url).openConnection()).getResponseCode());
        // Registers the URL with the shadow media player, with a 10000 ms duration and no
        // preparation delay, so a player given it can prepare and play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(10000, 0));
        final java.util.List<ShadowMediaPlayer> previews = new java.util.ArrayList<ShadowMediaPlayer>();
        // Collects the shadow of every MediaPlayer created from here on, so the test can check
        // that the cover tap made exactly one, with the preview URL.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(android.media.MediaPlayer player, ShadowMediaPlayer shadow) {
                previews.add(shadow);
            }
        });
        java.util.Map<String, java.io.Serializable> on = new java.util.HashMap<String, java.io.Serializable>();
        on.put(FeatureFlagKeys.ENABLED_FLAG_1.identifier, "Enabled");
        // The basic variant gives the add-to-mix access that plays previews on a cover tap.
        on.put(FeatureFlagKeys.VERSION_FLAG_1.identifier, "Basic");
        com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity builder = Robolectric.buildActivity(
                com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity.class,
                mixBuilderFromHome(on)).setup().get();
        AssistedCurationFragment2 page = (AssistedCurationFragment2) builder.getSupportFragmentManager().findFragmentById(android.R.id.content);
        idle(6);
        com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack cover =
                com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack.create(track, "test", core.catalogue().name(track), "", null);
        page.presenter.onCoverClick(cover, 0, 0);
        idle(6);
        assertEquals(1, previews.size());
        assertEquals(DataSource.toDataSource(url), previews.get(0).getDataSource());
        assertTrue("the preview plays", previews.get(0).isReallyPlaying());
        com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState state = new com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState(resolver);
        assertTrue("the main player is paused", state.fetchPlayerState().toBlocking().first().isPaused());

        // Tapping the same cover again must stop the preview and let the main player resume.
        page.presenter.onCoverClick(cover, 0, 0);
        idle(6);
        assertFalse("the main player resumed", state.fetchPlayerState().toBlocking().first().isPaused());
    }

    /**
     * With the swipe setting on and its rollout flag enabled, the weekly playlist page's graph
     * hands it the swipe entry cell (its title and image), shown among its headers; a tap opens the
     * swipe page over that playlist, which deals its tracks as cards (cover, title and artist; each
     * card on top shows its own after a like or dislike tap) and saves a liked one to the favorites
     * playlist.
     */
    @Test
    public void theWeeklyPlaylistPagesSwipeEntryCellOpensTheSwipeCardStackWhoseLikedCardIsSavedToTheFavorites() throws Exception {
        AppHost.bindAppServices();
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            // Turns the swipe setting on in the preferences cache; commit writes it at once,
            // before the page reads it.
            ServiceLocator.get(PreferencesProvider2.class).getCache(app).edit()
                    .putBoolean(com.spotify.mobile.android.spotlets.swipedw.SwipeDiscoverWeeklyActivity.ENABLED_KEY, true).commit();
            AppHost.bind(com.spotify.mobile.android.service.feature.FeatureService.class).getClient().setFlags(Flags.of(
                    java.util.Collections.<String, java.io.Serializable>singletonMap(FeatureFlagKeys.SWIPE_DISCOVER_WEEKLY.getIdentifier(),
                            com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag.ENABLED)));
            // The weekly playlist page's link is the scheme,
            // "internal:format_list_discover_weekly:", and the playlist URI.
            String link = com.spotify.music.libs.viewuri.ViewUri.SCHEME + "internal:format_list_discover_weekly:" + core.catalogue().uris("playlist").get(0);
            Intent intent = new Intent(app, com.spotify.music.MainActivity.class).setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(link));
            com.spotify.music.MainActivity activity = Robolectric.buildActivity(com.spotify.music.MainActivity.class, intent).setup().get();
            com.spotify.mobile.android.spotlets.swipedw.view.SwipeDiscoverWeeklyEntityCell cell = null;
            // Up to 60 rounds of looper idling, a 50 ms sleep and a layout, until the swipe entry
            // cell appears among the headers.
            for (int i = 0; i < 60 && cell == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
                android.view.View root = activity.getWindow().getDecorView();
                TestSupport.layOutTall(root);
                cell = find(root, com.spotify.mobile.android.spotlets.swipedw.view.SwipeDiscoverWeeklyEntityCell.class);
            }
            assertTrue(String.valueOf(StartScreen.shownFragment(activity)), StartScreen.shownFragment(activity) instanceof DiscoverWeeklyFragment);
            assertNotNull("the swipe entry cell", cell);
            // The cell sets favoritesUri once the favorites playlist is found or made; the tap
            // below needs it for its intent extra.
            for (int i = 0; i < 60 && cell.favoritesUri == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertNotNull("the favorites playlist is found or made", cell.favoritesUri);
            // visibleTexts must yield the title alone: no link text in the cell.
            assertEquals("its title, no links", java.util.Collections.singletonList("Swipe to discover"), TestSupport.visibleTexts(cell));
            final android.widget.ImageView image = find(cell, android.widget.ImageView.class);
            TestSupport.await(() -> image.getDrawable() != null);
            cell.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(com.spotify.mobile.android.spotlets.swipedw.SwipeDiscoverWeeklyActivity.class.getName(), started.getComponent().getClassName());
            String weekly = core.catalogue().uris("playlist").get(0);
            String favorites = started.getStringExtra(com.spotify.mobile.android.spotlets.swipedw.SwipeDiscoverWeeklyActivity.EXTRA_FAVORITES_URI);
            assertEquals(weekly, started.getStringExtra(com.spotify.mobile.android.spotlets.swipedw.SwipeDiscoverWeeklyActivity.EXTRA_DISCOVER_WEEKLY_URI));

            // The swipe page deals the weekly playlist's tracks; a like saves the top one to the favorites.
            com.spotify.mobile.android.spotlets.swipedw.SwipeDiscoverWeeklyActivity swipe = Robolectric.buildActivity(
                    com.spotify.mobile.android.spotlets.swipedw.SwipeDiscoverWeeklyActivity.class, started).setup().get();
            final SwipeDiscoverWeeklyFragment page = (SwipeDiscoverWeeklyFragment) swipe.getSupportFragmentManager().findFragmentById(android.R.id.content);
            assertNotNull("filled by its graph", page.presenter);
            for (int i = 0; i < 60 && (page.presenter.tracks == null || page.presenter.tracks.isEmpty()); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            java.util.List<String> dealt = new java.util.ArrayList<String>();
            for (com.spotify.mobile.android.spotlets.swipedw.SwipeSampleTrack track : page.presenter.tracks) {
                dealt.add(track.uri());
            }
            // The cards are dealt as the weekly playlist's tracks in the same order, one adapter
            // item per track.
            assertEquals(core.catalogue().tracksOf(weekly), dealt);
            assertEquals(dealt.size(), page.adapter.getCount());
            // The top card shows its cover, title and artist.
            android.widget.ImageView cover = (android.widget.ImageView) page.getView().findViewById(R.id.porcelain_cover_small);
            // Up to 40 rounds, each advancing the looper by 250 ms and sleeping 50 ms, for the top
            // card's cover image to load.
            for (int i = 0; i < 40 && cover.getDrawable() == null; i++) {
                ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            assertNotNull("the cover", cover.getDrawable());
            // The like and dislike buttons look different.
            assertTrue(((android.graphics.drawable.GradientDrawable) ((android.widget.ImageView) page.getView().findViewById(R.id.like)).getDrawable()).getColor().getDefaultColor()
                    != ((android.graphics.drawable.GradientDrawable) ((android.widget.ImageView) page.getView().findViewById(R.id.dislike)).getDrawable()).getColor().getDefaultColor());
            // Each card on top shows its title and artist: the first, after a tap on like, after a tap on dislike.
            for (int swiped = 0; swiped < 3; swiped++) {
                if (swiped > 0) {
                    page.getView().findViewById(swiped == 1 ? R.id.like : R.id.dislike).performClick();
                }
                assertEquals(java.util.Collections.singletonList(core.catalogue().name(dealt.get(swiped))), swipeTexts(page, R.id.title));
                assertFalse(page.presenter.tracks.get(0).artists().isEmpty());
                assertEquals(java.util.Collections.singletonList(page.presenter.tracks.get(0).artists()), swipeTexts(page, R.id.subtitle_switcher));
            }
            RxResolver resolver = new RxResolver(core);
            MixLoader loader = new MixLoader(resolver, new ObjectMapper());
            GenreSeedsData saved = null;
            // Polls the favorites playlist until it has seed tracks. Exactly one is expected: the
            // liked first card, not the disliked second one.
            for (int i = 0; i < 60 && (saved == null || saved.seedTracks.isEmpty()); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
                saved = resolver.resolve(new Request(Request.GET, "sp://core-playlist/v1/playlist/" + android.net.Uri.encode(favorites)))
                        .map(loader.playlistParser()).toBlocking().first();
            }
            assertEquals("the liked track is saved to the favorites", 1, saved.seedTracks.size());
            assertEquals(dealt.get(0), saved.seedTracks.get(0).getUri());
            // Two cards have left the presenter's list: one liked, one disliked.
            assertEquals(dealt.size() - 2, page.presenter.tracks.size());
        } finally {
            // Clears the bindings even when an assertion fails partway, before tearDown runs.
            ServiceLocator.clear();
        }
    }

    /** The texts shown by the swipe page's text switcher of that id. */
    private static java.util.List<String> swipeTexts(SwipeDiscoverWeeklyFragment page, int id) {
        return TestSupport.visibleTexts(page.getView().findViewById(id));
    }

    /**
     * With recommendations on (the standard variant; not the classic curation), the mix builder
     * first names the mix (NameCurationFragment, its texts shown), then edits the named new mix
     * (AssistedCurationEditFragment in NEW_PLAYLIST mode); closing the editor's header opens the
     * info dialog, filled by its graph. A picked track joins the editor's list (its header counts
     * it) and the header shows the mix's mosaic. The editor's Create saves the mix once, under the
     * typed name and with only the picked track; no other mix is made.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void withRecommendationsTheMixBuilderNamesTheMixThenEditsItAndItsHeaderClosesToTheInfoDialog() throws Exception {
        java.util.Map<String, java.io.Serializable> on = new java.util.HashMap<String, java.io.Serializable>();
        on.put(FeatureFlagKeys.ENABLED_FLAG_1.identifier, "Enabled");
        // The standard variant turns on recommendations, which puts the naming step first.
        on.put(FeatureFlagKeys.VERSION_FLAG_1.identifier, "Standard");
        com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity naming = Robolectric.buildActivity(
                com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity.class,
                mixBuilderFromHome(on)).setup().get();
        android.support.v4.app.Fragment first = naming.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(first), first instanceof NameCurationFragment);
        idle(4);
        assertEquals("Name your mix", ((android.widget.EditText) first.getView().findViewById(R.id.mix_name_editor)).getHint().toString());
        assertEquals("Skip", TestSupport.text(first.getView(), R.id.continue_button));
        assertEquals("Cancel", TestSupport.text(first.getView(), R.id.cancel_button));
        ((android.widget.EditText) first.getView().findViewById(R.id.mix_name_editor)).setText("Night drive");
        // Continuing after typing a name starts a second builder, with the typed name in
        // EXTRA_MIX_NAME.
        first.getView().findViewById(R.id.continue_button).performClick();
        Intent curate = shadowOf(naming).getNextStartedActivity();
        assertNotNull(curate);
        assertEquals("Night drive", curate.getStringExtra(com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity.EXTRA_MIX_NAME));

        com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity editing = Robolectric.buildActivity(
                com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity.class, curate).setup().get();
        android.support.v4.app.Fragment editor = editing.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(editor), editor instanceof AssistedCurationEditFragment);
        idle(6);
        assertNotNull("filled by its graph", ((AssistedCurationEditFragment) editor).presenter);
        // The up icon is the toolbar's start view registered under R.id.add_side_view.
        android.view.View window = editing.getWindow().getDecorView(), up = find(window,
                com.spotify.android.glue.components.toolbar.GlueToolbarLayout.class).startViews.get(R.id.add_side_view);
        // The whole window is drawn into an ARGB bitmap; the class's native graphics mode makes
        // the pixels real. The color at the up view's top-left corner is passed to
        // TestSupport.inked, whose count must exceed the view's width.
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(shot));
        int[] at = new int[2];
        up.getLocationInWindow(at);
        int inked = TestSupport.inked(shot, up, shot.getPixel(at[0], at[1]));
        assertTrue("the up icon stands out from the header around it", up.getWidth() > 0 && inked > up.getWidth());
        assertTrue("the mix's suggested tracks are listed: " + texts(editor.getView()),
                texts(editor.getView()).contains(core.catalogue().name(core.catalogue().uris("track").get(0))));
        ((AssistedCurationEditFragment) editor).presenter.headerListener.onDismiss();
        Intent info = shadowOf(editing).getNextStartedActivity();
        assertNotNull(info);
        assertEquals(com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs.AssistedCurationInfoDialogActivity.class.getName(), info.getComponent().getClassName());
        com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs.AssistedCurationInfoDialogActivity dialog = Robolectric.buildActivity(
                com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs.AssistedCurationInfoDialogActivity.class, info).setup().get();
        assertNotNull("filled by its graph", dialog.logger);
        assertNotNull(dialog.getPageViewLogger());
        find(dialog.findViewById(android.R.id.content), android.widget.Button.class).performClick();
        assertTrue(dialog.isFinishing());

        final AssistedCurationEditFragment edit = (AssistedCurationEditFragment) editor;
        com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack pick = edit.presenter.editData.recommendedTracks().get(0);
        // Clicking a recommended row adds it, and the header must then count it as "1 song", in
        // the singular.
        edit.presenter.recTrackListener.onRowClick(pick, 0, 0);
        TestSupport.await(() -> {
            TestSupport.layOutTall(editor.getView());
            return texts(editor.getView()).contains("1 song");
        });
        android.widget.ImageView cover = find(editor.getView(), com.spotify.paste.widgets.HeaderView.class).getImageView();
        assertTrue("the header shows the mosaic's image", cover.isShown() && cover.getDrawable() != null);
        // Create must save the mix. The user's playlists are polled until "Night drive" appears.
        tap(find(editing.getWindow().getDecorView(), "Create"));
        final UserPlaylistsLoader mixes = new UserPlaylistsLoader(new RxResolver(core), (ObjectMapperFactory) ObjectMapperFactory.create());
        final java.util.List<String> names = new java.util.ArrayList<String>();
        TestSupport.await(() -> {
            names.clear();
            for (Playlist2 mix : mixes.loadUserPlaylists().toBlocking().first()) {
                names.add(mix.getName());
            }
            return names.contains("Night drive");
        });
        // Exactly one mix under the typed name, and none under "New mix", shows a single save with
        // the typed name.
        assertEquals("one mix is made: " + names, 1, java.util.Collections.frequency(names, "Night drive"));
        assertFalse(names.toString(), names.contains("New mix"));
        assertEquals(java.util.Collections.singletonList(pick.getUri()), tracksInCore(edit.presenter.model.mixUri));
    }

    /** Opens link in the main activity on the free tier and taps the shown page's "Add songs"; the editor it starts. */
    private AssistedCurationEditFragment addSongsFrom(String link, Class<?> page) throws Exception {
        // Only the free-tier flag is set here; callers bind the app services first.
        AppHost.bind(com.spotify.mobile.android.service.feature.FeatureService.class).getClient().setFlags(Flags.of(
                java.util.Collections.<String, java.io.Serializable>singletonMap(FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled")));
        com.spotify.music.MainActivity main = TestSupport.launch(link);
        android.view.View addSongs = null;
        // Up to 60 rounds of looper idling and 50 ms sleeps. Before a fragment or its view exists,
        // nothing is searched.
        for (int i = 0; i < 60 && addSongs == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            android.support.v4.app.Fragment shown = StartScreen.shownFragment(main);
            addSongs = shown == null || shown.getView() == null ? null : find(shown.getView(), "Add songs");
        }
        assertTrue(String.valueOf(StartScreen.shownFragment(main)), page.isInstance(StartScreen.shownFragment(main)));
        assertNotNull("the page offers adding songs", addSongs);
        addSongs.performClick();
        Intent started = TestSupport.awaitStarted(() -> shadowOf(main).getNextStartedActivity(),
                com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity.class);
        assertNotNull(started);
        com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity editing = Robolectric.buildActivity(
                com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity.class, started).setup().get();
        android.support.v4.app.Fragment editor = editing.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(editor), editor instanceof AssistedCurationEditFragment);
        final AssistedCurationEditFragment edit = (AssistedCurationEditFragment) editor;
        // Waits until recommendations have loaded, so callers can take recommendedTracks().get(0).
        TestSupport.await(() -> edit.presenter.editData != null && !edit.presenter.editData.recommendedTracks().isEmpty());
        return edit;
    }

    /**
     * On the free tier a playlist's page offers "Add songs": it opens the mix editor over that
     * playlist (EXISTING_PLAYLIST), which lists the playlist's tracks; a suggestion ticked on the
     * previews screen joins them, and closing the editor saves it into the playlist in the core.
     */
    @Test
    public void aPlaylistsAddSongsOpensTheEditorOverThatPlaylistWhoseTickedSuggestionIsSavedIntoIt() throws Exception {
        AppHost.bindAppServices();
        try {
            String playlist = core.catalogue().uris("playlist").get(0);
            java.util.List<String> before = core.catalogue().tracksOf(playlist);
            AssistedCurationEditFragment editor = addSongsFrom(playlist, com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment.class);
            assertEquals(com.spotify.music.spotlets.nft.gravity.assistedcuration.edit.Mode.EXISTING_PLAYLIST, editor.mode);
            assertEquals(playlist, editor.presenter.model.mixUri);
            assertEquals("the playlist's tracks are listed", before, new java.util.ArrayList<String>(editor.presenter.model.tracksById.keySet()));
            // The header text is the track count followed by " songs".
            assertTrue("the header counts them: " + texts(editor.getView()), texts(editor.getView()).contains(before.size() + " songs"));

            com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack suggestion = editor.presenter.editData.recommendedTracks().get(0);
            editor.presenter.recTrackListener.onRowClick(suggestion, 0, 0);
            Intent previewsIntent = shadowOf(editor.getActivity()).getNextStartedActivity();
            assertNotNull(previewsIntent);
            com.spotify.music.spotlets.nft.gravity.assistedcuration.preview.AssistedCurationPreviewsActivity previews = Robolectric.buildActivity(
                    com.spotify.music.spotlets.nft.gravity.assistedcuration.preview.AssistedCurationPreviewsActivity.class, previewsIntent).setup().get();
            android.widget.ListView list = find(previews.findViewById(android.R.id.content), android.widget.ListView.class);
            int at = -1;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Scans every row and keeps the last one whose item equals the suggestion's URI.
                // It stays -1 if none matches.
                at = suggestion.getUri().equals(list.getAdapter().getItem(i)) ? i : at;
            }
            assertTrue("the suggestion is offered", at >= 0);
            list.setItemChecked(at, true);
            find(previews.findViewById(android.R.id.content), android.widget.Button.class).performClick();
            shadowOf(editor.getActivity()).receiveResult(previewsIntent, Activity.RESULT_OK, shadowOf(previews).getResultIntent());
            assertTrue(editor.presenter.model.tracksById.containsKey(suggestion.getUri()));

            // Back closes the editor, which saves; the core is then polled for up to about three
            // seconds.
            editor.getActivity().onBackPressed();
            RxResolver resolver = new RxResolver(core);
            MixLoader loader = new MixLoader(resolver, new ObjectMapper());
            java.util.List<String> saved = new java.util.ArrayList<String>();
            for (int i = 0; i < 60 && !saved.contains(suggestion.getUri()); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
                saved.clear();
                for (Track2 track : resolver.resolve(new Request(Request.GET, "sp://core-playlist/v1/playlist/" + android.net.Uri.encode(playlist)))
                        .map(loader.playlistParser()).toBlocking().first().seedTracks) {
                    saved.add(track.getUri());
                }
            }
            assertTrue("the ticked suggestion is saved into the playlist: " + saved, saved.contains(suggestion.getUri()));
            assertTrue(saved.containsAll(before));
            // Exactly one more track than before: the playlist's own tracks are kept, and nothing
            // else is saved.
            assertEquals("only what was added is saved: " + saved, before.size() + 1, saved.size());
        } finally {
            ServiceLocator.clear();
        }
    }

    /**
     * On the free tier the liked songs page offers "Add songs": it opens the mix editor over the
     * liked songs (LIKED_SONGS), which lists the collection's tracks; a suggestion tapped there is
     * added and a liked song's remove drops it, and closing the editor saves both into the
     * collection in the core.
     */
    @Test
    public void theLikedSongsAddSongsOpensTheEditorOverTheCollectionWhoseEditsAreSavedIntoIt() throws Exception {
        AppHost.bindAppServices();
        try {
            RxResolver resolver = new RxResolver(core);
            String tracks = com.spotify.music.libs.viewuri.ViewUri.SCHEME + "collection:tracks";
            AssistedCurationEditFragment editor = addSongsFrom(tracks, CollectionSongsFragment.class);
            assertEquals(com.spotify.music.spotlets.nft.gravity.assistedcuration.edit.Mode.LIKED_SONGS, editor.mode);
            java.util.List<String> liked = new java.util.ArrayList<String>(editor.presenter.model.tracksById.keySet());
            // The core's collection holds four liked songs, and all four must be listed.
            assertEquals("the liked songs are listed", 4, liked.size());
            assertTrue(texts(editor.getView()).contains(core.catalogue().name(liked.get(0))));

            com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack suggestion = editor.presenter.editData.recommendedTracks().get(0);
            assertFalse(savedInCore(resolver, suggestion.getUri()));
            editor.presenter.recTrackListener.onRowClick(suggestion, 0, 0);
            // The menu click on the first liked song is its remove, so that song must leave the
            // collection.
            editor.presenter.addedTrackListener.onMenuClick(editor.presenter.model.tracksById.get(liked.get(0)), 0, 0);
            editor.getActivity().onBackPressed();
            // Polls until the suggestion is in the collection, then checks that the removed song
            // is gone and the second liked song is still there.
            for (int i = 0; i < 60 && !savedInCore(resolver, suggestion.getUri()); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertTrue("the tapped suggestion is saved to the collection", savedInCore(resolver, suggestion.getUri()));
            assertFalse("the removed liked song left it", savedInCore(resolver, liked.get(0)));
            assertTrue(savedInCore(resolver, liked.get(1)));
        } finally {
            ServiceLocator.clear();
        }
    }

    /**
     * The mix builder's search box takes a query in place; its submit shows the albums found
     * (AssistedCurationFragment3), and an album tapped there opens its curation page
     * (AlbumCurationFragment), whose tapped track joins the mix being built; back returns to the
     * builder.
     */
    @Test
    public void theMixBuildersSearchFindsAnAlbumWhoseCurationPageAddsItsTappedTrackToTheMix() throws Exception {
        // Registers a resolver over this test's core with TestSupport. The flow runs in a separate
        // method so the finally block clears the registration whatever happens.
        TestSupport.registerCore(new RxResolver(core));
        try {
            searchAnAlbumAndAddItsTrack();
        } finally {
            ServiceLocator.clear();
        }
    }

    private void searchAnAlbumAndAddItsTrack() throws Exception {
        String album = core.catalogue().uris("album").get(0);
        final com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity builder = Robolectric.buildActivity(
                com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity.class,
                mixBuilderFromHome(java.util.Collections.<String, java.io.Serializable>emptyMap())).setup().get();
        final AssistedCurationFragment2 page = (AssistedCurationFragment2) builder.getSupportFragmentManager().findFragmentById(android.R.id.content);
        idle(6);
        TestSupport.layOutTall(builder.getWindow().getDecorView());
        // The search box is an EditText inside the builder's RecyclerView, so it is found only
        // after the layout above.
        android.widget.EditText search = find(find(page.getView(), android.support.v7.widget.RecyclerView.class), android.widget.EditText.class);
        assertNotNull("the search box", search);
        search.requestFocus();
        search.setText(core.catalogue().name(album));
        // Submits the query as the keyboard's search action would; the results must replace the
        // page in place, not start an activity.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals("the search stays in the builder", null, shadowOf(builder).getNextStartedActivity());
        TestSupport.await(() -> builder.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof AssistedCurationFragment3
                && find(builder.getSupportFragmentManager().findFragmentById(android.R.id.content).getView(), "Albums") != null);
        // The album's row (below the page's title, which is the query).
        android.view.View results = builder.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        // Searches inside the results list, because the page title is the query itself, which is
        // the album's name too.
        tap(find(find(results, android.support.v7.widget.RecyclerView.class), core.catalogue().name(album)));

        TestSupport.await(() -> builder.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof AlbumCurationFragment);
        final AlbumCurationFragment albumPage = (AlbumCurationFragment) builder.getSupportFragmentManager().findFragmentById(android.R.id.content);
        final String track = core.catalogue().tracksOf(album).get(0);
        TestSupport.await(() -> albumPage.getView() != null && find(albumPage.getView(), core.catalogue().name(track)) != null);
        assertFalse(page.presenter.model.tracksById.containsKey(track));
        tap(find(albumPage.getView(), core.catalogue().name(track)));
        assertTrue("the tapped track joins the mix", page.presenter.model.tracksById.containsKey(track));

        // The first back leaves the album page and the second leaves the results; the builder's
        // original fragment instance must then be shown again.
        builder.onBackPressed();
        builder.onBackPressed();
        TestSupport.await(() -> builder.getSupportFragmentManager().findFragmentById(android.R.id.content) == page);
    }

    /** Clicks the row that shows view (the nearest view up from it that takes clicks). */
    private static void tap(android.view.View view) {
        // Walks up through the parents to the nearest view with click listeners. If none has one,
        // the topmost view is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof android.view.View) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
    }

    private static boolean savedInCore(RxResolver resolver, String uri) throws Exception {
        // Posts {"items":[uri]} to the collection's contains endpoint and reads the first entry of
        // "found".
        byte[] body = ("{\"items\":[\"" + uri + "\"]}").getBytes();
        return new ObjectMapper().readTree(resolver.resolve(new Request(Request.POST, "sp://core-collection/unstable/@/contains", null, body))
                .toBlocking().first().getBody()).path("found").get(0).asBoolean();
    }

    /**
     * Collects depth first, parents before children, the text of every TextView, EditTexts and
     * Buttons included, without regard to visibility.
     */
    private static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> out = new java.util.ArrayList<String>();
        if (view instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * The mix builder's suggestion sections: by default two genre sections (GenreSection); with the
     * full variant, a mix started from a track gets a section for each playlist that holds the
     * track (PlaylistSection, from the core's genre seeds).
     */
    @Test
    public void theMixBuildersSuggestionsAreGenreSectionsOrWithTheFullVariantThePlaylistsOfTheSeedTrack() {
        String track = core.catalogue().uris("track").get(0);
        java.util.List<String> kinds = new java.util.ArrayList<String>();
        for (CurationSectionView section : sectionsOf(Flags.EMPTY, track)) {
            kinds.add(section.getClass().getSimpleName());
        }
        // With no flags, exactly two genre sections and no playlist section.
        assertEquals(2, java.util.Collections.frequency(kinds, "GenreSection"));
        assertFalse(kinds.contains("PlaylistSection"));

        java.util.Map<String, java.io.Serializable> on = new java.util.HashMap<String, java.io.Serializable>();
        on.put(FeatureFlagKeys.ENABLED_FLAG_1.identifier, "Enabled");
        on.put(FeatureFlagKeys.VERSION_FLAG_1.identifier, "Full");
        java.util.List<String> playlists = new java.util.ArrayList<String>();
        for (CurationSectionView section : sectionsOf(Flags.of(on), track)) {
            // With the full variant no genre section may appear. Every playlist section must name
            // a playlist that holds the seed track, and at least one must exist.
            assertFalse(section instanceof GenreSection);
            if (section instanceof PlaylistSection) {
                playlists.add(((PlaylistSection) section).getUri());
            }
        }
        assertFalse(playlists.isEmpty());
        for (String playlist : playlists) {
            assertTrue(playlist, core.catalogue().tracksOf(playlist).contains(track));
        }
    }

    /**
     * The section of a mix's seed track (FromTrackSection) whose recommendations ran out stays used
     * up when the mix builder saves its state, and a section restored from that state is used up too.
     */
    @Test
    public void aSeedTracksUsedUpSectionStaysUsedUpThroughTheSavedState() {
        String track = core.catalogue().uris("track").get(0);
        org.robolectric.android.controller.ActivityController<com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity> builder = Robolectric.buildActivity(
                com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity.class,
                com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity.createMosaicIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY, track)).setup();
        idle(6);
        AssistedCurationInteractor mix = ((AssistedCurationFragment2) builder.get().getSupportFragmentManager().findFragmentById(android.R.id.content)).presenter.model;
        // The first section of a mix started from a track is that track's FromTrackSection.
        FromTrackSection section = (FromTrackSection) mix.sections.get(0);
        // Releases and idles up to 12 times until the section has nothing more to load. The
        // assertion below catches a section that never runs out.
        for (int i = 0; i < 12 && section.hasMoreToLoad(); i++) {
            section.release();
            idle(3);
        }
        assertFalse("the recommendations ran out", section.hasMoreToLoad());
        android.os.Bundle saved = new android.os.Bundle();
        // Runs the builder's save path. The sections' states end up under "section-states", keyed
        // by each section's id.
        builder.saveInstanceState(saved);
        assertFalse("still used up after saving", section.hasMoreToLoad());
        // A fresh section for the same track, with a new RecsLoader over the same core, so nothing
        // carries over except the bundle passed in.
        FromTrackSection restored = new FromTrackSection(new com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.RecsLoader(new RxResolver(core), new ObjectMapper()), section.track);
        // The mix restores each section's saved bundle through saveState.
        restored.saveState(saved.getBundle("section-states").getBundle(section.getSectionId()));
        assertFalse("used up once restored", restored.hasMoreToLoad());
    }

    /** A suggestion row tapped in the editor opens the previews screen, and tapped again on return opens it again. */
    @Test
    public void aSuggestionRowTappedTwiceInTheEditorOpensThePreviewsBothTimes() throws Exception {
        AppHost.bindAppServices();
        try {
            final AssistedCurationEditFragment editor = addSongsFrom(core.catalogue().uris("playlist").get(0), com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment.class);
            final String name = editor.presenter.editData.recommendedTracks().get(0).getName();
            TestSupport.await(() -> {
                TestSupport.layOutTall(editor.getView());
                return find(editor.getView(), name) != null;
            });
            // Both taps must start the previews; no result comes back between them, so the second
            // tap lands on the editor as it is left after the first.
            for (int i = 1; i <= 2; i++) {
                tap(find(editor.getView(), name));
                assertNotNull("tap " + i + " opens the previews", shadowOf(editor.getActivity()).getNextStartedActivity());
            }
        } finally {
            ServiceLocator.clear();
        }
    }

    private java.util.List<CurationSectionView> sectionsOf(Flags flags, String seedTrack) {
        com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity builder = Robolectric.buildActivity(
                com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity.class,
                com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity.createMosaicIntent(RuntimeEnvironment.getApplication(), flags, seedTrack)).setup().get();
        idle(6);
        android.support.v4.app.Fragment page = builder.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Depending on flags the builder shows the mosaic page or the editor; both keep their
        // sections on presenter.model.
        return page instanceof AssistedCurationFragment2 ? ((AssistedCurationFragment2) page).presenter.model.sections
                : ((AssistedCurationEditFragment) page).presenter.model.sections;
    }

    /**
     * Each round sleeps 150 ms of real time for work off the main thread, then runs the main
     * looper through a second of clock time.
     */
    private static void idle(int times) {
        for (int i = 0; i < times; i++) {
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
    }
}
