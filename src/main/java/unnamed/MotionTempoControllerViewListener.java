/*
 * Turns motion-view completion into a delayed move to the player, and a stop into a delayed close,
 * both through the controller's one-second Handler scheduling.
 */
package unnamed;

public final class MotionTempoControllerViewListener implements MotionViewListener {
    private MotionTempoController controller;

    public MotionTempoControllerViewListener(MotionTempoController controller) {
        this.controller = controller;
    }

    @Override
    public final void onComplete() {
        this.controller.scheduleMoveToPlayer();
    }

    @Override
    public final void onStopped() {
        this.controller.scheduleClose();
    }
}
