/*
 * Starts a server-side email check for each address and replaces any check still running, so only
 * the latest address updates the view. View changes happen inside validateEmail, so the result
 * callback here is empty and the error callback only logs.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

final class EmailValidateAction implements Action1<String> {
    private SignupFormPresenter presenter;

    EmailValidateAction(SignupFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(String str) {
        SignupFormPresenter signupFormPresenter = this.presenter;
        Action1<String> onResult = new Action1<String>() {
            @Override
            public final void call(String result) {
                // The result is already handled inside validateEmail
            }
        };
        Action1<Throwable> onError = new Action1<Throwable>() {
            @Override
            public final void call(Throwable throwable) {
                Logger.error(throwable, "Failed to validate email", new Object[0]);
            }
        };
        // Cancelling first keeps an older, slower response from overwriting feedback for the newer
        // address.
        SubscriptionUtils.unsubscribeQuietly(signupFormPresenter.emailSubscription);
        signupFormPresenter.emailSubscription = signupFormPresenter.validateEmail(str).subscribe(onResult, onError);
        // Adding it to the composite lets the presenter cancel it along with its other
        // subscriptions.
        signupFormPresenter.subscriptions.add(signupFormPresenter.emailSubscription);
    }
}
