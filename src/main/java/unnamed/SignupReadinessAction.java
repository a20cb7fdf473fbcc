/*
 * Shows the form error unless the email flag is true and the password result has no error flag;
 * e.g. (false, anything) or any password error shows it, and only (true, no error) hides it.
 */
package unnamed;

import com.spotify.mobile.android.service.flow.incremental.PasswordValidator.PasswordValidation;
import rx.functions.Action1;

final class SignupReadinessAction implements Action1<Pair<Boolean, PasswordValidation>> {
    private SignupFormPresenter presenter;

    SignupReadinessAction(SignupFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Pair<Boolean, PasswordValidation> pair) {
        if (!pair.first.booleanValue() || pair.second.mErrorState) {
            this.presenter.getView().showFormError();
        } else {
            this.presenter.getView().hideFormError();
        }
    }
}
