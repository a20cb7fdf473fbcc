package com.spotify.mobile.android.service.flow.incremental;

import unnamed.R;

/**
 * The local (offline) check of an email address's form; EmailFormatFunc applies it before the
 * address is sent to the server for validation.
 */
public final class LocalEmailValidator {

    private LocalEmailValidator() {
    }

    /** The outcome of the local check, with the message the form shows for it (0: none). */
    public enum EmailValidation {
        EMPTY(true, 0),
        INVALID(true, R.string.signup_email_invalid),
        VALID(false, 0);

        public final boolean mErrorState;
        public final int mMessageResource;

        EmailValidation(boolean errorState, int messageResource) {
            this.mErrorState = errorState;
            this.mMessageResource = messageResource;
        }
    }
}
