/*
 * Updates the password field from a validation result, then republishes the result on the
 * presenter's passwordValidations subject after the view is updated.
 */
package unnamed;

import com.spotify.mobile.android.service.flow.incremental.PasswordValidator.PasswordValidation;
import rx.functions.Action1;

final class PasswordValidationAction implements Action1<PasswordValidation> {
    private SignupFormPresenter presenter;

    PasswordValidationAction(SignupFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(PasswordValidation passwordValidation) {
        if (passwordValidation.mErrorState) {
            this.presenter.getView().hidePasswordValid();
            // Among error states only WEAK with a message shows an error here; EMPTY, TOO_SHORT
            // and other errors clear it, while the valid mark is still hidden.
            if (passwordValidation.equals(PasswordValidation.WEAK) && (passwordValidation.mMessageResource != 0)) {
                this.presenter.getView().showPasswordError(passwordValidation.mMessageResource);
            } else {
                this.presenter.getView().clearPasswordError();
            }
        } else {
            this.presenter.getView().clearPasswordError();
            this.presenter.getView().showPasswordValid();
        }
        this.presenter.passwordValidations.onNext(passwordValidation);
    }
}
