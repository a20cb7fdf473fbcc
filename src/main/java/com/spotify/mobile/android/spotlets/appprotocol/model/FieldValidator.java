package com.spotify.mobile.android.spotlets.appprotocol.model;

/** Checks the fields of app-protocol messages. */
public final class FieldValidator {
    /** A message field is missing or wrong; the message names it. */
    public static final class ValidationException extends Exception {
        public ValidationException(String message) {
            super(message);
        }
    }

    public static void validateNotNull(Object value, String field) throws ValidationException {
        if (value == null) {
            throw new ValidationException("\"" + field + "\" is missing");
        }
    }
}
