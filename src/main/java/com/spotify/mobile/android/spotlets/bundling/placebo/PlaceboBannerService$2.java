package com.spotify.mobile.android.spotlets.bundling.placebo;

import java.util.concurrent.Callable;

/** Reads the cached banner configuration of the service (null when none is cached). */
public final class PlaceboBannerService$2 implements Callable<BannerConfiguration> {

    private final PlaceboBannerService service;

    public PlaceboBannerService$2(PlaceboBannerService service) {
        this.service = service;
    }

    @Override
    public BannerConfiguration call() {
        return service.store.get();
    }
}
