/*
 * Extends MotionListener with one callback that delivers tempo and motion state together, as
 * StepTrackerConnection does right after connecting.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.running.auto.MotionState;

public interface TempoListener extends MotionListener {
    void onTempoAndState(double tempo, MotionState motionState);
}
