// Stand-in for Google Play services' cast ApplicationStatus (com.google.android.gms.cast.internal),
// which no Maven Central package serves: the status text a receiver application reports, with its
// version (field a) and text (field b); written and read by unnamed.ApplicationStatusCreator.
package com.google.android.gms.cast.internal;

public final class ApplicationStatus {
    public final int a;
    public final String b;

    public ApplicationStatus(int version, String statusText) {
        a = version;
        b = statusText;
    }
}
