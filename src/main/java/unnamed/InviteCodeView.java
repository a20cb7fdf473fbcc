/*
 * Callbacks InviteCodeValidator uses to show progress, field errors, request failures and
 * acceptance.
 */
package unnamed;

public interface InviteCodeView {
    void hideLoading();

    void onInviteCodeAccepted(String code);

    void showError(Throwable error);

    void showFieldError(int messageId);

    void showLoading();
}
