package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.spotify.mobile.android.spotlets.running.auto.MotionState;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Counts steps from accelerometer readings: a step is an upward crossing of the acceleration
 * magnitude over STEP_THRESHOLD, at least MIN_STEP_MILLIS after the previous one. The tempo is the
 * step rate over the last WINDOW steps; the state follows the tempo, and is STILL after
 * STILL_MILLIS without a step. Listeners hear every tempo update and every state change.
 */
public final class StepTrackerSensor implements SensorEventListener {
    static final float STEP_THRESHOLD = 11.5f;
    static final long MIN_STEP_MILLIS = 250;
    static final long STILL_MILLIS = 3000;
    static final int WINDOW = 8;

    public double tempo;
    public MotionState state = MotionState.STILL;
    private final List<TempoListener> listeners = new ArrayList<>();
    private final ArrayDeque<Long> steps = new ArrayDeque<>();
    private boolean above;

    public final void addListener(TempoListener listener) {
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final void removeListener(TempoListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.values == null || event.values.length < 3) {
            return;
        }
        onAcceleration(event.timestamp / 1000000L, event.values[0], event.values[1], event.values[2]);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** One accelerometer reading (m/s^2) at the given time in milliseconds. */
    public final void onAcceleration(long timeMillis, float x, float y, float z) {
        double magnitude = Math.sqrt(x * x + y * y + z * z);
        boolean nowAbove = magnitude > STEP_THRESHOLD;
        Long last = this.steps.peekLast();
        if (nowAbove && !this.above && (last == null || timeMillis - last >= MIN_STEP_MILLIS)) {
            this.steps.addLast(timeMillis);
            while (this.steps.size() > WINDOW) {
                this.steps.removeFirst();
            }
            update(timeMillis);
        } else if (last != null && timeMillis - last > STILL_MILLIS) {
            this.steps.clear();
            update(timeMillis);
        }
        this.above = nowAbove;
    }

    private void update(long timeMillis) {
        double newTempo = 0;
        if (this.steps.size() >= 2) {
            long span = this.steps.peekLast() - this.steps.peekFirst();
            newTempo = span <= 0 ? 0 : (this.steps.size() - 1) * 60000.0 / span;
        }
        MotionState newState = MotionState.fromTempo(newTempo);
        this.tempo = newTempo;
        boolean changed = newState != this.state;
        this.state = newState;
        for (TempoListener listener : new ArrayList<>(this.listeners)) {
            if (changed) {
                listener.onMotionStateChanged(newState);
            }
            listener.onTempoChanged(newTempo);
        }
    }
}
