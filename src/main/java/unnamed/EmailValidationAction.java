/*
 * Shows the format error message for INVALID results only; EMPTY and VALID leave the email error
 * display as it is.
 */
package unnamed;

import com.spotify.mobile.android.service.flow.incremental.LocalEmailValidator.EmailValidation;
import rx.functions.Action1;

final class EmailValidationAction implements Action1<EmailValidation> {
    private SignupFormPresenter presenter;

    EmailValidationAction(SignupFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(EmailValidation validation) {
        if (validation == EmailValidation.INVALID) {
            this.presenter.getView().showEmailFormatError(validation.mMessageResource);
        }
    }
}
