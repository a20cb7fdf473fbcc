/*
 * MotionDetector holds the listener lists and the optional view callbacks, and its inner Detection
 * is the one object that hears the step tracker: it sets itself as the connection's listener,
 * counts stable readings and posts the timeout on the main looper. Detection notifies through
 * copies of the outer lists, so a listener may add or remove listeners while being told. A result
 * is reported once, because both the timeout and a stable run go through finish, which acts only
 * while DETECTING. start(tempo) is apart from detection and needs only the base link.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.running.auto.MotionState;
import com.spotify.mobile.android.spotlets.running.steptracker.StepTrackerService;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a tempo session for one running link. start(tempo) opens the link at that tempo. The
 * detection (after initialize()) binds to the step tracker and reports DETECTING, then DETECTED
 * with the tempo once STABLE_READINGS readings in a row are valid and within TOLERANCE of each
 * other while the runner moves, or FAILED when TIMEOUT_MILLIS pass first. Detection states go to
 * the tempo listeners; the runner's motion states go to the state loggers.
 */
public final class MotionDetector {
    /**
     * The timeout, the count of readings in a row and the largest gap in steps per minute that
     * decide between DETECTED and FAILED; see onReading.
     */
    static final long TIMEOUT_MILLIS = 30000;
    static final int STABLE_READINGS = 4;
    static final double TOLERANCE = 5;

    private final Context context;
    private final LinkUri baseUri;
    private final List<TempoListener> listeners = new ArrayList<>();
    private final List<MotionListener> stateLoggers = new ArrayList<>();
    public Detection detection;
    public MotionViewUriListener uriListener;
    public MotionViewListener viewListener;
    public MotionSensorListener sensorListener;

    public MotionDetector(Context context, LinkUri baseUri) {
        this.context = context;
        this.baseUri = baseUri;
    }

    public final void addListener(TempoListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final void addStateLogger(MotionListener logger) {
        if (!this.stateLoggers.contains(logger)) {
            this.stateLoggers.add(logger);
        }
    }

    /**
     * Creates the Detection once, and later calls keep the same one, so its state carries over
     * unless reset() is called. The sensor listener hears onReady on every call.
     */
    public final void initialize() {
        if (this.detection == null) {
            this.detection = new Detection();
        }
        if (this.sensorListener != null) {
            this.sensorListener.onReady();
        }
    }

    /**
     * Stops the detection with reason 1 but keeps the object, so a later initialize() reuses it.
     * After this, no listener or logger hears anything until it is added again.
     */
    public final void release() {
        if (this.detection != null) {
            this.detection.stop(1);
        }
        this.listeners.clear();
        this.stateLoggers.clear();
    }

    /** Opens the running link at the given tempo and reports the session complete. */
    public final void start(int tempo) {
        String uri = RunningLinks.buildTempoUri(this.baseUri, tempo);
        Logger.debug("MotionDetector: opening %s", uri);
        if (this.uriListener != null) {
            this.uriListener.onOpenUri(Uri.parse(uri));
        }
        if (this.viewListener != null) {
            this.viewListener.onComplete();
        }
    }

    /** One detection run over a step tracker binding. */
    public final class Detection implements TempoListener {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final StepTrackerConnection connection = new StepTrackerConnection(MotionDetector.this.context);
        private final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                finish(MotionState.FAILED, 0);
            }
        };
        /**
         * NONE until start(), then DETECTING while readings count, then DETECTED or FAILED once
         * finish has run.
         */
        MotionState state = MotionState.NONE;
        private boolean bound;
        private int stable;
        private double lastTempo;

        public final void reset() {
            this.state = MotionState.NONE;
            this.stable = 0;
            this.lastTempo = 0;
        }

        public final void start() {
            this.state = MotionState.DETECTING;
            for (TempoListener listener : new ArrayList<>(MotionDetector.this.listeners)) {
                listener.onMotionState(MotionState.DETECTING);
            }
            this.connection.listener = this;
            // bound records whether the binding succeeded, so stop() unbinds only a connection
            // that was bound.
            this.bound = StepTrackerService.bind(MotionDetector.this.context, this.connection);
            this.handler.postDelayed(this.timeout, TIMEOUT_MILLIS);
        }

        /**
         * Leaves a DETECTED or FAILED result in place; only a run still detecting falls back to
         * NONE. reset() touches neither the binding nor the timeout.
         */
        public final void stop(int reason) {
            Logger.debug("MotionDetector: detection stopped (%d)", reason);
            this.handler.removeCallbacks(this.timeout);
            if (this.bound) {
                this.bound = false;
                this.connection.unbind();
            }
            if (this.state == MotionState.DETECTING) {
                this.state = MotionState.NONE;
            }
        }

        /** Feeds one tempo reading (steps per minute) with the runner's motion state. */
        final void onReading(double tempo, MotionState motion) {
            if (this.state != MotionState.DETECTING) {
                return;
            }
            // Example with every reading moving: 150, 152, 156 and 154 give stable 1, 2, 3 (156 is
            // 4 from 152) and 4, which reaches STABLE_READINGS and reports 154. A 160 after 150 is
            // 10 away, so the count restarts at 1 with 160 as the first of a new run. An invalid
            // or still reading drops it to 0.
            if (MotionUtils.isValidTempo(tempo) && motion.isMoving()
                    && (this.stable == 0 || Math.abs(tempo - this.lastTempo) <= TOLERANCE)) {
                this.stable++;
            } else {
                this.stable = MotionUtils.isValidTempo(tempo) && motion.isMoving() ? 1 : 0;
            }
            // Kept even for a rejected reading; with stable at 0, the next valid reading counts as
            // the first whatever this value is.
            this.lastTempo = tempo;
            if (this.stable >= STABLE_READINGS) {
                finish(MotionState.DETECTED, tempo);
            }
        }

        private void finish(MotionState result, double tempo) {
            if (this.state != MotionState.DETECTING) {
                return;
            }
            this.state = result;
            this.handler.removeCallbacks(this.timeout);
            for (TempoListener listener : new ArrayList<>(MotionDetector.this.listeners)) {
                listener.onTempoAndState(tempo, result);
            }
        }

        /**
         * The last known motion, STILL until the tracker reports one; onTempoChanged judges its
         * readings by it.
         */
        private MotionState motion = MotionState.STILL;

        @Override
        public final void onMotionStateChanged(MotionState motionState) {
            this.motion = motionState;
            for (MotionListener logger : new ArrayList<>(MotionDetector.this.stateLoggers)) {
                logger.onMotionStateChanged(motionState);
            }
        }

        @Override
        public final void onTempoChanged(double tempo) {
            onReading(tempo, this.motion);
        }

        @Override
        public final void onTempoAndState(double tempo, MotionState motionState) {
            this.motion = motionState;
            onReading(tempo, motionState);
        }
    }
}
