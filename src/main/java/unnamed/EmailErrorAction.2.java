package unnamed;

import android.text.TextUtils;

public final class EmailErrorAction implements rmi<String> {
    private UserDetailsConfirmationPresenter presenter;

    public EmailErrorAction(UserDetailsConfirmationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        String emailError = (String) obj;
        // An empty string means no error. EmailErrorMapper yields "" when "errors" or its "email"
        // entry is missing.
        if (TextUtils.isEmpty(emailError)) {
            this.presenter.view.clearEmailError();
        } else {
            this.presenter.view.showEmailError(emailError);
        }
    }
}
