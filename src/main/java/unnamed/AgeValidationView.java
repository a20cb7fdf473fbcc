package unnamed;

import com.spotify.mobile.android.service.flow.signup.AgeValidator.AgeVerification;

/** The age (birth date) step of signup, as AgeValidationPresenter drives it. */
public interface AgeValidationView {
    void resetAgeField();

    void showAgeValid();

    void hideAgeError();

    void showAgeError(AgeVerification verification);

    void showTextError();

    void hideTextError();

    void enableNextButton();

    void disableNextButton();
}
