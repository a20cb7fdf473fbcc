/*
 * Called with the cached configuration, which may be null. A non-null entry whose expiresAt is
 * still after Clock.now() is emitted as it is. Otherwise the requester fetches a new
 * configuration, and each fetched one is written to the service's store before it is passed on.
 */
package com.spotify.mobile.android.spotlets.bundling.placebo;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import unnamed.Clock;

/**
 * Uses the cached configuration while it has not expired; otherwise asks the backend and caches
 * the answer.
 */
public final class PlaceboBannerService$1 implements Func1<BannerConfiguration, Observable<BannerConfiguration>> {

    private final PlaceboBannerService service;

    public PlaceboBannerService$1(PlaceboBannerService service) {
        this.service = service;
    }

    @Override
    public Observable<BannerConfiguration> call(BannerConfiguration cached) {
        // Expiry is strict: a configuration whose expiresAt equals the current time counts as
        // stale and is fetched again.
        if (cached != null && cached.expiresAt() > Clock.now()) {
            return Observable.just(cached);
        }
        return service.requester.request().doOnNext(new Action1<BannerConfiguration>() {
            @Override
            public void call(BannerConfiguration configuration) {
                service.store.put(configuration);
            }
        });
    }
}
