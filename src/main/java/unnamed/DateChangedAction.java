/*
 * Verifies a picked date with the presenter's AgeValidator, shows the age field as valid or in
 * error, then publishes the AgeVerification on the presenter's ageVerifications subject.
 */
package unnamed;

import com.spotify.mobile.android.service.flow.signup.AgeValidator.AgeVerification;

import java.util.Calendar;
import rx.functions.Action1;

final class DateChangedAction implements Action1<Calendar> {
    private AgeValidationPresenter presenter;

    DateChangedAction(AgeValidationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Calendar calendar) {
        boolean z = false;
        AgeVerification verification = this.presenter.ageValidator.verify(calendar);
        if (!verification.mErrorState) {
            z = true;
        }
        this.presenter.getView().resetAgeField();
        if (z) {
            this.presenter.getView().showAgeValid();
            this.presenter.getView().hideAgeError();
        } else {
            this.presenter.getView().resetAgeField();
            this.presenter.getView().showAgeError(verification);
        }
        // Published after the view update and for valid and invalid results alike, so subscribers
        // see every verification.
        this.presenter.ageVerifications.onNext(verification);
    }
}
