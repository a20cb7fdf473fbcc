/*
 * Reports a failure in the password check through Assertion.fail, then publishes FAILED on
 * passwordValidations so subscribers of that subject still receive a result for the failed check.
 */
package unnamed;

import com.spotify.mobile.android.service.flow.incremental.PasswordValidator.PasswordValidation;
import com.spotify.mobile.android.util.Assertion;
import rx.functions.Action1;

final class PasswordValidationErrorAction implements Action1<Throwable> {
    private SignupFormPresenter presenter;

    PasswordValidationErrorAction(SignupFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Throwable throwable) {
        Assertion.fail("Failed to verify password text!", throwable);
        this.presenter.passwordValidations.onNext(PasswordValidation.FAILED);
    }
}
