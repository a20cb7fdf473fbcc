package com.spotify.mobile.android.service.flow.incremental;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import unnamed.R;

/**
 * Holds the list of passwords that signup refuses as too weak; the form's rules (empty, at least
 * eight characters, not on the weak list) are applied by PasswordValidateFunc.
 */
public final class PasswordValidator {

    /** The outcome of checking a password, with the message the form shows for it (0: none). */
    public enum PasswordValidation {
        EMPTY(true, 0),
        TOO_SHORT(true, R.string.signup_password_too_short),
        WEAK(true, R.string.signup_password_weak),
        VALID(false, 0),
        FAILED(true, 0);

        public final boolean mErrorState;
        public final int mMessageResource;

        PasswordValidation(boolean errorState, int messageResource) {
            this.mErrorState = errorState;
            this.mMessageResource = messageResource;
        }
    }

    /** Passwords refused as weak (exact match); null means none is refused. */
    public final Collection<String> weakPasswords;

    public PasswordValidator() {
        this(Arrays.asList("password", "12345678", "123456789", "1234567890", "qwertyui", "qwertyuiop",
                "11111111", "iloveyou", "abcdefgh", "password1", "passw0rd", "00000000"));
    }

    public PasswordValidator(Collection<String> weakPasswords) {
        this.weakPasswords = weakPasswords == null ? null : new HashSet<>(weakPasswords);
    }
}
