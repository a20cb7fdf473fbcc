// Stand-in for Google Play services' Api (com.google.android.gms.common.api), which no Maven
// Central package serves: names an API a GoogleApiClient is built for.
package com.google.android.gms.common.api;

public final class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
