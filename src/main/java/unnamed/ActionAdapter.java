/*
 * Adapts a Releasable to CheckedAction, so running the action releases the wrapped delegate.
 */
package unnamed;

final class ActionAdapter implements CheckedAction {
    private final Releasable delegate;

    ActionAdapter(Releasable releasable) {
        this.delegate = releasable;
    }

    public final void run() throws Exception {
        this.delegate.release();
    }
}
