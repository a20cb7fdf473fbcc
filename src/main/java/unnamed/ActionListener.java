/*
 * Declares a start callback and a way to register an AnimatorCompat listener.
 */
package unnamed;

public interface ActionListener {
    void onStart();
    void addListener(AnimatorCompat listener);
}
