/*
 * Shows the password error message for any validation in error state; a message resource of 0
 * means there is no message, so such results leave the display unchanged.
 */
package unnamed;

import com.spotify.mobile.android.service.flow.incremental.PasswordValidator.PasswordValidation;
import rx.functions.Action1;

final class PasswordErrorAction implements Action1<PasswordValidation> {
    private SignupFormPresenter presenter;

    PasswordErrorAction(SignupFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(PasswordValidation passwordValidation) {
        if (passwordValidation.mErrorState && (passwordValidation.mMessageResource != 0)) {
            this.presenter.getView().showPasswordError(passwordValidation.mMessageResource);
        }
    }
}
