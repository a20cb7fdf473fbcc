package unnamed;

/**
 * An action that may throw a checked exception.
 */
interface CheckedAction {
    void run() throws Exception;
}
