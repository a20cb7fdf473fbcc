/*
 * Exercises the running-tempo chain piece by piece under Robolectric. A step sensor turns raw
 * accelerometer samples into a tempo and a motion state. A motion detector reports a tempo only
 * after a run of steady readings and opens the running link at a chosen tempo. A controller reacts
 * to detected and failed states through a recording TempoUi. A launcher picks either the automatic
 * detection screen or the manual tempo screen. Each test builds its own objects and checks their
 * outputs or the calls they record.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.running.auto.MotionState;
import com.spotify.mobile.android.spotlets.running.auto.TempoDetectionActivity;
import com.spotify.mobile.android.spotlets.running.manual.ManualTempoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Running: tempo detection from steps, the tempo screens' launch, and opening the link at a tempo. */
@RunWith(RobolectricTestRunner.class)
public class TempoTest {
    /**
     * The link carries tempo 160; when the detector opens it at another tempo, the opened URI
     * carries the new value, which RunningLinks.parseTempo reads back.
     */
    static final String TEMPO_LINK = "spotify:running:category:easy:tempo:160";

    @Test
    public void stepsGiveATempoAndAMotionState() {
        StepTrackerSensor sensor = new StepTrackerSensor();
        final List<MotionState> states = new ArrayList<>();
        // Only motion-state changes are recorded here; tempo callbacks are ignored, and the
        // sensor's own tempo and state fields are read directly instead.
        sensor.addListener(new TempoListener() {
            @Override
            public void onTempoAndState(double tempo, MotionState motionState) {
            }

            @Override
            public void onMotionStateChanged(MotionState state) {
                states.add(state);
            }
        });
        // Samples are (time ms, x, y, z), and only z moves: from about gravity (9.8) up to 14 and
        // back within 200 ms, which makes one peak for each pass of the loop.
        long t = 0;
        // 170 steps a minute: one peak every ~353 ms.
        for (int step = 0; step < 10; step++) {
            sensor.onAcceleration(t, 0, 0, 9.8f);
            sensor.onAcceleration(t + 100, 0, 0, 14f);
            sensor.onAcceleration(t + 200, 0, 0, 9.8f);
            t += 353;
        }
        // A tolerance of 2 leaves room around the exact rate, 60000 / 353 ≈ 169.97 steps a minute.
        assertEquals(170, sensor.tempo, 2);
        assertEquals(MotionState.RUNNING, sensor.state);
        assertTrue(states.contains(MotionState.RUNNING));
        // No step for more than STILL_MILLIS: still.
        sensor.onAcceleration(t + StepTrackerSensor.STILL_MILLIS + 10, 0, 0, 9.8f);
        assertEquals(MotionState.STILL, sensor.state);
    }

    @Test
    public void detectionReportsASteadyTempoAndOpensTheLinkAtIt() {
        MotionDetector detector = new MotionDetector(RuntimeEnvironment.getApplication(), LinkUri.parse(TEMPO_LINK));
        final List<Object[]> results = new ArrayList<>();
        final List<Uri> opened = new ArrayList<>();
        // Collects each URI the detector opens, so the opened link can be inspected afterwards.
        detector.uriListener = opened::add;
        detector.addListener(new TempoListener() {
            @Override
            public void onTempoAndState(double tempo, MotionState motionState) {
                results.add(new Object[] {tempo, motionState});
            }
        });
        detector.initialize();
        // Readings are fed straight into detection.onTempoAndState after initialize and start,
        // which skips the step sensor entirely.
        detector.detection.start();
        detector.detection.onTempoAndState(90, MotionState.WALKING);
        // A single walking reading produces no report at all.
        assertTrue(results.isEmpty());
        // Feeds STABLE_READINGS running readings of 168, 169, 170 and so on. Exactly one DETECTED
        // report follows, and its expected 171.0 depends both on STABLE_READINGS and on how the
        // detector combines these rising values.
        for (int i = 0; i < MotionDetector.STABLE_READINGS; i++) {
            detector.detection.onTempoAndState(168 + i, MotionState.RUNNING);
        }
        assertEquals(1, results.size());
        assertEquals(MotionState.DETECTED, results.get(0)[1]);
        assertEquals(171.0, (Double) results.get(0)[0], 0.01);

        // The link is opened at the tempo passed to start (170), not at the detected 171 and not
        // at the link's own 160.
        detector.start(170);
        assertEquals(1, opened.size());
        assertEquals(170, RunningLinks.parseTempo(opened.get(0).toString()));
        detector.release();
    }

    @Test
    public void theControllerMovesToThePlayerAfterDetectionAndClosesAfterFailure() {
        final List<String> calls = new ArrayList<>();
        // Records only the calls that matter for navigation and the tempo shown, as strings; the
        // visual setters do nothing.
        TempoUi ui = new TempoUi() {
            public void closeView() { calls.add("close"); }
            public void moveToPlayer() { calls.add("player"); }
            public void openUri(Uri uri) { calls.add("open"); }
            public void setBackground(int backgroundRes) { }
            public void setIcon(int iconRes) { }
            public void setTempo(int tempo) { calls.add("tempo " + tempo); }
            public void setTitle(int titleRes) { }
            public void setVisible(boolean visible) { }
            public void showPlayer() { calls.add("show player"); }
        };
        MotionDetector detector = new MotionDetector(RuntimeEnvironment.getApplication(), LinkUri.parse(TEMPO_LINK));
        detector.initialize();
        TempoStore store = new TempoStore(new PreferencesProvider2().getCache(RuntimeEnvironment.getApplication()));
        MotionTempoController controller = new MotionTempoController(ui, store, detector, new MotionStateLogger("user", new EventLogger()));
        controller.onTempoAndState(172, MotionState.DETECTED);
        // Advances the paused main looper by 2 s, so any work the controller posted, including
        // posts delayed by up to 2 s, runs before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(calls.contains("tempo 172"));
        assertTrue(calls.contains("player"));

        calls.clear();
        // A failed state arrives with tempo 0. The controller then shows the player, closes the
        // view and keeps 0 as its tempo.
        controller.onTempoAndState(0, MotionState.FAILED);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(calls.contains("show player"));
        assertTrue(calls.contains("close"));
        assertEquals(0, controller.tempo);
    }

    @Test
    public void theLauncherStartsDetectionOrTheManualScreen() {
        // The launcher is made for (and started from) an activity, as in the app.
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Flags.EMPTY and an empty Bundle give the launcher no flag values and no saved state to
        // work from.
        TempoLauncher launcher = new TempoLauncher(activity, new EventLogger(), "user",
                Flags.EMPTY, new Bundle());
        LinkUri link = LinkUri.parse(TEMPO_LINK);
        // true asks for automatic detection, which receives the user name as an extra. false asks
        // for the manual screen, which receives the whole link as a string extra.
        launcher.launchTempoActivity(link, true);
        // getNextStartedActivity removes the intent it returns from the queue, so the second call
        // below sees the manual screen's intent, not this one.
        Intent detection = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(detection);
        assertEquals(TempoDetectionActivity.class.getName(), detection.getComponent().getClassName());
        assertEquals("user", detection.getStringExtra(TempoDetectionActivity.EXTRA_USERNAME));

        launcher.launchTempoActivity(link, false);
        Intent manual = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ManualTempoActivity.class.getName(), manual.getComponent().getClassName());
        assertEquals(link.toUriString(), manual.getStringExtra(ManualTempoActivity.EXTRA_URI));
        assertFalse(MotionUtils.isValidTempo(Double.NaN));
    }
}
