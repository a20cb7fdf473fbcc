package unnamed;

import com.spotify.mobile.android.service.flow.signup.AgeValidator;

import java.util.Calendar;

public final class AgeVerificationMapper implements rmp {
    private SignupValidationService service;

    public AgeVerificationMapper(SignupValidationService service) {
        this.service = service;
    }

    /**
     * Lets a date stream be checked through the package-private ageValidator.
     */
    @Override
    public final Object call(Object obj) {
        Calendar calendar = (Calendar) obj;
        return this.service.ageValidator.verify(calendar);
    }
}
