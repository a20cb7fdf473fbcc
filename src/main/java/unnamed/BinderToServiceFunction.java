package unnamed;

import android.os.IBinder;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.bundling.placebo.PlaceboBannerService;
import rx.functions.Func1;

/**
 * {@link Func1} extracting the {@link PlaceboBannerService} from the {@link IBinder} of a {@link ServiceBinder}.
 * Returns null for any other binder.
 */
final class BinderToServiceFunction implements Func1<IBinder, PlaceboBannerService> {

    @Override
    public PlaceboBannerService call(IBinder binder) {
        Logger.debug("toPlaceboBannerService %s", binder);
        // Only a ServiceBinder yields a service. Any other binder yields null, which is passed
        // downstream as the service.
        if (binder instanceof ServiceBinder) {
            return ((ServiceBinder) binder).service;
        }
        return null;
    }
}
