/*
 * Runnable that only calls performAction on the controller it was given, so the action can be
 * queued on a Handler.
 */
package unnamed;

public final class DelayedActionController$PerformActionTask implements Runnable {
	private DelayedActionController controller;

	public DelayedActionController$PerformActionTask(DelayedActionController controller) {
		this.controller = controller;
	}

	public final void run() {
		this.controller.performAction();
	}
}
