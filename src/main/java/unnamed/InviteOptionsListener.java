/*
 * Navigation targets for the invite options screen's buttons and its redirect.
 */
package unnamed;

public interface InviteOptionsListener {
    void openInviteCodeEntry();

    void openWaitlistEntry();
}
