/*
 * Declares one no-argument method, onComplete, through which an implementer is told that some work
 * has completed.
 */
package unnamed;

public interface Callback {
    void onComplete();
}
