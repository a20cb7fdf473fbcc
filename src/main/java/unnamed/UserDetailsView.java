/*
 * Operations the presenter and its Rx actions call on the user-details screen: filling in fields,
 * showing or clearing errors, and showing messages, loading and progress. setProgressVisibility
 * takes plain int values from its callers.
 */
package unnamed;

import com.spotify.mobile.android.service.flow.signup.AgeValidator;

public interface UserDetailsView {
    void clearAgeError();

    void clearDetailsError();

    void clearEmailError();

    void clearErrors();

    void setBirthday(String birthday);

    void setEmail(String email);

    void setGender(String gender);

    void setName(String name);

    void setPictureUrl(String url);

    void setProgressVisibility(int visibility);

    void showAgeVerificationError(AgeValidator.AgeVerification ageVerification);

    void showEmailError(String error);

    void showLoading();

    void showMessageResource(int messageResId);
}
