package unnamed;

/**
 * Shows a fixed failure message through the queue's toast notifier.
 */
public final class ShowFailureMessage implements rmh {
    private QueueAdder queue;

    public ShowFailureMessage(QueueAdder queue) {
        this.queue = queue;
    }

    @Override
    public final void call() {
        this.queue.toaster.showMessage(2131363744);
    }
}
