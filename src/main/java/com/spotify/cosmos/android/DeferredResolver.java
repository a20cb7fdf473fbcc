/*
 * Connects lazily: each resolve and subscribe call first connects the resolver unless it is
 * already connected or destroyed, then hands off to the base class.
 */
package com.spotify.cosmos.android;

import android.content.Context;

import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

/**
 * A resolver for services: it connects on its first request or subscription instead of needing
 * an explicit connect().
 */
public class DeferredResolver extends Resolver {

    public DeferredResolver(Context context) {
        super(context);
    }

    @Override
    public boolean resolve(Request request, CallbackReceiver receiver) {
        connectIfNeeded();
        return super.resolve(request, receiver);
    }

    @Override
    public Response resolve(Request request) throws ResolverException {
        connectIfNeeded();
        return super.resolve(request);
    }

    @Override
    public Subscription subscribe(Request request, CallbackReceiver receiver) {
        connectIfNeeded();
        return super.subscribe(request, receiver);
    }

    private void connectIfNeeded() {
        // A race between two callers here is harmless, because connect rechecks both flags under
        // the resolver's lock and returns early. A destroyed resolver stays unconnected, so the
        // base class refuses the call.
        if (!isConnected() && !isDestroyed()) {
            connect();
        }
    }
}
