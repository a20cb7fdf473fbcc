/*
 * Wires a MotionTempoController into its motion detector once the sensor reports that it is ready.
 */
package unnamed;

public final class MotionTempoControllerSensorListener implements MotionSensorListener {
    private MotionTempoController controller;

    public MotionTempoControllerSensorListener(MotionTempoController controller) {
        this.controller = controller;
    }

    @Override
    public final void onReady() {
        // Reset and registration come before start, so the controller and the state logger see
        // every update from the new run.
        this.controller.view.detection.reset();
        this.controller.view.addListener(this.controller);
        this.controller.view.addStateLogger(this.controller.sensor);
        this.controller.view.detection.start();
    }
}
