package com.spotify.cosmos.router;

/**
 * The seam between the app's cosmos client and the core that serves the URIs. The app binds it to
 * the core's router; every client class (Resolver, RxResolver, the player) talks only to this.
 */
public interface Router {

    /**
     * Sends one request. A plain request gets exactly one response (or one error); a SUB request
     * gets a response now and one each time the state behind its URI changes, until the returned
     * handle is cancelled.
     */
    Handle resolve(Request request, Callback callback);

    interface Callback {
        void onResponse(Response response);

        void onError(Throwable error);
    }

    interface Handle {
        void cancel();
    }
}
