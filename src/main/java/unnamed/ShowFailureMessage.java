/*
 * Shows one fixed toast message through the queue's toaster, posted to the main thread by
 * showMessage.
 */
package unnamed;

import rx.functions.Action0;

public final class ShowFailureMessage implements Action0 {
    private QueueAdder queue;

    public ShowFailureMessage(QueueAdder queue) {
        this.queue = queue;
    }

    @Override
    public final void call() {
        this.queue.toaster.showMessage(2131363744);
    }
}
