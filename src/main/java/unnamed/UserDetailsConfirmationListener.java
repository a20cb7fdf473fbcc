/*
 * Owner callback that UserDetailsConfirmationFragment calls when its confirmation activity
 * returns.
 */
package unnamed;

public interface UserDetailsConfirmationListener {
    void onConfirmed();
}
