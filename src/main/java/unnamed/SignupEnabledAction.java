/*
 * Sets the signup button from each emitted Boolean, enabling it on true and disabling it on false,
 * so the button follows the latest value.
 */
package unnamed;
import rx.functions.Action1;

final class SignupEnabledAction implements Action1<Boolean> {
    private SignupFormPresenter presenter;

    SignupEnabledAction(SignupFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Boolean enabled) {
        if (enabled.booleanValue()) {
            this.presenter.getView().enableSignupButton();
        } else {
            this.presenter.getView().disableSignupButton();
        }
    }
}
