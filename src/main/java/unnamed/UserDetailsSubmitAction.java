/*
 * Receives the email error string produced by validation. When it is empty or null, the captured
 * name, email and birthday are submitted through the presenter. Otherwise the view's errors are
 * cleared, a message resource is shown and the email error is displayed.
 */
package unnamed;

import android.text.TextUtils;
import rx.functions.Action1;

public final class UserDetailsSubmitAction implements Action1 {
    private String birthday;
    private String email;
    private String name;
    private UserDetailsConfirmationPresenter presenter;

    public UserDetailsSubmitAction(UserDetailsConfirmationPresenter presenter, String name, String email, String birthday) {
        this.presenter = presenter;
        this.name = name;
        this.email = email;
        this.birthday = birthday;
    }

    @Override
    public final void call(Object obj) {
        String emailError = (String) obj;
        // EmailErrorMapper yields an empty string when the backend reports no email error, so
        // empty means the details can be submitted.
        if (TextUtils.isEmpty(emailError)) {
            this.presenter.submitDetails(this.name, this.email, this.birthday);
            return;
        }
        this.presenter.view.clearErrors();
        this.presenter.view.showMessageResource(2131362710);
        this.presenter.view.showEmailError(emailError);
    }
}
