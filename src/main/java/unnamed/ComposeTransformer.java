package unnamed;

import com.spotify.mobile.android.spotlets.bundling.placebo.PlaceboBannerService;

import rx.Observable;
import rx.functions.Func1;

/** Drops the binder results that are not the placebo banner service (they map to null). */
final class ComposeTransformer implements Observable.Transformer<PlaceboBannerService, PlaceboBannerService> {

    @Override
    public Observable<PlaceboBannerService> call(Observable<PlaceboBannerService> services) {
        return services.filter(new Func1<PlaceboBannerService, Boolean>() {
            @Override
            public Boolean call(PlaceboBannerService service) {
                return service != null;
            }
        });
    }
}
