/*
 * On an email stream error, shows the check-failed message and then hides the server, suggestion
 * and form errors through clearErrors.
 */
package unnamed;
import rx.functions.Action1;

public final class EmailErrorAction implements Action1<Throwable> {
    private SignupFormPresenter presenter;

    public EmailErrorAction(SignupFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Throwable throwable) {
        this.presenter.getView().showEmailCheckFailed();
        this.presenter.clearErrors();
    }
}
