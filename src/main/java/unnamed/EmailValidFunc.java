/*
 * Reduces an EmailValidation to a Boolean that is true exactly when its error flag is not set.
 */
package unnamed;

import com.spotify.mobile.android.service.flow.incremental.LocalEmailValidator.EmailValidation;
import rx.functions.Func1;

final class EmailValidFunc implements Func1<EmailValidation, Boolean> {
    EmailValidFunc() {
    }

    @Override
    public final Boolean call(EmailValidation validation) {
        return Boolean.valueOf(!validation.mErrorState);
    }
}
