package com.spotify.cosmos.android;

import android.content.Context;

import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Router;

/**
 * Entry point to the core's router. The app's router is the one the core process exposes; here
 * the binding is the in-process core (NativeRouter), one per application.
 */
public final class Cosmos {

    private Cosmos() {
    }

    public static Router getRouter(Context context) {
        return NativeRouter.getInstance(context);
    }

    /**
     * A new callback resolver over the router. The caller connects it, and destroys it when done.
     */
    public static Resolver getResolver(Context context) {
        return new Resolver(getRouter(context));
    }
}
