/*
 * Resets the email input only when the text is empty, and clears the server, suggestion and form
 * errors for every value.
 */
package unnamed;
import rx.functions.Action1;

public final class EmailEmptyAction implements Action1<String> {
    private SignupFormPresenter presenter;

    public EmailEmptyAction(SignupFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(String email) {
        if (email.isEmpty()) {
            this.presenter.getView().resetEmailInput();
        }
        this.presenter.clearErrors();
    }
}
