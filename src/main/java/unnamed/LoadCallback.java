/*
 * Two-method callback: onLoaded receives the loaded value, onLoading takes no argument.
 */
package unnamed;

public interface LoadCallback<D> {
    void onLoaded(D d);

    void onLoading();
}
