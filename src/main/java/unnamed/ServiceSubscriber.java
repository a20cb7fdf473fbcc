/*
 * Subscriber for one MediaService event: onEvent first removes itself from the service's
 * subscriptions and then calls MediaService.onSubscriptionEvent, while onRelease only removes
 * itself.
 */
package unnamed;

import com.spotify.mobile.android.service.media.MediaService;

/**
 * Unsubscribes itself once it has received an event or has been released.
 */
public final class ServiceSubscriber implements Subscriber {
    private MediaService service;

    private ServiceSubscriber(MediaService service) {
        this.service = service;
    }

    public ServiceSubscriber(MediaService service, byte unused) {
        this(service);
    }

    @Override
    public final void onEvent(Object event) {
        MediaService.subscriptions(service).unsubscribe(this);
        MediaService.onSubscriptionEvent(service);
    }

    @Override
    public final void onRelease() {
        MediaService.subscriptions(service).unsubscribe(this);
    }
}
