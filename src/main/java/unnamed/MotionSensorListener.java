package unnamed;

/**
 * Told when the step tracker is bound and detection can start.
 */
public interface MotionSensorListener {
    void onReady();
}
