package unnamed;

import rx.Subscriber;

/**
 * A subscriber that only needs onNext: completion is ignored and an error is logged and otherwise
 * ignored (the stream ends without a value).
 */
public abstract class SimpleSubscriber extends Subscriber<Object> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        com.spotify.base.java.logging.Logger.error(e, "Subscription failed");
    }
}
