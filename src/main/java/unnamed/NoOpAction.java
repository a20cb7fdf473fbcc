package unnamed;

/**
 * The success action for setOffline. Completion needs no handling.
 */
final class NoOpAction implements rmh {
    NoOpAction() {

    }

    @Override
    public final void call() {
    }
}
