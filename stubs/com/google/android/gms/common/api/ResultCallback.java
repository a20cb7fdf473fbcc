// Stand-in for Google Play services' ResultCallback (com.google.android.gms.common.api), which no
// Maven Central package serves: told the result of a pending API call (a = onResult).
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void a(R result);
}
