/*
 * Classifies a password by checks in a fixed order: empty, then length, then the validator's
 * weak-password set, so each input gets the first result that applies.
 */
package unnamed;

import com.spotify.mobile.android.service.flow.incremental.PasswordValidator;
import com.spotify.mobile.android.service.flow.incremental.PasswordValidator.PasswordValidation;
import rx.functions.Func1;

final class PasswordValidateFunc implements Func1<String, PasswordValidation> {
    private SignupFormPresenter presenter;

    PasswordValidateFunc(SignupFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final PasswordValidation call(String str) {
        PasswordValidator passwordValidator = this.presenter.passwordValidator;
        if (str.isEmpty()) {
            return PasswordValidation.EMPTY;
        }
        // Passwords need at least 8 characters
        if (str.length() < 8) {
            return PasswordValidation.TOO_SHORT;
        }
        // A null weakPasswords set skips the weak check; e.g. an 8-character password that is not
        // in the set, or checked with no set, is VALID, while "abc" is TOO_SHORT.
        boolean isWeak = passwordValidator.weakPasswords == null ? false : passwordValidator.weakPasswords.contains(str);
        if (isWeak) {
            return PasswordValidation.WEAK;
        }
        return PasswordValidation.VALID;
    }
}
