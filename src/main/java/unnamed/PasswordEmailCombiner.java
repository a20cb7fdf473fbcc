/*
 * Pairs the email-valid flag with the password validation, email first, which is the Pair<Boolean,
 * PasswordValidation> shape that SignupReadinessAction reads.
 */
package unnamed;

import com.spotify.mobile.android.service.flow.incremental.PasswordValidator.PasswordValidation;

final class PasswordEmailCombiner implements Combiner<Boolean, PasswordValidation, Pair<Boolean, PasswordValidation>> {
    PasswordEmailCombiner() {
    }

    @Override
    public final Pair<Boolean, PasswordValidation> call(Boolean emailValid, PasswordValidation passwordValidation) {
        return Pair.create(emailValid, passwordValidation);
    }
}
