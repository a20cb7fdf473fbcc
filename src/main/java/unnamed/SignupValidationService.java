/*
 * Bundles what the signup screens need: the Android Context, the Facebook fetcher, the age
 * validator and the email validator. fetchEmailError runs backend email validation and maps the
 * response to its email error text. That text is empty when the backend reports no email error.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.service.flow.signup.AgeValidator;
import rx.Observable;

public final class SignupValidationService {
    public final FacebookDetailsFetcher facebookDetailsFetcher;
    final Context context;
    private final EmailValidator emailValidator;
    final AgeValidator ageValidator;

    public SignupValidationService(Context context, FacebookDetailsFetcher facebookDetailsFetcher, AgeValidator ageValidator, EmailValidator emailValidator) {
        this.context = context;
        this.facebookDetailsFetcher = facebookDetailsFetcher;
        this.ageValidator = ageValidator;
        this.emailValidator = emailValidator;
    }

    public final Observable<String> fetchEmailError(String email) {
        return this.emailValidator.validateEmail(email).map(new EmailErrorMapper());
    }
}
