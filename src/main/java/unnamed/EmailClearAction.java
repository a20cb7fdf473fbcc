/*
 * Resets email feedback when the input changes: cancels any pending server check, clears
 * suggestionEmpty and hides both the valid mark and the error. The emitted string is ignored.
 */
package unnamed;
import rx.functions.Action1;

final class EmailClearAction implements Action1<String> {
    private SignupFormPresenter presenter;

    EmailClearAction(SignupFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(String email) {
        SubscriptionUtils.unsubscribeQuietly(this.presenter.emailSubscription);
        this.presenter.suggestionEmpty = false;
        this.presenter.getView().hideEmailValid();
        this.presenter.getView().clearEmailError();
    }
}
