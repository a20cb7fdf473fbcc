/*
 * Maps each Calendar birth date in a stream to whatever the age validator returns for it, reading
 * the validator through the service's package-level field.
 */
package unnamed;

import com.spotify.mobile.android.service.flow.signup.AgeValidator;

import java.util.Calendar;
import rx.functions.Func1;

public final class AgeVerificationMapper implements Func1 {
    private SignupValidationService service;

    public AgeVerificationMapper(SignupValidationService service) {
        this.service = service;
    }

    @Override
    public final Object call(Object obj) {
        Calendar calendar = (Calendar) obj;
        return this.service.ageValidator.verify(calendar);
    }
}
