/*
 * Callback with one method, onComplete, that signals completion without passing any value.
 */
package unnamed;

public interface ResultCallback2<D> {
    void onComplete();
}
