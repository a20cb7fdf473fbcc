// Stand-in for Google Play services' ConnectionResult (com.google.android.gms.common), which no
// Maven Central package serves: the outcome of connecting a GoogleApiClient.
package com.google.android.gms.common;

public final class ConnectionResult {

    public static final int SUCCESS = 0;
    /** Google Play services is not on the device (always the case here). */
    public static final int SERVICE_MISSING = 1;

    private final int statusCode;
    /** The error message (e, as the wear code reads it). */
    public final String e;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
        this.e = statusCode == SUCCESS ? null : "Google Play services is missing";
    }

    /** isSuccess() under the short name the wear code uses. */
    public boolean b() {
        return isSuccess();
    }

    public int getErrorCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode == SUCCESS;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + statusCode + '}';
    }
}
