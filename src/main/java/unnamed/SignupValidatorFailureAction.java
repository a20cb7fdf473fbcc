package unnamed;

/**
 * Any error in the validation chain ends in onFailure.
 */
final class SignupValidatorFailureAction implements rmi {
    private SignupValidatorCallback callback;

    SignupValidatorFailureAction(SignupValidatorCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object obj) {
        this.callback.onFailure();
    }
}
