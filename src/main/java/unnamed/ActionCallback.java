/*
 * Declares one callback, execute, with no arguments and no result.
 */
package unnamed;

public interface ActionCallback {
    void execute();
}
