// Stand-in for Google Play services' Result (com.google.android.gms.common.api), which no Maven
// Central package serves: the result of an API call, with its Status.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
