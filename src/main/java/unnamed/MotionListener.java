package unnamed;

import com.spotify.mobile.android.spotlets.running.auto.MotionState;

/**
 * Hears the motion state and tempo the step tracker reports. The tracker calls
 * onMotionStateChanged and onTempoChanged; listeners that name them onMotionState and applyTempo
 * get them through the default bridges.
 */
public interface MotionListener {
    default void onMotionStateChanged(MotionState state) {
        onMotionState(state);
    }

    default void onMotionState(MotionState state) {
    }

    default void onTempoChanged(double tempo) {
        applyTempo(tempo);
    }

    default void applyTempo(double tempo) {
    }
}
