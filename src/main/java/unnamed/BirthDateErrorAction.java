/*
 * Error handler for the birth-date stream: it logs that parsing failed and shows the INVALID age
 * verification, so a bad date appears to the user as an age error.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.service.flow.signup.AgeValidator;
import rx.functions.Action1;

public final class BirthDateErrorAction implements Action1 {
    private UserDetailsConfirmationPresenter presenter;

    public BirthDateErrorAction(UserDetailsConfirmationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        // The incoming throwable is not logged; only this fixed message is.
        Logger.error("Failed to parse birth date", new Object[0]);
        this.presenter.view.showAgeVerificationError(AgeValidator.AgeVerification.INVALID);
    }
}
