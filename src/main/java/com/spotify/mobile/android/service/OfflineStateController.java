/*
 * Each call builds a POST to the prefs endpoint with a one-key JSON body and returns the
 * resolver's observable for the core's response.
 */
package com.spotify.mobile.android.service;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import rx.Observable;

/** Turns the core's offline mode on and off (sp://prefs/v1, key "offline_mode"). */
public class OfflineStateController {
    private final RxResolver resolver;

    public OfflineStateController(RxResolver resolver) {
        this.resolver = resolver;
    }

    public Observable<Response> setOfflineMode(boolean offline) {
        Request request = new Request(Request.POST, "sp://prefs/v1");
        // Concatenating the boolean gives the JSON literal, for example {"offline_mode":true}.
        request.setBody(("{\"offline_mode\":" + offline + "}").getBytes(java.nio.charset.Charset.forName("UTF-8")));
        return resolver.resolve(request);
    }
}
