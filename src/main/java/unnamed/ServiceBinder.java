package unnamed;

import android.os.Binder;

import com.spotify.mobile.android.spotlets.bundling.placebo.PlaceboBannerService;

/**
 * {@link Binder} to allow getting a reference to a service.
 */
public final class ServiceBinder extends Binder {

    /**
     * Lets in-process clients reach the service directly; BinderToServiceFunction reads this
     * field.
     */
    final PlaceboBannerService service;

    public ServiceBinder(PlaceboBannerService service) {
        this.service = service;
    }
}
