/*
 * Robolectric tests that open AssistedCurationActivity through its intent factories and inspect
 * the fragment in android.R.id.content, plus one test of AssistedCurationPresenter on its own.
 * setUp resets NativeRouter before each test, so mixes and playlists written by an earlier test do
 * not leak into the next. The open helper builds the activity and runs the main looper once. The
 * settle helper waits in rounds for the page's background data. The saving test checks its result
 * by reading the saved playlist back from the core.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.MixLoader;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The mix builder screen: opened by its intent, it builds its graph, injects its page and starts
 * a new mix in the core; back leaves it when nothing changed.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistedCurationScreenTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The core is reset before each test so that every one starts with an empty mix state.
        NativeRouter.reset();
    }

    private ActivityController<AssistedCurationActivity> open(Intent intent) {
        ActivityController<AssistedCurationActivity> controller = Robolectric.buildActivity(AssistedCurationActivity.class, intent).setup();
        // Runs the tasks that setup posted to the main looper, so the fragment and presenter exist
        // before any assertion.
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** Lets the page's data (debounced off the main thread) arrive and be shown. */
    private static void settle() {
        // Four rounds of a 150 ms sleep give background work about 600 ms of real time. Each round
        // then runs the main-looper tasks that fall due within the next second, so debounced
        // results reach the page.
        for (int i = 0; i < 4; i++) {
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of dropping it, and the loop goes on to idle
                // the looper.
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    private static AssistedCurationFragment2 page(AssistedCurationActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The failure message shows whatever fragment was actually found.
        assertTrue(String.valueOf(fragment), fragment instanceof AssistedCurationFragment2);
        return (AssistedCurationFragment2) fragment;
    }

    @Test
    public void theMixBuilderOpensItsInjectedPageAndMakesNoMixBeforeItIsSaved() {
        AssistedCurationActivity activity = open(AssistedCurationActivity.createIntent(app, "Road trip", false, Flags.EMPTY)).get();
        AssistedCurationFragment2 page = page(activity);
        assertNotNull(activity.component);
        assertNotNull(page.presenter);
        assertNotNull(page.logger);
        // The mix being built is created in the core only when it is saved.
        assertNull(page.presenter.model.mixUri);
    }

    @Test
    public void backLeavesTheScreenWhenNothingChanged() {
        AssistedCurationActivity activity = open(AssistedCurationActivity.createIntent(app, Flags.EMPTY)).get();
        // With no seed and no edits the presenter reports nothing unsaved, so back is expected to
        // finish the activity directly.
        assertFalse(page(activity).presenter.hasUnsavedChanges());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSeedTrackFromTheIntentGoesIntoTheMix() {
        String track = NativeRouter.getInstance(app).catalogue().uris("track").get(0);
        // The mosaic intent carries the seed track, which the presenter's model is expected to
        // hold in tracksById by URI.
        AssistedCurationActivity activity = open(AssistedCurationActivity.createMosaicIntent(app, Flags.EMPTY, track)).get();
        AssistedCurationInteractor mix = page(activity).presenter.model;
        assertTrue(mix.tracksById.containsKey(track));
    }

    @Test
    public void savingWritesTheAddedTrackIntoTheMixAndClosesTheScreen() {
        NativeRouter core = NativeRouter.getInstance(app);
        String track = core.catalogue().uris("track").get(1);
        AssistedCurationActivity activity = open(AssistedCurationActivity.createIntent(app, Flags.EMPTY)).get();
        AssistedCurationFragment2 page = page(activity);
        // The initial load has to settle first, or its late arrival could change the state that
        // the assertions read.
        settle();
        assertFalse(page.presenter.hasUnsavedChanges());
        // Clicking a catalogue track's row adds it to the mix, which turns hasUnsavedChanges to
        // true after settling.
        page.presenter.onRowClick(AssistedCurationTrack.create(track, "test", core.catalogue().name(track), "", null), 0, 0);
        settle();
        assertTrue(page.presenter.hasUnsavedChanges());
        // Pressing the create button saves the mix and finishes the activity.
        activity.findViewById(R.id.btn_create_playlist).performClick();
        settle();
        assertTrue(activity.isFinishing());
        // mixUri is read only after saving, because before the save it is null, as the first test
        // shows.
        String mixUri = page.presenter.model.mixUri;
        MixLoader loader = new MixLoader(new RxResolver(core), new ObjectMapper());
        // Reads the saved playlist back from the core and turns the response into GenreSeedsData
        // with MixLoader's playlist parser.
        GenreSeedsData mix = new RxResolver(core).resolve(new Request(Request.GET, "sp://core-playlist/v1/playlist/" + android.net.Uri.encode(mixUri)))
                .map(loader.playlistParser()).toBlocking().first();
        List<String> uris = new ArrayList<String>();
        for (Track2 saved : mix.seedTracks) {
            uris.add(saved.getUri());
        }
        // The failure message prints every saved URI.
        assertTrue(uris.toString(), uris.contains(track));
    }

    @Test
    public void theListPresenterReportsDoneOnce() {
        AssistedCurationLogger logger = new AssistedCurationLogger(new EventLogger3());
        AssistedCurationPresenter presenter = new AssistedCurationPresenter(new AssistedCurationDependencies("session-1"), logger, null);
        assertFalse(presenter.isDone());
        // Calling onDone twice checks that the second call logs nothing more.
        presenter.onDone();
        presenter.onDone();
        assertTrue(presenter.isDone());
        int done = 0;
        // Events are counted only when they carry kind "done" and this test's session id, so
        // events logged under any other session id are ignored.
        for (Event2 event : EventLogger3.recentEvents()) {
            if ("done".equals(event.getParameter("kind")) && "session-1".equals(event.getParameter("session"))) {
                done++;
            }
        }
        assertEquals(1, done);
    }
}
