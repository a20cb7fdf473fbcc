/*
 * Error handler of the validation pipeline: any error only triggers the callback's onFailure, and
 * no details are passed.
 */
package unnamed;

import rx.functions.Action1;

final class SignupValidatorFailureAction implements Action1 {
    private SignupValidatorCallback callback;

    SignupValidatorFailureAction(SignupValidatorCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object obj) {
        this.callback.onFailure();
    }
}
