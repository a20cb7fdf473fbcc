/*
 * Shows each received email error on the presenter's view, or clears the shown error when the
 * string is null or empty.
 */
package unnamed;

import android.text.TextUtils;
import rx.functions.Action1;

public final class UserEmailErrorAction implements Action1 {
    private UserDetailsConfirmationPresenter presenter;

    public UserEmailErrorAction(UserDetailsConfirmationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        // A value that is not a String throws ClassCastException here.
        String emailError = (String) obj;
        if (TextUtils.isEmpty(emailError)) {
            this.presenter.view.clearEmailError();
        } else {
            this.presenter.view.showEmailError(emailError);
        }
    }
}
