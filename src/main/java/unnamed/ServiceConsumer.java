package unnamed;

import com.spotify.mobile.android.spotlets.bundling.placebo.PlaceboBannerService;

/**
 * Callback allowing one to consume a service.
 */
public interface ServiceConsumer {

    /**
     * Use the service.
     *
     * @param service Service to use
     */
    void accept(PlaceboBannerService service);
}
