/*
 * Turns a bound PlaceboBannerService into the observable of its banner configuration. The
 * presenter's onStart pipeline flat-maps each bound service through it.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.bundling.placebo.BannerConfiguration;
import com.spotify.mobile.android.spotlets.bundling.placebo.PlaceboBannerService;
import com.spotify.mobile.android.spotlets.bundling.placebo.PlaceboBannerService$1;
import com.spotify.mobile.android.spotlets.bundling.placebo.PlaceboBannerService$2;
import rx.Observable;
import rx.functions.Func1;

/**
 * {@link Func1} loading the {@link BannerConfiguration} of the {@link PlaceboBannerService}, starting from its cache.
 */
final class ServiceToConfigurationFunction implements Func1<PlaceboBannerService, Observable<BannerConfiguration>> {

    @Override
    public Observable<BannerConfiguration> call(PlaceboBannerService service) {
        Logger.debug("toBannerConfiguration %s", service);
        Logger.debug("getBannerConfiguration");
        Logger.debug("getFromCache");
        // fromCallable defers the first step until subscription, and its result is flat-mapped
        // through the service's second step. subscribeOn runs both on the scheduler injected into
        // the service.
        return Observable.fromCallable(new PlaceboBannerService$2(service))
                         .flatMap(new PlaceboBannerService$1(service))
                         .subscribeOn(service.scheduler);
    }
}
