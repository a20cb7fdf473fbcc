/*
 * Turns an age verification result into a view update: an error state shows the age error, and any
 * other result clears it.
 */
package unnamed;

import com.spotify.mobile.android.service.flow.signup.AgeValidator;
import rx.functions.Action1;

public final class AgeVerificationAction implements Action1 {
    private UserDetailsConfirmationPresenter presenter;

    public AgeVerificationAction(UserDetailsConfirmationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        AgeValidator.AgeVerification ageVerification = (AgeValidator.AgeVerification) obj;
        // The whole verification object goes to the view, not just the flag.
        if (ageVerification.mErrorState) {
            this.presenter.view.showAgeVerificationError(ageVerification);
        } else {
            this.presenter.view.clearAgeError();
        }
    }
}
