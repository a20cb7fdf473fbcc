package com.spotify.mobile.android.service.flow.signup;

import java.util.Calendar;

import unnamed.Clock;
import unnamed.R;

/**
 * Checks a birth date given at signup: it must be a real date in the past, the person must have
 * reached the minimum age, and an age over the maximum counts as a mistyped year.
 */
public final class AgeValidator {

    public static final int DEFAULT_MINIMUM_AGE = 13;
    public static final int MAXIMUM_AGE = 120;

    /** The outcome of checking a birth date, with the message shown for it (0: none). */
    public enum AgeVerification {
        VALID(false, 0),
        INVALID(true, R.string.signup_age_invalid),
        TOO_YOUNG(true, R.string.signup_age_too_young);

        public final boolean mErrorState;
        public final int mMessageResource;

        AgeVerification(boolean errorState, int messageResource) {
            this.mErrorState = errorState;
            this.mMessageResource = messageResource;
        }
    }

    private final int minimumAge;

    public AgeValidator() {
        this(DEFAULT_MINIMUM_AGE);
    }

    public AgeValidator(int minimumAge) {
        this.minimumAge = minimumAge;
    }

    public final int getMinimumAge() {
        return minimumAge;
    }

    /** Checks the birth date against today. */
    public final AgeVerification verify(Calendar birthDate) {
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(Clock.currentTimeMillis());
        return verify(birthDate, today);
    }

    public final AgeVerification verify(Calendar birthDate, Calendar today) {
        if (birthDate == null || birthDate.after(today)) {
            return AgeVerification.INVALID;
        }
        int age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
        // One year less while this year's birthday is still to come.
        if (today.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        if (age > MAXIMUM_AGE) {
            return AgeVerification.INVALID;
        }
        return age < minimumAge ? AgeVerification.TOO_YOUNG : AgeVerification.VALID;
    }
}
