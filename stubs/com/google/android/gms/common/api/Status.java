// Stand-in for Google Play services' Status (com.google.android.gms.common.api), which no Maven
// Central package serves: the status code (and message) of an API call. g is the status code and
// a() tells success, under the short names the app's cast code uses.
package com.google.android.gms.common.api;

public class Status implements Result, unnamed.Result2 {

    public static final int SUCCESS = 0;

    /** The status code; 0 (and below) is success. */
    public final int g;
    private final String message;
    /** The status message under the short name the wear code reads. */
    public final String h;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String message) {
        this.g = statusCode;
        this.message = message;
        this.h = message;
    }

    /** With the intent that would resolve the problem (not kept by this stand-in). */
    public Status(int statusCode, String message, android.app.PendingIntent resolution) {
        this(statusCode, message);
    }

    public int getStatusCode() {
        return g;
    }

    public String getStatusMessage() {
        return message;
    }

    public boolean isSuccess() {
        return g <= SUCCESS;
    }

    public boolean a() {
        return isSuccess();
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Status)) {
            return false;
        }
        Status other = (Status) o;
        return g == other.g && (message == null ? other.message == null : message.equals(other.message));
    }

    @Override
    public int hashCode() {
        return g * 31 + (message == null ? 0 : message.hashCode());
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + g + ", message=" + message + '}';
    }
}
