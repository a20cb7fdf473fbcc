package com.spotify.cosmos.android;

import android.content.Context;

/**
 * A resolver owned by a screen or service (its lifecycle owner: a fragment, cell tracker or
 * lifecycle source). It connects when it is made, so that requests go out at once; the owner
 * disconnects and destroys it with its own lifecycle.
 */
public class ManagedResolver extends Resolver {

    private final Object lifecycleOwner;

    public ManagedResolver(Context context, Object lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        connect();
    }

    public Object getLifecycleOwner() {
        return lifecycleOwner;
    }
}
