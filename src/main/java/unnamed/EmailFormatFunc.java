/*
 * Runs a local format check on an email, publishes the resulting EmailValidation to the presenter,
 * and passes the address on only when that result has no error flag.
 */
package unnamed;

import com.spotify.mobile.android.service.flow.incremental.LocalEmailValidator.EmailValidation;

import java.util.regex.Pattern;
import rx.functions.Func1;

final class EmailFormatFunc implements Func1<String, String> {
    private SignupFormPresenter presenter;

    EmailFormatFunc(SignupFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final String call(String str) {
        // Needs text, an at sign, text, a dot and more text; a value with no dot after the at sign
        // is INVALID, and an empty string is EMPTY before the pattern is tried.
        Pattern compile = Pattern.compile(".+@.+\\..+");
        EmailValidation validation = str.isEmpty() ? EmailValidation.EMPTY : compile.matcher(str).matches() ? EmailValidation.VALID : EmailValidation.INVALID;
        this.presenter.emailValidations.onNext(validation);
        // Addresses that fail the local check are passed on as an empty string
        return validation.mErrorState ? "" : str;
    }
}
