package unnamed;

/**
 * Tells whether an operation has been cancelled.
 */
interface CancellationChecker {
    boolean isCancelled();
}
