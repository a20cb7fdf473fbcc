package com.spotify.cosmos.android;

import android.content.Context;

import com.spotify.cosmos.router.Router;

import unnamed.DefaultSchedulers;

/**
 * The router for the Rx client. The router answers on the thread that sends the request; callers
 * pick their own schedulers with subscribeOn/observeOn, so the schedulers are not needed here.
 */
public final class RxCosmos {

    private RxCosmos() {
    }

    public static Router getRouter(Context context, DefaultSchedulers schedulers) {
        return Cosmos.getRouter(context);
    }
}
