package com.spotify.cosmos.android;

import com.spotify.cosmos.router.Router;

/** The RxResolver the app's service module builds over the router. */
public class RxResolverImpl extends RxResolver {

    public RxResolverImpl(Router router) {
        super(router);
    }
}
