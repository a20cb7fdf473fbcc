/*
 * Success step of the validation pipeline: it hands the userDetails of each result that passed the
 * valid filter to the callback's onValidated.
 */
package unnamed;

import rx.functions.Action1;

final class SignupValidatorSuccessAction implements Action1 {
    private SignupValidatorCallback callback;

    SignupValidatorSuccessAction(SignupValidatorCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object obj) {
        this.callback.onValidated(((ValidationResult) obj).userDetails);
    }
}
