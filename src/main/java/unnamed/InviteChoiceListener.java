/*
 * Navigation targets for the invite choice screen's two buttons and its redirect.
 */
package unnamed;

public interface InviteChoiceListener {
    void openInviteCodeEntry();

    void openWaitlistEntry();
}
