package com.spotify.mobile.android.util;

import android.util.Log;

/**
 * Soft assertions. A failed assertion is logged as an error together with a
 * RecoverableAssertionError that records where it happened, and the caller carries on (callers
 * are written to continue after fail returns). In strict mode (debug runs and tests:
 * setStrict(true)) the RecoverableAssertionError is thrown instead.
 */
public final class Assertion {

    private static final String TAG = "Assertion";

    private static volatile boolean strict;

    private Assertion() {
    }

    /** The error that a failed assertion raises; crash reporting lets it pass unreported. */
    public static class RecoverableAssertionError extends AssertionError {
        private static final long serialVersionUID = 1L;

        public RecoverableAssertionError(String message) {
            super(message);
        }

        public RecoverableAssertionError(String message, Throwable cause) {
            super(message);
            if (cause != null) {
                initCause(cause);
            }
        }
    }

    public static void setStrict(boolean strictMode) {
        strict = strictMode;
    }

    public static boolean isStrict() {
        return strict;
    }

    public static void fail(String message) {
        report(new RecoverableAssertionError(message));
    }

    public static void fail(String message, Throwable cause) {
        report(new RecoverableAssertionError(message, cause));
    }

    public static void fail(Throwable cause) {
        report(new RecoverableAssertionError(String.valueOf(cause), cause));
    }

    public static void failOnException(Throwable cause) {
        fail("Unexpected exception", cause);
    }

    public static void assertTrue(String message, boolean condition) {
        if (!condition) {
            fail(message);
        }
    }

    /** Same as assertTrue(message, condition). */
    public static void assertTrue(boolean condition, String message) {
        assertTrue(message, condition);
    }

    public static void assertTrue(boolean condition) {
        assertTrue("Assertion failed", condition);
    }

    public static void isTrue(boolean condition, String message) {
        assertTrue(message, condition);
    }

    public static void assertFalse(String message, boolean condition) {
        assertTrue(message, !condition);
    }

    public static <T> T assertNotNull(T value) {
        return assertNotNull(value, "Unexpected null");
    }

    public static <T> T assertNotNull(T value, String message) {
        if (value == null) {
            fail(message);
        }
        return value;
    }

    private static void report(RecoverableAssertionError error) {
        if (strict) {
            throw error;
        }
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
